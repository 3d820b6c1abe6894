package com.app.mizmiz.domain.model

import effects.Effect2

/**
 * Missing from the first commit: one row of the effects sheet's makeup list (MediaEffectsListSheet, BeautyAdapter):
 * the beauty effect and whether it is the chosen one.
 */
data class BeautyItem(val beautyEffect: Effect2, var isSelected: Boolean)
