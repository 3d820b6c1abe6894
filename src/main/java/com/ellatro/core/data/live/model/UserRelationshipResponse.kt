/*
 * Wraps the JSON users array of per-user follow flags in one list.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class UserRelationshipResponse(

    @b_2("users")
    val users: List<UpdatedLiveStreamUser>
)
