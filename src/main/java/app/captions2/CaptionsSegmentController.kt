/*
 * Holds a search-field row and switches a caption segment between selected and unselected. In the
 * unselected state it drops focus and hides the keyboard. In the selected state it takes focus
 * with the caret at the end of the text. In both cases it then updates focusability, play-button
 * visibility, background and text colors.
 */
package app.captions2

import D3.C0_2
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.view.binding.SearchFieldBinding
import com.app.ellatro.R
import androidx.core.content.ContextCompat

internal class CaptionsSegmentController(
    @JvmField val listener: CaptionsAdapter,
    @JvmField val binding: SearchFieldBinding,
) : C0_2(binding.root) {


    fun applySelection(isSelected: Boolean) {
        if (!isSelected) {
            binding.captionsSegment.clearFocus()
            val inputManager = binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(binding.captionsSegment.windowToken, 0)
        } else {
            binding.captionsSegment.requestFocus()
            // Placing the selection at the text length puts the caret after the last character.
            binding.captionsSegment.setSelection(binding.captionsSegment.text.length)
        }

        // When this is false, touches do not give an unselected segment focus while the device is
        // in touch mode.
        binding.captionsSegment.isFocusableInTouchMode = isSelected
        binding.playButton.visibility = if (isSelected) View.VISIBLE else View.GONE
        binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, if (isSelected) R.color.hoverColor else R.color.textBackground))
        binding.captionsSegment.setTextColor(ContextCompat.getColor(binding.root.context, if (isSelected) R.color.active else R.color.text_gray))
    }
}
