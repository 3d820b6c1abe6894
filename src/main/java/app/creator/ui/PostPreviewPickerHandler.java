/*
 * Two-step export chain keyed by action. Any non-zero action takes a video path and starts
 * addWatermarkJob on the view model's scope on the IO dispatcher. It hands the job a second
 * instance of this class with action 0 and the same destination uri. Action 0 takes a file path
 * and copies that file into uri on the fragment's lifecycle scope, also on IO. Both return Unit at
 * once and leave the work to the launched coroutine.
 */
package app.creator.ui;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.callbacks.FragmentActionLambda;
import app.coroutines.CoroutineLauncher;
import app.creator.jobs.AddWatermarkJobKt;
import app.work3.DecodeUtils;
import com.app.ellatro.features.creator.presentation.fragments.PostPreviewFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostPreviewPickerHandler extends Lambda implements Function1 {
    public final int action;
    public final PostPreviewFragment fragment;
    /**
     * Destination the finished file is copied into; the action-0 handler created below gets the
     * same value.
     */
    public final Uri uri;

    public PostPreviewPickerHandler(PostPreviewFragment postPreviewFragment, Uri uri, int i) {
        super(1);
        this.action = i;
        this.fragment = postPreviewFragment;
        this.uri = uri;
    }

    public final void onPathResult(String it) {
        int action = this.action;
        Uri uri = this.uri;
        PostPreviewFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                // The copy coroutine captures the path it and the destination uri from this call.
                CoroutineLauncher.launch(DecodeUtils.getLifecycleScope(fragment), kotlinx.coroutines.Dispatchers.getIO(), null, (Function2) (scope, continuation) -> CopyFileToUriKt.CopyFileToUri(fragment, uri, it, (kotlin.coroutines.Continuation) continuation), 2);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                int i = PostPreviewFragment.DEFAULT_FLAGS;
                CreateVideoViewModel viewModel = fragment.getVideoViewModel();
                // Built before the job starts so the watermark job can call it with the path it
                // produces; a FragmentActionLambda with code 26 is passed alongside it.
                PostPreviewPickerHandler copyHandler = new PostPreviewPickerHandler(fragment, uri, 0);
                FragmentActionLambda fragmentAction = new FragmentActionLambda(fragment, 26);
                // Runs on the view model's viewModelScope, so it is tied to the view model's
                // lifetime rather than to the fragment's lifecycle scope.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), null, (Function2) (scope, continuation) -> AddWatermarkJobKt.addWatermarkJob(viewModel, fragmentAction, it, copyHandler, (kotlin.coroutines.Continuation) continuation), 2);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call; onPathResult itself picks the behaviour from action.
        switch (this.action) {
            case 0:
                onPathResult((String) obj);
                return unit;
            default:
                onPathResult((String) obj);
                return unit;
        }
    }
}
