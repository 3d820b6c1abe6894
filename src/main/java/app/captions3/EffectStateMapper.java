/*
 * Function1 that keeps the view model's merged caption list in step with two sources: case 0
 * rebuilds it from a new list of checkable captions, and any other case recomputes it when the
 * playing flag changes. In both cases a caption's playing flag is true only when the caption is
 * checked and isPlayingLiveData holds true. Values are set with setValue, so calls must come on
 * the main thread.
 */
package app.captions3;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import captions.CaptionsEditingData;
import captions2.CaptionsData;
import app.effects7.CheckableData;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EffectStateMapper extends Lambda implements Function1 {
    public final int $case;
    public final EffectEditorCaptionsViewModel this$0;

    public EffectStateMapper(EffectEditorCaptionsViewModel effectEditorCaptionsViewModel, int caseId) {
        super(1);
        this.$case = caseId;
        this.this$0 = effectEditorCaptionsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.$case;
        EffectEditorCaptionsViewModel effectEditorCaptionsViewModel = this.this$0;
        switch (caseId) {
            case 0:
                List list = (List) obj;
                MutableLiveData mutableLiveData = effectEditorCaptionsViewModel.mergedLiveData;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (CheckableData checkableData : (List<CheckableData>) list) {
                    boolean isChecked = checkableData.checked;
                    CaptionsData captionsData = (CaptionsData) checkableData.data;
                    Boolean bool;
                    // Only checked items reflect the current playing state
                    if (!isChecked || (bool = (Boolean) effectEditorCaptionsViewModel.isPlayingLiveData.getValue()) == null) {
                        bool = Boolean.FALSE;
                    }
                    // The checked state is carried over unchanged to the merged item.
                    arrayList.add(new CheckableData(new CaptionsEditingData(captionsData, bool.booleanValue()), isChecked));
                }
                mutableLiveData.setValue(arrayList);
                return unit;
            default:
                Boolean bool2 = (Boolean) obj;
                MediatorLiveData mediatorLiveData = effectEditorCaptionsViewModel.mergedLiveData;
                List list2 = (List) mediatorLiveData.getValue();
                List arrayList2;
                // Before any source list has arrived the merged value is null, and in that case it
                // is set to an empty list rather than left null.
                if (list2 != null) {
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    arrayList2 = arrayList3;
                    // The existing merged items are unwrapped back to their CaptionsData and
                    // rewrapped with a fresh playing flag, keeping each item's checked state.
                    for (CheckableData checkableData2 : (List<CheckableData>) list2) {
                        boolean isChecked2 = checkableData2.checked;
                        CaptionsData captionsData2 = ((CaptionsEditingData) checkableData2.data).captionsData;
                        Boolean bool3;
                        if (!isChecked2 || (bool3 = (Boolean) effectEditorCaptionsViewModel.isPlayingLiveData.getValue()) == null) {
                            bool3 = Boolean.FALSE;
                        }
                        boolean booleanValue = bool3.booleanValue();
                        arrayList3.add(new CheckableData(new CaptionsEditingData(captionsData2, booleanValue), isChecked2));
                    }
                } else {
                    arrayList2 = EmptyList.INSTANCE;
                }
                mediatorLiveData.setValue(arrayList2);
                return unit;
        }
    }
}
