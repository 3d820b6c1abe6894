/*
 * Takes the recorder callbacks and hands photos and recorded-video info to the owner's current
 * frame consumer, each wrapped in a consumer object with a kind number. Callbacks d, e and g do
 * nothing, and a only checks its data without forwarding it.
 */
package app.effects.listener;

import android.graphics.Bitmap;

import app.checks.NullChecks;
import app.frames.FrameConsumer;
import app.util3.CommonUtils;
import app.video3.RecordedVideoInfo;

import com.fenriro.sdk.internal.encoding.RecorderCallback;
import com.fenriro.sdk.types.Data;

public final class RendererCallbackRelay implements RecorderCallback {
    public final FenriroRenderer owner;
    public RendererCallbackRelay(FenriroRenderer owner) { this.owner = owner; }

    /**
     * With a consumer present it only passes data to NullChecks.checkParameter; with none it logs
     * a possible-leak warning.
     */
    @Override public void a(Data data) {
        if (owner.frameConsumer != null) NullChecks.checkParameter(data, "data");
        else CommonUtils.logWarning("Probably data was not closed - potential memory leak issue!");
    }
    /**
     * b, c, h and i each tag their bitmap with a different kind (2, 3, 0 and 1), which the
     * consumer receives with it.
     */
    @Override public void b(Bitmap photo) { dispatch(new BitmapConsumer(2, photo), null); }
    @Override public void c(Bitmap photo) { dispatch(new BitmapConsumer(3, photo), null); }
    // Not forwarded to the frame consumer.
    @Override public void d() { }
    // Not forwarded to the frame consumer.
    @Override public void e() { }
    @Override public void f(RecordedVideoInfo videoInfo) { dispatch(new DispatchAdapter(videoInfo, 1), null); }
    // Not forwarded to the frame consumer.
    @Override public void g() { }
    @Override public void h(Bitmap photo) { dispatch(new BitmapConsumer(0, photo), null); }
    @Override public void i(Bitmap photo) { dispatch(new BitmapConsumer(1, photo), null); }

    /**
     * Reads frameConsumer once, so the check and the delivery use the same consumer; every caller
     * here passes a null warning, so a missing consumer drops the item without logging.
     */
    public void dispatch(DeviceStateCallback callback, String warning) {
        FrameConsumer fc = owner.frameConsumer;
        if (fc != null) callback.accept(fc);
        if (warning != null && fc == null) CommonUtils.logWarning(warning);
    }
}
