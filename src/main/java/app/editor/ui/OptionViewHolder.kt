/*
 * Binds rows for several lists with one holder class, taking the row kind from viewType and the
 * owning adapter from callbacks, both fixed by the constructor that built it. Most constructors
 * attach their click listeners once. bind then fills a draft row (2) or a text row (1) directly,
 * or hands a CheckableData to bindOption, which covers picture-in-picture options (0), aspect
 * ratios (3), transitions (4) and edit actions (5). Apart from the text row, which sets its
 * listener in bind, each fill tags the clickable view with the bound value, so listeners from
 * construction act on the current item after the row is recycled.
 */
package app.editor.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.editor5.SimpleEffectAdapter as ActionListAdapter
import app.album.PipViewState
import app.editor4.InterestTextParams
import colors.ColorResolver
import app.animation2.QuizAdapter
import app.audio.adapter.ActionClickListener
import app.captions2.TypedAdapter
import editor.text.TextClickListener as CancelClickListener
import app.dialog.ItemViewHolder
import app.coins.CoinsScreenKt.loadImageInto
import app.drafts.DraftClickHandler
import app.drafts.DraftsAdapter
import app.editor4.DateFormatter
import app.effects7.Draft
import app.util2.CommonUtils
import com.fenriro.sdk.core.ui.widget.RoundedImageView
import java.util.Date
import app.trimmer.ListItemAdapter as EditActionsAdapter
import app.editor4.EditAction
import app.effects7.CheckableData
import N0.IllegalStateSignal
import app.views.setViewClickListener
import views.setOnClick
import com.fenriro.sdk.core.ui.widget.BorderedImageView
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider
import com.fenriro.sdk.ve.data.EditorAspectSettings
import com.fenriro.sdk.ve.data.aspect.AspectSettings
import editor.text.TextClickListener

/**
 * The first commit's file (the action list's rows, viewType 1, are the interest suggestions of app.editor5.SimpleEffectAdapter, the first
 * commit's ActionListAdapter). One holder class serves several adapters. Each constructor fixes viewType and the adapter kept
 * in callbacks, and viewType decides how bind() reads its item.
 */
class OptionViewHolder : ItemViewHolder {
    /**
     * As a property initializer it runs after the super call and before each constructor body, so
     * constructors can already call findChildView.
     */
    val viewCache = LinkedHashMap<Int, View>()

    // Selects which kind of item this holder binds
    val viewType: Int
    /**
     * Holds the adapter given to the constructor; bind casts it to the adapter type matching
     * viewType, so any other pairing throws ClassCastException.
     */
    val callbacks: Any

    /**
     * The type argument is never read. Given an Int argument, Kotlin picks this overload over the
     * Any? one, giving viewType 3 (aspect ratios); the listener goes on the layout that bindOption
     * tags.
     */
    constructor(typedAdapter: TypedAdapter, rootView: View, type: Int) : super(rootView) {
        viewType = 3
        callbacks = typedAdapter
        val layout = findChildView(2131361937) as LinearLayout
        setViewClickListener(layout, TextClickListener(typedAdapter, 1))
    }

    /**
     * Picture-in-picture option rows; the listener sits on the layout whose tag bindOption sets to
     * the PipViewState.
     */
    constructor(typedAdapter: TypedAdapter, rootView: View) : super(rootView) {
        viewType = 0
        callbacks = typedAdapter
        val layout = findChildView(2131362989) as LinearLayout
        setViewClickListener(layout, CancelClickListener(typedAdapter, 10))
    }

    /**
     * Draft row (viewType 2). The thumbnail and the options button share one handler type, told
     * apart by codes 0 and 1. DraftClickHandler takes the clicked view (it reads the row's tag itself), so they are
     * set with setOnClick, not through setViewClickListener, which hands on the view's tag.
     */
    constructor(draftsAdapter: DraftsAdapter, rootView: View) : super(rootView) {
        viewType = 2
        callbacks = draftsAdapter
        val thumbnailImage = findChildView(2131362259) as RoundedImageView
        thumbnailImage.setOnClick(DraftClickHandler(this, draftsAdapter, 0))
        val optionsButton = findChildView(2131362261) as AppCompatImageView
        optionsButton.setOnClick(DraftClickHandler(this, draftsAdapter, 1))
    }

    /**
     * Edit action rows: the adapter's own clickHandler goes on the whole row, which bindOption
     * tags with the EditAction.
     */
    constructor(editActionsAdapter: EditActionsAdapter, rootView: View) : super(rootView) {
        viewType = 5
        callbacks = editActionsAdapter
        setViewClickListener(containerView, editActionsAdapter.clickHandler)
    }

