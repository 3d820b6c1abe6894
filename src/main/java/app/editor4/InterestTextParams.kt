package app.editor4

import android.os.Parcel
import android.os.Parcelable
import app.audio.MediaParcelCreator

/**
 * The text of an interest sticker (InterestView builds it from its edit field); the options list
 * shows it. A Parcelable: InterestAttachment writes it into its parcel (its one string; MediaParcelCreator
 * kind 25 reads it back) and reads the text as `interests`.
 */
data class InterestTextParams(val text: String) : Parcelable {
    @JvmField
    val interests: String = text

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InterestTextParams> = MediaParcelCreator(25) as Parcelable.Creator<InterestTextParams>
    }
}
