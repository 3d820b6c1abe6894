package app.util3

import android.widget.EditText

// The Kotlin receiver forms of CommonUtils' edit-text helpers (a Java facade) that the poll and interest views call.

fun EditText.hideCursorAndHint() = CommonUtils.hideCursorAndHint(this)

fun EditText.showCursorAndFocus() = CommonUtils.showCursorAndFocus(this)

fun androidx.appcompat.widget.AppCompatEditText.applyAutoSizeByLength(text: CharSequence?) = CommonUtils.applyAutoSizeByLength(this, text)
