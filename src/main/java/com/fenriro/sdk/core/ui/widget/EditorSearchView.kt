/*
 * A search bar that inflates its own layout, styles the inner text field and cancel button from
 * XML attributes, and wires the clear and cancel controls to that field. Every child lookup goes
 * through findCachedView, so each view is found once and then reused, and the layout must be
 * inflated before the first lookup. The max length is read once in init and is used by both the
 * input filter and the paste item of the context menu. The focus listener accessors, setHint,
 * setText and getText act on the inner field, while setActivated also changes the container's own
 * focusability.
 */
package com.fenriro.sdk.core.ui.widget

import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenriro.sdk.core.ui.R
import java.util.LinkedHashMap
import kotlin.math.max
import kotlin.math.min

class EditorSearchView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs, 0) {

    /**
     * Maps a view id to the view found for it; only hits are stored, so a missing id is looked up
     * again on each call.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * Overwritten from the max-length attribute in init (50 when absent); the length filter and
     * the paste handler both read it.
     */
    private var maxLength = 50

    companion object {

        /**
         * Zero also means "no resource" for the attribute lookups below; the cursor drawable is
         * applied only when its id differs from it.
         */
        private const val DEFAULT_VALUE = 0

        /** The class's static as the first commit's listeners read it before their body (`app.ui.editor`, `app.ui.callbacks`). */
        @JvmField val m0 = DEFAULT_VALUE
    }

    init {

        // Must run before any findCachedView call: until the children exist, every lookup returns
        // null and the casts below throw.
        View.inflate(context, R.layout.ve_search_view, this)

        val searchViewAttrs = context.obtainStyledAttributes(attrs, R.styleable.EditorSearchView)

        // Editor search view attributes
        val searchIcon = searchViewAttrs.getResourceId(R.styleable.EditorSearchView_evsv_search_view_icon, DEFAULT_VALUE)
        (findCachedView(R.id.editorSearchTextView) as EditText).setCompoundDrawablesRelativeWithIntrinsicBounds(searchIcon, 0, 0, 0)

        val hint = searchViewAttrs.getString(R.styleable.EditorSearchView_evsv_search_view_hint) ?: ""
        (findCachedView(R.id.editorSearchTextView) as EditText).hint = hint

        // A background id of 0 (attribute absent) makes setBackgroundResource remove the field's
        // background.
        val background = searchViewAttrs.getResourceId(R.styleable.EditorSearchView_evsv_search_view_background, DEFAULT_VALUE)
        (findCachedView(R.id.editorSearchTextView) as EditText).setBackgroundResource(background)

        val backgroundTint: ColorStateList? = searchViewAttrs.getColorStateList(R.styleable.EditorSearchView_evsv_search_view_background_tint)
        (findCachedView(R.id.editorSearchTextView) as EditText).backgroundTintList = backgroundTint

        val hintColor = searchViewAttrs.getColorStateList(R.styleable.EditorSearchView_evsv_search_view_hint_color)
        (findCachedView(R.id.editorSearchTextView) as EditText).setHintTextColor(hintColor)

        // Cancel button attributes
        val cancelButtonText = searchViewAttrs.getString(R.styleable.EditorSearchView_evsv_search_view_cancel_button_text) ?: ""
        (findCachedView(R.id.editorSearchCancelButton) as TextView).text = cancelButtonText

        val cancelButtonTextStyle = searchViewAttrs.getResourceId(R.styleable.EditorSearchView_evsv_search_view_cancel_button_text_style, R.style.AppTheme_TextAppearance_Normal_16sp)
        (findCachedView(R.id.editorSearchCancelButton) as TextView).setTextAppearance(cancelButtonTextStyle)

        // Text cursor attributes
        val textCursorDrawable = searchViewAttrs.getResourceId(R.styleable.EditorSearchView_evsv_search_view_text_cursor_drawable, DEFAULT_VALUE)
        if (textCursorDrawable != DEFAULT_VALUE) {
            setCursorDrawable(textCursorDrawable)
        }

        // The filter also applies to setText, so programmatic text and pastes are cut to this
        // length too.
        maxLength = searchViewAttrs.getInteger(R.styleable.EditorSearchView_evsv_search_view_max_length, 50)
        (findCachedView(R.id.editorSearchTextView) as EditText).filters = arrayOf(InputFilter.LengthFilter(maxLength))

        // All attributes must be read before this, because the array may not be used after
        // recycling.
        searchViewAttrs.recycle()

        // Setup listeners
        (findCachedView(R.id.editorSearchTextView) as EditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // The clear button is shown only while there is text to clear
                (findCachedView(R.id.clearSearch) as AppCompatImageButton).visibility =
                    if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })

