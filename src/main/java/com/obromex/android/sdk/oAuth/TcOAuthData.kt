/*
 * Holds an OAuth authorization code, its state and the granted scopes, and writes them to a Parcel
 * so they can pass between Android components.
 */
package com.obromex.android.sdk.oAuth

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TcOAuthData(val authorizationCode: String, val state: String, val scopesGranted: List<String>) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(authorizationCode)
        out.writeString(state)
        out.writeStringList(scopesGranted)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TcOAuthData> = object : Parcelable.Creator<TcOAuthData> {
            // Reads fields in the order writeToParcel writes them. Each !! throws
            // NullPointerException if the parcel holds a null string or list.
            override fun createFromParcel(source: Parcel): TcOAuthData =
                TcOAuthData(
                    source.readString()!!,
                    source.readString()!!,
                    source.createStringArrayList()!!
                )

            override fun newArray(size: Int): Array<TcOAuthData?> = arrayOfNulls(size)
        }
    }
}
