/*
 * Gson DTO that maps the JSON field signedUrl onto value.
 */
package `in`.fenteza.android.features.upload.data.dtos

import com.google.gson.annotations.SerializedName

class SignedUrl(@field:SerializedName("signedUrl") val value: String) {
}
