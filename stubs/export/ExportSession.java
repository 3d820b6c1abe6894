// Stand-in for the video SDK's export engine session (first-commit export/ExportSession.java stays in pending/: it
// decodes, renders effects and encodes through the SDK's native decoders, GL passes and muxer). It keeps the lock,
// condition and cancel flag that VideoExporter waits on; a run takes the lock and ends refused, as no engine is here.
package export;

import android.content.Context;

import app.effects.drawer.MaskRendererFactory;
import app.export.errors.EncodingException;
import app.export.errors.WrappedException;
import app.export2.ExportCallback;
import app.export2.ExportParams;

import com.fenriro.sdk.ve.media.N_2;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class ExportSession {
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition condition = this.lock.newCondition();
    public volatile boolean cancelled;

    public final void runExport(Context context, ExportCallback callback, N_2 videoDecoderFactory,
            MaskRendererFactory maskFactory, String sourceFileName, ExportParams exportParams, boolean isRestartExport)
            throws WrappedException, EncodingException {
        lock.lock();
        try {
            throw new UnsupportedOperationException("The video SDK's export engine is not in this build");
        } finally {
            condition.signalAll();
            lock.unlock();
        }
    }
}
