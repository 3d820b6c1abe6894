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
	/**
	 * The Java form of Kotlin's defaults constructor, which the rewards use case calls: bits 2 to 4 of mask leave
	 * the level-up flag (false), the gift flag (false) and the lock (true) at their defaults.
	 */
	constructor(level: Int, description: String, levelUp: Boolean, gift: Boolean, locked: Boolean, mask: Int, marker: Any?) :
		this(level, description, if (mask and (1 shl 2) != 0) false else levelUp, if (mask and (1 shl 3) != 0) false else gift,
			if (mask and (1 shl 4) != 0) true else locked)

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
