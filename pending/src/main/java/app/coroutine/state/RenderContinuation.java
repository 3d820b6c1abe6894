/*
 * Keeps the suspended state of SessionStateCallback.render; the four y_2 fields, clip, left, right
 * and processor keep its locals alive between suspension points.
 */
package app.coroutine.state;

import yg.y_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import media.MediaSource;

public final class RenderContinuation extends ContinuationImpl {
    public final SessionStateCallback outer;
    public y_2 first;
    public y_2 second;
    public y_2 third;
    public MediaSource clip;
    public y_2 fourth;
    public Object left;
    public Object right;
    public SessionStateCallback processor;
    public Object result;
    public int label;

    public RenderContinuation(SessionStateCallback screenProcessor, Continuation continuation) {
        super(continuation);
        this.outer = screenProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging the sign bit of label marks a resumption, which is how render tells this call
        // apart from a first call with real arguments in place of the four nulls.
        this.label |= Integer.MIN_VALUE;
        return SessionStateCallback.render(this.outer, null, null, null, null, this);
    }
}
