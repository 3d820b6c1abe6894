/*
 * Reacts to a VoiceRecordingButton's animation events. On start it hides the recording icon. On
 * end it asks the callback, if any, to start recording and then restores the idle background. On
 * cancel it only restores the background. Repeat and update events are ignored.
 */
package app.timeline2;

import android.animation.Animator;
import android.animation.ValueAnimator;

import androidx.appcompat.widget.AppCompatImageView;

import app.dialog.AnimationUpdateListener;

import com.fenriro.android.sdk.ve.timeline.music.widget.VoiceRecordingButton;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceRecordingAnimListener implements AnimationUpdateListener {

    public final VoiceRecordingButton button;

    public VoiceRecordingAnimListener(VoiceRecordingButton button) {
        this.button = button;
    }

    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // This method itself starts no recording; it only restores the idle look.
        button.idleBackground();
    }

    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        VoiceRecordingButton voiceRecordingButton = button;
        Callback callback = voiceRecordingButton.getCallback();
        if (callback != null) {
            // With no callback set, the end still restores the idle background but nothing is
            // asked to record.
            callback.startRecording();
        }
        voiceRecordingButton.idleBackground();
    }

    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        AppCompatImageView appCompatImageView = (AppCompatImageView) button.getRecordingIconView();
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "voiceRecordingIcon");
        // 4 is View.INVISIBLE, so the icon keeps its space in the layout while hidden.
        appCompatImageView.setVisibility(4);
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
    }
}
