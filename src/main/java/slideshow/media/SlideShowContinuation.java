/*
 * Holds a SlideShowConfig and the paused state of g4.f_2.g1. invokeSuspend saves the resumed
 * value, sets the sign bit of state, and calls g1 again with null and this object.
 */
package slideshow.media;

public final class SlideShowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SlideShowConfig config;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return g4.f_2.g1(null, this);
    }

    public SlideShowContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
