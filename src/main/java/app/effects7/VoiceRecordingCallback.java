package app.effects7;

/**
 * Missing from the first commit: the voice-recording button's provider (its `timerAnimationProvider`, bound in the
 * editor's graph), which MusicEffectHolder implements; callers cast it back to MusicEffectHolder or
 * VoiceRecordingStarter and call no member of it.
 */
public interface VoiceRecordingCallback {
}
