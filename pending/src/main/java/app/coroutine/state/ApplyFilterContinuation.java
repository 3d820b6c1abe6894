/*
 * Keeps the suspended state of SessionStateCallback.applyFilter: the public fields carry its
 * locals across suspension points, while step and label record where it stopped.
 */
package app.coroutine.state;

import app.image2.ComponentRegistry2;
import app.image2.ImageDecoder2;
import app.key.EntryKey;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import media.FrameList;
import media.MediaSource;

public final class ApplyFilterContinuation extends ContinuationImpl {
    public final SessionStateCallback outer;
    public int step;
    public Object input;
    public FrameList output;
    public ComponentRegistry2 registry;
    public ImageDecoder2 session;
    public MediaSource sourceStream;
    public SessionStateCallback processor;
    public EntryKey renderer;
    public Object result;
    public int label;

    public ApplyFilterContinuation(SessionStateCallback screenProcessor, Continuation continuation) {
        super(continuation);
        this.outer = screenProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, which is how applyFilter tells it apart
        // from a first call carrying real arguments instead of the nulls passed next.
        this.label |= Integer.MIN_VALUE;
        return SessionStateCallback.applyFilter(this.outer, null, null, null, null, null, null, this);
    }
}
