/*
 * A flow collector that writes incoming audio lists into AudioStreamViewModel.streamState; kind 1
 * also records the page token that arrives with the list. emit never suspends and always returns
 * Unit.
 */
package audio;

import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel;
import com.ellatro.core.data.audio.model.AudioNextPageToken;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AudioStreamCollector implements FlowCollector {
    /**
     * Kind 1 expects a Pair; every other kind expects an ArrayList and passes it straight to
     * streamState.
     */
    public final int kind;
    public final AudioStreamViewModel viewModel;

    public AudioStreamCollector(AudioStreamViewModel audioStreamViewModel, int i) {
        this.kind = i;
        this.viewModel = audioStreamViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2;
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                // The switch is on a constant and both branches do the same thing, so kind 0
                // simply sets streamState to the list.
                switch (0) {
                    case 0:
                        this.viewModel.streamState.setValue(arrayList);
                        break;
                    default:
                        this.viewModel.streamState.setValue(arrayList);
                        break;
                }
                obj2 = Unit.INSTANCE;
                break;
            case 1:
                // Expects a Pair whose first element is an AudioNextPageToken and whose second is
                // a List. The list is published before the token is stored, so a first element of
                // another type throws ClassCastException only after streamState has changed.
                Pair pair2 = (Pair) obj;
                this.viewModel.streamState.setValue((List) pair2.getSecond());
                Object objX = pair2.getFirst();
                this.viewModel.currentPageToken = (AudioNextPageToken) objX;
                obj2 = Unit.INSTANCE;
                break;
            default:
                // Same as kind 0: any kind other than 0 and 1 publishes the ArrayList unchanged.
                ArrayList arrayList2 = (ArrayList) obj;
                switch (1) {
                    case 0:
                        this.viewModel.streamState.setValue(arrayList2);
                        break;
                    default:
                        this.viewModel.streamState.setValue(arrayList2);
                        break;
                }
                obj2 = Unit.INSTANCE;
                break;
        }
        return obj2;
    }
}
