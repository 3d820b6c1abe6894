/*
 * Suspension frame that re-enters the static AutoCutRepository.unpackArchive for its repository
 * when resumed, with a File slot alongside the label and result.
 */
package app.autocut.data;

import java.io.File;

public final class DataSourceReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public File file;
    public int label;
    public Object result;

    public final AutoCutRepository repository;

    public DataSourceReadContinuation(AutoCutRepository autoCutRepository,
            kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = autoCutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume by setting the top bit of label, then calls unpackArchive with a null
        // middle argument and this frame.
        this.label |= Integer.MIN_VALUE;
        return AutoCutRepository.unpackArchive(this.repository, null, this);
    }
}
