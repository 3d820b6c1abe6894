/*
 * Named worker thread whose handler is a RecordStartHandler, so recording start requests run on
 * this thread instead of the caller's.
 */
package camera;

import android.os.Handler;

import app.worker.BaseWorkThread;

public final class RecordStartThread extends BaseWorkThread {

	@Override
	public final Handler createHandler() {
		return new RecordStartHandler(this);
	}

	public RecordStartThread(String threadName) {
		super(threadName);
	}
}
