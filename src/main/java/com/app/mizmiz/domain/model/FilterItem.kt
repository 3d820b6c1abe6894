package com.app.mizmiz.domain.model

/**
 * Missing from the first commit: one cell of the filter sheet's grid (FiltersListSheet, FilterAdapter): the name of
 * the resource pack's effect folder and whether it is the chosen one.
 */
data class FilterItem(val filter: String, var selected: Boolean)
