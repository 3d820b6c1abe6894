/*
 * A LinearLayout editor for a quiz: a question EditText above a RecyclerView of answers driven by
 * quizAdapter. setParams loads the given answers into the adapter, or a default list from
 * resources with freshly counted ids. getParams maps the adapter items back to QuizData. A quiz
 * counts as valid when the question is non-empty and there are at least two answers. The same rule
 * drives the done-button state and the checks in setCallbacks. The adapter, question watcher and
 * id provider are built lazily by QuizFactoryLambda and QuizSizeLambda instances, whose int
 * argument selects what is produced. The companion accessors hand private members to outside code.
 * A hint popup anchored to the first answer row closes itself after five seconds, or on detach.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.playTogether
import appearance.AnswerViewHolder
import appearance.Gradient
import appearance.InteractionClickHandler
import appearance.InteractionHandler
import appearance.InteractionOnVideoAppearanceParams
import appearance.InteractionReadyListener
import appearance.AnswerAdapter as QuizAdapter
import appearance.QuizParams as QuizAnswer
import appearance.Solid
import com.fenriro.sdk.veui.R
import edittext.hideCursorAndHint
import edittext.showCursorAndFocus
import app.editor2.EditorController
import app.editor2.LongCounter
import app.editor2.QuizFactoryLambda
import app.editor2.QuizSizeLambda
import app.editor2.QuizItemAnimator
import app.editor2.QuizQuestionWatcher
import app.editor4.Attachment
import app.editor4.QuizData
import app.editor4.QuizParams
import app.editor4.UserRole
import kotlin.LazyThreadSafetyMode.NONE
import app.editor5.LongHolder as QuizIdProvider
import viewgroup.firstChild

internal class QuizView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0), EditorController {

    private val viewCache = LinkedHashMap<Int, View>()

    private var appearanceParams: InteractionOnVideoAppearanceParams? = null
    private var interactionListener: InteractionReadyListener? = null

    /**
     * Set true when the default answers are loaded, and cleared again by showPopup.
     */
    var usesDefaultAnswers: Boolean = false

    override var userRole: UserRole = UserRole.AUTHOR

    /**
     * lazy(NONE) does no synchronization, so this property and the other NONE-lazy members below
     * must be touched from one thread only, in practice the UI thread.
     */
    private val quizIdProvider: QuizIdProvider by lazy(NONE) { QuizSizeLambda(this, 4).invoke() as QuizIdProvider }

    private val quizAdapter: QuizAdapter by lazy(NONE) { QuizFactoryLambda(this, context, 3).invoke() as QuizAdapter }
    private val limitedTextWatcher by lazy(NONE) { QuizFactoryLambda(this, context, 0).invoke() as QuizQuestionWatcher }

    /**
     * Extra pixel offsets added to the popup position computed in showPopup.
     */
    private val additionalVerticalOffset: Int by lazy(NONE) {
        resources.getDimensionPixelOffset(R.dimen.bnb_editor_interaction_quiz_popup_vertical_offset)
    }
    private val additionalHorizontalOffset: Int by lazy(NONE) {
        resources.getDimensionPixelOffset(R.dimen.bnb_editor_interaction_quiz_popup_horizontal_offset)
    }
    /**
     * Created on first use with the hint layout as content. Its size wraps that content.
     */
    private val popup: PopupWindow by lazy(NONE) {
        PopupWindow(
            context,
            null,
            0,
            R.style.BnbEditorInteractionQuizPopup
        ).apply {
            contentView = inflate(context, R.layout.bnb_editor_interaction_quiz_popup_hint, null)
            width = LayoutParams.WRAP_CONTENT
            height = LayoutParams.WRAP_CONTENT
        }
    }
    /**
     * Posted by showPopup with a 5000 ms delay. Removed in onDetachedFromWindow so it cannot run
     * after detach.
     */
    private val dismissPopupRunnable = Runnable {
        popup.dismiss()
    }

    override fun setParams(value: Attachment) {
        if (value !is QuizParams) return
        setupViewWithParams(value)
    }

    private fun setupViewWithParams(params: QuizParams) {
        params.appearanceParams?.let { applyColors(it) }

        // When there are no answers, each default string gets an id from the shared counter via
        // incrementAndGet. For example, three defaults on a fresh counter take 1, 2 and 3. These
        // items pass true in the fourth position, where loaded answers pass false.
        val answers = if (params.answers.isEmpty()) {
            usesDefaultAnswers = true
            resources.getStringArray(R.array.bnb_editor_interaction_quiz_default_answers)
                .map {
                    QuizAnswer(
                        (quizIdProvider as LongCounter).counter.incrementAndGet(),
                        it, false,
                        true, 0
                    )
                }
        } else {
            // Each element is cast to QuizData, so any other element type throws
            // ClassCastException here.
            params.answers.map { it as QuizData; QuizAnswer(it.id, it.text, it.isSelected, false, 0) }
        }
        quizAdapter.setItems(answers)

        // The list is reconfigured on every setParams. The recycled pool is cleared so holders
        // bound under the previous setup are not reused.
        findCachedView<RecyclerView>(R.id.answersRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = quizAdapter
            itemAnimator = QuizItemAnimator(this@QuizView)
            recycledViewPool.clear()
        }

        val text = params.text
        // With empty text, only the hint is set, and any text already in the field is left in
        // place.
        if (text.isEmpty()) {
            findCachedView<AppCompatEditText>(R.id.quizQuestionEditView).hint =
                context.getString(R.string.bnb_editor_default_quiz_hint)
        } else {
            findCachedView<AppCompatEditText>(R.id.quizQuestionEditView).setText(text)
        }

        // Runs after both the items and the question are in place, so the done-button state sees
        // the final values.
        notifyValidityChanged()
    }

    override fun reset() {
        // AUTHOR gets focus and a cursor on the question. WATCHER gets the question field disabled
        // so it cannot be edited.
        when (userRole) {
            UserRole.AUTHOR -> {
                val questionEditText = findCachedView<AppCompatEditText>(R.id.quizQuestionEditView)
                questionEditText.showCursorAndFocus()
            }
            UserRole.WATCHER -> {
                findCachedView<AppCompatEditText>(R.id.quizQuestionEditView).isEnabled = false
            }
        }
    }

    /**
     * Same flow as the question editor: any animation is cleared, then the colors are applied
     * through playTogether's second callback over 150 ms.
     */
    override fun setAppearanceParams(params: InteractionOnVideoAppearanceParams) {
        clearAnimation()

        playTogether(
            arrayOf(com.bumptech.glide.d_2.i0(this, 0.9f)),
            150L,
            {},
            { applyColors(params) },
            {}
        )
    }

    /**
     * Takes a snapshot of the adapter items, keeping only id, text and isSelected.
     */
    override fun getParams(): Attachment {
        val quizText = findCachedView<AppCompatEditText>(R.id.quizQuestionEditView).text.toString()
        val quizParams = quizAdapter.items().map {
            QuizData(
                it.id,
                it.text,
                it.isSelected
            )
        }
        return QuizParams(
            quizText,
            quizParams,
            appearanceParams
        )
    }

    override fun setCallbacks(
        forwardAction: InteractionHandler,
        errorCallback: InteractionClickHandler,
    ) {
        // The checks run in order and only the first failing one reports. For example, question
        // "Q" with one answer gives the small-count error. An empty question gives the no-question
        // error, whatever the answer count.
        when {
            findCachedView<AppCompatEditText>(R.id.quizQuestionEditView).text.isNullOrEmpty() -> {
                errorCallback.invoke(context.getString(R.string.bnb_editor_interaction_err_no_question))
            }

            // A quiz needs at least two answers
            quizAdapter.items().size < 2 -> {
                errorCallback.invoke(context.getString(R.string.bnb_editor_interaction_quiz_err_small_count))
            }

            // If any placeholder remains, the item animator is removed and the current items are
            // resubmitted. The forward action waits for the submit's completion callback instead
            // of running immediately.
            quizAdapter.items().any { it.isPlaceholder } -> {
                findCachedView<RecyclerView>(R.id.answersRecyclerView).itemAnimator = null
                quizAdapter.submitItems(quizAdapter.items(),
                    { forwardAction.invoke() }
                )
            }

            else -> {
                forwardAction.invoke()
            }
        }
    }

    override fun setOnInteractionReadyListener(listener: InteractionReadyListener) {
        interactionListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findCachedView<AppCompatEditText>(R.id.quizQuestionEditView).addTextChangedListener(
            limitedTextWatcher
        )
    }

    /**
     * Turns the editor read-only: it hides the question cursor, then, for each bound answer row,
     * hides the delete and selection icons, detaches its text watcher and hides its cursor.
     */
    override fun release() {
        val questionEditText = findCachedView<AppCompatEditText>(R.id.quizQuestionEditView)
        questionEditText.hideCursorAndHint()

        val quizAdapter = quizAdapter
        val answerList = findCachedView<RecyclerView>(R.id.answersRecyclerView)
        quizAdapter.setItems(quizAdapter.items())
        // findViewHolderForAdapterPosition returns null for rows without a bound holder, and the
        // safe cast then skips them.
        for (position in 0 until quizAdapter.currentList.size) {
            (answerList.findViewHolderForAdapterPosition(position) as? AnswerViewHolder)?.let { answerViewHolder ->
                (answerViewHolder.findViewCached(R.id.deleteImageView) as ImageView).isVisible = false
                (answerViewHolder.findViewCached(R.id.answerSelectionView) as AppCompatImageView).isVisible = false

                val editText = (answerViewHolder.findViewCached(R.id.answerEditView) as AppCompatEditText)
                val answerTextWatcher = answerViewHolder.answerTextWatcher
                editText.removeTextChangedListener(answerTextWatcher)
                editText.hideCursorAndHint()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The pending dismiss is cancelled first, and the popup is then closed at once.
        handler.removeCallbacks(dismissPopupRunnable)

        popup.dismiss()

        findCachedView<AppCompatEditText>(R.id.quizQuestionEditView).removeTextChangedListener(
            limitedTextWatcher
        )
        super.onDetachedFromWindow()
        interactionListener = null
    }

    fun applyColors(params: InteractionOnVideoAppearanceParams) {
        val (start, end) = when (val bgRes = params.background) {
            is Gradient -> Pair(bgRes.startColor, bgRes.endColor)
            is Solid -> Pair(bgRes.color, bgRes.color)
        }

        // Unlike the question editor, the gradient goes on the question field's own background,
        // not on this layout's.
        val questionEditText = findCachedView<AppCompatEditText>(R.id.quizQuestionEditView)
        (questionEditText.background.mutate() as GradientDrawable).colors = intArrayOf(
            ContextCompat.getColor(context, start),
            ContextCompat.getColor(context, end)
        )

        questionEditText.setTextColor(ContextCompat.getColor(context, params.textColor))
        questionEditText.setHintTextColor(ContextCompat.getColor(context, params.hintColor))

        appearanceParams = params
    }

    /**
     * Valid needs both conditions. For example, two answers with question "Q" gives true, while
     * one answer, or an empty question, gives false. Without a listener this does nothing.
     */
    fun notifyValidityChanged() {
        interactionListener?.let { listener ->
            val valid = quizAdapter.items().size >= 2 &&
                    findCachedView<AppCompatEditText>(R.id.quizQuestionEditView).text.isNullOrEmpty().not()
            listener.updateDoneButtonAlpha(valid)
        }
    }

    fun <T : View> findCachedView(@IdRes id: Int): T {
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

    /**
     * The popup is measured first so its height is known before it is positioned.
     */
    private fun showPopup() {
        usesDefaultAnswers = false
        popup.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // The vertical offset lifts the popup from below the first row to above it. For example,
        // with a row of 120, a popup of 80 and an offset of 16, yoff is −184. The popup then spans
        // from 64 above the row's top to 16 below it.
        popup.showAsDropDown(
            findCachedView<RecyclerView>(R.id.answersRecyclerView).firstChild(),
            additionalHorizontalOffset,
            -findCachedView<RecyclerView>(R.id.answersRecyclerView).firstChild().height -
                    popup.contentView.measuredHeight + additionalVerticalOffset
        )
        // Dismissed automatically after 5000 ms unless detach cancels it first.
        handler.postDelayed(dismissPopupRunnable, 5000L)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // The lambdas' reads of the view's private parts
        @JvmStatic fun showPopup(view: QuizView) = view.showPopup()
        @JvmStatic fun quizAdapterOf(view: QuizView) = view.quizAdapter
        @JvmStatic fun quizIdProviderOf(view: QuizView) = view.quizIdProvider
        @JvmStatic fun popupOf(view: QuizView) = view.popup
    }
}
