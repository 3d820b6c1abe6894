/*
 * An editor interaction view whose only input is the interestEditView text field, exposed to the
 * editor through EditorController. getParams and setParams move that text in and out as an
 * InterestAttachment. setCallbacks reports readiness or an error message depending on whether the
 * field is empty, and reset and release show or hide the cursor and hint. While the view is
 * attached, a text watcher calls updateHint so that the hint, captured on first attach, shows only
 * when the field is empty.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatEditText
import app.editor2.EditorController
import app.editor2.InterestTextWatcher
import app.editor4.Attachment
import app.editor4.InterestAttachment
import app.editor4.InterestTextParams
import app.editor4.UserRole
import app.util3.applyAutoSizeByLength
import app.util3.hideCursorAndHint
import app.util3.showCursorAndFocus
import appearance.InteractionClickHandler
import appearance.InteractionHandler
import appearance.InteractionOnVideoAppearanceParams
import appearance.InteractionReadyListener
import appearance.QueryListener
import com.fenriro.sdk.veui.R

/**
 * Interaction view for entering interests.
 */
internal class InterestView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0), EditorController {

    private val viewCache = LinkedHashMap<Int, View>()
    private var readyListener: InteractionReadyListener? = null

    override var userRole = UserRole.AUTHOR

    /**
     * Created once on first attach; the same instance is added on attach and removed on detach,
     * which keeps the pair matched.
     */
    private val textWatcher by lazy(LazyThreadSafetyMode.NONE) {
        InterestTextWatcher {
            updateHint()
        }
    }
    private var queryListener: QueryListener? = null

    /**
     * Builds a fresh attachment from the field's current text; an empty field gives an empty
     * string.
     */
    override fun getParams(): Attachment
        = InterestAttachment(
            InterestTextParams(
                text = findViewCached<AppCompatEditText>(R.id.interestEditView)!!.text.toString()
            )
        )
    /**
     * Any Attachment that is not an InterestAttachment is ignored and leaves the field unchanged.
     */
    override fun setParams(value: Attachment) {
            (value as? InterestAttachment)?.setupWithParams()
        }

    private fun InterestAttachment.setupWithParams() {
        findViewCached<AppCompatEditText>(R.id.interestEditView)!!.run {
            setText(textParams.text)
            applyAutoSizeByLength(textParams.text)
            invalidate()
        }
    }

    override fun reset() {
        findViewCached<AppCompatEditText>(R.id.interestEditView)!!
            .showCursorAndFocus()
    }

    /**
     * Captured on first attach; calling updateHint before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var initialHint: CharSequence

    // Looks the view up once and keeps it for later calls; missing views are not cached.
    @Suppress("UNCHECKED_CAST")
    /** The cached child view by id (drafts2's DispatchLambda kind 9). */
    fun findCachedViewById(@IdRes id: Int): View? = findViewCached(id)

    fun <T : View> findViewCached(@IdRes id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T?
    }

    /**
     * Restores the captured hint only while the field is empty and clears it as soon as the field
     * has text.
     */
    fun updateHint() {
        findViewCached<AppCompatEditText>(R.id.interestEditView)!!.hint =
            if (findViewCached<AppCompatEditText>(R.id.interestEditView)!!.text.isNullOrEmpty()) {
                initialHint
            } else {
                ""
            }
    }

    override fun setAppearanceParams(appearanceParams: InteractionOnVideoAppearanceParams) {
        // not used
    }

    override fun setCallbacks(
        readyHandler: InteractionHandler,
        queryHandler: InteractionClickHandler
    ) {
        // Only an empty field blocks: text made only of spaces counts as filled and goes to
        // readyHandler, while an empty field sends the error string to queryHandler instead.
        if (findViewCached<AppCompatEditText>(R.id.interestEditView)!!.text.isNullOrEmpty()) {
            // ask user to list his/her interests
            val message = context.getString(R.string.sdk_ve_interaction_interest_err)
            queryHandler.invoke(message)
        } else {
            // we are done, notify editor that Interests is good to apply
            readyHandler.invoke()
        }
    }

    override fun release() {
        findViewCached<AppCompatEditText>(R.id.interestEditView)!!.hideCursorAndHint()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Captured once because updateHint may have set the hint to an empty string; re-reading it
        // on a later attach with text present would lose the original hint.
        if (!::initialHint.isInitialized) {
            initialHint = findViewCached<AppCompatEditText>(R.id.interestEditView)!!.hint
        }

        updateHint()
        findViewCached<AppCompatEditText>(R.id.interestEditView)!!.addTextChangedListener(textWatcher)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findViewCached<AppCompatEditText>(R.id.interestEditView)!!.removeTextChangedListener(textWatcher)
        // Both listeners are dropped on detach, so they must be set again after the view is
        // attached anew.
        queryListener = null
        readyListener = null
    }

    override fun setOnInteractionReadyListener(listener: InteractionReadyListener) {
        readyListener = listener
    }

    fun setQueryListener(listener: QueryListener) {
        queryListener = listener
    }
}
