/*
 * Coroutine body that fills the profile videos fragment's recycler view with a page of videos
 * taken from an ApiResult. It reads the page from the result's data and wraps its items in a
 * TabsViewAdapter whose clicks go to VideoItemClickHandler variant 1. It then sets a grid layout
 * manager, followed by the adapter. create rebinds the same captured result and fragment to a new
 * continuation, and invoke runs that copy at once.
 */
package app.profile2;

import androidx.recyclerview.widget.GridLayoutManager;

import app.profile.tabs.TabsViewAdapter;
import app.profile.ui.ComposeUiUtils;
import app.ui.binding.RecyclerListBinding;

import auth.result.ApiResult;

import com.app.ellatro.features.profile.presentation.fragments.ProfileVideosFragment;
import com.ellatro.core.data.video.model.VideoItem;
import com.ellatro.core.data.video.model.VideosPage;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class LoadDraftVideosGrid extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult $pageState;
    public final ProfileVideosFragment this$0;

    public LoadDraftVideosGrid(ApiResult apiResult, ProfileVideosFragment profileVideosFragment, Continuation continuation) {
        super(2, continuation);
        this.$pageState = apiResult;
        this.this$0 = profileVideosFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDraftVideosGrid(this.$pageState, this.this$0, continuation);
    }

    @Override // functions2.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDraftVideosGrid) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        // The cast assumes data is a VideosPage or null; any other type throws ClassCastException.
        VideosPage videosPage = (VideosPage) this.$pageState.data;
        // A missing page or item list returns null and leaves the recycler view's current layout
        // and adapter in place.
        if (videosPage != null) {
            List<VideoItem> items = videosPage.getItems();
            if (items != null) {
                ProfileVideosFragment profileVideosFragment = this.this$0;
                TabsViewAdapter tabsViewAdapter = new TabsViewAdapter(items, new VideoItemClickHandler(profileVideosFragment, 1));
                RecyclerListBinding binding = (RecyclerListBinding) profileVideosFragment.getBinding();
                // Three-column grid of video thumbnails
                binding.recyclerView.setLayoutManager(new GridLayoutManager(profileVideosFragment.requireContext(), 3));
                ((RecyclerListBinding) profileVideosFragment.getBinding()).recyclerView.setAdapter(tabsViewAdapter);
                // Runs straight through with no suspension point, so the caller must resume it on
                // the main thread, where Android views may be changed.
                return Unit.INSTANCE;
            }
            return null;
        }
        return null;
    }
}
