/*
 * Holds the Int count read from the JSON key totalUserLikes; the class is Serializable and marked
 * @Keep.
 */
package com.ellatro.core.data.auth.model

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class Likes(
    @SerializedName("totalUserLikes") val totalUserLikes :Int
) :Serializable{
    override fun toString(): String {
        return "Likes(totalUserLikes=$totalUserLikes)"
    }

}
