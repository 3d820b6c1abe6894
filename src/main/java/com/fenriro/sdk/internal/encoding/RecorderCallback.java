package com.fenriro.sdk.internal.encoding;

import android.graphics.Bitmap;

import app.video3.RecordedVideoInfo;
import com.fenriro.sdk.types.Data;

/**
 * The video SDK's recorder callback under an invented name (nowhere in the first commit; written from its
 * implementers, app.camera.RenderCallback and app.effects.listener.RendererCallbackRelay, and the render thread,
 * which calls g when a camera frame is drawn): read pixels (a), photos and screenshots (b, c, h, i), a recorded
 * video (f).
 */
public interface RecorderCallback {
    void a(Data data);

    void b(Bitmap bitmap);

    void c(Bitmap bitmap);

    void d();

    void e();

    void f(RecordedVideoInfo recordedVideoInfo);

    void g();

    void h(Bitmap bitmap);

    void i(Bitmap bitmap);
}
