/*
 * Acts on a capture target once a bitmap is ready, with kind choosing the action. Kind 0 starts a
 * background coroutine that saves the bitmap through the target's holder. Every other kind only
 * hands the bitmap to Intrinsics.checkParam under its own label.
 */
package app.effects.listener;

import android.graphics.Bitmap;

import capture.CaptureTarget;
import capture.SaveBitmapBlock;
import checks.Intrinsics;
import app.util2.CommonUtils;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

public final class BitmapConsumer implements DeviceStateCallback {
    public final Bitmap bitmap;
    /**
     * Chooses the branch in accept: 0 saves the bitmap, and 1, 2 or any other value only checks
     * it.
     */
    public final int kind;

    public BitmapConsumer(int n, Bitmap bitmap) {
        this.kind = n;
        this.bitmap = bitmap;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                Bitmap bitmap = this.bitmap;
                CaptureTarget captureTarget = (CaptureTarget) object;
                // getClass() here throws NullPointerException when the target is null, before any
                // work is launched.
                captureTarget.getClass();
                Intrinsics.checkParam(bitmap, "photoBitmap");
                // The save runs on Dispatchers.getDefault in a fresh scope, so accept returns at
                // once and the saving happens off the calling thread.
                CoroutineLauncher.launch(CommonUtils.createCoroutineScope(Dispatchers.getDefault()), null, null, new SaveBitmapBlock(bitmap, captureTarget.holder, null), 3);
                return;
            }
            case 1: {
                ((CaptureTarget) object).getClass();
                Intrinsics.checkParam(this.bitmap, "imageBitmpa");
                return;
            }
            case 2: {
                ((CaptureTarget) object).getClass();
                Intrinsics.checkParam(this.bitmap, "imageBitmap");
                return;
            }
        }
        ((CaptureTarget) object).getClass();
        Intrinsics.checkParam(this.bitmap, "screenshotBitmap");
    }
}
