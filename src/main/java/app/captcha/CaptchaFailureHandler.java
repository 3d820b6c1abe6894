/*
 * Turns a failed captcha check into an empty-string result. onFailure logs the error's message and
 * resumes the waiting continuation with "", so the suspended caller gets an empty token instead of
 * an exception.
 */
package app.captcha;

import android.util.Log;

import kotlinx.coroutines.CancellableContinuation;
import coroutines.ChannelCell;

import kotlin.jvm.internal.Intrinsics;

import safetyfailure.SafetyServiceFailureType;

public final class CaptchaFailureHandler {

    public final CancellableContinuation continuation;

    public CaptchaFailureHandler(ChannelCell channelCell) {
        this.continuation = channelCell;
    }

    public final void onFailure(Exception exception, SafetyServiceFailureType safetyServiceFailureType) {
        Intrinsics.checkNotNullParameter(exception, "e");
        Intrinsics.checkNotNullParameter(safetyServiceFailureType, "safetyServiceFailureType");
        // String.valueOf logs the text "null" when the exception carries no message.
        Log.d("validateUserWithCaptcha", String.valueOf(exception.getLocalizedMessage()));
        this.continuation.resumeWith("");
    }
}
