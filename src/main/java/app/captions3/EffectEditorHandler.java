/*
 * Single Function1 that serves as several different callbacks for the effect editor fragment,
 * choosing its behaviour from the case number fixed at construction. Case 0 reacts to timeline
 * toolbar actions by opening editors, deleting effects or starting caption creation through the
 * fragment's view model; cases 1 to 4 and 7 push viewport, play state, playhead position,
 * thumbnails and selection into the fragment's views; cases 5 and 6 route effect lists through
 * updateEffectList; any other case sets the timeline adapter's toggle state. Each call returns
 * Unit, and the argument must have the type its case expects or the cast fails.
 */
package app.captions3;

import com.app.ellatro.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.captions.CaptionsDeleteDialog;
import app.editor4.DialogType;
import app.editor5.EditorHost;
import app.effects5.BaseObjectEffect;
import app.effects5.StickerEffect;
import app.effects5.TextEffect;
import app.profile.ui.ComposeUiUtils;
import app.sticker.flow.EffectsAdapter;
import app.timeline.editor.TimelineAction;
import app.util2.CommonUtils;
import app.gl.ScreenViewport;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.ui.PlaybackControllerView;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;
import editor.settings.EditorOptionBase;
import editor.settings.EditorOptionFive;
import editor.settings.EditorOptionFour;
import editor.settings.EditorOptionOne;
import editor.settings.EditorOptionThree;
import editor.settings.EditorOptionTwo;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public final class EffectEditorHandler extends Lambda implements Function1 {
    /**
     * Selects which branch invoke and updateEffectList take; it never changes after construction.
     */
    public final int $case;
    public final EffectEditorFragment this$0;

    public EffectEditorHandler(EffectEditorFragment effectEditorFragment, int caseId) {
        super(1);
        this.$case = caseId;
        this.this$0 = effectEditorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.$case;
        EffectEditorFragment effectEditorFragment = this.this$0;
        switch (caseId) {
            case 0:
                // Each toolbar action is matched by type; an action of none of the five option
                // types falls through and does nothing.
                TimelineAction timelineAction = (TimelineAction) obj;
                Intrinsics.checkNotNullParameter(timelineAction, "it");
                if (timelineAction instanceof EditorOptionTwo) {
                    // When canOpenEditor is false the action is ignored. Otherwise the editing
                    // state is cleared with both flags false, the board is hidden and, only if the
                    // hosting activity implements EditorHost, its D is called with the TextEffect
                    // class and no existing effect.
                    if (effectEditorFragment.getViewModel().canOpenEditor()) {
                        effectEditorFragment.getViewModel().updateEditingState(false, false);
                        effectEditorFragment.setBoardVisible(false);
                        FragmentActivity activity = effectEditorFragment.requireActivity();
                        EditorHost editorHost = activity instanceof EditorHost ? (EditorHost) activity : null;
                        if (editorHost != null) {
                            editorHost.D(Reflection.getOrCreateKotlinClass(TextEffect.class), null);
                        }
                    }
                } else if (timelineAction instanceof EditorOptionOne) {
                    // Same as the text path, except that the board view stays visible and D
                    // receives the StickerEffect class.
                    if (effectEditorFragment.getViewModel().canOpenEditor()) {
                        effectEditorFragment.getViewModel().updateEditingState(false, false);
                        FragmentActivity activity = effectEditorFragment.requireActivity();
                        EditorHost editorHost = activity instanceof EditorHost ? (EditorHost) activity : null;
                        if (editorHost != null) {
                            editorHost.D(Reflection.getOrCreateKotlinClass(StickerEffect.class), null);
                        }
                    }
                } else if (timelineAction instanceof EditorOptionFour) {
                    // Only a selected TextEffect is handled; a sticker, another type or no
                    // selection does nothing.
                    BaseObjectEffect selectedEffect = (BaseObjectEffect) effectEditorFragment.getViewModel().selectedEffectLiveData.getValue();
                    if (selectedEffect instanceof TextEffect) {
                        KClass effectClass = Reflection.getOrCreateKotlinClass(TextEffect.class);
                        effectEditorFragment.getViewModel().updateEditingState(false, false);
                        // When Z is true for the selected text effect, the captions sheet is shown
                        // instead of handing that effect to the host's D for editing.
                        if (com.bumptech.glide.c_2.Z(selectedEffect)) {
                            EffectEditorFragment.showCaptionsSheet(effectEditorFragment);
                        } else {
                            effectEditorFragment.setBoardVisible(false);
                            FragmentActivity activity = effectEditorFragment.requireActivity();
                            EditorHost editorHost = activity instanceof EditorHost ? (EditorHost) activity : null;
                            if (editorHost != null) {
                                editorHost.D(effectClass, selectedEffect);
                            }
                        }
                    }
                } else if (timelineAction instanceof EditorOptionThree) {
                    BaseObjectEffect selectedEffect = (BaseObjectEffect) effectEditorFragment.getViewModel().selectedEffectLiveData.getValue();
                    // With no selection nothing happens. When Z is true the delete goes through a
                    // CaptionsDeleteDialog; otherwise the selected effect is deleted at once.
                    if (selectedEffect != null) {
                        if (com.bumptech.glide.c_2.Z(selectedEffect)) {
                            new CaptionsDeleteDialog().show(effectEditorFragment.getChildFragmentManager(), "CaptionsDeleteDialog");
                        } else {
                            effectEditorFragment.getViewModel().deleteSelectedEffect();
                        }
                    }
                } else if (timelineAction instanceof EditorOptionFive) {
                    List list = (List) effectEditorFragment.getViewModel().effectsStateLiveData.getValue();
                    // Ask for confirmation before recreating when captions already exist
                    if (list != null && !list.isEmpty()) {
                        // The scan stops at the first effect for which Z is true. Caption playback
                        // is paused, the confirm dialog is launched with a weak reference to the
                        // context, and the method returns early, so resetCaptions below does not
                        // run on this path.
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (com.bumptech.glide.c_2.Z((BaseObjectEffect) it.next())) {
                                effectEditorFragment.getViewModel().playCaptions(false);
                                EffectEditorCaptionsViewModel viewModel = effectEditorFragment.getViewModel();
                                WeakReference contextReference = new WeakReference(effectEditorFragment.requireContext());
                                FragmentManager childFragmentManager = effectEditorFragment.getChildFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                                ComposeUiUtils.launchWithDefaults(viewModel.confirmDialogHelper, contextReference, childFragmentManager, DialogType.CREATE_NEW_CAPTIONS, new EffectArgsProvider(effectEditorFragment, 0), null, null, 104);
                                return unit;
                            }
                        }
                    }
                    // Reached when the effect list is null, empty, or has no effect for which Z is
                    // true: captions are reset and the captions sheet opens straight away.
                    effectEditorFragment.getViewModel().resetCaptions();
                    EffectEditorFragment.showCaptionsSheet(effectEditorFragment);
                }
                return unit;
            case 1:
                ScreenViewport screenViewport = (ScreenViewport) obj;
                ((BoardView) effectEditorFragment.findViewCached((int) R.id.timelineEffectEditorBoardView)).setScreenViewport(screenViewport);
                return unit;
            case 2:
                // caseId is 2 here, so the inner switch always takes its first branch and sets the
                // play button's activated state from the value.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                switch (caseId) {
                    case 2:
                        ((AppCompatImageView) ((PlaybackControllerView) effectEditorFragment.findViewCached((int) R.id.playbackControllerView)).findCachedView((int) R.id.playbackControllerPlayButton)).setActivated(booleanValue);
                        break;
                    default:
                        ((EffectsAdapter) effectEditorFragment.getTimelineAdapter()).setToggleState(booleanValue);
                        break;
                }
                return unit;
            case 3:
                // The same integer position is sent to both the timeline and the board view, so
                // the two stay aligned.
                int intValue = ((Integer) obj).intValue();
                ((TimelineContainerView) this.this$0.findViewCached((int) R.id.timeline)).setPlayerPosition(intValue);
                ((BoardView) this.this$0.findViewCached((int) R.id.timelineEffectEditorBoardView)).setPosition(intValue);
                return unit;
            case 4:
                com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta thumbsMeta = (com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta) obj;
                // A null thumbnails value is skipped, and the timeline keeps whatever metadata it
                // already has.
                if (thumbsMeta != null) {
                    ((TimelineContainerView) this.this$0.findViewCached((int) R.id.timeline)).setThumbsMeta(thumbsMeta);
                }
                return unit;
            case 5:
                // Cases 5 and 6 share updateEffectList, which itself branches on $case.
                updateEffectList((List) obj);
                return unit;
            case 6:
                updateEffectList((List) obj);
                return unit;
            case 7:
                BaseObjectEffect baseObjectEffect = (BaseObjectEffect) obj;
                ((TimelineContainerView) this.this$0.findViewCached((int) R.id.timeline)).setSelectedEffect(baseObjectEffect);
                ((EffectsAdapter) this.this$0.getTimelineAdapter()).updateSelection(baseObjectEffect instanceof TextEffect ? CommonUtils.listOf(new EditorOptionBase[]{new EditorOptionFour(), new EditorOptionThree()}) : baseObjectEffect instanceof StickerEffect ? CommonUtils.singletonList(new EditorOptionThree()) : EmptyList.INSTANCE);
                return unit;
            default:
                // Reached for any case outside 0 to 7. Because caseId is never 2 here, the inner
                // switch always takes its default branch and sets the timeline adapter's toggle
                // state.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                switch (caseId) {
                    case 2:
                        ((AppCompatImageView) ((PlaybackControllerView) effectEditorFragment.findViewCached((int) R.id.playbackControllerView)).findCachedView((int) R.id.playbackControllerPlayButton)).setActivated(booleanValue2);
                        break;
                    default:
                        ((EffectsAdapter) effectEditorFragment.getTimelineAdapter()).setToggleState(booleanValue2);
                        break;
                }
                return unit;
        }
    }

    /**
     * Applies an effect list to the views according to $case: case 5 updates the timeline, and
     * every other case, in practice 6, updates the board view.
     */
    public final void updateEffectList(List list) {
        int caseId = this.$case;
        EffectEditorFragment effectEditorFragment = this.this$0;
        switch (caseId) {
            case 5:
                ((TimelineContainerView) effectEditorFragment.findViewCached((int) R.id.timeline)).setTimelineCount(effectEditorFragment.getViewModel().nextTimelineIndex);
                TimelineContainerView timelineContainerView = (TimelineContainerView) effectEditorFragment.findViewCached((int) R.id.timeline);
                Intrinsics.checkNotNullExpressionValue(list, "effectList");
                timelineContainerView.getClass();
                ((TimelineEffectsContainerView) timelineContainerView.findCachedViewById((int) R.id.timelineEffectContainerView)).setEffectsInfo(list);
                EffectsAdapter effectsAdapter = (EffectsAdapter) effectEditorFragment.getTimelineAdapter();
                // The adapter shows all its items only when at least one effect exists.
                // applyFilter runs after the flag is set, so it sees the new value.
                effectsAdapter.showAll = !list.isEmpty();
                effectsAdapter.applyFilter();
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "effectList");
                ((BoardView) effectEditorFragment.findViewCached((int) R.id.timelineEffectEditorBoardView)).setEffects(kotlin.collections.CollectionsKt.toList((Iterable) list));
                return;
        }
    }
}
