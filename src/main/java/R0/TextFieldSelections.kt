@file:JvmName("TextFieldSelections")

package R0

import androidx.compose.ui.text.input.TextFieldValue

/**
 * A TextFieldValue's selection as the first commit reads it (its packed TextRange: start in the high half, end in the low
 * half; ComposeUiUtils.toExtractedText), which Java can't read through the mangled getter; N_2 reads its ends.
 */
fun packedSelection(value: TextFieldValue): Long =
    (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL)
