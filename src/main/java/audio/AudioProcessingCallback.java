/*
 * An app.ffmpeg ProgressCallback that hands a fixed output path to a Kotlin callback, with kind
 * choosing the logging. Kind 0 logs the first progress argument as a trim result, kind 1 logs both
 * arguments at error level, and any other value logs nothing. Every branch invokes the callback,
 * so each onProgress call delivers the path again.
 */
package audio;

import android.util.Log;

import app.ffmpeg.ProgressCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import logging.ColorResources;

public final class AudioProcessingCallback implements ProgressCallback {
    public final int kind;
    public final Function1 callback;
    public final String outputPath;

    public AudioProcessingCallback(Function1 callback, String outputPath, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.outputPath = outputPath;
    }

    @Override
    public final void onProgress(int i, long j) {
        // Each branch null-checks the callback and the path first, so a null in either throws
        // before anything is logged or invoked.
        switch (this.kind) {
            case 0:
                Function1 onAudioTrim = this.callback;
                Intrinsics.checkNotNullParameter(onAudioTrim, "$onAudioTrim");
                String outputAudioPath = this.outputPath;
                Intrinsics.checkNotNullParameter(outputAudioPath, "$outputAudioPath");
                ColorResources.info("trimmed audio", String.valueOf(i));
                onAudioTrim.invoke(outputAudioPath);
                break;
            case 1:
                Function1 onAudioMerge = this.callback;
                Intrinsics.checkNotNullParameter(onAudioMerge, "$onAudioMerge");
                String outputPath = this.outputPath;
                Intrinsics.checkNotNullParameter(outputPath, "$outputPath");
                // For example, j = 1500 and i = 0 log "executeAsync 1500 0".
                Log.e("create video", "executeAsync " + j + " " + i);
                onAudioMerge.invoke(outputPath);
                break;
            default:
                Function1 onComplete = this.callback;
                Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
                String outputPath2 = this.outputPath;
                Intrinsics.checkNotNullParameter(outputPath2, "$outputPath");
                onComplete.invoke(outputPath2);
                break;
        }
    }
}
