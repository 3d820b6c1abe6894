// Stand-in for the recorder's render-thread handler (first-commit app/render/RenderHandler.java stays in pending:
// it renders and encodes through the SDK's engine packages). It keeps the recording asked for by message 7
// (RecordConfig) until message 8 stops it; no frames are rendered or encoded.
package app.render;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class RenderHandler extends Handler {
    public RecordConfig recording;
    private final RenderLoop renderLoop = new RenderLoop();

    public RenderHandler(Looper looper) {
        super(looper);
    }

    public RenderLoop renderLoop() {
        return renderLoop;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 7) {
            recording = (RecordConfig) msg.obj;
        } else if (msg.what == 8) {
            recording = null;
        }
    }
}
