package com.app.ellatro.features.wallet.data

import androidx.annotation.Keep

/**
 * A reward starts locked with neither celebration flag set. Its rank bands match UserLevel's.
 */
@Keep
data class UserLevelRewards(
	val level: Int,
	val description: String,
	val isLevelUpCeleberated: Boolean = false,
	val giftCeleberated: Boolean = false,
	val isLocked: Boolean = true
) {
	// Every ten levels form one rank; level 50 and above (or negative) falls into rank 5
	fun getUserRank() = when (level) {
		in 0..9 -> 0
		in 10..19 -> 1
		in 20..29 -> 2
		in 30..39 -> 3
		in 40..49 -> 4
		else -> 5
	}
}
