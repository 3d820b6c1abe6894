package app.autocut.data;

import app.profile.ui.CloseableUtils;

import app.profile.ui.ComposeUiUtils;

import app.coroutines.CoroutineLauncher;

import java.io.File;

import java.io.FileOutputStream;

import java.io.InputStream;

/**
 * Coroutine body that copies an input stream into a file and returns the number of bytes copied as
 * a Long. It owns both streams and closes the output and then the input on success and on failure.
 */
public final class StreamToFileCopy extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final InputStream stream;
    public final File file;

    public StreamToFileCopy(InputStream inputStream, File file, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stream = inputStream;
        this.file = file;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance over the same stream and file, so each run starts with its own
        // state.
        return new StreamToFileCopy(stream, file, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StreamToFileCopy) create((kotlinx.coroutines.CoroutineScope) scope,
                (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons =
                kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here before any file is
        // opened.
        ComposeUiUtils.throwIfFailed(obj);
        InputStream inputStream = this.stream;
        File file = this.file;
        Long copied;
        try {
            // If the file cannot be opened, the outer catch still closes the input stream.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            long j;
            try {
                // Copies through an 8192-byte buffer.
                j = CoroutineLauncher.copy(inputStream, fileOutputStream, 8192);
            } catch (Throwable copyError) {
                // Closes the output with the copy error attached, then rethrows that error to the
                // outer catch. The outer catch also closes the input.
                CloseableUtils.closeWithCause(fileOutputStream, copyError);
                throw copyError;
            }
            // A failure while closing the output lands in the outer catch, which closes the input.
            CloseableUtils.closeWithCause(fileOutputStream, null);
            copied = new Long(j);
        } catch (Throwable error) {
            CloseableUtils.closeWithCause(inputStream, error);
            // sneakyThrow never returns; the throw lets the method end here without a checked
            // exception declaration.
            throw sneakyThrow(error);
        }
        CloseableUtils.closeWithCause(inputStream, null);
        return copied;
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
