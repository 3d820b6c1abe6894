package com.app.ellatro.base

import androidx.annotation.Keep

/**
 * Has no members of its own. It only holds the nested ListItem model.
 */
class SmoothListAdapter {
    /**
     * Simple model for list items
     */
    @Keep
    data class ListItem(val id: String, val text: String)
}
