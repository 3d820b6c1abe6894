/*
 * Enum of four privacy levels, each carrying a string value identical to its constant name.
 */
package com.ellatro.core.util

import androidx.annotation.Keep

@Keep
enum class PRIVACY_TYPE (val value: String) {
    PUBLIC_TO_EVERYONE("PUBLIC_TO_EVERYONE"),
    MUTUAL_FOLLOW_FRIENDS("MUTUAL_FOLLOW_FRIENDS"),
    FOLLOWER_OF_CREATOR("FOLLOWER_OF_CREATOR"),
    SELF_ONLY("SELF_ONLY")
}
