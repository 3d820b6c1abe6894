/*
 * Holds the token issued for one participant, with an optional lifetime, expiry, participant ID,
 * user ID and attributes.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only token has no default, so it is the one argument required when constructing this class in
 * code. Gson fills fields by reflection, so any key missing from the JSON stays null.
 */
@Keep
data class ParticipantTokens(
    @b_2("duration")
    val duration: Int? = null,
    @b_2("participantId")
    val participantId: String? = null,
    @b_2("expirationTime")
    val expirationTime: String? = null,
    @b_2("attributes")
    val attributes: Attributes? = null,
    @b_2("userId")
    val userId: String? = null,
    @b_2("token")
    val token: String
)
