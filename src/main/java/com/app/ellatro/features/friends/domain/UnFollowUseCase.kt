/*
 * Carries the unfollowed user's id; @Keep preserves its field name.
 */
package com.app.ellatro.features.friends.domain

import androidx.annotation.Keep

class UnFollowUseCase {

    @Keep
    data class Params(val followedId: String)
}
