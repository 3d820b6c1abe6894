/*
 * Suspension frame that re-enters AutoCutRepository.getCacheDirectory when resumed, keeping the
 * resumed value in result.
 */
package app.autocut.data;

public final class DataSourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public AutoCutRepository cachedRepository;
    public int label;
    public Object result;

    public final AutoCutRepository repository;

    public DataSourceContinuation(AutoCutRepository autoCutRepository,
            kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = autoCutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call as a resume, so getCacheDirectory can reuse
        // this frame instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCacheDirectory(this);
    }
}
