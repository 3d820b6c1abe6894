package app.compose.content;

/**
 * Minimal form of the first commit's ScreenLambda (the full file is in pending/: its kinds render Compose screens and
 * answer fragment results of other parts that don't compile yet). Here, with their first-commit lines, kind 4, the profile
 * tab row's icon (MultiCaseLambda case 1), kinds 6 and 7,
 * the search result pages' click on a video or a row (app.navigation.FragmentNavigation is
 * app.profile.ui.CloseableUtils: openVideo is launchVideo, openProfile openUserProfile; app.video.VideoSource is
 * video.VideoStatus), kind 13, LocalVideoViewFragment's renderer (a page's player view and its position), and kind 16, a gallery cell's
 * long press handed to its adapter's onSelectionChanged; kind 18, the editor's export result (a saved result resets
 * the session and closes the flow; an unsaved one starts the export, VideoCreationActivity.L, or goes to the cover screen, ExtendedCoverFragment); the
 * others throw. The first-commit file replaces this one when it compiles.
 */
public final class ScreenLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    public final int kind;
    public final Object target;

    public ScreenLambda(Object obj, int kind) {
        super(2);
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final kotlin.Unit invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (this.kind == 6) {
            com.ellatro.core.data.video.model.VideoItem videoItem = (com.ellatro.core.data.video.model.VideoItem) obj;
            int index = ((Number) obj2).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoItem, "video");
            app.fragments.UserSearchFragment userSearchFragment = (app.fragments.UserSearchFragment) this.target;
            String id = videoItem.getId();
            String userId = videoItem.getUserId();
            // A video without a user id is opened with an empty string rather than null.
            // The list position and the search source go along with it.
            app.profile.ui.CloseableUtils.launchVideo(userSearchFragment, id, userId == null ? "" : userId, index, video.VideoStatus.SEARCH.getValue());
            return unit;
        }
        if (this.kind == 7) {
            int index = ((Number) obj2).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "item");
            app.fragments.TopResultsFragment topResultsFragment = (app.fragments.TopResultsFragment) this.target;
            // Items that are neither a user nor a video are ignored.
            if (obj instanceof com.ellatro.core.data.auth.model.UserData) {
                app.profile.ui.CloseableUtils.openUserProfile(topResultsFragment, ((com.ellatro.core.data.auth.model.UserData) obj).getId());
            } else if (obj instanceof com.ellatro.core.data.video.model.VideoItem) {
                com.ellatro.core.data.video.model.VideoItem videoItem = (com.ellatro.core.data.video.model.VideoItem) obj;
                app.profile.ui.CloseableUtils.launchVideo(topResultsFragment, videoItem.getId(), videoItem.getUserId(), index, video.VideoStatus.SEARCH.getValue());
            }
            return unit;
        }
        if (this.kind == 4) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            int changed = ((Number) obj2).intValue();
            if ((changed & 11) == 2) {
                Z.s_2 composerImpl = Z.s_2.of(composer);
                if (composerImpl.E()) {
                    composerImpl.T();
                    return unit;
                }
            }
            // The icon is the drawable whose resource id the VideoIconType supplies.
            W.h0_2.a(Nf.a_2.U0(((app.feed.compose.VideoIconType) this.target).getDrawableResId(), composer, 0), null, null, 0L, composer, 56, 12);
            return unit;
        }
        if (this.kind == 13) {
            androidx.media3.ui.PlayerView playerView = (androidx.media3.ui.PlayerView) obj;
            int index = ((Number) obj2).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerView, "playerView");
            int nextIndex = index + 1;
            com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment localVideoViewFragment = (com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment) this.target;
            // A next video is passed to startPlayback only if one exists. For example,
            // with three pending videos, index 2 gives nextIndex 3 and null.
            com.ellatro.core.data.video.model.VideoItem videoItem2 = nextIndex < localVideoViewFragment.pendingVideos.size() ? (com.ellatro.core.data.video.model.VideoItem) localVideoViewFragment.pendingVideos.get(nextIndex) : null;
            com.app.ellatro.base.BasePlaybackViewModel videosViewModel = localVideoViewFragment.getVideosViewModel();
            // index itself must lie inside pendingVideos, otherwise get throws
            // IndexOutOfBoundsException.
            Object current = localVideoViewFragment.pendingVideos.get(index);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(current, "get(...)");
            playerView.setPlayer(videosViewModel.startPlayback((com.ellatro.core.data.video.model.VideoItem) current, videoItem2));
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 16) {
            android.view.View view = (android.view.View) obj;
            app.gallery.resource.GalleryResource galleryResource = (app.gallery.resource.GalleryResource) obj2;
            eg.c_2.E(view, "rect");
            eg.c_2.E(galleryResource, "resource");
            ((app.gallery.GalleryAdapter) this.target).onSelectionChanged.invoke(view, galleryResource);
            return unit;
        }
        if (this.kind == 18) {
            boolean saved = (Boolean) obj;
            app.effects7.Draft draft = (app.effects7.Draft) obj2;
            app.editor.OnActionCallback actionCallback = ((app.editor.EditorFragment) this.target).actionCallback;
            // Nothing happens without a callback. When one is present it must be a
            // VideoCreationActivity, or the cast fails.
            if (actionCallback != null) {
                com.fenriro.sdk.ve.flow.VideoCreationActivity videoCreationActivity = (com.fenriro.sdk.ve.flow.VideoCreationActivity) actionCallback;
                kotlin.coroutines.EmptyCoroutineContext emptyContext = og.k_2.x;
                // A saved result resets editor state and finishes the activity. Otherwise
                // the next screen depends on coverProvider.
                if (saved) {
                    editor.session.EditorViewModel editorViewModel = videoCreationActivity.viewModel;
                    // An unset K0 never proceeds: throw null raises a NullPointerException
                    // if a1 returns.
                    if (editorViewModel == null) {
                        eg.c_2.a1("viewModel");
                        throw null;
                    }
                    Wd.b_2.P0(androidx.lifecycle.D0_2.f(editorViewModel), emptyContext, null, new editor.session.ResetStateSuspend(null, editorViewModel), 2);
                    videoCreationActivity.finish();
                } else {
                    editor.session.EditorViewModel editorViewModel2 = videoCreationActivity.viewModel;
                    if (editorViewModel2 == null) {
                        eg.c_2.a1("viewModel");
                        throw null;
                    }
                    switch (editorViewModel2.coverProvider) {
                        case EXTENDED: {
                            // The extended cover screen, added to the back stack under the tag
                            // ExtendedCoverImageFragm.
                            androidx.fragment.app.Fragment extendedCoverFragment = new app.cover.ExtendedCoverFragment();
                            app.files.AppUtils.addFragmentToStack(videoCreationActivity.getSupportFragmentManager(), extendedCoverFragment, "ExtendedCoverImageFragm", true, false);
                            break;
                        }
                        case NONE:
                            videoCreationActivity.L();
                            break;
                        // Other cover providers leave the editor where it is.
                        default:
                            break;
                    }
                }
                // A non-null draft is handed to the view model whether or not the result
                // was saved, including after finish() has already been called.
                if (draft != null) {
                    editor.session.EditorViewModel editorViewModel3 = videoCreationActivity.viewModel;
                    if (editorViewModel3 == null) {
                        eg.c_2.a1("viewModel");
                        throw null;
                    }
                    Wd.b_2.P0(androidx.lifecycle.D0_2.f(editorViewModel3), emptyContext, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> editor.session.DraftSavedCoroutineKt.draftSavedCoroutine(editorViewModel3, draft, (kotlin.coroutines.Continuation) continuation), 2);
                }
            }
            return unit;
        }
        throw new IllegalStateException("ScreenLambda kind " + this.kind + " is in the pending first-commit file");
    }
}
