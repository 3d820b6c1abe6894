/*
 * Holds the suspended state of FileUtils.waitForFileComplete: result, label, a file, an int and
 * two longs kept between resumptions. On resume it stores the result, sets the sign bit of label
 * and re-enters that method, passing itself instead of real arguments.
 */
package app.files;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.TimeoutException;

public final class TimedFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public int savedInt;
    public File file;
    public long savedLong;
    public long savedLong2;

    public TimedFileContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FileUtils.waitForFileComplete((File) null, 0L, this);
    }
}
