package h0;

/** ComposableLambdaImpl.update for h0.a_2.i (the class is internal to Kotlin callers, so Java calls it). */
final class LambdaUpdate {
    private LambdaUpdate() {
    }

    static void update(Object lambda, Object block) {
        ((androidx.compose.runtime.internal.ComposableLambdaImpl) lambda).update(block);
    }
}
