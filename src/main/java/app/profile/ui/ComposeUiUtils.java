package app.profile.ui;

import kotlin.ResultKt;

/**
 * Invented name for helpers of the Kotlin standard library: kotlin.ResultKt's throwOnFailure (throwIfFailed)
 * and createFailure. Each hands straight on. Parts add the members their files call.
 */
public final class ComposeUiUtils {
    private ComposeUiUtils() {
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows when the coroutine's resume value is a failure. */
    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.createFailure: the failed result value for this exception. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** kotlin.ResultKt.createFailure under the first commit's other name: a kotlin.Result.Failure for the exception. */
    public static Object wrapFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