        (findCachedView(R.id.editorSearchTextView) as EditText).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                (findCachedView(R.id.editorSearchCancelButton) as TextView).visibility =
                    if (hasFocus) View.VISIBLE else View.GONE
            }

        (findCachedView(R.id.clearSearch) as AppCompatImageButton).setOnClickListener {
            (findCachedView(R.id.editorSearchTextView) as EditText).setText("")
        }

        (findCachedView(R.id.editorSearchCancelButton) as TextView).setOnClickListener {
            (findCachedView(R.id.editorSearchTextView) as EditText).setText("")
        }
    }

    /**
     * Uses the public setter from Android Q on; older versions get the drawable id written into
     * TextView's private mCursorDrawableRes field through reflection.
     */
    private fun setCursorDrawable(drawableRes: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (findCachedView(R.id.editorSearchTextView) as EditText).setTextCursorDrawable(drawableRes)
        } else {
            // runCatching swallows any reflection failure, which leaves the default cursor in
            // place.
            runCatching {
                val cursorDrawableRes = TextView::class.java.getDeclaredField("mCursorDrawableRes").apply {
                    isAccessible = true
                }

                cursorDrawableRes.set((findCachedView(R.id.editorSearchTextView) as EditText), drawableRes)
            }
        }
    }

    /**
     * Returns the inner field's listener, which at first is the one from init that shows and hides
     * the cancel button.
     */
    override fun getOnFocusChangeListener() = (findCachedView(R.id.editorSearchTextView) as EditText).onFocusChangeListener

    fun getText() = (findCachedView(R.id.editorSearchTextView) as EditText).text?.toString() ?: ""

    /**
     * getOrPut stores only non-null results: when findViewById yields null, the non-local return
     * exits with null before anything is put.
     */
    fun findCachedView(id: Int): View? = viewCache.getOrPut(id) {
        findViewById(id) ?: return null
    }

    override fun onCreateContextMenu(menu: ContextMenu?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The paste item is added only when the first clipboard item turns into non-empty text.
        clipboard.primaryClip?.getItemAt(0)?.coerceToText(context)?.takeIf { it.isNotEmpty() }?.also { clipboardText ->
            menu?.add(Menu.NONE, R.id.paste, Menu.NONE, context.getString(com.fenriro.sdk.core.ui.R.string.idt_paste))
                ?.setOnMenuItemClickListener {
                    (findCachedView(R.id.editorSearchTextView) as EditText).apply {
                        (text?.length ?: 0).let { max(min(it, maxLength - clipboardText.length), 0) }.also { selection ->
                            setText(text.take(selection).toString() + clipboardText + text.drop(selection))
                            // Example with maxLength 50, current length 45 and an 11-character
                            // clip: the insertion index is max(min(45, 39), 0) = 39, the
                            // 56-character result is cut to 50 by the filter, and the cursor lands
                            // at min(50, 50) = 50. A clip longer than maxLength gives index 0.
                            setSelection(min(selection + clipboardText.length, length()))
                        }
                    }
                    // Returning true marks the click as handled.
                    true
                }
        }
    }

    /**
     * When deactivated, the container cannot take focus and the field gets TYPE_NULL, so the input
     * method runs in its limited key-event mode; activating restores plain text input. The field's
     * own focusability is not changed here.
     */
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        if (activated) {
            isFocusable = true
            isFocusableInTouchMode = true
            (findCachedView(R.id.editorSearchTextView) as EditText).inputType = InputType.TYPE_CLASS_TEXT
        } else {
            isFocusable = false
            isFocusableInTouchMode = false
            (findCachedView(R.id.editorSearchTextView) as EditText).inputType = InputType.TYPE_NULL
        }
    }

    /** findCachedView and the text's max length under the first commit's names (SearchClickListener, SearchMenuItemListener). */
    fun n(id: Int) = findCachedView(id)

    val k0 get() = maxLength

    fun setHint(hint: String) {
        (findCachedView(R.id.editorSearchTextView) as EditText).hint = hint
    }

    /**
     * Replaces any editor action listener on the field. Only IME_ACTION_DONE runs the callback and
     * is consumed; other actions return false, so their default handling runs.
     */
    fun setOnDoneActionListener(listener: () -> Unit) {
        (findCachedView(R.id.editorSearchTextView) as EditText).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                listener.invoke()
                true
            } else {
                false
            }
        }
    }

    /**
     * This replaces the listener set in init on the inner field, so after this call the cancel
     * button no longer follows focus unless the new listener does that itself.
     */
    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        (findCachedView(R.id.editorSearchTextView) as EditText).onFocusChangeListener = l
    }

    /**
     * Example with maxLength 50 and a 60-character string: the field keeps 50 characters and the
     * cursor goes to min(60, 50) = 50, which is a valid end position.
     */
    fun setText(text: String) {
        (findCachedView(R.id.editorSearchTextView) as EditText).setText(text)
        // The length filter may have shortened the text
        (findCachedView(R.id.editorSearchTextView) as EditText).setSelection(
            min(text.length, (findCachedView(R.id.editorSearchTextView) as EditText).length())
        )
    }
}
