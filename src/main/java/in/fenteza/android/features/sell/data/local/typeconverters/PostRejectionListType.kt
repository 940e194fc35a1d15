/*
 * Captures List<PostRejection> as a runtime type so Gson can parse it despite erasure.
 */
package `in`.fenteza.android.features.sell.data.local.typeconverters

import com.google.gson.reflect.TypeToken
import `in`.fenteza.android.features.sell.domain.vo.PostRejection

class PostRejectionListType : TypeToken<List<PostRejection>>()
