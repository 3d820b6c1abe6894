/*
 * Suspend block run after a video save has failed: it clears the activity's loading state and
 * shows a short "Failed to save video" toast. create binds the stored fragment to a fresh
 * continuation, and invoke runs the body at once because the body has no suspension points.
 */
package app.creator.ui;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.profile.ui.ComposeUiUtils;
import com.app.ellatro.features.creator.presentation.fragments.PostPreviewFragment;
import com.app.ellatro.features.home.presentation.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveFailureContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostPreviewFragment fragment;

    public SaveFailureContinuation(PostPreviewFragment postPreviewFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = postPreviewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFailureContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs invokeSuspend directly with Unit and always returns Unit, never the suspended
        // marker.
        SaveFailureContinuation saveFailureContinuation = (SaveFailureContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveFailureContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked by ComposeUiUtils.throwIfFailed before the UI is touched.
        ComposeUiUtils.throwIfFailed(obj);
        FragmentActivity activity = this.fragment.getActivity();
        // A host other than MainActivity skips the loading reset but still gets the toast;
        // requireContext throws if the fragment is no longer attached.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            mainActivity.setLoading(false);
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.fragment.requireContext(), "Failed to save video", 0).show();
        return Unit.INSTANCE;
    }
}
