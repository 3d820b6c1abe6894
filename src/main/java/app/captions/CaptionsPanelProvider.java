/*
 * Supplies values and actions that a CaptionsBottomSheet needs through one no-argument lambda
 * whose classId picks the result. Ids 0–6 give sets of binding views, 7 gives the preview adapter,
 * 9 the color adapter, 11 the smooth scroller, and 12–14 height values. Ids 8 and 10 run
 * view-model actions, and any other id gives a font adapter. invoke dispatches, and getViews,
 * getPeekHeight and run switch on classId again. The color and font adapters report clicks through
 * CaptionsEventHandler ids 1 and 11.
 */
package app.captions;

import app.captions2.CaptionsAdapter2;

import app.captions2.FontAdapter;

import app.captions2.IndexedListAdapter;

import app.captions3.EffectEditorCaptionsViewModel;


import app.captions3.SyncEffectsLambda;

import app.coroutines.CoroutineLauncher;

import app.view.binding.CaptionsStyleBinding;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.D0_2;

import java.util.Set;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import text.overlay.TextColorPalette;

// Several merged callbacks of the captions sheet; classId selects which one runs.
public final class CaptionsPanelProvider extends Lambda implements Function0 {
    /**
     * Ids 0 through 14 have their own cases in invoke, and any other value returns a new
     * FontAdapter.
     */
    public final int classId;
    public final CaptionsBottomSheet fragment;

    public CaptionsPanelProvider(CaptionsBottomSheet captionsBottomSheet, int classId) {
        super(0);
        this.classId = classId;
        this.fragment = captionsBottomSheet;
    }

    /**
     * Returns a view set for ids 0–5, and the default covers 6. Id 0 returns every listed view,
     * with thirdRecycler and fourthRecycler collapsing to one entry each in the set. Id 1 returns
     * the language list and done button, 2 the style controls and 6 the progress label, counter
     * and indicator. Each call builds a new set from the current binding, which must be non-null.
     */
    public final Set<View> getViews() {
        switch (this.classId) {
            case 0:
                CaptionsStyleBinding captionsStyleBinding = this.fragment.binding;
                Intrinsics.checkNotNull(captionsStyleBinding);
                return ArraysKt.toSet(new View[]{captionsStyleBinding.captionsLanguagesList, captionsStyleBinding.titleView, captionsStyleBinding.bottomDivider, captionsStyleBinding.rightIcon, captionsStyleBinding.doneButton, captionsStyleBinding.captionsPreviewList, captionsStyleBinding.divider, captionsStyleBinding.leftIcon, captionsStyleBinding.iconFour, captionsStyleBinding.iconTwo, captionsStyleBinding.iconThree, captionsStyleBinding.detailView, captionsStyleBinding.styleActionView, captionsStyleBinding.fourthRecycler, captionsStyleBinding.thirdRecycler, captionsStyleBinding.label, captionsStyleBinding.counter, captionsStyleBinding.progressIndicator, captionsStyleBinding.thirdRecycler, captionsStyleBinding.fourthRecycler, captionsStyleBinding.hint, captionsStyleBinding.subtitleView, captionsStyleBinding.captionText});
            case 1:
                CaptionsStyleBinding captionsStyleBinding2 = this.fragment.binding;
                Intrinsics.checkNotNull(captionsStyleBinding2);
                return ArraysKt.toSet(new View[]{captionsStyleBinding2.captionsLanguagesList, captionsStyleBinding2.doneButton});
            case 2:
                CaptionsStyleBinding captionsStyleBinding3 = this.fragment.binding;
                Intrinsics.checkNotNull(captionsStyleBinding3);
                return ArraysKt.toSet(new View[]{captionsStyleBinding3.bottomDivider, captionsStyleBinding3.rightIcon, captionsStyleBinding3.doneButton, captionsStyleBinding3.styleActionView});
            case 3:
                CaptionsStyleBinding captionsStyleBinding4 = this.fragment.binding;
                Intrinsics.checkNotNull(captionsStyleBinding4);
                return ArraysKt.toSet(new View[]{captionsStyleBinding4.bottomDivider, captionsStyleBinding4.rightIcon, captionsStyleBinding4.doneButton, captionsStyleBinding4.iconThree, captionsStyleBinding4.titleView, captionsStyleBinding4.iconTwo, captionsStyleBinding4.iconFour, captionsStyleBinding4.leftIcon, captionsStyleBinding4.divider, captionsStyleBinding4.captionsPreviewList});
            case 4:
                CaptionsStyleBinding captionsStyleBinding5 = this.fragment.binding;
                Intrinsics.checkNotNull(captionsStyleBinding5);
                return ArraysKt.toSet(new View[]{captionsStyleBinding5.bottomDivider, captionsStyleBinding5.rightIcon, captionsStyleBinding5.titleView, captionsStyleBinding5.divider, captionsStyleBinding5.hint, captionsStyleBinding5.subtitleView, captionsStyleBinding5.captionText});
            case 5:
                CaptionsStyleBinding captionsStyleBinding6 = this.fragment.binding;
                Intrinsics.checkNotNull(captionsStyleBinding6);
                return ArraysKt.toSet(new View[]{captionsStyleBinding6.bottomDivider, captionsStyleBinding6.rightIcon, captionsStyleBinding6.titleView, captionsStyleBinding6.divider, captionsStyleBinding6.detailView});
            default:
                CaptionsStyleBinding captionsStyleBinding7 = this.fragment.binding;
                Intrinsics.checkNotNull(captionsStyleBinding7);
                return ArraysKt.toSet(new View[]{captionsStyleBinding7.bottomDivider, captionsStyleBinding7.titleView, captionsStyleBinding7.rightIcon, captionsStyleBinding7.label, captionsStyleBinding7.counter, captionsStyleBinding7.progressIndicator, captionsStyleBinding7.divider});
        }
    }

