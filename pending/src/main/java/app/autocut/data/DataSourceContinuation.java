package app.autocut.data;

public final class DataSourceContinuation extends qg.c_2 {

    public AutoCutRepository cachedRepository;
    public int label;
    public Object result;

    public final AutoCutRepository repository;

    public DataSourceContinuation(AutoCutRepository autoCutRepository,
            og.e_2 continuation) {
        super(continuation);
        this.repository = autoCutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit of label and keeps its lower bits, then re-enters
        // getCacheDirectory with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCacheDirectory(this);
    }
}
