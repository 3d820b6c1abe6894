/*
 * Carries a user's id, photo, name, teammate flag and optional host and broadcast ids through a
 * Parcel; writing happens here, while reading is left to the shared creator.
 */
package com.app.ellatro.features.live.broadcast.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.IndexedParcelCreator

@Keep
data class UserInfo(
    val userId: String,
    val photo: String,
    val fullName: String,
    var isTeammate: Boolean = false,
    val hostId: String? = "",
    val liveBroadcastId: String? = ""
) : Parcelable {
    /**
     * Fields are written in a fixed order, and the reading side must follow that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(photo)
        parcel.writeString(fullName)
        // The boolean is written as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isTeammate) 1 else 0)
        parcel.writeString(hostId)
        parcel.writeString(liveBroadcastId)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; index 6 selects UserInfo
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = IndexedParcelCreator(6) as Parcelable.Creator<UserInfo>
    }
}
