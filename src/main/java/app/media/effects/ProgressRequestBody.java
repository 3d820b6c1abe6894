/*
 * Uploads a file as an OkHttp request body in 2048-byte reads and reports whole-percent progress
 * through a callback. The progress IntRef is shared with the caller and is only raised here, so
 * the callback fires only when the computed percent beats the value already stored there. Both
 * variant branches, in contentLength and in writeTo, behave the same.
 */
package app.media.effects;


import Nh.G_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import okio.BufferedSink;
import okio.Okio;

import okio.Source;

import kotlin.io.CloseableKt;

public final class ProgressRequestBody extends RequestBody {

  public final int variant;
  public final MediaType contentType;
  public final File file;
  public final Ref.IntRef progress;
  public final Function1 progressCallback;

  public ProgressRequestBody(MediaType contentType, File file, Ref.IntRef percent, Function1 callback, int i) {
    this.variant = i;
    this.contentType = contentType;
    this.file = file;
    this.progress = percent;
    this.progressCallback = callback;
  }

  @Override
  public final long contentLength() {
    // Reports the file size at call time as the body length; if the file changes before writeTo
    // runs, the streamed bytes will not match it.
    switch (variant) {
      case 0:
        return this.file.length();
      default:
        return this.file.length();
    }
  }

  @Override
  public final MediaType contentType() {
    return this.contentType;
  }

  @Override
  public final void writeTo(BufferedSink sink) throws java.io.IOException {
    int i = variant;
    Function1 function1 = this.progressCallback;
    Ref.IntRef intRef = this.progress;
    File file = this.file;
    switch (i) {
      case 0:
        Source okioSource = Okio.source(file);
        try {
          long readCount = 0;
          while (true) {
            long len = okioSource.read(sink.getBuffer(), 2048);
            if (len == -1) {
              break;
            }
            readCount += len;
            // Flushing after each read pushes the bytes on to the sink, so progress follows data
            // handed downstream rather than data piled up in the buffer.
            sink.flush();
            // Example: with a 1,000,000-byte file, once readCount reaches 10240, G_2.M0 receives
            // 1.024; an empty file never reaches this line because its first read returns -1.
            int roundPercent = G_2.M0((readCount / ((float) file.length())) * 100.0f);
            // If the same IntRef is reused for a retry, no callback fires until the new attempt
            // passes the percent already reached.
            if (roundPercent > intRef.element) {
              intRef.element = roundPercent;
              function1.invoke(Integer.valueOf(roundPercent));
            }
          }
        } catch (Throwable cause) {
          // closeFinally receives the source and the cause before the failure propagates; on success it
          // gets null instead.
          try {
            throw cause;
          } finally {
            CloseableKt.closeFinally(okioSource, cause);
          }
        }
        CloseableKt.closeFinally(okioSource, null);
        break;

      default:
        Source okioSource2 = Okio.source(file);
        try {
          long readCount = 0;
          while (true) {
            long len = okioSource2.read(sink.getBuffer(), 2048);
            if (len == -1) {
              break;
            }
            readCount += len;
            sink.flush();
            int roundPercent = G_2.M0((readCount / ((float) file.length())) * 100.0f);
            if (roundPercent > intRef.element) {
              intRef.element = roundPercent;
              function1.invoke(Integer.valueOf(roundPercent));
            }
          }
        } catch (Throwable cause) {
          try {
            throw cause;
          } finally {
            CloseableKt.closeFinally(okioSource2, cause);
          }
        }
        CloseableKt.closeFinally(okioSource2, null);
        break;
    }
  }
}
