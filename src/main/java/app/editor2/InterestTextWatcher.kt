package app.editor2

import android.text.Editable
import android.text.TextWatcher

/**
 * The interest field's watcher (missing from the first commit; written from its caller, InterestView, which builds
 * it with the function to run, its updateHint, and adds it to the field): runs the function after each edit.
 */
class InterestTextWatcher(private val onChanged: () -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = onChanged()
}
