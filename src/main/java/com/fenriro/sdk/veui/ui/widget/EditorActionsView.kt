/*
 * Builds the editor's strip of main action buttons from an inflated layout and lets callers hide
 * single actions. The constructor gives each button its state icons, mostly from XML attributes.
 * It sets a guideline's begin offset from the editor theme's action-bar height plus a base
 * spacing, and chooses centred or start-aligned placement of the strip from the theme's
 * veEditorActionsGravity value. All child lookups go through findViewCached, which keeps
 * findViewById results in viewCache, so init and the setSupports toggles work on the same view
 * references. The toggles only switch one button between VISIBLE and GONE and may be called in any
 * order after construction.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import app.ui.editor.ViewAnchor
import app.ui.editor.ViewAnchorCompanion
import app.ui3.getLayoutInflater
import app.ui3.resolveThemeResourceId
import com.fenriro.sdk.core.ui.widget.TitledImageView
import com.fenriro.sdk.veui.R

/**
 * Editor's container view with editor main actions available.
 * This view supports selective option hiding.
 *
 * @see setSupportsMusicMixer
 * @see setSupportsVisualEffects
 * @see setSupportsMaskEffects
 * @see setSupportsBlurEffects
 * @see setSupportsColorEffects
 * @see setSupportsAutoCut
 * @see setSupportsTextOnVideo
 */
class EditorActionsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Maps view ids to child views found by findViewCached; entries are only added, never removed,
     * so each id keeps the first view found for it.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    init {
        // Inflating into this must come first: every findViewCached call below depends on the
        // children it adds, and an id missing from the layout makes the !! throw
        // NullPointerException.
        context.getLayoutInflater().inflate(R.layout.bui_view_editor_actions, this)
        // Fallback drawable for every icon attribute the XML leaves unset.
        val defaultIcon = R.drawable.bui_transparent_icon

        val attributeSet =
            context.obtainStyledAttributes(attrs, R.styleable.EditorActionsView)

        // Each button gets a normal icon and a red-dot icon from its pair of attributes; the third
        // argument is an extra drawable passed for some buttons and null for the rest.
        findViewCached<TitledImageView>(R.id.editorLutsEffectsBtn)!!.apply {
            setStateIcons(
                attributeSet.getResourceId(R.styleable.EditorActionsView_colorEffectsIcon, defaultIcon),
                attributeSet.getResourceId(R.styleable.EditorActionsView_colorEffectsRedDotIcon, defaultIcon),
                null,
            )
        }

        findViewCached<TitledImageView>(R.id.editorVisualEffectsBtn)!!.apply {
            setStateIcons(
                attributeSet.getResourceId(R.styleable.EditorActionsView_visualEffectsIcon, defaultIcon),
                attributeSet.getResourceId(R.styleable.EditorActionsView_visualEffectsRedDotIcon, defaultIcon),
                null,
            )
        }

        findViewCached<TitledImageView>(R.id.editorTimeEffectsBtn)!!.apply {
            setStateIcons(
                attributeSet.getResourceId(R.styleable.EditorActionsView_timeEffectsIcon, defaultIcon),
                attributeSet.getResourceId(R.styleable.EditorActionsView_timeEffectsRedDotIcon, defaultIcon),
                R.drawable.bui_ic_pro_promo,
            )
        }

        findViewCached<TitledImageView>(R.id.editorMusicBtn)!!.apply {
            setStateIcons(
                attributeSet.getResourceId(R.styleable.EditorActionsView_musicIcon, defaultIcon),
                attributeSet.getResourceId(R.styleable.EditorActionsView_musicRedDotIcon, defaultIcon),
                R.drawable.bui_ic_music_onboarding_dialog,
            )
        }

        findViewCached<TitledImageView>(R.id.editorTextBtn)!!.apply {
            setStateIcons(
                attributeSet.getResourceId(R.styleable.EditorActionsView_textOnVideoIcon, defaultIcon),
                attributeSet.getResourceId(R.styleable.EditorActionsView_textOnVideoRedDotIcon, defaultIcon),
                null,
            )
        }

        // The watermark button is the one button whose icons come from fixed drawables rather than
        // from attributes, so XML cannot restyle it.
        findViewCached<TitledImageView>(R.id.btn_editor_action_watermark)!!.apply {
            setStateIcons(
                R.drawable.ic_editor_action_watermark,
                R.drawable.ic_editor_action_watermark_remove,
                R.drawable.ic_editor_action_watermark_badge,
            )
        }

        findViewCached<TitledImageView>(R.id.editorStickersBtn)!!.apply {
            setStateIcons(
                attributeSet.getResourceId(R.styleable.EditorActionsView_stickersIcon, defaultIcon),
                attributeSet.getResourceId(R.styleable.EditorActionsView_stickersRedDotIcon, defaultIcon),
                null,
            )
        }

        findViewCached<TitledImageView>(R.id.editorInteractionsBtn)!!.apply {
            setStateIcons(
                attributeSet.getResourceId(R.styleable.EditorActionsView_interactionsIcon, defaultIcon),
                attributeSet.getResourceId(R.styleable.EditorActionsView_interactionsRedDotIcon, defaultIcon),
                null,
            )
        }

        findViewCached<TitledImageView>(R.id.editorMaskEffectsBtn)!!.apply {
            setStateIcons(
                attributeSet.getResourceId(R.styleable.EditorActionsView_maskEffectsIcon, defaultIcon),
                attributeSet.getResourceId(R.styleable.EditorActionsView_maskEffectsRedDotIcon, defaultIcon),
                null,
            )
        }

        findViewCached<TitledImageView>(R.id.editorBlurEffectsBtn)!!.apply {
            setStateIcons(
                attributeSet.getResourceId(R.styleable.EditorActionsView_blurEffectsIcon, defaultIcon),
                attributeSet.getResourceId(R.styleable.EditorActionsView_blurEffectsRedDotIcon, defaultIcon),
                null,
            )
        }

        findViewCached<TitledImageView>(R.id.editorAutoCutBtn)!!.apply {
            setStateIcons(
                attributeSet.getResourceId(R.styleable.EditorActionsView_autoCutIcon, defaultIcon),
                attributeSet.getResourceId(R.styleable.EditorActionsView_autoCutRedDotIcon, defaultIcon),
                null,
            )
        }

        // The constraint changes below connect the actions strip to this guideline, so its begin
        // offset moves the strip with it.
        val rootView = findViewCached<Guideline>(R.id.editor_root_view)!!

        // Fallback height used when the editor theme does not define actionBarSize.
        val topSize = resources.getDimensionPixelSize(R.dimen.bui_top_bottom_bar_min_height)
        val themeId = context.resolveThemeResourceId(R.attr.veEditorStyle)
        val typedValue = TypedValue()
        // The action-bar size is read through a wrapper themed with the style referenced by
        // veEditorStyle, so the editor theme can override the host's value.
        val wrapper = ContextThemeWrapper(context, themeId)
        wrapper.theme.resolveAttribute(R.attr.actionBarSize, typedValue, true)
        val a = wrapper.obtainStyledAttributes(intArrayOf(R.attr.actionBarSize))
        val toolbarHeight = a.getDimensionPixelSize(0, topSize)
        // Recycled right after its single read, since a TypedArray must not be used after recycle.
        a.recycle()

        val baseSpaceSize = resources.getDimensionPixelSize(R.dimen.bui_base_space)
        // Half the toolbar height plus base spacing, with integer division: a 147 px toolbar and
        // 24 px spacing give 73 + 24 = 97 px.
        val gap = toolbarHeight / 2 + baseSpaceSize
        rootView.setGuidelineBegin(gap)

        val cached = findViewCached<LinearLayout>(R.id.editor_actions_background)!!
        val defaultAnchorId = ViewAnchor.NONE.id
        val gravityArray = ContextThemeWrapper(context, context.resolveThemeResourceId(R.attr.veEditorStyle))
            .obtainStyledAttributes(intArrayOf(R.attr.veEditorActionsGravity))
        // Read as an int and mapped to a ViewAnchor; when the theme lacks the attribute the NONE
        // id is used, which takes the else branch below.
        val anchorId = gravityArray.getInt(0, defaultAnchorId)
        gravityArray.recycle()
        val anchor = ViewAnchorCompanion.findById(anchorId)

        // Only BOTTOM centres the strip and ties both its start and end to the guideline; any
        // other result, NONE included, start-aligns it and ties only its start edge.
        when (anchor) {
            ViewAnchor.BOTTOM -> {
                cached.setGravity(Gravity.CENTER)
                // Cloning copies the constraints already on the inflated children, so connect
                // changes just the named edges and applyTo writes the merged set back.
                val set = ConstraintSet()
                set.clone(this)
                set.connect(
                    findViewCached<LinearLayout>(R.id.editor_actions_background)!!.id,
                    ConstraintSet.END,
                    rootView.id,
                    ConstraintSet.END
                )
                set.connect(
                    findViewCached<LinearLayout>(R.id.editor_actions_background)!!.id,
                    ConstraintSet.START,
                    rootView.id,
                    ConstraintSet.START
                )
                set.applyTo(this)
            }
            else -> {
                cached.setGravity(Gravity.START)
                val set = ConstraintSet()
                set.clone(this)
                set.connect(
                    findViewCached<LinearLayout>(R.id.editor_actions_background)!!.id,
                    ConstraintSet.START,
                    rootView.id,
                    ConstraintSet.START
                )
                set.applyTo(this)
            }
        }
        // Recycled only at the end, after the last icon attribute was read above.
        attributeSet.recycle()
    }

    /**
     * GONE, unlike INVISIBLE, frees the button's space so the remaining actions lay out without a
     * gap; each setSupports method toggles one button this way.
     */
    fun setSupportsMusicMixer(supportsMusicMixer: Boolean) {
        findViewCached<View>(R.id.editorMusicBtn)!!.visibility =
            if (supportsMusicMixer) View.VISIBLE else View.GONE
    }

    fun setSupportsVisualEffects(supportsVisualEffects: Boolean) {
        findViewCached<View>(R.id.editorVisualEffectsBtn)!!.visibility =
            if (supportsVisualEffects) View.VISIBLE else View.GONE
    }

    fun setSupportsMaskEffects(supportsMaskEffects: Boolean) {
        findViewCached<View>(R.id.editorMaskEffectsBtn)!!.visibility =
            if (supportsMaskEffects) View.VISIBLE else View.GONE
    }

    fun setSupportsBlurEffects(supportsBlurEffects: Boolean) {
        findViewCached<View>(R.id.editorBlurEffectsBtn)!!.visibility =
            if (supportsBlurEffects) View.VISIBLE else View.GONE
    }

    fun setSupportsColorEffects(supportsColorEffects: Boolean) {
        findViewCached<View>(R.id.editorLutsEffectsBtn)!!.visibility =
            if (supportsColorEffects) View.VISIBLE else View.GONE
    }

    fun setSupportsAutoCut(supportsAutoCut: Boolean) {
        findViewCached<View>(R.id.editorAutoCutBtn)!!.visibility =
            if (supportsAutoCut) View.VISIBLE else View.GONE
    }

    fun setSupportsTextOnVideo(supportsTextOnVideo: Boolean) {
        findViewCached<View>(R.id.editorTextBtn)!!.visibility =
            if (supportsTextOnVideo) View.VISIBLE else View.GONE
    }

    fun setSupportsStickers(supportsStickers: Boolean) {
        findViewCached<View>(R.id.editorStickersBtn)!!.visibility =
            if (supportsStickers) View.VISIBLE else View.GONE
    }

    fun setSupportsInteractions(supportsInteractions: Boolean) {
        findViewCached<View>(R.id.editorInteractionsBtn)!!.visibility =
            if (supportsInteractions) View.VISIBLE else View.GONE
    }

    fun setSupportsTimeEffects(supportsTimeEffects: Boolean) {
        findViewCached<View>(R.id.editorTimeEffectsBtn)!!.visibility =
            if (supportsTimeEffects) View.VISIBLE else View.GONE
    }

    fun setSupportsConfigView(supportsConfigView: Boolean) {
        // editorViewConfigBtn gets no icons in init; this toggle is the only code in the class
        // that changes it.
        findViewCached<View>(R.id.editorViewConfigBtn)!!.visibility =
            if (supportsConfigView) View.VISIBLE else View.GONE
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
        // The cast is unchecked because T is erased, so asking for the wrong type does not fail
        // here but with a ClassCastException where the caller uses the result.
        return view as T?
    }
}
