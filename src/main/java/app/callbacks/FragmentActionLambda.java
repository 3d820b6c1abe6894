package app.callbacks;

import androidx.lifecycle.LifecycleOwnerKt;

import app.coroutines.CoroutineLauncher;
import app.creator.ui.SaveFailureContinuation;

import com.app.ellatro.features.creator.presentation.fragments.PostPreviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

/**
 * A fragment's no-argument callback, chosen by kind (absent from the first commit, written from its caller). Kind 26:
 * the post preview's save-to-device failed in its watermark step (AddWatermarkJob's error callback), so the screen
 * runs its save-failure step (SaveFailureContinuation: loading off, a failure toast) on the main thread.
 */
public final class FragmentActionLambda extends Lambda implements Function0 {
    public final Object fragment;
    public final int kind;

    public FragmentActionLambda(Object fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PostPreviewFragment previewFragment = (PostPreviewFragment) this.fragment;
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(previewFragment), Dispatchers.getMain(), null, new SaveFailureContinuation(previewFragment, null), 2);
        return Unit.INSTANCE;
    }
}
