/*
 * Declares the Retrofit call that posts a form-encoded contact list to the invite endpoint and
 * returns send counts.
 */
package `in`.fenteza.android.features.invite.data.apis

import `in`.fenteza.android.features.invite.data.dtos.InviteFriendsRes
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface InviteApi {
    @FormUrlEncoded
    @POST("/api/user/invite")
    suspend fun inviteFriends(@Field("contactList") contactList: String): InviteFriendsRes
}
