package app.creator.ui;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.app.ellatro.features.home.presentation.MainActivity;
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;

import java.io.File;

import app.coroutines.CoroutineLauncher;
import app.creator.jobs.AddWatermarkJobKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Missing from the first commit: what the recorder does with an image picked from the system picker
 * (CreateVideoResultHandler, on the background dispatcher, after the host's loading indicator is shown): the image
 * is saved with the user's watermark (the view model's addWatermarkJob, H6) and the saved file goes on to the post
 * preview, as a picked video does (its content Uri from the app's file provider, as the cropper makes it, which the
 * preview types as an image); a failure only hides the indicator.
 */
public final class PickedImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateVideoFragment fragment;
    public final Uri uri;

    public PickedImageCoroutine(CreateVideoFragment fragment, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PickedImageCoroutine(fragment, uri, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PickedImageCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return AddWatermarkJobKt.addWatermarkJob(fragment.getViewModel(), () -> {
            onMain(this::hideLoading);
            return Unit.INSTANCE;
        }, uri.toString(), path -> {
            onMain(() -> {
                hideLoading();
                if (path != null) {
                    PostPreviewFragmentArgs args = new PostPreviewFragmentArgs(null, null, new Uri[]{com.bumptech.glide.d_2.L(fragment.requireContext(), new File(path))}, path, 15000L, true);
                    CoroutineLauncher.findNavController(fragment).navigate(2131362828, args.toBundle(), null);
                }
            });
            return Unit.INSTANCE;
        }, this);
    }

    private void onMain(Runnable action) {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), null, new MainStep(action, null), 2);
    }

    private void hideLoading() {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setLoading(false);
        }
    }

    /** One step on the main dispatcher. */
    static final class MainStep extends SuspendLambda implements Function2<Object, Object, Object> {
        final Runnable action;

        MainStep(Runnable action, Continuation continuation) {
            super(2, continuation);
            this.action = action;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new MainStep(action, completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((MainStep) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            action.run();
            return Unit.INSTANCE;
        }
    }
}
