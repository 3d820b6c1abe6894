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

    /** The profile header (ProfileHeader.kt's UserProfileHeader, whose defaults form BaseImageDecoder hands on); DelegatingLambda restarts it. */
    public static void UserProfileHeader(app.live.join.UserUiState userUiState, kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1497520851);
        app.ui.compose.ProfileHeaderKt.UserProfileHeader(userUiState, onClick, group, 0, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.compose.content.DelegatingLambda(userUiState, onClick, changed, 1));
        }
    }
}
