/*
 * Suspension frame that re-enters AutoCutRepository.fetchTracks when resumed, keeping the value it
 * was resumed with in result.
 */
package app.autocut.data;

import java.io.IOException;

import org.json.JSONException;

public final class DataSourceFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public AutoCutRepository cachedRepository;
    public int label;
    public Object result;

    public final AutoCutRepository repository;

    public DataSourceFetchContinuation(AutoCutRepository autoCutRepository,
            kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = autoCutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resume. The first argument is null on re-entry, and the
        // frame itself is passed as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchTracks(null, this);
    }
}
