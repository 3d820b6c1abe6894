/*
 * FlowCollector that feeds three kinds of flow emissions into the captions view model, choosing
 * its handling from the case fixed at construction. Case 0 turns integer progress into a Progress
 * caption mode. Case 1 reacts to caption processing results by updating the mode, the caption list
 * and the effects. Any other case sets isInitialized from a connection state. Updates go through
 * postValue, so emissions may arrive off the main thread.
 */
package app.captions3;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.recaptcha.s4_2;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import captions.CaptionsHidden;
import captions.CaptionsNone;
import captions.CaptionsSeparator;
import captions.Progress;
import app.captions2.CaptionsCancelled;
import captions2.CaptionsData;
import captions2.CaptionsInProgress;
import captions2.CaptionsResult;
import captions2.CaptionsStatus;
import captions2.CaptionsSuccess;
import app.coroutines.CoroutineLauncher;
import app.effects7.CheckableData;
import app.effects7.ConnectionState;

public final class EffectStateCollector implements FlowCollector {
    public final int $case;
    public final EffectEditorCaptionsViewModel this$0;

    public EffectStateCollector(EffectEditorCaptionsViewModel effectEditorCaptionsViewModel, int caseId) {
        this.$case = caseId;
        this.this$0 = effectEditorCaptionsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // CaptionsNone acts as the switched-off mode: while the mode LiveData holds it, progress
        // and end-of-processing updates leave the mode unchanged.
        CaptionsNone captionsNone = CaptionsNone.INSTANCE;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        int caseId = this.$case;
        EffectEditorCaptionsViewModel effectEditorCaptionsViewModel = this.this$0;
        switch (caseId) {
            case 0:
                int intValue = ((Number) obj).intValue();
                s4_2.D("New state received progress = ", intValue, "EffectEditorViewModel");
                // Example: progress 40 while the mode is anything but CaptionsNone posts
                // Progress(40); while the mode is CaptionsNone the value is dropped. getValue
                // reads the last applied value, so this check does not see a post that is still
                // pending.
                if (!Intrinsics.areEqual(effectEditorCaptionsViewModel.captionsModeLiveData.getValue(), captionsNone)) {
                    effectEditorCaptionsViewModel.captionsModeLiveData.postValue(new Progress(intValue));
                }
                return unit;
            case 1:
                CaptionsResult captionsState = (CaptionsResult) obj;
                Log.d("CaptionsProcessor", "Received new status = " + captionsState);
                // The raw result is stored in captionsSettings before any branch runs, so
                // unhandled states are recorded as well.
                effectEditorCaptionsViewModel.captionsSettings = captionsState;
                MutableLiveData captionsModeLiveData = effectEditorCaptionsViewModel.captionsModeLiveData;
                // Terminal outcomes are tested first. A cancelled result posts
                // CaptionsSeparator.START, and FAILED or COMPLETED posts END, each only when the
                // mode is not CaptionsNone.
                if (Intrinsics.areEqual(captionsState, CaptionsStatus.FAILED) || Intrinsics.areEqual(captionsState, CaptionsStatus.COMPLETED) || Intrinsics.areEqual(captionsState, CaptionsCancelled.INSTANCE)) {
                    if (!Intrinsics.areEqual(captionsModeLiveData.getValue(), captionsNone)) {
                        if (captionsState instanceof CaptionsCancelled) {
                            captionsModeLiveData.postValue(CaptionsSeparator.START);
                        } else {
                            captionsModeLiveData.postValue(CaptionsSeparator.END);
                        }
                    }
                } else if (captionsState instanceof CaptionsInProgress) {
                    Log.d("EffectEditorViewModel", "Captions processing is in progress");
                } else if (Intrinsics.areEqual(captionsState, CaptionsStatus.NOT_REQUESTED)) {
                    Log.d("EffectEditorViewModel", "Caption processing canceled");
                } else if (captionsState instanceof CaptionsSuccess) {
                    effectEditorCaptionsViewModel.setCaptionsPreviewScrollerEnabled(true);
                    MutableLiveData mutableLiveData = effectEditorCaptionsViewModel.captionsLiveData;
                    CaptionsSuccess captionsSuccess = (CaptionsSuccess) captionsState;
                    Iterable iterable = (Iterable) captionsSuccess.captions;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (CaptionsData captionsData : (Iterable<CaptionsData>) iterable) {
                        arrayList.add(new CheckableData(captionsData, false));
                    }
                    mutableLiveData.postValue(arrayList);
                    if (!Intrinsics.areEqual(captionsModeLiveData.getValue(), captionsNone)) {
                        captionsModeLiveData.postValue(CaptionsHidden.INSTANCE);
                    }
                    CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(effectEditorCaptionsViewModel), coroutineDispatcher, null, new MapEffectsLambda(effectEditorCaptionsViewModel, captionsSuccess.captions), 2);
                } else {
                    Log.w("EffectEditorViewModel", "Unhandled state - " + captionsState);
                }
                return unit;
            default:
                ConnectionState connectionState = (ConnectionState) obj;
                Intrinsics.checkNotNullParameter(connectionState, "<this>");
                // Only CONNECTED sets isInitialized to true; every other connection state,
                // including a later disconnect, sets it back to false.
                if (connectionState == ConnectionState.CONNECTED) {
                    z = true;
                }
                effectEditorCaptionsViewModel.isInitialized = z;
                return unit;
        }
    }
}
