package com.fenriro.sdk.internal.encoding;

import android.os.Handler;

/**
 * The video SDK's muxer callback handler (nowhere in the first commit; written from app.photo's PhotoThread,
 * which sends it a finished photo as message 3): a Handler; no caller shows another member.
 */
public class o_2 extends Handler {
}
