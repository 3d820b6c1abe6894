package app.collect;

import androidx.compose.animation.core.Easing;

/** animation-core's Easing as app.collect's animation files read it (TypedPair's spec): b its transform. */
public interface FrameProcessor2 extends Easing {
    float b(float fraction);

    @Override
    default float transform(float fraction) {
        return b(fraction);
    }
}
