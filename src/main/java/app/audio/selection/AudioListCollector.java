/*
 * Flow collector whose handling depends on kind. Kinds 0 and 1 receive single AudioStream values
 * and launch a coroutine on the fragment's view lifecycle scope. Kind 0 launches
 * AudioSelectionCompleter, which returns the stream and pops back. Kind 1 launches
 * AudioDetailNavigator, which opens the trimmer. Every other kind receives lists of streams. These
 * lists build or extend the fragment's shared trackList adapter: the first list creates the
 * adapter and every later list appends to it.
 */
package app.audio.selection;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.audio.adapter.AudioStreamAdapter;
import app.ui.lambdas.MultiCaseLambda;
import com.app.ellatro.databinding.FragmentAudioListBinding;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.ellatro.core.data.audio.model.AudioStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AudioListCollector implements FlowCollector {

    /**
     * Chooses both the expected emission type and the action taken, in emit and again in
     * handleStream.
     */
    public final int kind;
    public final AudioTrimmerFragment2 trimmer;

    public AudioListCollector(AudioTrimmerFragment2 fragment, int kind) {
        this.kind = kind;
        this.trimmer = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Kinds 0 and 1 share this path; handleStream checks kind again to pick which coroutine to
        // launch.
        switch (this.kind) {
            case 0:
                this.handleStream((AudioStream) value);
                return Unit.INSTANCE;
            case 1:
                this.handleStream((AudioStream) value);
                return Unit.INSTANCE;
            default:
                List list = (List) value;
                AudioTrimmerFragment2 audioTrimmerFragment = this.trimmer;
                if (audioTrimmerFragment.trackList == null) {
                    // The adapter gets its own ArrayList copy of the first batch, so later appends
                    // change the copy and not the emitted list. The recycler view is bound only
                    // here, once.
                    audioTrimmerFragment.trackList = new AudioStreamAdapter(new ArrayList<>((Collection) list), new ScreenActionHandler(audioTrimmerFragment, 0), new MultiCaseLambda(audioTrimmerFragment, 19));
                    FragmentAudioListBinding binding = (FragmentAudioListBinding) audioTrimmerFragment.getBinding();
                    binding.recyclerView.setAdapter(audioTrimmerFragment.trackList);
                } else {
                    // Each later batch also hides the bottom bar when the host is MainActivity.
                    FragmentActivity activity = audioTrimmerFragment.getActivity();
                    MainActivity mainActivity;
                    if (activity instanceof MainActivity) {
                        mainActivity = (MainActivity) activity;
                    } else {
                        mainActivity = null;
                    }
                    if (mainActivity != null) {
                        mainActivity.setBottomBarVisible(false);
                    }
                    AudioStreamAdapter audioStreamAdapter = audioTrimmerFragment.trackList;
                    if (audioStreamAdapter != null) {
                        ArrayList arrayList = audioStreamAdapter.items;
                        // Only the new rows are announced. For example, with 20 items already
                        // shown and 10 arriving, the call is notifyItemRangeInserted(20, 10), so
                        // rows 20 to 29 bind.
                        int itemCount = arrayList.size();
                        Collection newItems = (Collection) list;
                        arrayList.addAll(newItems);
                        audioStreamAdapter.notifyItemRangeInserted(itemCount, newItems.size());
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * emit calls this only for kinds 0 and 1, so the default branch here runs only for kind 1.
     */
    public final Unit handleStream(AudioStream stream) {
        switch (this.kind) {
            case 0: {
                // The launch uses the view lifecycle owner's scope on the Main dispatcher, so the
                // navigation coroutine is cancelled if the fragment's view is destroyed first.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.trimmer.getViewLifecycleOwner());
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AudioSelectionCompleter(this.trimmer, stream, null));
                return Unit.INSTANCE;
            }
            default: {
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.trimmer.getViewLifecycleOwner());
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AudioDetailNavigator(this.trimmer, stream, null));
                return Unit.INSTANCE;
            }
        }
    }
}
