package app.collect;

import editor.session.EditorViewModel;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Size;
import android.view.View;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import app.files.AppUtils;
import app.gallery.GalleryFragment;
import app.gallery.GalleryFragment2;
import app.gallery.GalleryListener;
import app.gallery.GalleryViewModel2;
import app.gallery.resource.GalleryResource;
import app.gallery.resource.ImageGalleryResource;
import app.gallery.resource.VideoGalleryResource;
import app.preview.EffectPreviewFragment;
import app.preview.PreviewArgs;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.display.AnalyticsClickEvent;
import app.profile3.ProfileUiState;
import com.ellatro.core.data.auth.model.UserData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Minimal form of the first commit's DispatchLambda (the full file is in pending/: its other kinds name about 35
 * classes that are nowhere). Kind 7, the gallery item's preview (a long press on a cell), kind 6, the profile's follow button (ProfileScreenKt.ProfileHeader), and kind 8, the factory producer of the editor's view model, which the built
 * ActivityStartupCoroutine uses; its first-commit call (ViewModelResolver.getViewModel with the owner, the
 * class, the qualifier, the parameters and the Koin scope) is Koin 3.5's KoinViewModelFactory. The other kinds
 * throw; the first-commit file replaces this one when it compiles.
 */
public final class DispatchLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object value, state, extra, handler;

    /**
     * The parameters come as value, extra, state, handler, kind. Extra comes before state here,
     * unlike the field declarations.
     */
    public DispatchLambda(Object value, Object extra, Object state, Object handler, int kind) {
        super(0);
        this.kind = kind;
        this.value = value;
        this.extra = extra;
        this.state = state;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                // When a follow request is already made, the click is always reported as
                // CANCEL_FOLLOW_REQUEST_CLICK. Otherwise the event comes from the ref's
                // element, read at call time, so later writes to the ref are seen.
                if (((UserData) this.value).isFollowRequestMade()) {
                    ((Function2) this.extra).invoke(((ProfileUiState) this.state).user, AnalyticsClickEvent.CANCEL_FOLLOW_REQUEST_CLICK);
                    return kotlin.Unit.INSTANCE;
                } else {
                    ((Function2) this.extra).invoke(((ProfileUiState) this.state).user, ((Ref.ObjectRef) this.handler).element);
                    return kotlin.Unit.INSTANCE;
                }
            case 7: {
                // The first commit's preview of a gallery item (its default kind): the long-pressed cell (value), its
                // page (extra), the item; requestKey is the page's media type, as the page listens for it.
                int[] location = new int[2];
                View view = (View) this.value;
                view.getLocationOnScreen(location);
                GalleryFragment galleryFragment = (GalleryFragment) this.extra;
                GalleryListener galleryListener = galleryFragment.getPagerCallback();
                // Stays false when the fragment has no pager callback, so the preview opens
                // unselected.
                boolean selected = false;
                if (galleryListener != null) {
                    GalleryResource item = (GalleryResource) this.state;
                    Intrinsics.checkNotNullParameter(item, "item");
                    selected = ((GalleryFragment2) galleryListener).getViewModel().pendingResources.contains(item);
                }
                // One key per gallery request; requestId 42 gives "PREVIEW_REQUEST_42".
                String requestKey = "PREVIEW_REQUEST_" + galleryFragment.getArgs().galleryMediaType;
                GalleryResource galleryResource = (GalleryResource) this.handler;
                Uri sourceUri = galleryResource.getSourceUri();
                GalleryViewModel2 viewModel = galleryFragment.getViewModel();
                boolean isVideo = galleryResource instanceof VideoGalleryResource;
                Object result = null;
                if (isVideo) {
                    Object sizeResult;
                    try {
                        sizeResult = viewModel.getVideoSize((VideoGalleryResource) galleryResource);
                    } catch (Throwable e) {
                        sizeResult = kotlin.ResultKt.createFailure(e);
                    }
                    result = sizeResult;
                } else if (galleryResource instanceof ImageGalleryResource) {
                    Object sizeResult;
                    try {
                        sizeResult = viewModel.getImageSize((ImageGalleryResource) galleryResource);
                    } catch (Throwable e) {
                        sizeResult = kotlin.ResultKt.createFailure(e);
                    }
                    result = sizeResult;
                }
                // A failed size lookup is caught and becomes a failure outcome, not an
                // exception. Failures and resources that are neither video nor image fall back
                // to the resource's own width and height.
                Size size = null;
                if (result != null) {
                    Object resultValue = result;
                    size = (Size) (!(resultValue instanceof kotlin.Result.Failure) ? resultValue : null);
                }
                if (size == null) {
                    size = new Size(galleryResource.getWidth(), galleryResource.getHeight());
                }
                Rect rect = new Rect(location[0], location[1], view.getWidth(), view.getHeight());
                PreviewArgs previewArgs = new PreviewArgs(requestKey, selected, sourceUri, size, isVideo, rect);
                FragmentManager supportFragmentManager = galleryFragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
                EffectPreviewFragment effectPreviewFragment = new EffectPreviewFragment();
                // The preview reads its arguments from the bundle under "EXTRA_PREVIEW_ARGS".
                effectPreviewFragment.setArguments(BundleKt.bundleOf(new Pair("EXTRA_PREVIEW_ARGS", previewArgs)));
                AppUtils.showFragment(supportFragmentManager, effectPreviewFragment, "PreviewFragment");
                return kotlin.Unit.INSTANCE;
            }
            case 8:
                return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(EditorViewModel.class), (Scope) this.handler, (Qualifier) this.extra, (Function0) this.state);
            default:
                throw new IllegalStateException("kind " + this.kind + " is in the pending first-commit file");
        }
    }
}
