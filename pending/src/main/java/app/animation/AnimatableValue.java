/*
 * Contract for an animatable property: build its animation, expose its keyframes, report whether
 * it is static.
 */
package app.animation;

import keyframe.Animation;

import java.util.List;

public interface AnimatableValue {
    Animation createAnimation();

    List getKeyframes();

    boolean isStatic();
}
