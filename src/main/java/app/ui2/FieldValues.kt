@file:JvmName("FieldValues")

package app.ui2

import androidx.compose.ui.text.input.TextFieldValue

/** Compose's field value as the key handler keeps it (editing.TextFieldValue: the text, start and end packed as TextRange packs them). */
fun editingValue(value: TextFieldValue): editing.TextFieldValue =
    editing.TextFieldValue(value.text, (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL))
