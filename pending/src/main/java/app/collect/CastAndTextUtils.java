package app.collect;

import androidx.annotation.Nullable;
import app.constraints.ConstrainedRef;
import app.coroutines.ServiceProvider;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ResultProvider;
import app.elements.LayoutElement;
import app.factory.ResultFactory;
import app.flow.StateStream;
import app.graphics2.ColorConstants;
import app.lambda.TranslationCallbackHolder;
import app.profile.form.ConstraintBlock;
import app.reflect.MemberResolver;
import kotlin.jvm.internal.MutablePropertyReference;
import app.reflection.Member;
import app.runtime.CompositionHost;
import app.services.DispatchService;
import app.ui.handler.EventHandler;
import app.ui.handler.ActionHandler;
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
    public static ConstraintBlock createAndRegister(ConstrainedRef constrainedRef, int index, CompositionHost compositionHost) {
        ConstraintBlock constraintBlock = new ConstraintBlock(constrainedRef, index);
        compositionHost.recordBlock(constraintBlock);
        return constraintBlock;
    }

    public static void emitDetail(Object value, String message, StateStream stateStream) {
        stateStream.push(new ApiResultEmpty(value, message));
    }

    public static void emitSummary(Object value, String message, StateStream stateStream) {
        stateStream.push(new LoadingState(value, message));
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
            return Arrays.asList(new DispatchService[]{new EventHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Always yields exactly one ActionHandler, and wraps failures the same way.
     */
    public static Iterator loadShaperServices() {
        try {
            return Arrays.asList(new ServiceProvider[]{new ActionHandler()}).iterator();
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
    public static Member resolveMember(Class cls, String name, String signature, int flags, MemberResolver memberResolver) {
        return memberResolver.resolve(new MutablePropertyReference(cls, name, signature, flags));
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
}
