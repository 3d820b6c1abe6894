/*
 * Enum of follower, following and friend kinds, kept from code shrinking.
 */
package com.ellatro.core.util

import androidx.annotation.Keep

@Keep
enum class FRIEND_TYPE {
    FOLLOWER, FOLLOWING, FRIEND
}
