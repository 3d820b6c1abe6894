package com.app.mizmiz.domain.model

import effects.TextEffect

/**
 * Missing from the first commit: one row of the effects sheet's colour-filter list (MediaEffectsListSheet,
 * LutsAdapter): the filter effect and whether it is the chosen one.
 */
data class LutsItem(val lutsEffect: TextEffect, var isSelected: Boolean)
