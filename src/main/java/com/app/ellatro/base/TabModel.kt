/*
 * Keep-annotated tab model pairing a numeric id with its title.
 */
package com.app.ellatro.base

import androidx.annotation.Keep

@Keep
data class TabModel(val id: Int, val title: String)
