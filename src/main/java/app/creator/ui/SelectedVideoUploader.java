/*
 * Coroutine body, run on the main dispatcher by CaptureEventHandler for a picked video, that ends
 * the loading state and opens the post preview with that one video. It keeps no state beyond the
 * fragment and Uri it is built with.
 */
package app.creator.ui;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.app.ellatro.R;
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;
import com.app.ellatro.features.home.presentation.MainActivity;

import app.coroutines.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectedVideoUploader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateVideoFragment fragment;
    public final Uri uri;

    public SelectedVideoUploader(CreateVideoFragment createVideoFragment, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.fragment = createVideoFragment;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores the incoming value, because each run needs only the fragment and the Uri.
        return new SelectedVideoUploader(this.fragment, this.uri, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((SelectedVideoUploader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final FragmentActivity hostActivity = this.fragment.getActivity();
        // Only a MainActivity host has a loader to clear, the one TAKING_PHOTO turns on; any other
        // host is skipped.
        final MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
        if (mainActivity != null) {
            mainActivity.setLoading(false);
        }
        final NavController navigationController2 = CoroutineLauncher.findNavController(this.fragment);
        final int actionId = R.id.action_create_video_to_post_preview;
        // The preview arguments take an array, so the single picked Uri is wrapped.
        final Uri[] uris = new Uri[]{this.uri};
        // A Uri with no path falls back to an empty string.
        final String path = this.uri.getPath();
        // The other arguments are fixed: two nulls, 15000L and true.
        final PostPreviewFragmentArgs args = new PostPreviewFragmentArgs(null, null, uris, path == null ? "" : path, 15000L, true);
        final Bundle snap = args.toBundle();
        // The arguments travel as the Bundle built by toBundle.
        navigationController2.navigate(actionId, snap, null);
        return Unit.INSTANCE;
    }
}
