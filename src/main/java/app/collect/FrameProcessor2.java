package app.collect;

/**
 * Compose's Easing under the name PassThroughProcessor (Easings.LinearEasing) implements: b is transform. Written
 * from its one implementer.
 */
public interface FrameProcessor2 extends androidx.compose.animation.core.Easing {
    float b(float value);

    @Override
    default float transform(float fraction) {
        return b(fraction);
    }
}
