/*
 * Gift catalog entry with mutable UI fields: isSelected defaults to false, quantity to the text
 * "1".
 */
package com.app.ellatro.features.live.details.data

import androidx.annotation.Keep

@Keep
data class Gift(
    val id: String,
    val diamondCost: Int,
    val name: String,
    val image: String,
    val giftAnimType: Int,

    val level: Int,
    val priority: Int,
    var isSelected: Boolean = false,
    var quantity: String = "1"
)
