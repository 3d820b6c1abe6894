package thumbnails;

import android.util.Log;

import com.app.mizmiz.features.creator.presentation.viewmodel.VideoPostViewModel;

import app.ffmpeg.ProgressCallback;
import kotlin.jvm.functions.Function1;

/**
 * Completion handler of the first-frame extraction that VideoPostFragment starts (absent from the first commit; the
 * fragment is its one caller, with kind 1). When the command ends well, the written image becomes the view model's
 * draftId and goes to the same onThumbnailReady callback as a known thumbnail does; a failed extraction leaves both.
 */
public final class ThumbnailExtractionCallback implements ProgressCallback {
    public final VideoPostViewModel viewModel;
    public final String outputPath;
    public final Function1 onThumbnailReady;
    public final int kind;

    public ThumbnailExtractionCallback(VideoPostViewModel viewModel, String outputPath, Function1 onThumbnailReady, int kind) {
        this.viewModel = viewModel;
        this.outputPath = outputPath;
        this.onThumbnailReady = onThumbnailReady;
        this.kind = kind;
    }

    @Override
    public final void onProgress(int result, long executionId) {
        if (result != app.ffmpeg.Config.RETURN_CODE_SUCCESS) {
            Log.e("video post", "thumbnail extraction " + executionId + " failed: " + result);
            return;
        }
        viewModel.setDraftId(outputPath);
        onThumbnailReady.invoke(outputPath);
    }
}
