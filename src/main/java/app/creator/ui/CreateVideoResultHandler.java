/*
 * Handles results coming back to the create-video screen: fragment results about audio and the
 * activity result of a media pick. A fragment result of kind 1 applies the returned audio stream,
 * while any other kind resets the audio to an empty stream and stops playback. A picked image goes
 * to a background coroutine while the host shows loading. A picked video is checked through the
 * content resolver for its length and path before the screen navigates to the post preview.
 */
package app.creator.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;

import app.coroutines.CoroutineLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import app.util.CommonUtils;

import com.app.ellatro.EllaTroApp;
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.ellatro.core.data.audio.model.AudioStream;
import com.ellatro.core.util.MIME_TYPE;

import java.io.Serializable;

import kotlinx.coroutines.Dispatchers;
import util.ColorFilters;

import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class CreateVideoResultHandler implements ActivityResultCallback<ActivityResult>, FragmentResultListener {

    /**
     * Chooses the branch only in onFragmentResult; onActivityResult ignores it.
     */
    public final int kind;
    public final CreateVideoFragment fragment;

    public CreateVideoResultHandler(CreateVideoFragment createVideoFragment, int kind) {
        this.kind = kind;
        this.fragment = createVideoFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int kind = this.kind;
        CreateVideoFragment fragment = this.fragment;
        switch (kind) {
            case 1: {
                int defaultValue = CreateVideoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Serializable serializable = bundle.getSerializable("audioStream");
                // A missing key and a value of another type both become null, so the result is
                // dropped instead of failing a cast.
                AudioStream audioStream = serializable instanceof AudioStream ? (AudioStream) serializable : null;
                if (audioStream != null) {
                    fragment.getViewModel().applyAudioStream(audioStream);
                    return;
                }
                return;
            }
            default: {
                int defaultValue = CreateVideoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                // postValue queues the empty stream for the main thread, so observers see it after
                // this call, while stop takes effect at once.
                fragment.getViewModel().audioStream.postValue(new AudioStream());
                fragment.getMediaPlayerManager().stop();
                return;
            }
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult activityResult) {
        int defaultValue = CreateVideoFragment.DEFAULT_VALUE;
        CreateVideoFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // -1 is Activity.RESULT_OK; cancelled picks end here, as do results without an Intent or a
        // Uri.
        if (activityResult.getResultCode() != -1) {
            return;
        }
        Intent intent = activityResult.getData();
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        if (CommonUtils.getMimeType(data) == MIME_TYPE.IMAGE) {
            try {
                FragmentActivity activity = fragment.getActivity();
                // Loading is shown only when the host is MainActivity; with another host the
                // coroutine still runs.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.setLoading(true);
                }
                // The image work runs on the IO dispatcher in the fragment's lifecycle scope; any
                // exception thrown while starting it is swallowed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), null, new PickedImageCoroutine(fragment, data, null), 2);
            } catch (Exception e) {
            }
            return;
        }
        // Reads the clip length and file path; only clips of at most 30 seconds go on
        String[] projection = {"duration", "_data"};
        EllaTroApp app = EllaTroApp.instance;
        Cursor cursor = ColorFilters.getContext().getContentResolver().query(data, projection, null, null, null);
        Pair durationCheck = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int durationIndex = cursor.getColumnIndex("duration");
                    int dataIndex = cursor.getColumnIndex("_data");
                    String filePath = dataIndex == -1 ? null : cursor.getString(dataIndex);
                    boolean hasDuration = durationIndex != -1;
                    // A clip without a duration column counts as over the limit; for example 25000
                    // ms passes and 30001 ms does not.
                    boolean withinLimit = hasDuration && cursor.getLong(durationIndex) <= 30000L;
                    durationCheck = new Pair(withinLimit, filePath);
                }
            } catch (Throwable t) {
                try {
                    // Rethrows the original failure after closing the cursor, keeping it as the
                    // primary exception.
                    throw t;
                } finally {
                    CloseableKt.closeFinally(cursor, t);
                }
            }
            // Closes the cursor on the normal path, reached only when nothing was thrown above.
            CloseableKt.closeFinally(cursor, null);
        }
        // A null cursor, or one with no rows, leaves this null, and the pick is ignored without a
        // message.
        if (durationCheck != null) {
            if (!(Boolean) durationCheck.getFirst()) {
                Toast.makeText(fragment.requireContext(), fragment.getString(2132018353), 1).show();
            } else {
                // Picks within the limit that the mime check does not report as video are ignored
                // too.
                if (CommonUtils.getMimeType(data) == MIME_TYPE.VIDEO) {
                    String resolvedPath = CommonUtils.getPath(fragment.requireContext(), data, true);
                    NavController navController = CoroutineLauncher.findNavController(fragment);
                    String cursorPath = (String) durationCheck.getSecond();
                    // The path from the cursor's data column wins; the separately resolved path is
                    // used only when that column was missing or null.
                    PostPreviewFragmentArgs args = new PostPreviewFragmentArgs(null, null, new Uri[]{data}, cursorPath == null ? resolvedPath : cursorPath, 15000L, true);
                    navController.navigate(2131362828, args.toBundle(), null);
                }
            }
        }
    }
}
