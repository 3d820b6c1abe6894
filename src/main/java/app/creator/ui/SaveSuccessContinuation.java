/*
 * Suspend block run after a video save has succeeded: it turns off the activity's loading state
 * and shows a short "Video saved successfully" toast. create makes a new instance around the same
 * fragment for each start, and invoke executes the body at once because it never suspends.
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

public final class SaveSuccessContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostPreviewFragment fragment;

    public SaveSuccessContinuation(PostPreviewFragment postPreviewFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = postPreviewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the fragment reference is copied into the new instance; no other state exists.
        return new SaveSuccessContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs invokeSuspend directly with Unit and always returns Unit, never the suspended
        // marker.
        SaveSuccessContinuation saveSuccessContinuation = (SaveSuccessContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveSuccessContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through ComposeUiUtils.throwIfFailed before any UI work.
        ComposeUiUtils.throwIfFailed(obj);
        FragmentActivity activity = this.fragment.getActivity();
        // The loading reset applies only when the host is a MainActivity; the toast needs an
        // attached fragment, because requireContext throws otherwise.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            mainActivity.setLoading(false);
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.fragment.requireContext(), "Video saved successfully", 0).show();
        return Unit.INSTANCE;
    }
}
