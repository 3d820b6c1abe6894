/*
 * A text-editing toolbar that inflates its layout, binds it, and routes button clicks to an
 * optional TextActionCallback. Init reads the cancel, action, three alignment and two fill icons
 * from XML attributes by index, and stores the alignment and fill icons in arrays. updateIcons
 * picks from those arrays by currentTextAlignment and textFillBackground, and both properties call
 * it from their setters. The align and fill buttons change that state before notifying the
 * callback. A callback that implements ActionCallback also gets the fill state and the colour and
 * font clicks.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.TextActionsBinding
import app.editor2.TextActionCallback
import app.editor5.Alignment
import views.setOnClick
import com.fenriro.sdk.veui.R

class EditorTextActionsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    /**
     * Index 0 is the plain fill icon, index 1 the filled-background icon, chosen by
     * textFillBackground.
     */
    private val fillIcons: IntArray
    /**
     * Ordered left, centre, right and indexed by currentTextAlignment.index, so an alignment index
     * outside 0..2 would throw ArrayIndexOutOfBoundsException.
     */
    private val alignIcons: IntArray
    val binding: TextActionsBinding
    var actionCallback: TextActionCallback? = null

    /**
     * The setter redraws icons on each assignment; the false default does not run the setter,
     * which is why init ends with updateIcons.
     */
    var textFillBackground: Boolean = false
        set(value) {
            field = value
            updateIcons()
        }

    var currentTextAlignment: Alignment = Alignment.DEFAULT
        set(value) {
            field = value
            updateIcons()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.bui_view_editor_text_actions, this)
        binding = TextActionsBinding.bind(this)

        // indices within R.styleable.EditorTextActionsView
        val attributeSet = context.obtainStyledAttributes(attrs, R.styleable.EditorTextActionsView)
        val cancelIcon = attributeSet.getResourceId(
            1,
            R.drawable.bui_transparent_icon
        )
        val alignLeft = attributeSet.getResourceId(
            7,
            R.drawable.bui_transparent_icon
        )
        val alignCenter = attributeSet.getResourceId(
            5,
            R.drawable.bui_transparent_icon
        )
        val alignRight = attributeSet.getResourceId(
            6,
            R.drawable.bui_transparent_icon
        )
        val fillDefault = attributeSet.getResourceId(
            2,
            R.drawable.bui_transparent_icon
        )
        val fillBackground = attributeSet.getResourceId(
            3,
            R.drawable.bui_transparent_icon
        )
        val actionBtnIcon = attributeSet.getResourceId(
            0,
            R.drawable.bui_transparent_icon
        )
        val supportsAlignment = attributeSet.getBoolean(
            4,
            true
        )
        // The array order, not the attribute indices 7, 5, 6, decides which icon each alignment
        // shows.
        alignIcons = intArrayOf(alignLeft, alignCenter, alignRight)

        fillIcons = intArrayOf(fillDefault, fillBackground)
        attributeSet.recycle()

        binding.editorTextCancelBtn.apply {
            setImageResource(cancelIcon)
            setOnClick { actionCallback?.onTextBack() }
        }

        binding.editorTextActionBtn.apply {
            setImageResource(actionBtnIcon)
            setOnClick { actionCallback?.onTextActionBtn() }
        }

        binding.editorTextDoneBtn.apply {
            visibility = if (supportsAlignment) View.VISIBLE else View.GONE
            setOnClick { actionCallback?.onText() }
        }
        binding.editorTextAlignBtn.setOnClick {
            currentTextAlignment = currentTextAlignment.next()
            actionCallback?.onAlign()
        }

        binding.editorTextFillBtn.setOnClick {
            textFillBackground = !textFillBackground
            val callback = actionCallback
            // An ActionCallback receives the new state, e.g. false flips to true and
            // backgroundClicked(true) runs; any other callback gets onFillBackground with no
            // value, and a null callback leaves only the icon change.
            if (callback is ActionCallback) callback.backgroundClicked(textFillBackground) else callback?.onFillBackground()
        }
        // The colour and font buttons open the text editor's panels (BaseTextEditorFragment's ActionCallback).
        findViewById<View>(R.id.seekerTime).setOnClick { (actionCallback as? ActionCallback)?.onColorClicked() }
        findViewById<View>(R.id.textSize).setOnClick { (actionCallback as? ActionCallback)?.onFontClicked() }
        updateIcons()
    }

    /**
     * The text editor's callback (BaseTextEditorFragment), in its own names; the toolbar's clicks reach it through
     * TextActionCallback: cancel is back, the action button closes, done applies. The toolbar has already flipped
     * the fill or moved the alignment when backgroundClicked / onAlignmentClicked run.
     */
    interface ActionCallback : TextActionCallback {
        fun onColorClicked()
        fun backgroundClicked(backgroundFilled: Boolean)
        fun onAlignmentClicked()
        fun onFontClicked()
        fun onApplyClicked()
        fun onBackClicked()
        fun onCloseClicked()
        override fun onTextBack() = onBackClicked()
        override fun onTextActionBtn() = onCloseClicked()
        override fun onText() = onApplyClicked()
        override fun onAlign() = onAlignmentClicked()
        /**
         * The fill click above calls backgroundClicked directly for an ActionCallback, so this
         * fixed true is reached only when onFillBackground is invoked some other way.
         */
        override fun onFillBackground() = backgroundClicked(true)
    }

    fun setSupportsAppearanceParams(supportsAppearanceParams: Boolean) {
        // Hides or shows the whole appearance group at once rather than single buttons.
        binding.editorTextAppearanceParamsGroup.visibility =
            if (supportsAppearanceParams) View.VISIBLE else View.GONE
    }

    fun updateIcons() {
        // Fill index is 1 when textFillBackground is true, else 0; the alignment icon is taken at
        // the alignment's index.
        binding.editorTextFillBtn.setImageResource(fillIcons[if (textFillBackground) 1 else 0])
        binding.editorTextAlignBtn.setImageResource(alignIcons[currentTextAlignment.index])
    }
}
