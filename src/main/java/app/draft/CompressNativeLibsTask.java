/*
 * Coroutine body that asks the DraftManager's GifMaker to produce a GIF into destFile, passing
 * libName and the overwrite flag. It wraps destFile in GifParams and calls makeGif once; an
 * FfmpegException is only logged, so the coroutine still completes with Unit, while other
 * exceptions reach the caller. create rebuilds the task with a new continuation and invoke chains
 * create and invokeSuspend.
 */
package app.draft;

import android.util.Log;

import app.media.trim.FfmpegException;
import app.media.trim.GifParams;

import java.io.File;

public final class CompressNativeLibsTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String libName;
    public final DraftManager manager;
    public final File destFile;
    public final boolean overwrite;

    public CompressNativeLibsTask(DraftManager draftManager, String str, File file, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = draftManager;
        this.libName = str;
        this.destFile = file;
        this.overwrite = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CompressNativeLibsTask(this.manager, this.libName, this.destFile, this.overwrite, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CompressNativeLibsTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s.a_2.e0(obj);
        GifParams gifParams = new GifParams(this.destFile);
        try {
            // keeps the catch below legal for the compiler
            if (false) {
                throw (FfmpegException) null;
            }
            // Blocking call made directly in the suspend body; this task switches no dispatcher
            // itself.
            this.manager.gifMaker.makeGif(this.libName, gifParams, this.overwrite);
        } catch (FfmpegException e) {
            Log.e("DraftManager", "Error compressed Native Libs. Look documentation", e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
