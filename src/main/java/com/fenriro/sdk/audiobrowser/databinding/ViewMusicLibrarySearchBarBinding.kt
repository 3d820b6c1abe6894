/*
 * Wraps an already inflated search bar view and holds its text field, icon and cancel button as
 * typed fields, so callers skip repeated lookups; since the constructor is private, bind is the
 * only way to build one.
 */
package com.fenriro.sdk.audiobrowser.databinding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.fenriro.sdk.audiobrowser.R

/** The view binding of view_music_library_search_bar (MusicLibrarySearchView's views). */
class ViewMusicLibrarySearchBarBinding private constructor(
    val root: View,
    val editorSearchTextView: EditText,
    val iconView: ImageView,
    val editorSearchCancelButton: TextView
) {
    companion object {
        @JvmStatic
        fun bind(view: View) = ViewMusicLibrarySearchBarBinding(
            view,
            view.findViewById(R.id.editorSearchTextView),
            view.findViewById(R.id.iconView),
            view.findViewById(R.id.editorSearchCancelButton)
        )
    }
}
