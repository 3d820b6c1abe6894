package com.app.ellatro.features.wallet.data

import androidx.annotation.Keep

@Keep
data class UserLevel(
	val userCurrentLevel: Int,
	val coinRewards: Int = 0,
	val totalLevelCoins: Int = 1,
) {
	// Every ten levels form one rank; level 50 and above (or negative) falls into rank 5
	fun getUserRank() = when (userCurrentLevel) {
		in 0..9 -> 0
		in 10..19 -> 1
		in 20..29 -> 2
		in 30..39 -> 3
		in 40..49 -> 4
		else -> 5
	}
}
