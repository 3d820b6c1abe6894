/*
 * Flow collector whose behaviour is chosen by mode. Mode 0 collects lists of search results: the
 * first list creates the AudioStreamAdapter and installs it on the search list, and each later
 * list replaces the adapter's items in place. Every other mode collects single AudioStream picks
 * and launches a coroutine for each one on the fragment view's lifecycle scope. Mode 1 runs
 * AudioPickConfirmAction, and any other mode runs AudioDurationAction.
 */
package app.audio.selection;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.adapter.AudioStreamAdapter;
import app.coroutines.CoroutineLauncher;
import app.media2.BaseImageDecoder;
import app.ui.lambdas.MultiCaseLambda;

import com.app.ellatro.databinding.FragmentAudioLibraryBinding;
import com.app.ellatro.features.audio.presentation.fragments.AudioSelectionFragment;
import com.app.ellatro.features.custom.views.CustomNoResultsView;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.ellatro.core.data.audio.model.AudioStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;

public final class AudioSelectionHandler implements FlowCollector {
    /**
     * 0 for result lists, 1 to return a pick to the previous screen, any other value to open the
     * trimmer; emit casts obj to the type that mode expects.
     */
    public final int mode;
    public final AudioSelectionFragment fragment;

    public AudioSelectionHandler(AudioSelectionFragment audioSelectionFragment, int i) {
        this.mode = i;
        this.fragment = audioSelectionFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                AudioSelectionFragment audioSelectionFragment = this.fragment;
                AudioStreamAdapter audioStreamAdapter = audioSelectionFragment.audioFactory;
                // A null adapter marks the first emission; the new adapter is kept on the
                // fragment, so later emissions take the else branch.
                if (audioStreamAdapter == null) {
                    // The adapter is given its own copy of the emitted list rather than the
                    // emitted object itself.
                    ArrayList arrayList2 = new ArrayList(arrayList);
                    ScreenActionHandler screenActionHandler = new ScreenActionHandler(audioSelectionFragment, 1);
                    audioSelectionFragment.audioFactory = new AudioStreamAdapter(arrayList2, screenActionHandler, new MultiCaseLambda(audioSelectionFragment, 20));
                    FragmentAudioLibraryBinding binding = (FragmentAudioLibraryBinding) audioSelectionFragment.getBinding();
                    binding.searchResultsListView.setAdapter(audioSelectionFragment.audioFactory);
                    ConstraintLayout constraintLayout = binding.recommendationsContainer;
                    eg.c_2.D(constraintLayout, "recommendationsContainer");
                    // Recommendations are hidden only when the adapter is first created, not on
                    // later emissions.
                    BaseImageDecoder.hide(constraintLayout);
                } else {
                    eg.c_2.E(arrayList, "newItems");
                    ArrayList arrayList3 = audioStreamAdapter.items;
                    // The existing items list is cleared and refilled, then notifyDataSetChanged
                    // redraws every row instead of computing a diff.
                    arrayList3.clear();
                    arrayList3.addAll(arrayList);
                    audioStreamAdapter.notifyDataSetChanged();
                }
                FragmentAudioLibraryBinding binding2 = (FragmentAudioLibraryBinding) audioSelectionFragment.getBinding();
                RecyclerView recyclerView = binding2.searchResultsListView;
                eg.c_2.D(recyclerView, "searchResultsListView");
                BaseImageDecoder.makeVisible(recyclerView);
                // The list is shown on every emission. With zero items the no-results view is
                // shown as well; otherwise it is hidden, so a list of 3 items hides it.
                if (arrayList.size() == 0) {
                    CustomNoResultsView customNoResultsView = binding2.noSearchResultsView;
                    eg.c_2.D(customNoResultsView, "noSearchResultsView");
                    BaseImageDecoder.makeVisible(customNoResultsView);
                } else {
                    CustomNoResultsView customNoResultsView2 = binding2.noSearchResultsView;
                    eg.c_2.D(customNoResultsView2, "noSearchResultsView");
                    BaseImageDecoder.hide(customNoResultsView2);
                }
                FragmentActivity hostActivity = audioSelectionFragment.getActivity();
                MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                if (mainActivity != null) {
                    mainActivity.x(false);
                }
                return unit;
            case 1:
                launchStreamAction((AudioStream) obj);
                return unit;
            // Mode 1 and every other mode take the same path here; launchStreamAction tells them
            // apart.
            default:
                launchStreamAction((AudioStream) obj);
                return unit;
        }
    }

    /**
     * Starts the mode's action on the main dispatcher in the view lifecycle owner's scope, so the
     * work is cancelled if the fragment's view is destroyed first; it returns Unit without waiting
     * for the action.
     */
    public final Unit launchStreamAction(AudioStream audioStream) {
        Unit unit = Unit.INSTANCE;
        AudioSelectionFragment audioSelectionFragment = this.fragment;
        switch (this.mode) {
            case 1:
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(audioSelectionFragment.getViewLifecycleOwner());
                CoroutineLauncher.launch(lifecycleScope, Dispatchers.getMain(), null, new AudioPickConfirmAction(audioSelectionFragment, audioStream, null), 2);
                return unit;
            default:
                LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(audioSelectionFragment.getViewLifecycleOwner());
                CoroutineLauncher.launch(lifecycleScope2, Dispatchers.getMain(), null, new AudioDurationAction(audioSelectionFragment, audioStream, null), 2);
                return unit;
        }
    }
}