    /**
     * The marker argument is never read; this overload gives viewType 4, transition rows, wired on
     * the layout later tagged with the provider.
     */
    constructor(typedAdapter: TypedAdapter, rootView: View, marker: Any?) : super(rootView) {
        viewType = 4
        callbacks = typedAdapter
        val layout = findChildView(2131363414) as LinearLayout
        setViewClickListener(layout, TextClickListener(typedAdapter, 2))
    }

    /**
     * Text rows attach no listener here; bind sets a new one on every call.
     */
    constructor(actionListAdapter: ActionListAdapter, rootView: View) : super(rootView) {
        viewType = 1
        callbacks = actionListAdapter
    }

    override fun bind(any: Any) {
        val rootView = itemView
        if (viewType == 2) {
            val draft = any as Draft
            val contrast = callbacks as DraftsAdapter
            val loader = contrast.imageLoader
            val slotImageView = findChildView(2131362259) as RoundedImageView
            val variantPreview = draft.preview
            // Loads the preview URI into the thumbnail, then rotates the view itself by the
            // preview's rotation angle in degrees.
            loadImageInto(loader, slotImageView, variantPreview.uri, null, 2131231548, null, null, 192)
            (findChildView(2131362259) as RoundedImageView).setRotation(variantPreview.rotation.angle.toFloat())
            val titleText = findChildView(2131362260) as TextView
            val nameFormatter = contrast.draftNameProvider as DateFormatter
            // The title is the creation time formatted by the adapter's DateFormatter; if
            // draftNameProvider is any other type the cast throws.
            var timerValue = nameFormatter.dateFormat.format(Date(draft.creationTimestampMs))
            val dayIndex = draft.sameDayIndex
            // Only a sameDayIndex above 1 adds a suffix, appended with no space: index 2 turns a
            // title T into T(2), while 0 or 1 leave it unchanged.
            if (dayIndex > 1) {
                timerValue = timerValue + "(" + dayIndex + ")"
            }
            titleText.setText(timerValue)
            val durationText = findChildView(2131362257) as TextView
            val durationMs = draft.durationMs
            // A zero or negative duration shows empty text, so a recycled row never keeps the
            // previous draft's duration.
            durationText.setText(if (durationMs > 0L) CommonUtils.formatLocalized(contrast.durationFormatter, durationMs) else "")
            // Reset on every bind so the handlers wired in the constructor see this draft, not the
            // one the recycled row showed before.
            rootView.setTag(draft)
            return
        }
        if (viewType == 1) {
            val bottomSheetActivityScreenshot = any as InterestTextParams
            // In text rows itemView is itself the text view; the cast fails for any other root.
            val intentId = itemView as AppCompatTextView
            val dialog4 = callbacks as ActionListAdapter
            intentId.setText(bottomSheetActivityScreenshot.text)
            // Index 0 is the left drawable; the row must have one, or the tint call below fails on
            // null.
            val icon = intentId.getCompoundDrawables().get(0)
            val titleBackground = rootView.getContext()
            val color = ColorResolver.resolve(titleBackground, 2131099843)
            // SRC_ATOP paints the resolved colour only over the drawable's opaque pixels, so its
            // shape is kept.
            icon.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
            // A fresh listener carrying this holder replaces the previous one on each bind.
            intentId.setOnClickListener(ActionClickListener(dialog4, 14, this))
            return
        }
        // Types 0, 3, 4 and 5 all end here; each expects a CheckableData whose data matches its
        // type.
        bindOption(any as CheckableData)
    }

    // Looks up a child view by id, caching it for later calls
    fun findChildView(i: Int): View? {
        // Every branch runs the same lookup, so the result does not depend on viewType: a cached
        // view is returned, otherwise containerView is searched and only a found view is cached,
        // so a miss returns null and is retried on the next call.
        if (viewType != 0) {
            if (viewType != 2) {
                if (viewType != 3) {
                    if (viewType != 4) {
                        var view = viewCache.get(Integer.valueOf(i))
                        if (view == null) {
                            view = containerView.findViewById(i)
                            if (view == null) {
                                return null
                            } else {
                                viewCache.put(Integer.valueOf(i), view)
                                return view
                            }
                        } else {
                            return view
                        }
                    } else {
                        var view = viewCache.get(Integer.valueOf(i))
                        if (view == null) {
                            view = containerView.findViewById(i)
                            if (view == null) {
                                return null
                            } else {
                                viewCache.put(Integer.valueOf(i), view)
                                return view
                            }
                        } else {
                            return view
                        }
                    }
                } else {
                    var view = viewCache.get(Integer.valueOf(i))
                    if (view == null) {
                        view = containerView.findViewById(i)
                        if (view == null) {
                            return null
                        } else {
                            viewCache.put(Integer.valueOf(i), view)
                            return view
                        }
                    } else {
                        return view
                    }
                }
            } else {
                var view = viewCache.get(Integer.valueOf(i))
                if (view == null) {
                    view = containerView.findViewById(i)
                    if (view == null) {
                        return null
                    } else {
                        viewCache.put(Integer.valueOf(i), view)
                        return view
                    }
                } else {
                    return view
                }
            }
        } else {
            var view = viewCache.get(Integer.valueOf(i))
            if (view == null) {
                view = containerView.findViewById(i)
                if (view == null) {
                    return null
                } else {
                    viewCache.put(Integer.valueOf(i), view)
                    return view
                }
            } else {
                return view
            }
        }
    }

