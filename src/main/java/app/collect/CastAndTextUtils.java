package app.collect;

import androidx.annotation.Nullable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import kotlinx.coroutines.CoroutineExceptionHandler;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ResultProvider;
import app.elements.LayoutElement;
import app.factory.ResultFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.graphics2.ColorConstants;
import app.lambda.TranslationCallbackHolder;
import app.profile.form.ConstraintBlock;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KMutableProperty1;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import app.wrappers.ResultWrapper;
import auth.result.ApiResultEmpty;
import auth.result.LoadingState;
import com.fenriro.sdk.core.effects.Identifiable;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.translation.ViewTranslationCallback;

import androidx.compose.ui.input.key.Key_androidKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.ServiceConfigurationError;

public abstract class CastAndTextUtils {
    /** The value as it is (the export mapper's reading of a track effect's speed; written from that call). */
    public static Object cast(Object value) {
        return value;
    }

    /**
     * Returns the builder's whole content, not just the two parts appended here.
     */
    public static String appendBoolAndChar(StringBuilder sb, boolean value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendListAndChar(StringBuilder sb, List list, char suffix) {
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The time is written as ColorConstants.format returns it, then the suffix, with no separator.
     */
    public static void appendTimeValue(long time, StringBuilder sb, String suffix) {
        sb.append((Object) ColorConstants.format(time));
        sb.append(suffix);
    }

    public static void appendLongValue(StringBuilder sb, String prefix, long value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    /**
     * Returns the builder, not a String, so callers can keep appending.
     */
    public static StringBuilder buildStringBuilder2(String first, int firstNumber, String second, int secondNumber, String third) {
        return new StringBuilder(first).append(firstNumber).append(second).append(secondNumber).append(third);
    }

    /**
     * The capacity only presizes the builder; longer text still fits.
     */
    public static StringBuilder buildStringBuilder4(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static String buildCharString(String first, String second, char suffix) {
        return new StringBuilder(first).append(second).append(suffix).toString();
    }

    public static String buildIndexedString(int capacity, String first, int firstNumber, String second, int secondNumber) {
        return new StringBuilder(capacity).append(first).append(firstNumber).append(second).append(secondNumber).toString();
    }

    public static String buildPairString(String first, int firstNumber, String second, int secondNumber) {
        return new StringBuilder(first).append(firstNumber).append(second).append(secondNumber).toString();
    }

    public static String buildQuadString(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String buildTripleString(String first, int firstNumber, String second, int secondNumber, String third) {
        return new StringBuilder(first).append(firstNumber).append(second).append(secondNumber).append(third).toString();
    }

    /**
     * Throws, with paramName in the message, when context is null. Nothing is returned.
     */
    public static void checkContext(Context context, String paramName) {
        Intrinsics.checkNotNullParameter(context, paramName);
        new LinkedHashMap();
    }

    /**
     * Turns each code into a Key in order and discards the results.
     */
    public static void checkKeyCodes(int first, int second, int third, int fourth, int fifth) {
        Key_androidKt.Key(first);
        Key_androidKt.Key(second);
        Key_androidKt.Key(third);
        Key_androidKt.Key(fourth);
        Key_androidKt.Key(fifth);
    }

    /**
     * The block is recorded on the host before being returned.
     */
    public static ConstraintBlock createAndRegister(ConstrainedLayoutReference constrainedRef, int index, Composer compositionHost) {
        ConstraintBlock constraintBlock = new ConstraintBlock(constrainedRef, index);
        compositionHost.updateRememberedValue(constraintBlock);
        return constraintBlock;
    }

    /** createAndRegister under the name LevelCardContent calls. */
    public static ConstraintBlock constraintsFor(ConstrainedLayoutReference constrainedRef, int index, Composer compositionHost) {
        return createAndRegister(constrainedRef, index, compositionHost);
    }

    public static void emitDetail(Object value, String message, MutableStateFlow stateStream) {
        stateStream.setValue(new ApiResultEmpty(value, message));
    }

    public static void emitSummary(Object value, String message, MutableStateFlow stateStream) {
        stateStream.setValue(new LoadingState(value, message));
    }

    /**
     * Always throws, whatever the argument.
     */
    public static void failCast(LayoutElement element) {
        throw new ClassCastException();
    }

    public static void failCastAny(Object value) {
        throw new ClassCastException();
    }

    /**
     * Integer.hashCode(value) is value itself, so (5, 10, 31) gives (5 + 10) * 31 = 465. Large
     * inputs wrap around on int overflow.
     */
    public static int hashInts(int value, int offset, int multiplier) {
        return (Integer.hashCode(value) + offset) * multiplier;
    }

    /**
     * Same formula as hashInts, using the String hash. A null value throws NullPointerException.
     */
    public static int hashStringInt(String value, int offset, int multiplier) {
        return (value.hashCode() + offset) * multiplier;
    }

    /**
     * Always yields exactly one EventHandler. A failure while building it becomes a
     * ServiceConfigurationError, the error type ServiceLoader uses.
     */
    public static Iterator loadDispatchServices() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Always yields exactly one ActionHandler, and wraps failures the same way.
     */
    public static Iterator loadShaperServices() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static LinkedHashMap newContextMap(Context context, String paramName) {
        Intrinsics.checkNotNullParameter(context, paramName);
        return new LinkedHashMap();
    }

    /**
     * Wraps the class, name, signature and flags in a MutablePropertyReference and returns
     * whatever the resolver gives back.
     */
    public static KMutableProperty1 resolveMember(Class cls, String name, String signature, int flags, ReflectionFactory memberResolver) {
        return memberResolver.mutableProperty1(new MutablePropertyReference1Impl(cls, name, signature, flags));
    }

    /**
     * Passes only for null; any non-null argument throws ClassCastException.
     */
    public static void requireNull(Nullable nullable) {
        if (nullable != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullEffect(Identifiable identifiable) {
        if (identifiable != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Only the first locale is null-checked. The lowercasing uses targetLocale, and the result is
     * checked against resultMessage.
     */
    public static String toLowerCaseChecked(Locale locale, String localeMessage, String text, Locale targetLocale, String resultMessage) {
        Intrinsics.checkNotNullExpressionValue(locale, localeMessage);
        String lowerCase = text.toLowerCase(targetLocale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, resultMessage);
        return lowerCase;
    }

    public static ResultWrapper wrapCoroutineResult(AppComponent appComponent, int index) {
        return ResultFactory.create(new ResultProvider(appComponent, index));
    }

    /**
     * Returns the same shared instance on every call.
     */
    public static ViewTranslationCallback getTranslationCallback() {
        return TranslationCallbackHolder.INSTANCE;
    }

    // Members of the former minimal form (written from their callers) that the first-commit file lacks.
    /** The application context's system service of that name; a missing service throws with the cast's message. */
    public static Object getSystemService(String name, String message) {
        Object service = util.ColorFilters.getContext().getSystemService(name);
        if (service == null) {
            throw new NullPointerException(message);
        }
        return service;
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
    /** One hash step for a String field: (value.hashCode() + acc) * multiplier. */
    public static int mixStringHash(String value, int acc, int multiplier) {
        return (value.hashCode() + acc) * multiplier;
    }
    /** One hash step for an int field: (Integer.hashCode(value) + acc) * multiplier. */
    public static int mixIntHash(int value, int acc, int multiplier) {
        return (Integer.hashCode(value) + acc) * multiplier;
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
    /** emitDetail where the message comes in as an Object (a null or a String). */
    public static void emitDetail(Object value, Object message, kotlinx.coroutines.flow.MutableStateFlow state) {
        util.StateEmitsKt.emitDetail(value, (String) message, state);
    }
    /** emitSummary where the message comes in as an Object (a null or a String). */
    public static void emitSummary(Object value, Object message, kotlinx.coroutines.flow.MutableStateFlow state) {
        util.StateEmitsKt.emitSummary(value, (String) message, state);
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

    /** The constraint block of WalletContentLambda case 3's column (kind 4): below the given reference, centred. */
    public static kotlin.jvm.functions.Function1 rememberConstraint(androidx.constraintlayout.compose.ConstrainedLayoutReference ref, int kind,
            androidx.compose.runtime.Composer composer) {
        kotlin.jvm.functions.Function1 block = app.composables.WalletContentPiecesKt.belowConstraints(ref);
        composer.updateRememberedValue(block);
        return block;
    }
}
