/*
 * Keyframe data passed to BaseEffect along with its kind; the stored value, cast to a list,
 * becomes a PathKeyframeAnimation.
 */
package app.animation;

import animatable.BaseEffect;

import keyframe.Animation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;

import java.util.List;

public final class PointKeyframeFactory
extends BaseEffect {
    public PointKeyframeFactory(Object value, int kind) {
        super(value, kind);
    }

    @Override
    public final Animation createAnimation() {
        return new PathKeyframeAnimation((List)this.value);
    }
}
