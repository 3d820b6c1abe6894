package com.fenriro.sdk.internal.encoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenriro.sdk.types.Data;

import java.lang.ref.WeakReference;

/**
 * The video SDK's recorder callback handler under an invented name (nowhere in the first commit; written from its
 * callers: the camera render thread makes it over its callback, a, and tells it on the main thread what the
 * render and photo threads made): a finished photo (3, app.photo's PhotoThread), an image drawn (5, 7) or
 * captured (6), the pixels read (9), the recording's start and stop (1, TRUE and FALSE), its file written (2, the
 * recording muxer m_2).
 */
public class RecorderCallbackHandler extends Handler implements MuxerCallback {
    public final WeakReference<RecorderCallback> a;

    public RecorderCallbackHandler(RecorderCallback callback) {
        super(Looper.getMainLooper());
        this.a = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message message) {
        RecorderCallback callback = a.get();
        if (callback == null) {
            return;
        }
        switch (message.what) {
            case 1:
                if (Boolean.TRUE.equals(message.obj)) {
                    callback.d();
                } else {
                    callback.e();
                }
                break;
            case 2:
                callback.f((app.video3.RecordedVideoInfo) message.obj);
                break;
            case 3:
                callback.h((Bitmap) message.obj);
                break;
            case 5:
                callback.b((Bitmap) message.obj);
                break;
            case 6:
                callback.i((Bitmap) message.obj);
                break;
            case 7:
                callback.c((Bitmap) message.obj);
                break;
            case 9:
                callback.a((Data) message.obj);
                break;
            default:
                break;
        }
    }
}
