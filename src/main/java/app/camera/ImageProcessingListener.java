/*
 * Turns the newest ImageReader frame into a decoded bitmap paired with the controller's
 * orientation and posts it to the handler as message 3. Only the first plane's bytes are read, and
 * they are decoded as one encoded image. Any exception is logged and the frame is skipped.
 * finishFrame runs after every callback, whether processing succeeded or not.
 */
package app.camera;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Message;

import app.util3.CommonUtils;

import com.fenriro.sdk.types.FullImageData;
import com.fenriro.sdk.utils.ATrace;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import handlers.CameraCallbackAdapter;

import java.nio.ByteBuffer;

public final class ImageProcessingListener implements ImageReader.OnImageAvailableListener {
    public final CameraController camera;

    public ImageProcessingListener(CameraController cameraController) {
        this.camera = cameraController;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        CameraController cameraController = this.camera;
        // acquireLatestImage skips older queued images and can return null. With null, getPlanes
        // throws and the catch logs it. The try-with-resources block closes the image so the
        // reader can reuse its buffer.
        try (Image image = imageReader.acquireLatestImage();
             ATrace trace = new ATrace("CameraThreadIteration")) {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            // The whole byte array is decoded at once, from offset 0 to its full length.
            FullImageData fullImageData = new FullImageData(BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length), cameraController.orientation);
            Handler handler = (CameraCallbackAdapter) cameraController.handler;
            Message message = new Message();
            message.obj = fullImageData;
            message.what = 3;
            handler.sendMessage(message);
        } catch (Exception e) {
            CommonUtils.logError("Error while processing the latest image!", e);
        }
        // This call sits outside the try so the controller hears the frame is done even when
        // reading or decoding threw.
        cameraController.finishFrame();
    }
}
