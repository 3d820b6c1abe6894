package edittext

import android.widget.EditText
import app.util3.CommonUtils

// The edit-text helpers that the quiz and question views call in this package; the first commit's CommonUtils does the work.

fun EditText.hideCursorAndHint() = CommonUtils.hideCursorAndHint(this)

fun EditText.showCursorAndFocus() = CommonUtils.showCursorAndFocus(this)
