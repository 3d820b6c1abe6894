/*
 * Routes one-argument callbacks of a CaptionsBottomSheet to the branch picked by classId, all
 * acting on the sheet's binding, adapters and view model. The callbacks cover language selection,
 * color picks, restoring a caption style, the title, list submissions, scrolling to a segment,
 * availability toggles, action-state visibility and typeface choice. invoke switches on classId,
 * and for some ids it calls onAvailabilityChanged or updateList, which switch on classId again, so
 * their case numbers must stay aligned with invoke's. Most branches check that the binding is
 * non-null and throw otherwise, so those callbacks may fire only while the sheet's view binding
 * exists.
 */
package app.captions;

import captions.CaptionsActionState;
import captions.CaptionsHidden;
import captions.CaptionsLanguageSelectionItem;
import captions.CaptionsLoading;
import captions.CaptionsNone;
import captions.CaptionsSeparator;
import captions.CaptionsStyle;
import captions.PlayableCaptionSegment;
import captions.Progress;

import captions2.CaptionLanguage;

import app.captions2.CaptionsAdapter2;

import app.captions2.FontAdapter;

import app.captions3.EffectEditorCaptionsViewModel;

import app.view.binding.CaptionsStyleBinding;

import androidx.lifecycle.h0_2;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import text.overlay.TextOnVideoTypeface;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// Several merged callbacks of the captions sheet; classId selects which one runs.
public final class CaptionsEventHandler extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke and in both helpers; ids 0 through 10 have their own cases in
     * invoke, and any other value falls to the typeface default.
     */
    public final int classId;
    public final CaptionsBottomSheet fragment;

    /**
     * super(1) gives the lambda an arity of one, matching Function1.
     */
    public CaptionsEventHandler(CaptionsBottomSheet captionsBottomSheet, int classId) {
        super(1);
        this.classId = classId;
        this.fragment = captionsBottomSheet;
    }

    /**
     * invoke calls this only for classIds 7 and 10. Id 7 mirrors the flag onto iconThree's
     * selected state, and id 10 attaches or detaches scroll listening on the preview list. A null
     * flag throws in both branches, by unboxing or by the not-null check.
     */
    public final void onAvailabilityChanged(Boolean available) {
        switch (this.classId) {
            case 7:
                CaptionsStyleBinding captionsStyleBinding = this.fragment.binding;
                Intrinsics.checkNotNull(captionsStyleBinding);
                captionsStyleBinding.iconThree.setSelected(available.booleanValue());
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(available, "available");
                if (available.booleanValue()) {
                    CaptionsStyleBinding captionsStyleBinding2 = this.fragment.binding;
                    Intrinsics.checkNotNull(captionsStyleBinding2);
                    // While the flag is true, sliderListener receives the preview list's scroll
                    // events.
                    captionsStyleBinding2.captionsPreviewList.addOnScrollListener(this.fragment.sliderListener);
                    return;
                } else {
                    CaptionsStyleBinding captionsStyleBinding3 = this.fragment.binding;
                    Intrinsics.checkNotNull(captionsStyleBinding3);
                    // This removes every scroll listener on the preview list, not only
                    // sliderListener.
                    captionsStyleBinding3.captionsPreviewList.clearOnScrollListeners(); ArrayList arrayList = null;
                    if (arrayList != null) {
                        arrayList.clear();
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * invoke calls this for classIds 4, 5 and 9. Id 4 feeds the text adapter, id 5 feeds the
     * preview list's adapter, and any other id, in practice 9, feeds the typeface adapter together
     * with a DispatchRunnable built from the same list and fragment.
     */
    public final void updateList(List list) {
        switch (this.classId) {
            case 4:
                this.fragment.textAdapter.submitList(list);
                return;
            case 5:
                int stable = CaptionsBottomSheet.$stable;
                ((CaptionsAdapter2) this.fragment.binding.captionsPreviewList.getAdapter()).submitList(list);
                return;
            default:
                int stable2 = CaptionsBottomSheet.$stable;
                this.fragment.getTypefaceAdapter().submitList(list, new DispatchRunnable(list, 0, this.fragment));
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch returns Unit, since these callbacks produce no value.
        Unit unit = Unit.INSTANCE;
        CaptionsStyleBinding captionsStyleBinding;
        switch (this.classId) {
            case 0:
                // Language picked: rebuild the selector list so an item is selected only when its
                // language is the same instance as the picked one. For example, [A selected, B]
                // with B picked becomes [A, B selected]. If the live data holds no list yet, null
                // is written back.
                CaptionsLanguageSelectionItem actionItem = (CaptionsLanguageSelectionItem) obj;
                Intrinsics.checkNotNullParameter(actionItem, "it");
                CaptionsBottomSheet captionsBottomSheet = this.fragment;
                int stable = CaptionsBottomSheet.$stable;
                EffectEditorCaptionsViewModel viewModel = captionsBottomSheet.getViewModel();
                CaptionLanguage language = actionItem.captionsLanguage;
                Intrinsics.checkNotNullParameter(language, "language");
                h0_2 liveData = viewModel.captionsSelectorLiveData;
                // The current list is read through d() and the rebuilt copy is written back
                // through l(), so the old item objects are never changed.
                List list = (List) liveData.d();
                ArrayList arrayList = null;
                if (list != null) {
                    Iterable<CaptionsLanguageSelectionItem> iterable = list;
                    // Sizes the new list from the source size, or 10 when the iterable is not a
                    // collection.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (CaptionsLanguageSelectionItem captionsLanguageSelectionItem : iterable) {
                        CaptionLanguage captionsLanguage = captionsLanguageSelectionItem.captionsLanguage;
                        boolean selected = language == captionsLanguage;
                        Intrinsics.checkNotNullParameter(captionsLanguage, "captionsLanguage");
                        arrayList2.add(new CaptionsLanguageSelectionItem(captionsLanguage, selected));
                    }
                    arrayList = arrayList2;
                }
                liveData.l(arrayList);
                return unit;
            case 1:
                // Color picked: mark it in the color adapter, then hand the sheet's current style
                // to updateCaptionIfActive so the new color is included.
                int intValue = ((Number) obj).intValue();
                int stable2 = CaptionsBottomSheet.$stable;
                this.fragment.getColorAdapter().selectColor(intValue);
                this.fragment.getViewModel().updateCaptionIfActive(this.fragment.currentCaptionStyle());
                return unit;
            case 2:
                // Style restore: push alignment, typeface, fill background and color from the
                // style into the controls. A null style does nothing.
                CaptionsStyle captionsStyle = (CaptionsStyle) obj;
                if (captionsStyle != null) {
                    CaptionsBottomSheet captionsBottomSheet2 = this.fragment;
                    captionsStyleBinding = captionsBottomSheet2.binding;
                    Intrinsics.checkNotNull(captionsStyleBinding);
                    captionsStyleBinding.styleActionView.setCurrentTextAlignment(captionsStyle.alignment);
                    FontAdapter typefaceAdapter = captionsBottomSheet2.getTypefaceAdapter();
                    int size = typefaceAdapter.getCurrentList().size();
                    int typeFaceIndex = captionsStyle.typeFaceIndex;
                    // An index past the end of the current typeface list leaves the selection
                    // alone. For example, with size 8 and a current selection of 2, index 5
                    // refreshes rows 2 and 5 and selects 5, while index 9 keeps 2.
                    if (typeFaceIndex < size) {
                        int previousIndex = typefaceAdapter.selectedIndex;
                        // -1 means no row was selected, so there is no old row to redraw.
                        if (previousIndex > -1) {
                            typefaceAdapter.notifyItemChanged(previousIndex);
                        }
                        typefaceAdapter.selectedIndex = typeFaceIndex;
                        typefaceAdapter.notifyItemChanged(typeFaceIndex);
                    }
                    // Scrolls to whichever index ended up selected, which is still the old one
                    // when the style's index was out of range.
                    captionsStyleBinding.fourthRecycler.scrollToPosition(captionsBottomSheet2.getTypefaceAdapter().selectedIndex);
                    captionsStyleBinding.styleActionView.setTextFillBackground(captionsStyle.isTextFillBackground);
                    captionsBottomSheet2.getColorAdapter().selectColor(captionsStyle.selectedColorRes);
                    // Reads selectedIndex after selectColor so the scroll follows the newly chosen
                    // color.
                    captionsStyleBinding.thirdRecycler.scrollToPosition(captionsBottomSheet2.getColorAdapter().selectedIndex);
                    return unit;
                }
                return unit;
            case 3:
                CaptionLanguage actionItem2 = (CaptionLanguage) obj;
                CaptionsStyleBinding captionsStyleBinding2 = this.fragment.binding;
                Intrinsics.checkNotNull(captionsStyleBinding2);
                // The title shows the string resource of the language.
                captionsStyleBinding2.titleView.setText(actionItem2.getResId());
                return unit;
            case 4:
                updateList((List) obj);
                return unit;
            case 5:
                updateList((List) obj);
                return unit;
            case 6:
                // Scroll to segment: a smooth request reuses the sheet's single
                // CaptionsSmoothScroller, retargeted to the position; otherwise the list jumps
                // there at once.
                PlayableCaptionSegment segment = (PlayableCaptionSegment) obj;
                Log.d("CaptionsProcessor", "Scroll to segment = " + segment);
                boolean isSmoothScroll = segment.isSmoothScroll;
                int position = segment.position;
                if (isSmoothScroll) {
                    CaptionsStyleBinding captionsStyleBinding3 = this.fragment.binding;
                    Intrinsics.checkNotNull(captionsStyleBinding3);
                    RecyclerView recyclerView = captionsStyleBinding3.captionsPreviewList;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.captionsPreviewList");
                    ((CaptionsSmoothScroller) this.fragment.dimensionValue.getValue()).setTargetPosition(position);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // With no layout manager attached, the smooth scroll is skipped silently.
                    if (layoutManager != null) {
                        layoutManager.startSmoothScroll((CaptionsSmoothScroller) this.fragment.dimensionValue.getValue());
                        return unit;
                    }
                    return unit;
                }
                CaptionsStyleBinding captionsStyleBinding4 = this.fragment.binding;
                Intrinsics.checkNotNull(captionsStyleBinding4);
                captionsStyleBinding4.captionsPreviewList.scrollToPosition(position);
                return unit;
            case 7:
                onAvailabilityChanged((Boolean) obj);
                return unit;
            case 8:
                // Action state: each known state passes its matching view set from the sheet to
                // updateColorVisibility. States that match none of the checks change nothing.
                CaptionsActionState action = (CaptionsActionState) obj;
                Log.d("CaptionsProcessor", "Received captions action state = " + action);
                CaptionsStyleBinding captionsStyleBinding5 = this.fragment.binding;
                Intrinsics.checkNotNull(captionsStyleBinding5);
                if (action instanceof Progress) {
                    CaptionsBottomSheet captionsBottomSheet3 = this.fragment;
                    // Progress also sets the indicator and a formatted label that both use the
                    // same progress integer.
                    CaptionsBottomSheet.updateColorVisibility(captionsBottomSheet3, (Set) captionsBottomSheet3.progressStateViews.getValue());
                    captionsStyleBinding5.progressIndicator.setProgress(((Progress) action).progress);
                    captionsStyleBinding5.label.setText(this.fragment.getResources().getString(2132017341, Integer.valueOf(((Progress) action).progress)));
                    return unit;
                }
                // The other states are matched by equality against fixed constants and singleton
                // instances, tested in order.
                if (Intrinsics.areEqual(action, CaptionsSeparator.END)) {
                    CaptionsBottomSheet captionsBottomSheet4 = this.fragment;
                    CaptionsBottomSheet.updateColorVisibility(captionsBottomSheet4, (Set) captionsBottomSheet4.endStateViews.getValue());
                    return unit;
                }
                if (Intrinsics.areEqual(action, CaptionsSeparator.START)) {
                    CaptionsBottomSheet captionsBottomSheet5 = this.fragment;
                    CaptionsBottomSheet.updateColorVisibility(captionsBottomSheet5, (Set) captionsBottomSheet5.startStateViews.getValue());
                    return unit;
                }
                if (Intrinsics.areEqual(action, CaptionsHidden.INSTANCE)) {
                    CaptionsBottomSheet captionsBottomSheet6 = this.fragment;
                    CaptionsBottomSheet.updateColorVisibility(captionsBottomSheet6, (Set) captionsBottomSheet6.hiddenStateViews.getValue());
                    return unit;
                } else if (Intrinsics.areEqual(action, CaptionsNone.INSTANCE)) {
                    CaptionsBottomSheet captionsBottomSheet7 = this.fragment;
                    CaptionsBottomSheet.updateColorVisibility(captionsBottomSheet7, (Set) captionsBottomSheet7.noneStateViews.getValue());
                    return unit;
                } else {
                    if (Intrinsics.areEqual(action, CaptionsLoading.INSTANCE)) {
                        CaptionsBottomSheet captionsBottomSheet8 = this.fragment;
                        CaptionsBottomSheet.updateColorVisibility(captionsBottomSheet8, (Set) captionsBottomSheet8.loadingStateViews.getValue());
                        return unit;
                    }
                    return unit;
                }
            case 9:
                updateList((List) obj);
                return unit;
            case 10:
                onAvailabilityChanged((Boolean) obj);
                return unit;
            default:
                // Typeface chosen, from classId 11 or any unlisted id: apply it to the sheet. A
                // null argument throws.
                TextOnVideoTypeface it = (TextOnVideoTypeface) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                CaptionsBottomSheet.applyTypeface(this.fragment, it);
                return unit;
        }
    }
}
