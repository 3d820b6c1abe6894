/*
 * Composable helpers that create a Transition, a DeferredAnimation or an UpdatedTransition once
 * per call site and keep it in the composer's remembered slots. Each reads a slot with O and, when
 * the slot holds the empty marker Z.n_2.x or a watched input changed, builds a new object and
 * stores it with i0. It then remembers an effect lambda the same way and passes it with the object
 * to Z.t_2.b. While the transition is seeking, rememberDeferredAnimation and
 * rememberUpdatedTransition push both start and end values into the animation at once rather than
 * only a new target.
 */
package app.collect;

public abstract class DeferredAnimationKt {
    public static final int defaultId;

    static {
        defaultId = 0;
        Nf.a_2.M0(kg.i_2.NONE, DefaultStateFactory.INSTANCE);
    }

    public static final DeferredAnimation rememberDeferredAnimation(Transition transition, TwoWayConverter twoWayConverter, String label, Z.o_2 composer, int changed, int defaults) {
        // Bit 2 of defaults means the caller left label out, so the fixed name "DeferredAnimation"
        // is used.
        if ((defaults & 2) != 0) {
            label = "DeferredAnimation";
        }
        // Worked cases: if changed & 14 is 0, transitionFlags becomes 6, which is above 4, so the
        // composer is asked whether transition changed. If it is 4, transitionFlags becomes 2, the
        // composer is not asked, and (changed & 6) == 4 marks it changed directly.
        int transitionFlags = (changed & 14) ^ 6;
        boolean transitionChanged = (transitionFlags > 4 && ((Z.s_2) composer).g(transition)) || (changed & 6) == 4;
        Z.s_2 composerImpl = (Z.s_2) composer;
        Object cached = composerImpl.O();
        io.sentry.hints.i_2 empty = Z.n_2.x;
        // A new DeferredAnimation is built only when the transition changed or nothing is
        // remembered yet; otherwise the remembered one is reused with its old converter and label.
        if (transitionChanged || cached == empty) {
            cached = new DeferredAnimation(transition, twoWayConverter, label);
            composerImpl.i0(cached);
        }
        DeferredAnimation deferredAnimation = (DeferredAnimation) cached;
        // The bitwise | makes composerImpl.i(deferredAnimation) run even when the transition check
        // is already true; the effect is rebuilt when either check reports a change.
        boolean invalid = ((transitionFlags > 4 && composerImpl.g(transition)) || (changed & 6) == 4) | composerImpl.i(deferredAnimation);
        Object effect = composerImpl.O();
        if (invalid || effect == empty) {
            effect = new EffectLambda(transition, 4, deferredAnimation);
            composerImpl.i0(effect);
        }
        Z.t_2.b(deferredAnimation, (kotlin.jvm.functions.Function1) effect, composerImpl);
        // While seeking, start and end values are recomputed from the segment's initial and target
        // states through targetValueByState, and the spec from transitionSpec for that segment is
        // applied with them.
        if (transition.isSeeking()) {
            DeferredValue deferredValue = (DeferredValue) deferredAnimation.data.getValue();
            // data stays null until a DeferredValue has been set, and then nothing is updated on
            // this pass.
            if (deferredValue != null) {
                Transition ownerTransition = deferredAnimation.transition;
                Object initialValue = deferredValue.targetValueByState.invoke(ownerTransition.getSegment().getInitialState());
                Object targetValue = deferredValue.targetValueByState.invoke(ownerTransition.getSegment().getTargetState());
                deferredValue.animation.updateInitialAndTargetValue(initialValue, targetValue, (VideoItemArgs) deferredValue.transitionSpec.invoke(ownerTransition.getSegment()));
            }
        }
        return deferredAnimation;
    }

    public static final UpdatedTransition rememberUpdatedTransition(Transition transition, Object initialValue, Object targetValue, VideoItemArgs videoItemArgs, TwoWayConverter twoWayConverter, Z.o_2 composer, int changed) {
        boolean transitionChanged = ((Z.s_2) composer).g(transition);
        Z.s_2 composerImpl = (Z.s_2) composer;
        Object cached = composerImpl.O();
        io.sentry.hints.i_2 empty = Z.n_2.x;
        // Unlike rememberDeferredAnimation, the transition is always compared by the composer
        // here; a change or an empty slot builds a new UpdatedTransition.
        if (transitionChanged || cached == empty) {
            // The new object's vector comes from the target value through convertToVector and is
            // reset before it is handed over.
            SnapshotValue vector = (SnapshotValue) twoWayConverter.convertToVector.invoke(targetValue);
            vector.reset();
            cached = new UpdatedTransition(transition, initialValue, vector, twoWayConverter);
            composerImpl.i0(cached);
        }
        UpdatedTransition updatedTransition = (UpdatedTransition) cached;
        // Runs on every composition, not only on creation, so new values and the latest spec reach
        // the remembered object.
        if (transition.isSeeking()) {
            updatedTransition.updateInitialAndTargetValue(initialValue, targetValue, videoItemArgs);
        } else {
            updatedTransition.updateTargetValue(targetValue, videoItemArgs);
        }
        // Both composer checks run because | does not short-circuit; the effect is rebuilt if
        // either the transition or the updated transition changed.
        boolean invalid = composerImpl.g(transition) | composerImpl.g(updatedTransition);
        Object effect = composerImpl.O();
        if (invalid || effect == empty) {
            effect = new EffectLambda(transition, 5, updatedTransition);
            composerImpl.i0(effect);
        }
        Z.t_2.b(updatedTransition, (kotlin.jvm.functions.Function1) effect, composerImpl);
        return updatedTransition;
    }

    public static final Transition rememberTransition(Object targetState, String label, Z.o_2 composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            label = null;
        }
        Z.s_2 composerImpl = (Z.s_2) composer;
        Object cached = composerImpl.O();
        io.sentry.hints.i_2 empty = Z.n_2.x;
        // Only an empty slot creates the Transition; a new targetState never rebuilds it and only
        // retargets it below.
        if (cached == empty) {
            cached = new Transition(new StoreHolder(targetState), null, label);
            composerImpl.i0(cached);
        }
        Transition transition = (Transition) cached;
        // updateTarget runs on every composition and gets changed's low bits with 48 set.
        transition.updateTarget(targetState, composerImpl, (changed & 8) | 48 | (changed & 14));
        Object effect = composerImpl.O();
        // The effect is remembered once and is never rebuilt for this call site.
        if (effect == empty) {
            effect = new x.G_2(transition, 4);
            composerImpl.i0(effect);
        }
        Z.t_2.b(transition, (kotlin.jvm.functions.Function1) effect, composerImpl);
        return transition;
    }
}
