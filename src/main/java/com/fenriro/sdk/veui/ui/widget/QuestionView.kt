/*
 * A LinearLayout editor for a question attachment, used through EditorController. setParams writes
 * the question text into questionEditView and applies colors. getParams reads that text and the
 * last applied appearance back into a QuestionParams. setCallbacks checks the role's editable
 * field and runs either the forward action or an error. Which EditText counts as editable depends
 * on userRole, and the text watcher binds to it once, on first attach, so userRole should be
 * settled before the view is attached. Child views are looked up once and kept in viewCache.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import animation.playTogether
import appearance.Gradient
import appearance.InteractionClickHandler
import appearance.InteractionHandler
import appearance.InteractionOnVideoAppearanceParams
import appearance.InteractionReadyListener
import appearance.Solid
import com.fenriro.sdk.veui.R
import edittext.hideCursorAndHint
import edittext.showCursorAndFocus
import app.editor2.EditorController
import app.editor2.QuestionTextWatcher
import app.editor4.Attachment
import app.editor4.QuestionParams
import app.editor4.UserRole

internal class QuestionView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0), EditorController {

    /**
     * Id-to-view cache used only by findCachedView. It keeps entries for the life of the view, and
     * insertion order is preserved but never read.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    var interactionListener: InteractionReadyListener? = null
    private var appearanceParams: InteractionOnVideoAppearanceParams? = null

    override var userRole: UserRole = UserRole.AUTHOR

    /**
     * Re-evaluated on every access: AUTHOR edits the question field and WATCHER edits the answer
     * field, so changing userRole changes the target of reset, release and setCallbacks.
     */
    val editableView: EditText
        get() = when (userRole) {
            UserRole.AUTHOR -> findCachedView<EditText>(R.id.questionEditView)
            UserRole.WATCHER -> findCachedView<EditText>(R.id.answerEditView)
        }

    /**
     * Built on first access, which is normally the first onAttachedToWindow, and bound to
     * whichever field editableView returned at that moment. The same instance is later removed on
     * detach.
     */
    private val limitedTextWatcher by lazy { QuestionTextWatcher(this, editableView, resources.getInteger(2131427346)) }

    override fun setParams(value: Attachment) {
        // Attachments of any other type are ignored without error.
        if (value !is QuestionParams) return
        setupViewWithParams(value)
    }

    private fun setupViewWithParams(params: QuestionParams) {
        // Always fills the question field, whatever the role.
        findCachedView<EditText>(R.id.questionEditView).setText(params.text)
        // Reports validity as "text is non-empty". If no listener has been set yet, this is a
        // no-op.
        notifyValidityChanged(params.text.isNotEmpty())
        params.appearanceParams?.let { applyColors(it) }
    }

    override fun reset() {
        editableView.showCursorAndFocus()
    }

    override fun setAppearanceParams(params: InteractionOnVideoAppearanceParams) {
        // Stops any running animation first. applyColors is passed as the second of playTogether's
        // three callbacks, with a 150 ms duration.
        clearAnimation()

        playTogether(
            arrayOf(com.bumptech.glide.d_2.i0(this, 0.9f)),
            150L,
            {},
            { applyColors(params) },
            {}
        )
    }

    fun applyColors(params: InteractionOnVideoAppearanceParams) {
        // A Solid background yields the same color twice, so the two-stop GradientDrawable renders
        // as one flat color.
        val (start, end) = when (val bgRes = params.background) {
            is Gradient -> Pair(bgRes.startColor, bgRes.endColor)
            is Solid -> Pair(bgRes.color, bgRes.color)
        }

        (background.mutate() as GradientDrawable).colors = intArrayOf(
            ContextCompat.getColor(context, start),
            ContextCompat.getColor(context, end)
        )

        val questionEditView = findCachedView<EditText>(R.id.questionEditView)
        questionEditView.setTextColor(ContextCompat.getColor(context, params.textColor))
        questionEditView.setHintTextColor(ContextCompat.getColor(context, params.hintColor))

        // The answer field gets only a fill color and a hint color here. Its text color is left as
        // it is.
        val answerEditView = findCachedView<EditText>(R.id.answerEditView)
        (answerEditView.background.mutate() as GradientDrawable).setColor(
            ContextCompat.getColor(context, params.answerColor)
        )
        answerEditView.setHintTextColor(ContextCompat.getColor(context, params.hintColor))

        // Stored last, so getParams returns only appearance that was actually applied.
        appearanceParams = params
    }

    /**
     * Reads the question field even in WATCHER role. The appearance is null if neither setParams
     * nor setAppearanceParams supplied one.
     */
    override fun getParams(): Attachment =
        QuestionParams(
            findCachedView<EditText>(R.id.questionEditView).text.toString(),
            appearanceParams
        )

    override fun setCallbacks(
        forwardAction: InteractionHandler,
        errorCallback: InteractionClickHandler
    ) {
        // Runs one callback immediately: forward when the editable field has text, otherwise the
        // error with the no-question string.
        when {
            editableView.text.isNullOrEmpty().not() -> {
                forwardAction.invoke()
            }
            else -> {
                errorCallback.invoke(
                    context.getString(
                        R.string.bnb_editor_interaction_err_no_question
                    )
                )
            }
        }
    }

    override fun setOnInteractionReadyListener(listener: InteractionReadyListener) {
        interactionListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        editableView.addTextChangedListener(limitedTextWatcher)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        editableView.removeTextChangedListener(limitedTextWatcher)
        clearAnimation()
        // Once the listener is cleared, notifyValidityChanged does nothing until
        // setOnInteractionReadyListener is called again.
        interactionListener = null
    }

    override fun release() {
        editableView.hideCursorAndHint()
    }

    private fun notifyValidityChanged(isValid: Boolean) {
        interactionListener?.updateDoneButtonAlpha(isValid)
    }

    /**
     * Looks up each id at most once while it resolves. A null lookup result is not cached, so it
     * is retried on the next call.
     */
    private fun <T : View> findCachedView(@IdRes id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        @Suppress("UNCHECKED_CAST")
        return view as T
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
