/*
 * An editor interaction view for a poll with a question field and positive and negative answer
 * fields, exposed to the editor through EditorController. getParams and setParams convert between
 * the three fields and PollParams. release puts default strings into empty answers before hiding
 * cursors and hints, and setCallbacks reports ready unconditionally. Each time the view is
 * attached it installs one text watcher per field, sets the answer backgrounds, and paints the
 * answer text with linear gradients rotated 45 degrees; detaching removes the same watcher
 * instances. Child views are looked up through findViewCached and kept in viewCache.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.editor2.EditTextWatcher
import app.editor2.EditorController
import app.editor2.GradientFactory
import app.editor4.Attachment
import app.editor4.PollParams
import app.editor4.UserRole
import app.editor5.MaxLinesTextWatcher
import app.files.AppUtils
import app.util3.hideCursorAndHint
import app.util3.showCursorAndFocus
import appearance.InteractionClickHandler
import appearance.InteractionHandler
import appearance.InteractionOnVideoAppearanceParams
import appearance.InteractionReadyListener
import com.fenriro.sdk.veui.R

/**
 * Interaction Poll view.
 */
internal class PollView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0), EditorController {

    private val viewCache = LinkedHashMap<Int, View>()
    override var userRole = UserRole.AUTHOR

    /**
     * Built lazily on first attach from the question field and an integer resource; holding the
     * instance lets detach remove exactly the watcher attach added.
     */
    private val questionWatcher by lazy(LazyThreadSafetyMode.NONE) {
        MaxLinesTextWatcher(
            findViewCached<AppCompatEditText>(R.id.pollQuestionView)!!, resources.getInteger(2131427346)
        )
    }

    /**
     * Each answer field has its own watcher instance, kept so removal in onDetachedFromWindow
     * matches the add.
     */
    private val positiveWatcher by lazy(LazyThreadSafetyMode.NONE) {
        EditTextWatcher(
            findViewCached<AppCompatEditText>(R.id.pollPositiveEditView)!!
        )
    }

    private val negativeWatcher by lazy(LazyThreadSafetyMode.NONE) {
        EditTextWatcher(
            findViewCached<AppCompatEditText>(R.id.pollNegativeEditView)!!
        )
    }

    /**
     * The positive answer field gets this Drawable instance as its background; the negative
     * answer field gets its own instance.
     */
    private val answerBg by lazy(LazyThreadSafetyMode.NONE) {
        ResourcesCompat.getDrawable(resources, R.drawable.bui_poll_answer_background, null)
    }

    /**
     * Created once; the two gradients differ only in start colour and share the same end colour.
     */
    private val positiveGradient by lazy(LazyThreadSafetyMode.NONE) {
        val startColor = ResourcesCompat.getColor(resources, R.color.poll_positive_gradient_start, null)
        val endColor = ResourcesCompat.getColor(resources, R.color.poll_gradient_end, null)
        GradientFactory(this).createLinearGradient(startColor, endColor)
    }

    private val negativeGradient by lazy(LazyThreadSafetyMode.NONE) {
        val startColor = ResourcesCompat.getColor(resources, R.color.poll_negative_gradient_start, null)
        val endColor = ResourcesCompat.getColor(resources, R.color.poll_gradient_end, null)
        GradientFactory(this).createLinearGradient(startColor, endColor)
    }

    /**
     * Reads the three fields as plain strings in the order question, positive, negative.
     */
    override fun getParams(): Attachment
        = PollParams(
            findViewCached<AppCompatEditText>(R.id.pollQuestionView)!!.text.toString(),
            findViewCached<AppCompatEditText>(R.id.pollPositiveEditView)!!.text.toString(),
            findViewCached<AppCompatEditText>(R.id.pollNegativeEditView)!!.text.toString(),
        )
    override fun setParams(value: Attachment) {
            (value as? PollParams)?.setupViewWithParams()
        }

