/*
 * Requests the next page for a profile video tab when the tab allows it. invokeSuspend switches on
 * the raw ordinal of the VideoIconType: ordinal 0 pages through the user's videos with loadVideos,
 * ordinal 2 pages through liked videos with loadLikedVideos, and other ordinals do nothing. Each
 * branch first checks that a next-page token exists and that no fetch of that kind is running. It
 * then raises the matching fetching flag in ProfileUiState and starts the load.
 */
package app.profile3;

import app.feed.compose.VideoIconType;
import app.profile.ui.ComposeUiUtils;

import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class VideoTabLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoIconType videoType;

    public final ProfileViewModel viewModel;

    public VideoTabLoader(VideoIconType type, ProfileViewModel model, Continuation continuation) {
        super(2, continuation);
        this.videoType = type;
        this.viewModel = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the type and view model are carried into the new
        // instance.
        return new VideoTabLoader(this.videoType, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideoTabLoader loader = (VideoTabLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed value before any state is read.
        ComposeUiUtils.throwIfFailed(obj);
        // Switches on the ordinal itself, not on VideoTypeMapping, so reordering the VideoIconType
        // constants changes which tab each case serves.
        int i = videoType.ordinal();
        ProfileViewModel model = this.viewModel;
        switch (i) {
            case 0:
                // A null token means there is no further page, and a raised isFetchingMore means a
                // request is already running; either one stops the call, which prevents duplicate
                // page loads.
                if (model.videosNextPageToken != null && !((ProfileUiState) model.mutableProfileState.getValue()).isFetchingMore) {
                    // Mask 55 keeps every field except isFetchingMore, which becomes true; the
                    // flag is raised before loadVideos so that a repeated trigger sees it.
                    MutableStateFlow state = model.mutableProfileState;
                    ProfileUiState copy;
                    do {
                        copy = (ProfileUiState) state.getValue();

                    } while (!state.compareAndSet(copy, ProfileUiState.copy(copy, false, true, false, null, 55)));

                    String userId = model.userId;
                    if (userId == null) {
                        // Throws UninitializedPropertyAccessException when userId was never set.
                        Intrinsics.throwUninitializedPropertyAccessException("userId");
                        throw null;
                    }
                    model.loadVideos(userId, true);
                    break;
                }
                break;
            case 2:
                // Same guard for liked videos, using likedVideosNextPageToken, which
                // ProfileResponseCollector updates from each page.
                if (model.likedVideosNextPageToken != null && !((ProfileUiState) model.mutableProfileState.getValue()).isLikedVideosFetchingMore) {
                    // Mask 59 leaves bit 4 clear, so the copy sets isLikedVideosFetchingMore to
                    // the passed true and keeps the rest; ProfileResponseCollector lowers it again
                    // with the same mask and false.
                    MutableStateFlow state = model.mutableProfileState;
                    ProfileUiState copy;
                    do {
                        copy = (ProfileUiState) state.getValue();

                    } while (!state.compareAndSet(copy, ProfileUiState.copy(copy, true, false, false, null, 59)));

                    String userId = model.userId;
                    if (userId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userId");
                        throw null;
                    }
                    model.loadLikedVideos(userId, true);
                    break;
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
