/*
 * Combines two separately keyframed coordinates into one path animation: each factory builds its
 * own animation, and the pair is wrapped in a SplitDimensionPathAnimation. The value counts as
 * static only when both coordinates are static.
 */
package app.animation;

import keyframe.Animation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import keyframe.SplitDimensionPathAnimation;

import java.util.List;

public final class AnimatableSplitDimensionPathValue
implements AnimatableValue {
    public final PointKeyframeFactory xDimension;
    public final PointKeyframeFactory yDimension;

    public AnimatableSplitDimensionPathValue(PointKeyframeFactory xDimension, PointKeyframeFactory yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public final Animation createAnimation() {
        // PointKeyframeFactory.createAnimation returns a PathKeyframeAnimation, so both casts
        // succeed.
        PathKeyframeAnimation pathKeyframeAnimation = (PathKeyframeAnimation)this.xDimension.createAnimation();
        PathKeyframeAnimation pathKeyframeAnimation2 = (PathKeyframeAnimation)this.yDimension.createAnimation();
        return new SplitDimensionPathAnimation(pathKeyframeAnimation, pathKeyframeAnimation2);
    }

    @Override
    public final List getKeyframes() {
        // There is no single keyframe list to return, because the keyframes live in the two
        // factories.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
