/*
 * Replaces the draft videos in ProfileViewModel.mutableVideosState with the list given at
 * construction. invoke creates a new instance and runs its body once, and invokeSuspend swaps in
 * the new state with a compareAndSet retry loop.
 */
package app.profile3;

import app.profile.ui.ComposeUiUtils;

import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class VideosListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stored by reference and placed into the state as it is; it must not be null, or
     * VideosUiState.copy throws.
     */
    public final List draftVideos;
    public final ProfileViewModel viewModel;

    public VideosListUpdater(ProfileViewModel profileViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
        this.draftVideos = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the view model and list are carried into the new
        // instance.
        return new VideosListUpdater(this.viewModel, this.draftVideos, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideosListUpdater updater = (VideosListUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed value before the state is touched.
        ComposeUiUtils.throwIfFailed(obj);

        ProfileViewModel viewModel = this.viewModel;
        MutableStateFlow videos = viewModel.mutableVideosState;

        VideosUiState state;
        do {
            // Mask 6 keeps uploadedVideos and likedVideos and takes draftVideos from the argument.
            // If another writer changed the state in between, the loop reads it again and retries,
            // so that writer's liked or uploaded updates survive.
            state = (VideosUiState) videos.getValue();

        } while (!videos.compareAndSet(state, VideosUiState.copy(state, this.draftVideos, null, null, 6)));

        return Unit.INSTANCE;
    }
}
