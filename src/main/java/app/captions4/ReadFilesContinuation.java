/*
 * Resume object for CaptionsProcessor2.mixAudioSources. Besides the resumed value, it carries a
 * file collection, its iterator, the current VideoRecordRange and files. invokeSuspend records the
 * value in result, sets the sign bit of flags and re-enters mixAudioSources with null and itself,
 * so the iterator and current entries stay on this one object between calls.
 */
package app.captions4;

import app.effects.frame.VideoRecordRange;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

public final class ReadFilesContinuation extends ContinuationImpl {
    public Collection files;
    public Iterator fileIterator;
    public VideoRecordRange current;
    public File currentFile;
    public Object result;
    public int flags;
    public Object previousResult;
    public File file;
    public final CaptionsProcessor2 owner;

    public ReadFilesContinuation(CaptionsProcessor2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.mixAudioSources(null, this);
    }
}
