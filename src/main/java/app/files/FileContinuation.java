/*
 * Holds the suspended state of FileUtils.waitForFileOrNull: a result, a label and a file. On
 * resume it stores the result, sets the sign bit of label and re-enters that method with itself in
 * place of real arguments.
 */
package app.files;

import java.io.File;

public final class FileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public File file;

    public FileContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FileUtils.waitForFileOrNull((File) null, 0L, this);
    }
}
