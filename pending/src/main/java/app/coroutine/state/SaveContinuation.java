/*
 * Keeps the suspended state of SessionStateCallback.save: step, source, name, frames, session and
 * config keep its progress and locals between suspension points, and result holds the value it
 * resumes with.
 */
package app.coroutine.state;

import app.image2.ComponentRegistry2;
import app.image2.ImageDecoder2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import media.FrameList;
import media.MediaSource;

public final class SaveContinuation extends ContinuationImpl {
    public final SessionStateCallback outer;
    public int step;
    public MediaSource source;
    public Object name;
    public FrameList frames;
    public ImageDecoder2 session;
    public SessionStateCallback processor;
    public ComponentRegistry2 config;
    public Object result;
    public int label;

    public SaveContinuation(SessionStateCallback screenProcessor, Continuation continuation) {
        super(continuation);
        this.outer = screenProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption, which is how save tells this call apart from a
        // first call carrying real arguments.
        this.label |= Integer.MIN_VALUE;
        return this.outer.save(null, null, null, null, null, this);
    }
}
