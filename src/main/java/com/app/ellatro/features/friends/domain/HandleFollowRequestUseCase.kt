/*
 * Carries a requester id and an action string; @Keep preserves their field names.
 */
package com.app.ellatro.features.friends.domain

import androidx.annotation.Keep

class HandleFollowRequestUseCase {

    @Keep
    data class Param(val requestUserId: String, val action: String)
}
