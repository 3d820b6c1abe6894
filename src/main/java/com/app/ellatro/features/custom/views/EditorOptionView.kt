/*
 * Shows a labelled option with its current value, and a tap on the value swaps in a row of choices
 * built from a comma-separated XML attribute. init reads ResourceIds.chipAttrs, adds one TextView
 * per choice to optionsLayout and wires each one to onOptionSelected. onOptionSelected highlights
 * the tapped choice, collapses back to optionValueLayout and reports the text to
 * optionClickListener. clickEnabled gates only the choice taps, so tapping optionValueLayout still
 * expands the list.
 */
package com.app.ellatro.features.custom.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.InfoBarBinding
import com.app.ellatro.R
import extensions.createAdapter
import extensions.hide
import extensions.makeVisible
import app.di.viewmodel.ResourceIds
import ui.OptionSelectionListener

class EditorOptionView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    @JvmField val optionsLayout: LinearLayout
    @JvmField val optionValueLayout: LinearLayout
    private val optionValueText: TextView
    /** The value label, and the timer's countdown in its place, under the recorder's other observer's names. */
    @JvmField val valueText: TextView
    @JvmField val countdownText: TextView
    @JvmField val optionIcon: android.widget.ImageView
    private var optionClickListener: OptionSelectionListener? = null
    @JvmField var clickEnabled = true

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.info_bar, this, false)
        this.addView(view)
        val infoBar = InfoBarBinding.bind(view)
        optionsLayout = infoBar.message
        optionValueLayout = infoBar.message2
        val optionText = infoBar.line2
        optionValueText = infoBar.line3
        // valueText and countdownText both point at optionValueText, so writing to any of the
        // three changes the same label.
        valueText = optionValueText
        countdownText = optionValueText
        this.optionIcon = infoBar.line1
        // This local shadows the property of the same name inside init; both refer to
        // infoBar.line1.
        val optionIcon = infoBar.line1

        attrs?.let { attrSet ->
            context.obtainStyledAttributes(attrSet, ResourceIds.chipAttrs).apply {

                // Attribute positions are 0 icon, 1 choice list, 2 current value, 3 label and 4
                // whether a selection updates the value label (default true).
                val optionTextValue = getString(3)
                val optionValue = getString(2)
                val isVideoMode = getBoolean(4, true)
                val optionIconValue = getResourceId(0, -1)
                optionText.text = optionTextValue

                // With an icon, the value label is hidden and the icon stands in its place;
                // without one, the label shows the initial value.
                if (optionIconValue != -1) {
                    optionIcon.makeVisible()
                    optionIcon.setImageResource(optionIconValue)
                    optionValueText.hide()
                } else {
                    optionValueText.text = optionValue
                }

                getString(1)?.let { optionsValues ->
                    optionsValues.split(",").forEachIndexed { _, s ->
                        val option = TextView(context)
                        option.text = s
                        option.setTextAppearance(R.style.TextAppearance_MaterialComponents_Button)
                        optionsLayout.addView(option)
                        (option.layoutParams as LinearLayout.LayoutParams).apply {
                            marginStart = this@EditorOptionView.resources.getDimensionPixelSize(R.dimen.common_spacing)
                            marginEnd = this@EditorOptionView.resources.getDimensionPixelSize(R.dimen.common_spacing)
                        }.also {
                            option.layoutParams = it
                        }
                        // Preselects the choice that equals the initial value, by exact string
                        // match.
                        if (optionValue == s) setSelectionBackground(option)
                        option.setOnClickListener {
                            // isVideoMode is passed as toggle and decides whether the value label
                            // takes the tapped text.
                            onOptionSelected(this@EditorOptionView, option, isVideoMode)
                        }
                    }
                }

                // Expands the choice list; only onOptionSelected collapses it again.
                optionValueLayout.setOnClickListener {
                    optionValueLayout.hide()
                    optionsLayout.makeVisible()
                }
                recycle()
            }
        }
    }

    /**
     * Also centers the text; the reset in onOptionSelected clears only background and color, so a
     * choice that was once selected keeps centered gravity.
     */
    private fun setSelectionBackground(textView: TextView) {
        textView.background = ResourcesCompat.getDrawable(context.resources, R.drawable.rounded_button_start_lesson, null)
        textView.setTextColor(resources.getColor(R.color.jet, null))
        textView.gravity = Gravity.CENTER
    }

    fun setClickEnabled(enabled: Boolean) {
        clickEnabled = enabled
    }

    fun setOptionClickListener(clickListener: OptionSelectionListener) {
        optionClickListener = clickListener
    }

    companion object {

        // Highlights the tapped option, collapses the option list and reports the selection
        @JvmStatic
        fun onOptionSelected(
            optionCall: EditorOptionView, editorOptionView: TextView,
            toggle: Boolean
        ) {
            if (optionCall.clickEnabled) {
                val optionsLayout: LinearLayout = optionCall.optionsLayout
                // Clears the highlight from every TextView child first, so only the tapped choice
                // stays highlighted; children that are not TextViews are left as they are.
                optionsLayout.createAdapter().forEach { option ->
                    if (option is TextView) {
                        option.background = null
                        option.setTextColor(optionCall.resources.getColor(R.color.silver, null))
                    }
                }
                optionCall.setSelectionBackground(editorOptionView)
                optionsLayout.hide()
                optionCall.optionValueLayout.makeVisible()
                // The listener runs before the value label changes, so during the callback the
                // label still shows the previous value.
                optionCall.optionClickListener?.onItemSelected(editorOptionView.text.toString())
                if (toggle) optionCall.optionValueText.text = editorOptionView.text
            }
        }
    }

}
