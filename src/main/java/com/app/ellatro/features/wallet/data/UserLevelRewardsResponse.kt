/*
 * Holds level rewards as nested lists, one inner list per group.
 */
package com.app.ellatro.features.wallet.data

import androidx.annotation.Keep

@Keep
data class UserLevelRewardsResponse(
val list : List<List<UserLevelRewards>>
)