    /**
     * Id 12 reads MAX_HEIGHT, 13 returns twice a dimension resource and any other id, in practice
     * 14, reads PEEK_HEIGHT. A missing argument gives 0, and requireArguments throws when the
     * sheet has no arguments bundle.
     */
    public final Integer getPeekHeight() {
        int kind = this.classId;
        CaptionsBottomSheet captionsBottomSheet = this.fragment;
        switch (kind) {
            case 12:
                return Integer.valueOf(captionsBottomSheet.requireArguments().getInt("MAX_HEIGHT", 0));
            case 13:
                // The dimension is cut to an int before doubling, so 48.6 px becomes 48 and then
                // 96.
                return Integer.valueOf(((int) captionsBottomSheet.getResources().getDimension(2131165298)) * 2);
            default:
                return Integer.valueOf(captionsBottomSheet.requireArguments().getInt("PEEK_HEIGHT", 0));
        }
    }

    /**
     * Id 8 launches the SyncEffectsLambda coroutine on the view model. Any other id, in practice
     * 10, clears the captions, syncs effects with the timeline, starts saving metadata and
     * dismisses the sheet.
     */
    public final void run() {
        switch (this.classId) {
            case 8:
                int stable = CaptionsBottomSheet.$stable;
                EffectEditorCaptionsViewModel viewModel = this.fragment.getViewModel();
                CoroutineLauncher.launch(D0_2.f(viewModel), null, null, new SyncEffectsLambda(viewModel), 3);
                return;
            default:
                int stable2 = CaptionsBottomSheet.$stable;
                EffectEditorCaptionsViewModel viewModel2 = this.fragment.getViewModel();
                // The empty list is posted before the sync, so the sync runs after captions are
                // cleared.
                viewModel2.captionsLiveData.postValue(EmptyList.INSTANCE);
                viewModel2.syncEffectsWithTimeline();
                EffectEditorCaptionsViewModel viewModel3 = this.fragment.getViewModel();
                // The metadata save runs in a launched coroutine, so dismissSheet below does not
                // wait for it.
                CoroutineLauncher.launch(D0_2.f(viewModel3), null, null, (scope, continuation) -> app.captions3.SaveCaptionsMetadataKt.saveCaptionsMetadata(viewModel3, (kotlin.coroutines.Continuation) continuation), 3);
                this.fragment.dismissSheet();
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                return getViews();
            case 1:
                return getViews();
            case 2:
                return getViews();
            case 3:
                return getViews();
            case 4:
                return getViews();
            case 5:
                return getViews();
            case 6:
                return getViews();
            case 7:
                int stable = CaptionsBottomSheet.$stable;
                // The preview adapter gets the container height minus two dimension resources, cut
                // to an int after the float subtraction. For example, 1000 − 40.5 − 24.0 = 935.5
                // gives 935.
                return new CaptionsAdapter2((int) (((Number) this.fragment.containerHeight.getValue()).intValue() - this.fragment.getResources().getDimension(2131165292) - this.fragment.getResources().getDimension(2131165293)));
            case 8:
                run();
                return unit;
            case 9:
                int dimension = (int) this.fragment.getResources().getDimension(2131165296);
                CaptionsBottomSheet captionsBottomSheet = this.fragment;
                // Clicks go to event handler id 1, which selects the color and pushes the current
                // style to the view model.
                CaptionsEventHandler captionsEventHandler = new CaptionsEventHandler(captionsBottomSheet, 1);
                IndexedListAdapter indexedListAdapter = new IndexedListAdapter(dimension, captionsEventHandler);
                indexedListAdapter.submitList(((TextColorPalette) captionsBottomSheet.deferredState.getValue()).colorResources);
                // Starts with the palette's first color selected, and an empty palette throws
                // NoSuchElementException.
                indexedListAdapter.selectColor(((Number) CollectionsKt.first(((TextColorPalette) captionsBottomSheet.deferredState.getValue()).colorResources)).intValue());
                return indexedListAdapter;
            case 10:
                run();
                return unit;
            case 11:
                Context context = this.fragment.requireContext();
                // The scroller keeps the sheet so it can read the sheet's offset for each scroll.
                return new CaptionsSmoothScroller(this.fragment, context);
            case 12:
                return getPeekHeight();
            case 13:
                return getPeekHeight();
            case 14:
                return getPeekHeight();
            default:
                CaptionsBottomSheet captionsBottomSheet2 = this.fragment;
                // Font clicks go to event handler id 11, whose default branch applies the
                // typeface.
                CaptionsEventHandler captionsEventHandler2 = new CaptionsEventHandler(captionsBottomSheet2, 11);
                return new FontAdapter(captionsEventHandler2);
        }
    }
}
