package app.media.effects;

import callback.ProgressCallback;

import Nh.G_2;

import di.J_2;
import di.x_2;

import java.io.File;

import kotlin.jvm.functions.Function1;

import yg.w_2;

import Nf.a_2;

import ri.e_2;

import app.profile.ui.b_2;

/**
 * Upload body that streams the file in 2048-byte reads and reports progress as whole percents.
 * Both variants behave the same.
 */
public final class ProgressRequestBody extends J_2 {

  public final int variant;
  public final x_2 contentType;
  public final File file;
  public final w_2 progress;
  public final Function1 progressCallback;

  public ProgressRequestBody(x_2 contentType, File file, w_2 percent, ProgressCallback callback, int i) {
    this.variant = i;
    this.contentType = contentType;
    this.file = file;
    this.progress = percent;
    this.progressCallback = callback;
  }

  @Override
  public final long a() {
    switch (variant) {
      case 0:
        return this.file.length();
      default:
        return this.file.length();
    }
  }

  @Override
  public final x_2 b() {
    return this.contentType;
  }

  @Override
  public final void c(ri.k_2 sink) {
    int i = variant;
    Function1 function1 = this.progressCallback;
    w_2 intRef = this.progress;
    File file = this.file;
    switch (i) {
      case 0:
        e_2 okioSource = a_2.i1(file);
        try {
          long readCount = 0;
          while (true) {
            // The loop ends when the read returns -1.
            long len = okioSource.j0(sink.a(), 2048);
            if (len == -1) {
              break;
            }
            readCount += len;
            // Flushing each chunk makes progress follow bytes handed to the sink, not only bytes
            // buffered.
            sink.flush();
            // For example, 1024 of 4096 bytes gives 25.0f before conversion.
            int roundPercent = G_2.M0((readCount / ((float) file.length())) * 100.0f);
            // Only a higher value is reported, so the callback never goes backwards. progress is a
            // field, so a repeated write stays silent until it passes the earlier maximum.
            if (roundPercent > intRef.x) {
              intRef.x = roundPercent;
              function1.invoke(Integer.valueOf(roundPercent));
            }
          }
        } catch (Throwable cause) {
          // b_2.v receives the source and the cause before the failure propagates; on success it
          // gets null instead.
          try {
            throw cause;
          } finally {
            b_2.v(okioSource, cause);
          }
        }
        b_2.v(okioSource, null);
        break;

      default:
        e_2 okioSource2 = a_2.i1(file);
        try {
          long readCount = 0;
          while (true) {
            long len = okioSource2.j0(sink.a(), 2048);
            if (len == -1) {
              break;
            }
            readCount += len;
            sink.flush();
            int roundPercent = G_2.M0((readCount / ((float) file.length())) * 100.0f);
            if (roundPercent > intRef.x) {
              intRef.x = roundPercent;
              function1.invoke(Integer.valueOf(roundPercent));
            }
          }
        } catch (Throwable cause) {
          try {
            throw cause;
          } finally {
            b_2.v(okioSource2, cause);
          }
        }
        b_2.v(okioSource2, null);
        break;
    }
  }
}
