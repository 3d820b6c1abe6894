/*
 * Turns a raw pixel buffer into an ARGB_8888 Bitmap of the given width and height. It then hands
 * that Bitmap to a background job and publishes it to the view model's captured-photo LiveData,
 * wrapped in a OneShotValue. The coroutine plumbing follows a fixed pattern: create builds a fresh
 * instance carrying the same width, height, buffer and view model, and invoke runs its body once.
 * The body never suspends, so the pixel copy happens on whichever dispatcher started the
 * coroutine.
 */
package app.camera2;

import android.graphics.Bitmap;

import androidx.lifecycle.D0_2;

import java.nio.ByteBuffer;

import app.coroutines.CoroutineLauncher;
import app.media.AppDispatchers;
import app.dialog.OneShotValue;
import app.profile.ui.ComposeUiUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CaptureBitmapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * ARGB_8888 uses four bytes per pixel, so the buffer must hold at least width × height × 4
     * bytes from its current position. A 1080 × 1920 frame needs 8,294,400 bytes, and a shorter
     * buffer makes copyPixelsFromBuffer throw.
     */
    public final ByteBuffer buffer;
    public final int height;
    public Object result;
    public final CameraViewModel helper;
    public final int width;

    public CaptureBitmapContinuation(Continuation continuation, int width, int height, ByteBuffer byteBuffer, CameraViewModel cameraViewModel) {
        super(2, continuation);
        this.width = width;
        this.height = height;
        this.buffer = byteBuffer;
        this.helper = cameraViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CaptureBitmapContinuation continuation2 = new CaptureBitmapContinuation(continuation, this.width, this.height, this.buffer, this.helper);
        // The scope passed as the first argument is kept here and read back as the CoroutineScope
        // in invokeSuspend.
        continuation2.result = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CaptureBitmapContinuation continuation = (CaptureBitmapContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        CoroutineScope scope = (CoroutineScope) this.result;
        Bitmap bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(this.buffer);
        CameraViewModel viewModel = this.helper;
        viewModel.getClass();
        // Hand the frame to a background job, then publish it
        CoroutineLauncher.launch(D0_2.f(viewModel), AppDispatchers.current.background, null, new CaptureBitmapWork(null, viewModel, bitmap), 2);
        viewModel.capturedPhotoLive.i(new OneShotValue(bitmap));
        return Unit.INSTANCE;
    }
}
