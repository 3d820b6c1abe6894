/*
 * Runnable that delivers one processed frame to a listener. run wraps the stored width, height,
 * layout, frame number, orientation and buffer in an ImageProcessResult and calls onImageProcessed
 * on whichever thread runs the task.
 */
package app.offscreen;

import com.fenriro.sdk.offscreen.ImageOrientation;
import com.fenriro.sdk.offscreen.ImageProcessResult;
import com.fenriro.sdk.offscreen.ImageProcessedListener;

import java.nio.ByteBuffer;

public final class ImageProcessTask implements Runnable {
    /**
     * Selects a branch in run. Both branches build an identical result, so the value does not
     * change what the listener receives.
     */
    public final int type;
    public final ImageProcessedListener listener;
    public final int width;
    public final int height;
    public final FrameLayout2 frameLayout;
    public final long frameNumber;
    public final ImageOrientation orientation;
    /**
     * Passed to the result by reference, so the listener reads the same buffer the creator of this
     * task supplied.
     */
    public final ByteBuffer buffer;

    public ImageProcessTask(
            ImageProcessedListener listener,
            int width,
            int height,
            FrameLayout2 frameLayout,
            long frameNumber,
            ImageOrientation imageOrientation,
            ByteBuffer buffer,
            int type) {
        this.type = type;
        this.listener = listener;
        this.width = width;
        this.height = height;
        this.frameLayout = frameLayout;
        this.frameNumber = frameNumber;
        this.orientation = imageOrientation;
        this.buffer = buffer;
    }

    @Override
    public final void run() {
        int taskType = this.type;
        ImageProcessedListener imageProcessedListener = listener;
        switch (taskType) {
            case 0: {
                FrameLayout2 layout = frameLayout;
                long number = frameNumber;
                int resultWidth = width;
                int resultHeight = height;
                ImageOrientation imageOrientation = orientation;
                ByteBuffer byteBuffer = buffer;
                // The listener runs synchronously inside run, so any exception it throws reaches
                // the caller of run.
                imageProcessedListener.onImageProcessed(new ImageProcessResult(resultWidth, resultHeight, layout, number, imageOrientation, byteBuffer));
                return;
            }
            default: {
                FrameLayout2 layout = frameLayout;
                long number = frameNumber;
                int resultWidth = width;
                int resultHeight = height;
                ImageOrientation imageOrientation = orientation;
                ByteBuffer byteBuffer = buffer;
                imageProcessedListener.onImageProcessed(new ImageProcessResult(resultWidth, resultHeight, layout, number, imageOrientation, byteBuffer));
            }
        }
    }
}
