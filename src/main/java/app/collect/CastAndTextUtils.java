package app.collect;

import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ResultProvider;
import app.factory.ResultFactory;
import app.wrappers.ResultWrapper;

/**
 * Minimal form, for the feed part, of the first commit's CastAndTextUtils (the full file is in pending/ with the
 * common part): the hash steps of Kotlin's generated data-class hashCode, and the string templates that built and
 * pending callers call (some under names the first commit's file lacks, written from those callers).
 */
public final class CastAndTextUtils {

    /** The application context's system service of that name; a missing service throws with the cast's message. */
    public static Object getSystemService(String name, String message) {
        Object service = util.ColorFilters.getContext().getSystemService(name);
        if (service == null) {
            throw new NullPointerException(message);
        }
        return service;
    }

    /** Kotlin's inlined string template of five parts, two of them numbers (as the full file has it). */
    public static String buildTripleString(String first, int firstNumber, String second, int secondNumber, String third) {
        return new StringBuilder(first).append(firstNumber).append(second).append(secondNumber).append(third).toString();
    }

    /** Kotlin's inlined string template of four parts; a null part reads "null". */
    public static String buildQuadString(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }
    /** One hash step for a String field: (value.hashCode() + acc) * multiplier, a null value counting 0. */
    public static int hashString(String value, int acc, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + acc) * multiplier;
    }

    /** One hash step for an int field: (value + acc) * multiplier. */
    public static int hashInt(int value, int acc, int multiplier) {
        return (value + acc) * multiplier;
    }

    /** One hash step for an int field: (Integer.hashCode(value) + offset) * multiplier. */
    public static int hashInts(int value, int offset, int multiplier) {
        return (Integer.hashCode(value) + offset) * multiplier;
    }

    /** As hashInts, with the String hash; a null value throws NullPointerException. */
    public static int hashStringInt(String value, int offset, int multiplier) {
        return (value.hashCode() + offset) * multiplier;
    }

    /** toString of a data class: the list, then the closing character. */
    public static String appendListAndChar(StringBuilder sb, java.util.List list, char suffix) {
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    /** toString of a data class: the last boolean field, then the closing character. */
    public static String appendBooleanAndFinish(StringBuilder sb, boolean value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The same, under the name the editor's config calls. */
    public static String appendLast(StringBuilder sb, boolean value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** toString of a data class: the last boolean field, then the closing character. */
    public static String appendBoolAndChar(StringBuilder sb, boolean value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** One hash step for a String field: (value.hashCode() + acc) * multiplier. */
    public static int mixStringHash(String value, int acc, int multiplier) {
        return (value.hashCode() + acc) * multiplier;
    }

    /** One hash step for an int field: (Integer.hashCode(value) + acc) * multiplier. */
    public static int mixIntHash(int value, int acc, int multiplier) {
        return (Integer.hashCode(value) + acc) * multiplier;
    }

    public static ResultWrapper wrapCoroutineResult(AppComponent appComponent, int index) {
        return ResultFactory.create(new ResultProvider(appComponent, index));
    }

    /** One hash step for a String field: (value.hashCode() + acc) * multiplier (the music library config's hashCode). */
    public static int addHash(String value, int acc, int multiplier) {
        return (value.hashCode() + acc) * multiplier;
    }

    /** One hash step for an int field: (value + acc) * multiplier. */
    public static int addIntHash(int value, int acc, int multiplier) {
        return (value + acc) * multiplier;
    }

    /** One hash step for a String field: (acc + value.hashCode()) * multiplier, a null value counting 0. */
    public static int addStringHash(String value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The last step of a generated toString: appends the value and the closing char. */
    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** As appendAndClose, for a boolean field. */
    public static String appendBooleanAndClose(StringBuilder sb, boolean value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** As appendAndClose, for a boolean field. */
    public static String finishWithBoolean(StringBuilder sb, boolean value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** As appendAndClose, for a boolean field. */
    public static String appendBooleanChar(StringBuilder sb, boolean value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** toString of a data class: the list field, then the closing character. */
    public static String finishWithValue(StringBuilder sb, java.util.List list, char suffix) {
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    /** String.lowercase(locale) with Kotlin's checks: the locale (named localeName) and the result must be non-null. */
    public static String toLowerCaseChecked(java.util.Locale locale, String localeName, String value, java.util.Locale sameLocale, String resultName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String lower = value.toLowerCase(sameLocale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lower, resultName);
        return lower;
    }
    /** The empty result (value, message) into a view model's result state; see util.StateEmits. */
    public static void emitDetail(Object value, String message, kotlinx.coroutines.flow.MutableStateFlow state) {
        util.StateEmitsKt.emitDetail(value, message, state);
    }

    /** The loading result (value, message) into a view model's result state; see util.StateEmits. */
    public static void emitSummary(Object value, String message, kotlinx.coroutines.flow.MutableStateFlow state) {
        util.StateEmitsKt.emitSummary(value, message, state);
    }
    /** emitDetail where the message comes in as an Object (a null or a String). */
    public static void emitDetail(Object value, Object message, kotlinx.coroutines.flow.MutableStateFlow state) {
        util.StateEmitsKt.emitDetail(value, (String) message, state);
    }

    /** emitSummary where the message comes in as an Object (a null or a String). */
    public static void emitSummary(Object value, Object message, kotlinx.coroutines.flow.MutableStateFlow state) {
        util.StateEmitsKt.emitSummary(value, (String) message, state);
    }
    /**
     * Returns the builder, not a String, so callers can keep appending.
     */
    public static StringBuilder buildStringBuilder2(String first, int firstNumber, String second, int secondNumber, String third) {
        return new StringBuilder(first).append(firstNumber).append(second).append(secondNumber).append(third);
    }

    public static String buildPairString(String first, int firstNumber, String second, int secondNumber) {
        return new StringBuilder(first).append(firstNumber).append(second).append(secondNumber).toString();
    }
    /** buildTripleString under the names the camera's overlay text (concat) and the first-commit CommonUtils' index messages (buildMessage) call. */
    public static String concat(String first, int firstNumber, String second, int secondNumber, String third) {
        return buildTripleString(first, firstNumber, second, secondNumber, third);
    }

    public static String buildMessage(String first, int firstNumber, String second, int secondNumber, String third) {
        return buildTripleString(first, firstNumber, second, secondNumber, third);
    }

    /** buildPairString and buildStringBuilder2 under the names the first-commit CommonUtils' index messages call. */
    public static String buildPairMessage(String first, int firstNumber, String second, int secondNumber) {
        return buildPairString(first, firstNumber, second, secondNumber);
    }

    public static StringBuilder startMessage(String first, int firstNumber, String second, int secondNumber, String third) {
        return buildStringBuilder2(first, firstNumber, second, secondNumber, third);
    }
}
