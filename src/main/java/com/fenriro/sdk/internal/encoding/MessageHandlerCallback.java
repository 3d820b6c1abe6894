package com.fenriro.sdk.internal.encoding;

import android.os.Message;

/**
 * A handler of the encoding threads' messages (written from AudioEncoderHandler, which implements it).
 */
public interface MessageHandlerCallback {
    void handleMessage(Message msg);
}
