package app.editor2

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.files.AppUtils
import java.lang.ref.WeakReference

/**
 * A poll answer field's watcher (missing from the first commit; written from its caller, PollView, which adds it to
 * each answer field and sets the same padding with AppUtils.updateEditTextPadding when an answer is set): after each
 * edit the field's padding is recomputed for the typed text. The field is held weakly, as MaxLinesTextWatcher does.
 */
class EditTextWatcher(editText: EditText) : TextWatcher {
    private val ownerRef = WeakReference(editText)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val editText = ownerRef.get() ?: return
        AppUtils.updateEditTextPadding(editText, s ?: "")
    }
}
