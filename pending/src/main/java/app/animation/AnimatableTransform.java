/*
 * Holds nine animatable parts of a transform in public final fields, which the constructor sets
 * once. Shape is a KeyframeListValue. Position may be any AnimatableValue, including a
 * split-dimension path value with separate x and y factories. Opacity and rotation are
 * AnimatableValueFactory instances. Anchor, both skew values, scale and position offset are
 * PointKeyframeFactory instances.
 */
package app.animation;

import kotlinx.coroutines.scheduling.TaskContext;
import engine.TaskQueue;

import content.TransformProvider;

import render.RenderState;

import transform.TransformResult;

public final class AnimatableTransform
implements TransformProvider {
    public final KeyframeListValue shapeValue;
    public final AnimatableValue positionValue;
    public final AnimatableValueFactory opacityValue;
    public final PointKeyframeFactory anchorValue;
    public final AnimatableValueFactory rotationValue;
    public final PointKeyframeFactory skewValue;
    public final PointKeyframeFactory skewAngleValue;
    public final PointKeyframeFactory scaleValue;
    public final PointKeyframeFactory positionOffsetValue;

    public AnimatableTransform(KeyframeListValue shapeValue, AnimatableValue positionValue, AnimatableValueFactory opacityValue, PointKeyframeFactory anchorValue, AnimatableValueFactory rotationValue, PointKeyframeFactory skewValue, PointKeyframeFactory skewAngleValue, PointKeyframeFactory scaleValue, PointKeyframeFactory positionOffsetValue) {
        this.shapeValue = shapeValue;
        this.positionValue = positionValue;
        this.opacityValue = opacityValue;
        this.anchorValue = anchorValue;
        this.rotationValue = rotationValue;
        this.skewValue = skewValue;
        this.skewAngleValue = skewAngleValue;
        this.scaleValue = scaleValue;
        this.positionOffsetValue = positionOffsetValue;
    }

    @Override
    public final TransformResult createTransform(TaskContext engine, TaskQueue queue, RenderState data) {
        return null;
    }
}
