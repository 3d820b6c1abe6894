/*
 * Continuation object for GalleryViewModel2.updateMediaItems. It keeps the value it was resumed
 * with, a step label, the repository it was made for, and slots for a cached repository and an
 * iterator. When it resumes, it calls updateMediaItems again with itself as the continuation.
 */
package app.gallery;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GalleryRepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public GalleryViewModel2 cachedRepository;
    public Iterator iterator;
    public final GalleryViewModel2 repository;

    public GalleryRepositoryContinuation(
            GalleryViewModel2 repository,
            Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The label's sign bit is set before updateMediaItems is re-entered with this same object,
        // while the label's low bits keep the step.
        this.label |= 0x80000000;
        return GalleryViewModel2.updateMediaItems(this.repository, null, this);
    }
}
