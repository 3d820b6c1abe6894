/*
 * Applies editor state changes and button clicks to the object-effect editor fragment, choosing
 * the reaction by kind. Kind 0 turns preset actions into view model calls. Kinds 1 to 4 push the
 * viewport, play state, playback position and thumbnail metadata into views. Kind 5 spreads an
 * effect list across the timeline, the board and the adapter. Kind 6 applies the selected effect,
 * and the remaining kind sets the adapter's toggle state. Views are reached through the fragment's
 * findViewCached, and the adapter comes from its adapterLazy, so this handler holds no view state
 * of its own.
 */
package app.calrolia;

import androidx.appcompat.widget.AppCompatImageView;

import app.effects5.BaseObjectEffect;
import app.effects5.BlurEffect;
import app.preset.AltPreset;
import app.preset.DefaultPreset;
import app.preset.LargePreset;
import app.sticker.flow.EffectsAdapter;
import app.timeline.editor.TimelineAction;
import app.timeline.editor.TimelineEffectEditorActionButton;
import app.gl.ScreenViewport;

import com.fenriro.sdk.veui.ui.PlaybackControllerView;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * One callback per kind. Each branch takes the emitted value and returns Unit.INSTANCE. The cast at the
 * top of each branch fixes the type obj must have, and a wrong type throws ClassCastException.
 */
public final class TimelineStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Chooses the branch in invoke. Kinds 0 to 6 have their own cases, and every other value goes
     * to default.
     */
    public final int kind;
    /**
     * Fragment whose views, view model and adapter every branch reads.
     */
    public final ObjectEffectEditorFragment editor;


    public TimelineStateHandler(ObjectEffectEditorFragment objectEffectEditorFragment, int kind) {
        // Arity 1 for the Kotlin Lambda base, matching invoke(Object).
        super(1);
        this.kind = kind;
        this.editor = objectEffectEditorFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean isSelected;
        switch (this.kind) {
            case 0:
                TimelineAction instantAction = (TimelineAction) obj;
                eg.c_2.E(instantAction, "it");
                // Presets are checked in order, and an action that matches none does nothing. Both
                // blur presets add an effect only when validate returns true. LargePreset deletes
                // the selected effect without that check.
                if (instantAction instanceof DefaultPreset) {
                    int editorType = ObjectEffectEditorFragment.editorType;
                    CalroLiaViewModel viewModel = this.editor.getViewModel();
                    if (viewModel.validate()) {
                        viewModel.addBlurEffect(com.fenriro.sdk.veui.domain.effects.BlurShapeOne.INSTANCE);
                    }
                } else if (instantAction instanceof AltPreset) {
                    int editorType = ObjectEffectEditorFragment.editorType;
                    CalroLiaViewModel viewModel2 = this.editor.getViewModel();
                    if (viewModel2.validate()) {
                        viewModel2.addBlurEffect(com.fenriro.sdk.veui.domain.effects.BlurShapeTwo.INSTANCE);
                    }
                } else if (instantAction instanceof LargePreset) {
                    int editorType = ObjectEffectEditorFragment.editorType;
                    this.editor.getViewModel().deleteSelectedEffect();
                }
                return unit;
            case 1:
                ScreenViewport viewport = (ScreenViewport) obj;
                ((BoardView) this.editor.findViewCached(2131363343)).setScreenViewport(viewport);
                return unit;
            case 2:
                // The value is unboxed, so a null Boolean throws NullPointerException.
                boolean isPlaying = ((Boolean) obj).booleanValue();
                ((AppCompatImageView) ((PlaybackControllerView) this.editor.findViewCached(2131363004)).findCachedView(2131363003)).setActivated(isPlaying);
                return unit;
            case 3:
                // The same position goes to both the timeline and the board so they stay in step.
                // A null Integer throws NullPointerException.
                Integer position = (Integer) obj;
                ((TimelineContainerView) this.editor.findViewCached(2131363348)).setPlayerPosition(position.intValue());
                ((BoardView) this.editor.findViewCached(2131363343)).setPosition(position.intValue());
                return unit;
            case 4:
                com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta resultVideoThumbsMeta = (com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta) obj;
                // A null meta is skipped, so the timeline keeps whatever thumbnails it already
                // had.
                if (resultVideoThumbsMeta != null) {
                    ((TimelineContainerView) this.editor.findViewCached(2131363348)).setThumbsMeta(resultVideoThumbsMeta);
                }
                return unit;
            case 5:
                List effectList = (List) obj;
                eg.c_2.E(effectList, "effectList");
                Iterable effects = effectList;
                // Only BlurEffect entries reach the timeline and the adapter check, while the
                // board receives every effect. For example, [blur, other] gives the timeline one
                // entry, gives the board two, and sets showAll to true. An empty list sets showAll
                // to false.
                ArrayList effectsInfo = new ArrayList<>();
                for (Object effect : effects) {
                    if (effect instanceof BlurEffect) {
                        effectsInfo.add(effect);
                    }
                }
                ((TimelineContainerView) this.editor.findViewCached(2131363348)).setTimelineCount(this.editor.getViewModel().nextTimelineIndex);
                TimelineContainerView timelineContainerView = (TimelineContainerView) this.editor.findViewCached(2131363348);
                timelineContainerView.getClass();
                ((TimelineEffectsContainerView) timelineContainerView.findCachedViewById(2131363340)).setEffectsInfo(effectsInfo);
                ((BoardView) this.editor.findViewCached(2131363343)).setEffects(kotlin.collections.CollectionsKt.toList(effects));
                EffectsAdapter adapter = (EffectsAdapter) this.editor.adapterLazy.getValue();
                boolean hasEffects = !effectsInfo.isEmpty();
                adapter.showAll = hasEffects;
                adapter.applyFilter();
                return unit;
            case 6:
                BaseObjectEffect effect2 = (BaseObjectEffect) obj;
                ((TimelineContainerView) this.editor.findViewCached(2131363348)).setSelectedEffect(effect2);
                EffectsAdapter adapter2 = (EffectsAdapter) this.editor.adapterLazy.getValue();
                // A null effect still goes to the timeline above, and it turns the selection off.
                if (effect2 != null) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                Iterable buttons = (Iterable) adapter2.items;
                ArrayList updatedButtons = new ArrayList<>(lg.r_2.g1(buttons, 10));
                for (Object item : buttons) {
                    TimelineEffectEditorActionButton button = (TimelineEffectEditorActionButton) item;
                    // Only buttons whose action has enabledMode 2 follow the selection, and the
                    // others keep their current isEnabled. With no selection, those mode-2 buttons
                    // become disabled.
                    updatedButtons.add(TimelineEffectEditorActionButton.withEnabled(button, button.action.enabledMode == 2 ? isSelected : button.isEnabled));
                }
                // A new list replaces items before applyFilter, so the filter sees the updated
                // buttons.
                adapter2.items = updatedButtons;
                adapter2.applyFilter();
                return unit;
            // Reached by any kind outside 0 to 6. The Boolean is unboxed, so null throws
            // NullPointerException.
            default: {
                boolean toggled = ((Boolean) obj).booleanValue();
                int editorType = ObjectEffectEditorFragment.editorType;
                ((EffectsAdapter) this.editor.adapterLazy.getValue()).setToggleState(toggled);
                return unit;
            }
        }
    }

}