    /**
     * item.checked drives the selected look in every branch (activated, selected or a drawn
     * border), and data is cast to the type that branch expects.
     */
    fun bindOption(item: CheckableData) {
        val data = item.data
        if (viewType != 0) {
            if (viewType != 3) {
                if (viewType != 4) {
                    // Edit action rows (type 5): the whole container shows the checked state.
                    containerView.setActivated(item.checked)
                    val titleIcon = findChildView(2131363429) as ImageView
                    var resource = (data as EditAction).iconResId
                    titleIcon.setImageResource(resource)
                    var animationState = findChildView(2131363430) as AppCompatTextView
                    val text = containerView.getContext().getString((data as EditAction).nameResId)
                    animationState.setText(text)
                    // Tagging containerView gives the clickHandler attached in the constructor
                    // this EditAction.
                    containerView.setTag(data)
                } else {
                    // Transition rows (type 4).
                    val provider = data as TransitionEffectProvider
                    var animationState = findChildView(2131363412) as FrameLayout
                    animationState.setActivated(item.checked)
                    var view = findChildView(2131363411) as AppCompatImageView
                    view.setImageResource(provider.thumbRes)
                    var view2 = findChildView(2131363413) as TextView
                    var visibility = 0
                    // 0 is View.VISIBLE and 8 is View.GONE: a titleRes of 0 marks a transition
                    // without a title, which hides the label and skips setText.
                    view2.setVisibility(if (provider.titleRes != 0) visibility else 8)
                    (findChildView(2131363413) as TextView).setActivated(item.checked)
                    if (provider.titleRes != 0) {
                        (findChildView(2131363413) as TextView).setText(provider.titleRes)
                    }
                    (findChildView(2131363414) as LinearLayout).setTag(provider)
                }
            } else {
                // Aspect ratio rows (type 3): the label is always hidden and the border marks the
                // checked option.
                val aspectSettings = data as AspectSettings
                val view: BorderedImageView = findChildView(2131361936) as BorderedImageView
                val checked = item.checked
                view.drawBorder = checked
                (findChildView(2131361936) as BorderedImageView).setActivated(checked)
                var view2 = findChildView(2131361935) as TextView
                view2.setVisibility(8)
                // Only EditorAspectSettings changes the icon; other AspectSettings keep whatever
                // image the view already holds.
                if (aspectSettings is EditorAspectSettings) {
                    var animationState = findChildView(2131361936) as BorderedImageView
                    val resource: Int
                    var s = aspectSettings
                    val settings = s as EditorAspectSettings
                    if (settings is EditorAspectSettings.Original) {
                        resource = 2131231887
                    } else if (settings is EditorAspectSettings.Free) {
                        resource = 2131231890
                    } else if (settings is EditorAspectSettings._16_9) {
                        resource = 2131231875
                    } else if (settings is EditorAspectSettings._4_3) {
                        resource = 2131231878
                    } else if (settings is EditorAspectSettings._4_5) {
                        resource = 2131231881
                    } else if (settings is EditorAspectSettings._9_16) {
                        resource = 2131231884
                    } else {
                        // Any EditorAspectSettings subtype not listed above throws
                        // IllegalStateSignal, so each new subtype needs its own branch here.
                        throw IllegalStateSignal(0)
                    }
                    animationState.setImageResource(resource)
                }
                (findChildView(2131361937) as LinearLayout).setTag(aspectSettings)
            }
        } else {
            // Picture-in-picture rows (type 0): the border and the label's selected state both
            // follow checked, and the label text comes from styleRes.
            val d = data as PipViewState
            val view = findChildView(2131362988) as BorderedImageView
            val checked = item.checked
            view.drawBorder = checked
            (findChildView(2131362988) as BorderedImageView).setImageResource(d.iconRes)
            var animationState = findChildView(2131362987) as TextView
            animationState.setSelected(checked)
            animationState = findChildView(2131362987) as TextView
            animationState.setText(d.styleRes)
            (findChildView(2131362989) as LinearLayout).setTag(d)
        }
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }
}
