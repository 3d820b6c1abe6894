/*
 * Coroutine body that shows a page of videos from an ApiResult in the fragment's recycler view,
 * using a grid adapter whose cell clicks reach VideoItemClickHandler variant 0. The page comes
 * from the result's data, and its items become a TabsViewAdapter. The layout manager is set first
 * and the adapter after it. create binds the same captured result and fragment ($tmp0) to a fresh
 * continuation, and invoke runs it immediately.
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

public final class LoadUploadedVideosGrid extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult $pageState;
    public final ProfileVideosFragment $tmp0;

    public LoadUploadedVideosGrid(ApiResult apiResult, ProfileVideosFragment profileVideosFragment, Continuation continuation) {
        super(2, continuation);
        this.$pageState = apiResult;
        this.$tmp0 = profileVideosFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadUploadedVideosGrid(this.$pageState, this.$tmp0, continuation);
    }

    @Override // functions2.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadUploadedVideosGrid) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        // data must be a VideosPage or null; another type fails the cast with ClassCastException.
        VideosPage videosPage = (VideosPage) this.$pageState.data;
        // When the page or its list is null, the method returns null and the recycler view keeps
        // whatever layout and adapter it had.
        if (videosPage != null) {
            List<VideoItem> items = videosPage.getItems();
            if (items != null) {
                ProfileVideosFragment profileVideosFragment = this.$tmp0;
                TabsViewAdapter tabsViewAdapter = new TabsViewAdapter(items, new VideoItemClickHandler(profileVideosFragment, 0));
                RecyclerListBinding binding = (RecyclerListBinding) profileVideosFragment.getBinding();
                // Three-column grid of video thumbnails
                binding.recyclerView.setLayoutManager(new GridLayoutManager(profileVideosFragment.requireContext(), 3));
                ((RecyclerListBinding) profileVideosFragment.getBinding()).recyclerView.setAdapter(tabsViewAdapter);
                // No suspension point: the view updates happen during this call, which must
                // therefore run on the main thread that Android requires for view changes.
                return Unit.INSTANCE;
            }
            return null;
        }
        return null;
    }
}
