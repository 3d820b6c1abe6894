package app.collect;

import app.gestures.CameraUtils;

/**
 * Missing from the first commit; written from its callers: the tap listener that the video strip hands its tap
 * gesture (kind 1; nothing says what a tap on the strip outside its clips does, so it does nothing). Kind 0, the object-effect editor's playback callback, is pending with that screen.
 */
public final class EffectBoardAdapterHolder implements CameraUtils {
    public final Object target;
    public final int kind;

    public EffectBoardAdapterHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick() {
    }
}
