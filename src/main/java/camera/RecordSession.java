/*
 * Holds the settings and live state of one recording: output paths, speed, size, mirroring, the
 * camera and error handlers, and the encoder inputs. The constructor picks one of two input setups
 * depending on whether videoSession is empty. RecordStartHandler later clears finished and stores
 * the muxer it creates in session.
 */
package camera;

import android.util.Size;

import callback.ResultCallback;
import com.google.android.gms.internal.recaptcha.s4_2;
import app.encoder.RecordingMuxer;
import gl.EglSurface;
import app.wav.AudioWriter;

import java.util.ArrayList;
import java.util.List;

public final class RecordSession {
	public final ResultCallback callback;
	public final boolean mirrored;
	public long startTime = -1;
	public EglSurface frameSink;
	/**
	 * Volatile, so a write made on one thread is seen by other threads that read it.
	 */
	public volatile boolean finished = false;
	public final String videoPath;
	public final String wavPath;
	public final com.fenriro.android.sdk.camera.RenderHandler cameraHandler;
	public final List inputs;
	public final AudioWriter audioWriter;
	public final float speed;
	public RecordingMuxer session;
	public final CameraMessageHandler errorHandler;
	public final Size size;

	public RecordSession(
			String videoPath,
			float speed,
			com.fenriro.android.sdk.camera.RenderHandler cameraHandler,
			CameraMessageHandler errorHandler,
			Size size,
			ArrayList videoSession,
			ArrayList audioSession,
			boolean mirrored
		  ) {
		this.videoPath = videoPath;
		this.speed = speed;
		this.cameraHandler = cameraHandler;
		this.errorHandler = errorHandler;
		this.size = size;

		// With a non-empty videoSession, only audioSession feeds inputs, and videoSession goes to
		// an AudioWriter for the path s4_2.k(videoPath, ".wav"); otherwise both lists are merged
		// into inputs, audioSession first, and wavPath and audioWriter stay null.
		if (!videoSession.isEmpty()) {
			inputs = audioSession;
			wavPath = s4_2.k(videoPath, ".wav");
			audioWriter = new AudioWriter(videoSession, wavPath);
			callback = new ResultCallback(this, 15, audioSession);
		} else {
			wavPath = null;
			audioWriter = null;
			ArrayList arrayList = new ArrayList();

			arrayList.addAll(audioSession);
			arrayList.addAll(videoSession);
			inputs = arrayList;
			callback = new ResultCallback(this, 15, audioSession);
		}
		this.mirrored = mirrored;
	}
}
