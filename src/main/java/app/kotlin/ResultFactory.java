package app.kotlin;

import kotlin.ResultKt;

/** kotlin's createFailure: a Result's failure value. */
public final class ResultFactory {
    private ResultFactory() {}

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
