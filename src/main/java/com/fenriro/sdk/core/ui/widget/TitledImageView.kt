/*
 * Builds a compound view that holds an image and a text container with a title and a subtitle, and
 * configures both from XML attributes in init. The resolved icon position sets the orientation and
 * the child order through updateChildOrder. It also controls title and subtitle visibility in
 * setDescription and setSubtitle, so it must be resolved before those are called. All child access
 * goes through findCachedView, which memoizes lookups by id. setStateIcons only stores state
 * icons; they appear when setActive or applyDisabledState is called.
 */
package com.fenriro.sdk.core.ui.widget

import com.fenriro.sdk.core.ui.R

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.ui.editor.ViewAnchor
import app.ui.editor.ViewAnchorCompanion

open class TitledImageView constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before init so it already exists when the init block first calls findCachedView,
     * because property initializers and init blocks run in declaration order.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    companion object {
        // updateChildOrder compares the child at this index with the text container to learn the
        // current order.
        const val DEFAULT_INDEX = 0
    }

    /**
     * These stay null until setStateIcons is called, and in that case setActive and
     * applyDisabledState only log an error.
     */
    private var activeIcon: Int? = null
    private var disabledIcon: Int? = null
    private var nonActiveIcon: Int? = null
    /**
     * NONE is kept unless the iconPosition attribute resolves to another anchor, and NONE hides
     * the title and the subtitle.
     */
    private var iconPosition: ViewAnchor = ViewAnchor.NONE
    private var subtitleAvailable = false
    private var descriptionDisabled = false

    init {
        orientation = VERTICAL

        // The ids looked up below come from this layout, so every later findCachedView cast
        // depends on this inflation.
        View.inflate(context, R.layout.titled_image_view_content, this)

        // Every attribute read happens inside this block, before recycle at its end.
        context.obtainStyledAttributes(attrs, R.styleable.TitledImageView)
            .run {
                descriptionDisabled = getBoolean(R.styleable.TitledImageView_titleDisabled, false)

                val defaultIcon = getDrawable(R.styleable.TitledImageView_android_src)

                // The view's own layout_width and layout_height are copied onto the inner image.
                // An absent attribute gives 0, and match_parent or wrap_content arrive as their
                // negative constants.
                val imageWidth = getLayoutDimension(R.styleable.TitledImageView_android_layout_width, 0)
                val imageHeight = getLayoutDimension(R.styleable.TitledImageView_android_layout_height, 0)
                val layoutParams = (findCachedView(R.id.titledImageImage) as PermanentImageView).layoutParams.apply {
                    width = imageWidth
                    height = imageHeight
                }

                (findCachedView(R.id.titledImageImage) as PermanentImageView).layoutParams = layoutParams
                defaultIcon?.let { (findCachedView(R.id.titledImageImage) as PermanentImageView).setImageDrawable(it) }

                (findCachedView(R.id.titledImageImage) as PermanentImageView).permanentState = descriptionDisabled

                // With titleDisabled set, a fixed play/pause accessibility description is used,
                // and setContentDescription(Int) then leaves it alone.
                if (descriptionDisabled) {
                    contentDescription = context.getString(R.string.accessibility_play_pause)
                }

                val paddingStart = getDimensionPixelSize(R.styleable.TitledImageView_android_paddingStart, 0)
                val paddingEnd = getDimensionPixelSize(R.styleable.TitledImageView_android_paddingEnd, 0)
                val positionIndex = getInt(R.styleable.TitledImageView_iconPosition, iconPosition.id)

                // Calculated position of content and icon
                iconPosition = ViewAnchorCompanion.findById(positionIndex)

                // Example with paddingStart 8 and paddingEnd 4: START and END give the text
                // container 8 px at its start or left and 4 px at its end or right, while BOTTOM
                // turns them into 8 px above and 4 px below.
                when (iconPosition) {
                    ViewAnchor.NONE -> Log.w("TitledImageView", "Unhandled state - $iconPosition")
                    ViewAnchor.START -> {
                        orientation = HORIZONTAL
                        // Passing true puts the text container before the icon.
                        updateChildOrder(true)
                        (findCachedView(R.id.titledImageTextContainer) as LinearLayout).setPadding(paddingStart, 0, paddingEnd, 0)
                        (findCachedView(R.id.titledImageImage) as PermanentImageView).updateLayoutParams<LinearLayout.LayoutParams> {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                    }
                    ViewAnchor.END -> {
                        orientation = HORIZONTAL
                        updateChildOrder(false)
                        (findCachedView(R.id.titledImageTextContainer) as LinearLayout).setPaddingRelative(paddingStart, 0, paddingEnd, 0)
                        (findCachedView(R.id.titledImageImage) as PermanentImageView).updateLayoutParams<LinearLayout.LayoutParams> {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                    }
                    ViewAnchor.BOTTOM -> {
                        orientation = VERTICAL
                        updateChildOrder(false)
                        (findCachedView(R.id.titledImageTextContainer) as LinearLayout).setPaddingRelative(0, paddingStart, 0, paddingEnd)
                    }
                }

                // This must run after iconPosition is resolved, since visibility depends on it. A
                // missing description becomes an empty string, which hides the title.
                setDescription(getString(R.styleable.TitledImageView_android_description).orEmpty())
                (findCachedView(R.id.titledImageText) as TextView).run {
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getDimensionPixelSize(R.styleable.TitledImageView_descriptionTextSize, 0).toFloat()
                    )
                    setTextColor(getColorStateList(R.styleable.TitledImageView_descriptionTextColor)
                            ?: ColorStateList.valueOf(Color.WHITE)
                            )

                    // A resource id of 0 means no font attribute was given, so the typeface is
                    // left unchanged.
                    getResourceId(R.styleable.TitledImageView_descriptionTextFont, 0)
                        .takeIf { it != 0 }
                        ?.let { typeface = ResourcesCompat.getFont(context, it) }

                    getBoolean(R.styleable.TitledImageView_descriptionTextShadow, false)
                        .takeIf { it }
                        ?.let {
                            setShadowLayer(2f, 1f, 1f, Color.parseColor("#4c000000"))
                        }

                    getBoolean(R.styleable.TitledImageView_descriptionTextMarquee, false)
                        .takeIf { it }
                        ?.let {
                            // Marquee needs single-line text, a repeat limit of -1 (unlimited) and
                            // a selected view, because the text does not scroll unless the view is
                            // selected.
                            setSingleLine()
                            ellipsize = TextUtils.TruncateAt.MARQUEE
                            marqueeRepeatLimit = -1
                            isHorizontalFadingEdgeEnabled = true
                            setFadingEdgeLength(16)
                            isSelected = true
                        }

                    val alignment = getInteger(R.styleable.TitledImageView_descriptionTextAlignment, View.TEXT_ALIGNMENT_INHERIT)
                    textAlignment = alignment
                }

                setSubtitle(getString(R.styleable.TitledImageView_android_subtitle).orEmpty())
                subtitleAvailable = getBoolean(R.styleable.TitledImageView_subtitleAvailable, false)
                (findCachedView(R.id.titledImageTextSubtitle) as TextView).run {
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getDimensionPixelSize(R.styleable.TitledImageView_subtitleTextSize, 0).toFloat()
                    )
                    setTextColor(getColorStateList(R.styleable.TitledImageView_subtitleTextColor)
                            ?: ColorStateList.valueOf(Color.WHITE)
                            )

                    getResourceId(R.styleable.TitledImageView_subtitleTextFont, 0)
                        .takeIf { it != 0 }
                        ?.let { typeface = ResourcesCompat.getFont(context, it) }

                    getBoolean(R.styleable.TitledImageView_subtitleTextShadow, false)
                        .takeIf { it }
                        ?.let {
                            setShadowLayer(2f, 1f, 1f, Color.parseColor("#4c000000"))
                        }

                    getBoolean(R.styleable.TitledImageView_subtitleTextMarquee, false)
                        .takeIf { it }
                        ?.let {
                            setSingleLine()
                            ellipsize = TextUtils.TruncateAt.MARQUEE
                            marqueeRepeatLimit = -1
                            isHorizontalFadingEdgeEnabled = true
                            setFadingEdgeLength(16)
                            isSelected = true
                        }
                }
                recycle()
            }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Returns the cached view if there is one; otherwise it searches the hierarchy and caches a
     * hit. A miss returns null and is not cached, so the next call searches again. Callers cast
     * the result with a non-null as, so each id they pass must exist in the inflated layout.
     */
    open fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    /**
     * Apply disabled state
     */
    fun applyDisabledState() {
        // setStateIcons must first supply a non-null disabled id; otherwise an error is logged and
        // the image stays as it is.
        disabledIcon?.let {
            (findCachedView(R.id.titledImageImage) as PermanentImageView).setImageResource(it)
        } ?: Log.e("TitledImageView", "disabledStateIcon not found")

        // setActive reverses this by re-enabling the view and switching the title to the accent
        // color.
        isEnabled = false
        (findCachedView(R.id.titledImageText) as TextView).setTextColor(ContextCompat.getColor(context, R.color.base_grey))
    }

    /**
     * Set resource id icon for each view state
     */
    fun setStateIcons(nonActiveState: Int, activeState: Int, disabledState: Int?) {
        nonActiveIcon = nonActiveState
        activeIcon = activeState
        disabledIcon = disabledState
    }

    /**
     * With ViewAnchor.START the content goes before the icon.
     * Otherwise the icon goes first, then the content.
     */
    fun updateChildOrder(startState: Boolean) {
        val contentReference = findCachedView(R.id.titledImageTextContainer)
        // Reorders only when the first child does not match the wanted order: for true the text
        // container must be first, and for false it must not be.
        if (startState && getChildAt(DEFAULT_INDEX) != contentReference || !startState && getChildAt(DEFAULT_INDEX) == contentReference) {
            // Removing each child from the end and appending it reverses the order. With [image,
            // text], i=1 gives [image, text] and i=0 gives [text, image].
            for (i in childCount - 1 downTo 0) {
                val view = getChildAt(i).also { removeViewAt(i) }
                addView(view)
            }
        }
    }

    val description: CharSequence
        get() = (findCachedView(R.id.titledImageText) as TextView).text

    val imageView: ImageView get() = (findCachedView(R.id.titledImageImage) as PermanentImageView)

    /** Written from EditorOverlayView's buttons: a tap on this view runs the action with it. */
    fun setClickAction(action: (View) -> Any?) {
        // The clicked view, which is this one, is passed to the action, and the action's return
        // value is discarded.
        setOnClickListener { action(it) }
    }

    fun setActive(isActive: Boolean) {
        isEnabled = true
        isActivated = isActive
        (findCachedView(R.id.titledImageText) as TextView).setTextColor(ContextCompat.getColor(context, R.color.base_accent))
        // Chooses the active or non-active icon stored by setStateIcons; if that icon is missing,
        // an error is logged and the image is left unchanged.
        if (isActive) {
            activeIcon?.let {
                (findCachedView(R.id.titledImageImage) as PermanentImageView).setImageResource(it)
            } ?: Log.e("TitledImageView", "activeStateIcon not found")
        } else {
            nonActiveIcon?.let {
                (findCachedView(R.id.titledImageImage) as PermanentImageView).setImageResource(it)
            } ?: Log.e("TitledImageView", "nonActiveStateIcon not found")
        }
    }

    fun setContentDescription(descResId: Int) {
        // Ignored while titleDisabled is set, which keeps the description assigned in init.
        if (!descriptionDisabled) {
            setContentDescription(context.getString(descResId))
        }
    }

    /**
     * Toggles the whole container, title and subtitle together, separately from the per-text
     * visibility that setDescription and setSubtitle set.
     */
    fun setDescriptionVisibility(isVisible: Boolean) {
        (findCachedView(R.id.titledImageTextContainer) as LinearLayout).isVisible = isVisible
    }

    fun setDescription(descriptionText: String) {
        (findCachedView(R.id.titledImageText) as TextView).run {
            // Example: with iconPosition NONE, "Play" is stored but stays hidden; with START, an
            // empty string hides the title.
            isVisible = iconPosition != ViewAnchor.NONE && descriptionText.isNotEmpty()
            text = descriptionText
        }
    }

    fun setDescriptionGravity(gravity: Int) {
        (findCachedView(R.id.titledImageTextContainer) as LinearLayout).gravity = gravity
    }

    fun setImageResource(resId: Int) {
        (findCachedView(R.id.titledImageImage) as PermanentImageView).setImageResource(resId)
    }

    fun setImageBackgroundResource(resId: Int) {
        (findCachedView(R.id.titledImageImage) as PermanentImageView).setBackgroundResource(resId)

    }

    fun setSubtitle(subtitleText: String) {
        (findCachedView(R.id.titledImageTextSubtitle) as TextView).run {
            isVisible = iconPosition != ViewAnchor.NONE && subtitleText.isNotEmpty()
            text = subtitleText
        }
    }

    /**
     * This flag is also set from the subtitleAvailable attribute in init and is returned by
     * getSubtitleAvailable.
     */
    fun setSubtitleAvailable(boolean: Boolean) {
        subtitleAvailable = boolean
    }

    fun getSubtitleAvailable(): Boolean {
        return subtitleAvailable
    }
}
