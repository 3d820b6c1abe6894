package com.app.mizmiz.domain.model

import effects.Effect2

/**
 * Missing from the first commit: one row of the editor's colour-effect list (ColorAdapter, SelectionClickListener
 * kind 1): the effect and whether it is the chosen one.
 */
data class ColorItem(val colorEffect: Effect2, var isSelected: Boolean)
