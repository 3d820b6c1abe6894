/*
 * Handles messages on the record-start thread. Code 0 quits its looper. Code 1 builds, prepares
 * and starts a RecordingMuxer for the RecordSession in obj, then passes the session to the camera
 * handler as code 17. Any exception during that sequence goes to the session's error handler as
 * code 7, and unknown codes throw.
 */
package camera;

import android.net.Uri;
import android.os.Message;
import android.util.Log;

import app.encoder.AudioEncodeData;
import app.encoder.IntMinHeap;
import app.encoder.RecordingMuxer;
import app.worker.BaseWorkThread;
import app.worker.WeakHandler;

public final class RecordStartHandler extends WeakHandler {

	@Override
	public final void handleMessage(Message msg) {
		// The worker is weakly held; when it is gone the message is dropped with a warning.
		RecordStartThread self = (RecordStartThread) getWorker();

		if (self == null) {
			Log.w("RecordStartHandler", "Empty camera thread");
			return;
		}

		switch (msg.what) {
			case 0:
				self.quitLooper();
				break;
			case 1:
				RecordSession session = (RecordSession) msg.obj;

				try {
					// finished is reset before the muxer exists, so a session object can be used
					// again.
					session.finished = false;
					session.session = new RecordingMuxer(
							session.callback,
							new IntMinHeap(session.inputs),
							session.videoPath,
							new AudioEncodeData(session.inputs, Uri.EMPTY),
							null,
							null,
							session.speed,
							null,
							session.size,
							session.mirrored
					);

					// prepare must come before start, and the camera handler hears about the
					// session only after both succeed.
					session.session.prepare();
					session.session.start();
					session.cameraHandler.sendMessage(session.cameraHandler.obtainMessage(17, session));
				} catch (Exception err) {
					// If prepare or start throws, session.session keeps the muxer that failed.
					session.errorHandler.sendMessage(session.errorHandler.obtainMessage(7, err));
				}

				break;
			default:
				throw new RuntimeException("unknown message " + msg.what);
		}
	}

	public RecordStartHandler(BaseWorkThread thread) {
		super(thread);
	}
}