    private fun PollParams.setupViewWithParams() {
        // Empty strings are skipped, so setParams never clears a field: a PollParams with an empty
        // question leaves the current question text in place.
        if (question.length > 0) {
            findViewCached<AppCompatEditText>(R.id.pollQuestionView)!!.setText(question)
        }
        if (positiveAnswer.length > 0) {
            findViewCached<AppCompatEditText>(R.id.pollPositiveEditView)!!.apply {
                setText(positiveAnswer)
                // Padding is recomputed from the new text only for the two answer fields, not for
                // the question.
                AppUtils.updateEditTextPadding(this, positiveAnswer)
            }
        }
        if (negativeAnswer.length > 0) {
            findViewCached<AppCompatEditText>(R.id.pollNegativeEditView)!!.apply {
                setText(negativeAnswer)
                AppUtils.updateEditTextPadding(this, negativeAnswer)
            }
        }
    }

    override fun reset() {
        findViewCached<AppCompatEditText>(R.id.pollPositiveEditView)!!
            .showCursorAndFocus()
        findViewCached<AppCompatEditText>(R.id.pollNegativeEditView)!!
            .showCursorAndFocus()
        findViewCached<AppCompatEditText>(R.id.pollQuestionView)!!
            .showCursorAndFocus()
    }

    // Looks the view up once and keeps it for later calls; missing views are not cached.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(@IdRes id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        // T is erased, so this cast checks nothing; a wrong type argument surfaces as a
        // ClassCastException at the caller instead.
        return view as T?
    }

    override fun release() {
        // put default answers if any of them is empty
        if (findViewCached<AppCompatEditText>(R.id.pollPositiveEditView)!!.text.isNullOrEmpty()) {
            findViewCached<AppCompatEditText>(R.id.pollPositiveEditView)!!.setText(context.getString(R.string.sdk_ve_interest_offline_positive))
        }
        if (findViewCached<AppCompatEditText>(R.id.pollNegativeEditView)!!.text.isNullOrEmpty()) {
            findViewCached<AppCompatEditText>(R.id.pollNegativeEditView)!!.setText(context.getString(R.string.sdk_ve_interest_offline_negative))
        }
        findViewCached<AppCompatEditText>(R.id.pollQuestionView)!!.hideCursorAndHint()
        findViewCached<AppCompatEditText>(R.id.pollPositiveEditView)!!.hideCursorAndHint()
        findViewCached<AppCompatEditText>(R.id.pollNegativeEditView)!!.hideCursorAndHint()
    }

    override fun setCallbacks(
        readyHandler: InteractionHandler,
        queryHandler: InteractionClickHandler
    ) {
        // Ready at once whatever the fields hold; queryHandler is never called here.
        readyHandler.invoke()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // addTextChangedCallbacks
        findViewCached<AppCompatEditText>(R.id.pollQuestionView)!!.addTextChangedListener(questionWatcher)
        findViewCached<AppCompatEditText>(R.id.pollPositiveEditView)!!.apply {
            addTextChangedListener(positiveWatcher)
            background = answerBg
            // setLocalMatrix replaces rather than combines the matrix, so the shared lazy gradient
            // gets exactly a 45 degree rotation on each attach, however often the view is
            // re-attached.
            paint.shader = positiveGradient.apply {
                setLocalMatrix(Matrix().apply { setRotate(45F) })
            }
        }

        findViewCached<AppCompatEditText>(R.id.pollNegativeEditView)!!.apply {
            addTextChangedListener(negativeWatcher)
            background = ResourcesCompat.getDrawable(resources, R.drawable.bui_poll_answer_background, null)
            paint.shader = negativeGradient.apply {
                setLocalMatrix(Matrix().apply { setRotate(45F) })
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // remove Text Change Callbacks
        findViewCached<AppCompatEditText>(R.id.pollQuestionView)!!.removeTextChangedListener(questionWatcher)
        findViewCached<AppCompatEditText>(R.id.pollPositiveEditView)!!.removeTextChangedListener(positiveWatcher)
        findViewCached<AppCompatEditText>(R.id.pollNegativeEditView)!!.removeTextChangedListener(negativeWatcher)
    }

    override fun setOnInteractionReadyListener(listener: InteractionReadyListener) {
        // not used
    }

    override fun setAppearanceParams(appearanceParams: InteractionOnVideoAppearanceParams) {
        // not used
    }
}
