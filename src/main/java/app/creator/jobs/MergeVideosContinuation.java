/*
 * Coroutine body that combines the view model's recorded clips into one video. With more than one
 * clip it writes an FFmpeg concat list to a temp file, runs a stream copy into a new path and
 * leaves completion to MergeCallback. With a single clip that clip is used directly, followed by
 * saveDraft or a TRUE post to isAudioTrimmed. An empty list changes nothing, and a failed list
 * write only sets the last clip as currentFilter.
 */
package app.creator.jobs;

import android.util.Log;

import app.ffmpeg.FFmpegRunner;
import app.input2.MediaPaths;

import com.app.mizmiz.domain.model.RecordedVideo;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


public final class MergeVideosContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateVideoViewModel viewModel;
    public final boolean saveAsDraft;

    public MergeVideosContinuation(CreateVideoViewModel viewModel, boolean saveAsDraft, Continuation completion) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, completion);

        this.viewModel = viewModel;
        this.saveAsDraft = saveAsDraft;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not kept; only the view model and draft flag carry over to the new
        // instance.
        return new MergeVideosContinuation(this.viewModel, this.saveAsDraft, completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // The body runs at once with Unit, and invoke returns Unit whatever invokeSuspend
        // produces.
        MergeVideosContinuation cont = (MergeVideosContinuation) create((CoroutineScope) value, (Continuation) value2);
        Unit result = Unit.INSTANCE;
        cont.invokeSuspend(result);
        return result;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in carries a failure.
        ResultKt.throwOnFailure(result);

        CreateVideoViewModel viewModel = this.viewModel;
        String[] videoPaths;
        // Only more than one clip needs merging; sizes 1 and 0 go to the else branch.
        if (viewModel.recordedVideos.size() > 1) {
            Log.e("create video", "recordedVideo count " + viewModel.recordedVideos.size());
            ArrayList videos = viewModel.recordedVideos;
            // The list is presized to the clip count.
            ArrayList paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(videos, 10));
            Iterator iterator = videos.iterator();
            while (iterator.hasNext()) {
                RecordedVideo video = (RecordedVideo) iterator.next();
                paths.add(video.getVideoFilepath());
            }
            // Passing a zero-length array lets toArray allocate one of the right size.
            videoPaths = (String[]) paths.toArray(new String[0]);

            String[] videoPaths1 = videoPaths;

            // Write an FFmpeg concat list; it is only used when fully written
            File concatList = null;
            BufferedWriter concatWriter = null;
            
            try {
                File tempList = File.createTempFile("ffmpeg-list", ".txt");
                concatWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tempList)));
                for (String path : videoPaths1) {
                    // Each clip becomes one line of the form file '<path>', e.g. file
                    // '/data/a.mp4'.
                    String line = "file '" + path + "'\n";
                    concatWriter.write(line);
                    Log.d("FenriroVideoEditor", "Writing to list file: " + line.trim());
                }
                concatList = tempList;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (concatWriter != null) {
                    try {
                        // Closing flushes the buffered lines and, being in finally, also releases
                        // the stream when a write throws.
                        concatWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // On failure the last recorded clip becomes the current clip; no draft is saved and
            // isAudioTrimmed is not posted.
            if (concatList == null) {
                Log.e("create video", "concatenate fail");
                viewModel.currentFilter = (String) kotlin.collections.ArraysKt.last(videoPaths1);
            } else {
                Log.d("FenriroVideoEditor", "Wrote list file to " + concatList.getAbsolutePath());

                String outputFilePath = MediaPaths.newVideoPath();
                // -safe 0 allows absolute paths in the list, and -c:v copy -c:a copy joins streams
                // without re-encoding; the list file goes to MergeCallback so it can be deleted
                // afterwards.
                FFmpegRunner.executeCommand("-f concat -safe 0 -i \"" + concatList.getAbsolutePath() + "\" -c:v copy -c:a copy  \"" + outputFilePath + "\"", new MergeCallback(viewModel, outputFilePath, this.saveAsDraft, concatList));

            }
        } else {
            // With exactly one clip, last() returns it; an empty list leaves the view model
            // untouched.
            if (!viewModel.recordedVideos.isEmpty()) {
                viewModel.currentFilter = ((RecordedVideo) CollectionsKt.last(viewModel.recordedVideos)).getVideoFilepath();
                if (this.saveAsDraft) {
                    viewModel.saveDraft(viewModel.currentFilter);
                } else {
                    viewModel.isAudioTrimmed.postValue(Boolean.TRUE);
                }
            }
        }

        return Unit.INSTANCE;
    }



}
