/*
 * Continuation tied to one TransformCollector: on resume, invokeSuspend keeps the value in result,
 * sets the sign bit of label and re-enters source.emit with a null value and this same object.
 */
package app.browser;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import flowtransforms.TransformCollector;

public final class AudioBrowserContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformCollector source;

    public AudioBrowserContinuation(TransformCollector collector, Continuation continuation) {
        super(continuation);
        source = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
