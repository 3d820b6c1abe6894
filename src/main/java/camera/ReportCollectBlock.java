package camera;

import android.opengl.GLES20;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.worker.BaseWorkThread;
import app.worker.WeakHandler;
import gl.RenderTarget2;

/**
 * Missing from the first commit, written from its callers: the photo thread's handler (PhotoThread makes
 * it; the render thread keeps it as its frame sender, sends it a finished frame's render target as what 1 and
 * releases it). A frame is drawn upright into the photo thread's pbuffer and read back as RGBA; the pixels go to the
 * recording events as what 5 (width, height), the target back to the render thread as what 11 (released there).
 */
public final class ReportCollectBlock extends WeakHandler {
    public ReportCollectBlock(BaseWorkThread thread) {
        super(thread);
    }

    /** Quits the photo thread once the messages before this one are handled. */
    public void release() {
        sendMessage(obtainMessage(0));
    }

    @Override
    public void handleMessage(Message msg) {
        PhotoThread thread = (PhotoThread) getWorker();
        if (thread == null) {
            Log.w("PhotoThread", "No photo thread");
            return;
        }
        switch (msg.what) {
            case 0:
                thread.quitLooper();
                break;
            case 1: {
                RenderTarget2 target = (RenderTarget2) msg.obj;
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                GLES20.glViewport(0, 0, target.width, target.height);
                thread.renderer.draw(target.texture, false, thread.identityMatrix, thread.displayMatrix);
                ByteBuffer pixels = ByteBuffer.allocateDirect(target.width * target.height * 4).order(ByteOrder.nativeOrder());
                GLES20.glReadPixels(0, 0, target.width, target.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
                pixels.rewind();
                thread.messageHandler.sendMessage(thread.messageHandler.obtainMessage(5, target.width, target.height, pixels));
                Handler renderHandler = (Handler) thread.camera;
                renderHandler.sendMessage(renderHandler.obtainMessage(11, target));
                break;
            }
            default:
                throw new RuntimeException("unknown message " + msg.what);
        }
    }
}
