/*
 * Voice-recording callback that holds a TimerCounterView reference, null until assigned.
 */
package app.zenteto;

import app.effects7.VoiceRecordingCallback;

public final class MusicEffectHolder implements VoiceRecordingCallback {
    public app.dialog.TimerCounterView timerView;
}
