/*
 * Carries one nullable Int limit; @Keep preserves the class and field.
 */
package com.app.ellatro.features.friends.domain

import androidx.annotation.Keep

class UserAvailableForInviteUseCase {

    @Keep
    data class Param(val limit: Int?)
}
