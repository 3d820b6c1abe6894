/*
 * Builds a search bar by inflating a layout into a ConstraintLayout and wiring up its text field,
 * clear icon and cancel button. Styled attributes set the search icon, background tint and cursor
 * drawable once, during construction. Typing toggles the clear icon, which empties the text when
 * tapped. The cancel button forwards to a listener that is looked up at click time, so the owner
 * can set it after construction. Focus listeners, the hint, activation and the done action are
 * delegated to the inner text field, and the view's context menu offers a paste item whenever the
 * clipboard holds text.
 */
package com.fenriro.sdk.audiobrowser.ui.musiclibrary.widget

import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.fenriro.sdk.audiobrowser.R
import com.fenriro.sdk.audiobrowser.databinding.ViewMusicLibrarySearchBarBinding as SearchBarBinding
import extensions.setOnClickAction

/**
 * The third argument to the superclass is the default style attribute; 0 means no theme attribute
 * supplies default styling.
 */
internal class MusicLibrarySearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, DEFAULT_FLAGS) {

    private val binding: SearchBarBinding

    /**
     * The cancel click reads this field each time, so it always calls the most recently set
     * listener, and does nothing while the field is null.
     */
    private var cancelButtonListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_music_library_search_bar, this)

        // bind must come after inflate, because it looks up the child views that the inflation has
        // just added to this view.
        binding = SearchBarBinding.bind(this)

        // Missing attributes fall back to no search icon and no background tint.
        context.obtainStyledAttributes(attrs, R.styleable.EditorSearchView).apply {
            val searchIconId = getResourceId(R.styleable.EditorSearchView_searchIcon, 0)
            binding.editorSearchTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(searchIconId, 0, 0, 0)

            val backgroundColorAccent: ColorStateList? = getColorStateList(R.styleable.EditorSearchView_backgroundColorAccent)
            binding.editorSearchTextView.backgroundTintList = backgroundColorAccent

            // The cursor drawable is changed only when the attribute is present, since a resource
            // id of 0 names no drawable.
            getResourceId(R.styleable.EditorSearchView_colorCursor, 0)
                .takeIf { colorResId -> colorResId != 0 }
                ?.let(::setCursorDrawable)

            // recycle hands the typed array back for reuse, so it must come after the last
            // attribute read.
            recycle()
        }

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the field holds at least one character; for
                // example, deleting the last letter hides it.
                val isTextNotEmpty = !s.isNullOrEmpty()

                binding.iconView.isVisible = isTextNotEmpty
            }
        }

        val searchMenuItemListener = View.OnClickListener {
            // This goes through the text setter, so the cursor moves to position 0 and the text
            // watcher then hides the clear icon.
            text = ""
        }

        // The lambda reads cancelButtonListener when clicked, not when it is created, so a
        // listener set after init still runs.
        val cancelButtonClickListener: () -> Unit = {
            cancelButtonListener?.invoke()
        }

        binding.editorSearchTextView.addTextChangedListener(textWatcher)
        binding.iconView.setOnClickListener(searchMenuItemListener)
        setOnClickAction(binding.editorSearchCancelButton, cancelButtonClickListener)
    }

    /**
     * The getter reads an empty string when the field's text is null. The setter puts the cursor
     * at the end; for example, setting "rock" places the selection at 4.
     */
    var text: String
        get() = binding.editorSearchTextView.text?.toString() ?: ""
        set(value) {
            binding.editorSearchTextView.setText(value)
            binding.editorSearchTextView.setSelection(value.length)
        }

    /**
     * Focus belongs to the inner text field, so the container's focus-listener property is
     * redirected there. The getter and setter are overridden as a pair so that they stay
     * consistent.
     */
    override fun getOnFocusChangeListener(): OnFocusChangeListener? {
        return binding.editorSearchTextView.onFocusChangeListener
    }

    override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener?) {
        binding.editorSearchTextView.onFocusChangeListener = onFocusChangeListener
    }

    /**
     * Deactivating makes the container unfocusable and sets the field's input type to none, so no
     * text keyboard is requested for it. Activating restores plain text input.
     */
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)

        isFocusable = activated
        isFocusableInTouchMode = activated
        binding.editorSearchTextView.inputType = if (activated) {
            InputType.TYPE_CLASS_TEXT
        } else {
            InputType.TYPE_NULL
        }
    }

    /**
     * Returns the inner field itself, so callers can change it beyond what this class wraps.
     */
    fun getEditText() = binding.editorSearchTextView

    fun setHint(hint: String) {
        binding.editorSearchTextView.setHint(hint)
    }

    fun setCancelButtonVisibility(isVisible: Boolean) {
        binding.editorSearchCancelButton.isVisible = isVisible
    }

    /** The cancel listener as app.ui.callbacks.DispatchLambda kind 0 (the clear click) reads it. */
    val l0: (() -> Unit)? get() = cancelButtonListener

    fun setCancelButtonClickListener(cancelButtonListener: () -> Unit) {
        this.cancelButtonListener = cancelButtonListener
    }

    /**
     * This replaces any earlier editor action listener on the field. Only IME_ACTION_DONE is
     * consumed; returning false for other actions leaves them to the default handling.
     */
    fun setOnDoneActionListener(onDoneAction: () -> Unit) {
        binding.editorSearchTextView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onDoneAction()
                true
            } else {
                false
            }
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu?) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the first clip item is used, converted to text. A missing clip or an empty item
        // leaves the menu without a paste entry.
        val copiedText: CharSequence? = clipboardManager.primaryClip?.getItemAt(0)?.coerceToText(context)
        if (copiedText.isNullOrEmpty()) {
            return
        }

        menu?.apply {
            val menuItem: MenuItem? = add(0, R.id.paste, 0, context.getString(R.string.effector_edit_menu_paste))

            menuItem?.setOnMenuItemClickListener {
                // The clipboard text is captured when the menu is built, so pasting inserts that
                // snapshot and replaces the whole field through the text setter.
                text = copiedText.toString()
                true
            }
        }
    }

    /**
     * From Android Q onward the public setter is used. On older versions the reflective write runs
     * inside runCatching, so if the field is missing or inaccessible the default cursor stays.
     */
    private fun setCursorDrawable(@DrawableRes cursorDrawableResId: Int) {
        val cursorDrawableRes = cursorDrawableResId
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.editorSearchTextView.setTextCursorDrawable(cursorDrawableRes)
        } else {
            // Older platforms have no public setter, so the private field is set via reflection.
            runCatching {
                val getFieldId = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                getFieldId.isAccessible = true
                getFieldId.set(binding.editorSearchTextView, cursorDrawableRes)
            }
        }
    }

    companion object {
        /**
         * This is passed as the default style attribute in the constructor.
         */
        const val DEFAULT_FLAGS = 0

        /** The class's static as the first commit's listeners read it before their body (`app.ui.callbacks`). */
        @JvmField val m0 = DEFAULT_FLAGS
    }
}
