/*
 * Coroutine body that takes a list of audio results and, when the list is non-empty, rebuilds the
 * fragment's paged view. It puts a new AudioResultsAdapter on the ViewPager2, links the tabs to it
 * with a fresh TabLayoutMediator, and hides the search results list. create keeps the list in
 * results, and invoke runs the copy at once. The ViewPager2 tag carries the current mediator from
 * one run to the next.
 */
package app.audio.selection;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.audio.adapter.AudioResultsAdapter;
import app.media2.BaseImageDecoder;
import app.profile.ui.ComposeUiUtils;
import app.tabs.TabConfigCallback;

import com.app.ellatro.databinding.FragmentAudioLibraryBinding;
import com.app.ellatro.features.audio.presentation.fragments.AudioSelectionFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.List;

public final class AudioResultsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list handed to create; invokeSuspend casts it to List and reads it once.
     */
    public Object results;
    public final AudioSelectionFragment fragment;

    public AudioResultsCollector(AudioSelectionFragment audioSelectionFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = audioSelectionFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        AudioSelectionFragment audioSelectionFragment = this.fragment;
        AudioResultsCollector audioResultsCollector = new AudioResultsCollector(audioSelectionFragment, continuation);
        audioResultsCollector.results = obj;
        return audioResultsCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AudioResultsCollector audioResultsCollector = (AudioResultsCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        audioResultsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        List list = (List) this.results;
        AudioSelectionFragment audioSelectionFragment = this.fragment;
        audioSelectionFragment.getClass();
        // An empty list leaves the pager, the tabs and the search list exactly as they were.
        if (true ^ ((Collection) list).isEmpty()) {
            FragmentAudioLibraryBinding binding = (FragmentAudioLibraryBinding) audioSelectionFragment.getBinding();
            // The adapter receives the video duration from the fragment's navigation arguments
            // along with the list.
            AudioResultsAdapter audioResultsAdapter = new AudioResultsAdapter(audioSelectionFragment, list, ((SelectionState) audioSelectionFragment.navArgs.getValue()).getVideoDuration());
            ViewPager2 viewPager2 = binding.viewPager;
            Object previousMediator = viewPager2.getTag();
            // A mediator from an earlier run is detached before the adapter is replaced, so only
            // one mediator keeps driving the shared TabLayout; without the tag no reference to it
            // would remain.
            if (previousMediator instanceof TabLayoutMediator) {
                ((TabLayoutMediator) previousMediator).detach();
            }
            viewPager2.setAdapter(audioResultsAdapter);
            TabLayout tabLayout = binding.tabLayout;
            TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, new TabConfigCallback(1, list));
            tabLayoutMediator.attach();
            // Storing the new mediator in the tag lets the next non-empty list find it and detach
            // it.
            viewPager2.setTag(tabLayoutMediator);
            RecyclerView recyclerView = binding.searchResultsListView;
            eg.c_2.D(recyclerView, "searchResultsListView");
            BaseImageDecoder.hide(recyclerView);
        }
        return Unit.INSTANCE;
    }
}
