/*
 * Holds shared media defaults: a 640×480 default video size, and MICROSECOND_NANOS, the
 * nanoseconds in one microsecond, which TimeUnit gives as 1000.
 */
package app.looper;

import android.util.Size;

import java.util.concurrent.TimeUnit;

public abstract class MediaConstants {

	public static final Size DEFAULT_VIDEO_SIZE = new Size(640, 480);

	// Time conversion constants

	// Nanoseconds in a microsecond.
	public static final long MICROSECOND_NANOS;

	static {
		TimeUnit unit = TimeUnit.SECONDS;
		unit.toNanos(1L);

		unit = TimeUnit.MICROSECONDS;
		MICROSECOND_NANOS = unit.toNanos(1L);

		unit = TimeUnit.SECONDS;
		unit.toNanos(1L);

		unit = TimeUnit.MILLISECONDS;
		unit.toNanos(1L);
	}
}
