/*
 * Handles the ProgressCallback from the concat command started by MergeVideosContinuation. It
 * makes the merged file the view model's current clip, then either saves a draft or signals
 * readiness, and finally deletes the temporary list file.
 */
package app.creator.jobs;

import android.util.Log;

import app.ffmpeg.ProgressCallback;

import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class MergeCallback implements ProgressCallback {
    public final CreateVideoViewModel viewModel;
    public final String outputPath;
    public final boolean saveAsDraft;
    public final File listFile;

    public MergeCallback(CreateVideoViewModel viewModel, String outputPath, boolean saveAsDraft, File listFile) {
        this.viewModel = viewModel;
        this.outputPath = outputPath;
        this.saveAsDraft = saveAsDraft;
        this.listFile = listFile;
    }

    @Override
    public final void onProgress(int progress, long statistics) {
        CreateVideoViewModel this$0 = this.viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String $outputPath = this.outputPath;
        Intrinsics.checkNotNullParameter(this.outputPath, "$outputPath");
        File $list = this.listFile;
        Intrinsics.checkNotNullParameter($list, "$list");

        Log.e("create video", "mergedVideo");

        // The merged output replaces whatever clip path currentFilter held before.
        this$0.currentFilter = $outputPath;

        // saveAsDraft picks between saving a draft of the merged file and posting TRUE to
        // isAudioTrimmed for observers.
        if (this.saveAsDraft) {
            this$0.saveDraft($outputPath);
        } else {
            this$0.isAudioTrimmed.postValue(Boolean.TRUE);
        }

        // Cleanup temporary list file
        $list.delete();
    }

}
