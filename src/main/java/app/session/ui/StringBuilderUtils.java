package app.session.ui;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;
import auth.result.ApiResultEmpty;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static string and size helpers. Methods taking a StringBuilder mutate the caller's builder.
 */
public abstract class StringBuilderUtils
{
    public static kotlinx.coroutines.flow.MutableStateFlow createStateFlow(Object value, String name) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ApiResultEmpty(value, name));
    }

    public static int sumFourIntSizes(int sizeA, int sizeB, int sizeC, int sizeD) {
        // Only sizeA goes through j0; the other three are added as they are. The int sum wraps
        // silently on overflow.
        return VarintSizes.computeUInt32SizeNoTag(sizeA) + sizeB + sizeC + sizeD;
    }

    /**
     * Never returns normally. It builds the message, passes it to S0, then throw null raises a
     * NullPointerException if S0 returns.
     */
    public static void appendAndThrow(StringBuilder builder, int intValue, String text1, String text2, String text3) {
        builder.append(intValue);
        builder.append(text1);
        builder.append(text2);
        builder.append(text3);
        Nh.G_2.S0(builder.toString());
        throw null;
    }

    /**
     * The class loader is set before containsKey because the lookup unparcels the bundle, and
     * custom Parcelable values need the caller's loader.
     */
    public static boolean hasBundleKey(Bundle extras, String methodName, Class callerClass, String key) {
        eg.c_2.E(extras, methodName);
        extras.setClassLoader(callerClass.getClassLoader());
        return extras.containsKey(key);
    }

    public static int sumThreeVarintSizes(int sizeA, int sizeB, int sizeC) {
        // Only sizeA is transformed by a2; sizeB and sizeC are added as they are.
        return VarintSizes.computeUInt32SizeNoTag(sizeA) + sizeB + sizeC;
    }

    public static int sumFourVarintSizes(int varint1, int varint2, int varint3, int varint4) {
        // Only varint1 is transformed by E; the rest are added as they are.
        return VarintSizes.computeUInt32SizeNoTag(varint1) + varint2 + varint3 + varint4;
    }

    /**
     * bufferSize only sets the initial capacity, so the result always equals str.
     */
    public static String newNonNullString(int bufferSize, String str, String msg) {
        String result = new StringBuilder(bufferSize).append(str).toString();
        eg.c_2.D(result, msg);
        return result;
    }

    public static String concatLong(String prefix, long value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String concatWithObject(String prefix, androidx.fragment.app.Fragment obj, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(obj);
        sb.append(suffix);
        return sb.toString();
    }

    public static ViewModelStore registryOf(androidx.fragment.app.Fragment host, String msg) {
        ViewModelStore registry = host.requireActivity().getViewModelStore();
        eg.c_2.D(registry, msg);
        return registry;
    }

    public static Factory storeOf(androidx.fragment.app.Fragment host, String msg) {
        Factory store = host.requireActivity().getDefaultViewModelProviderFactory();
        eg.c_2.D(store, msg);
        return store;
    }

    /**
     * The append helpers return the builder's whole content, not just the parts appended here.
     */
    public static String appendIntChar(StringBuilder sb, int intValue, char charValue) {
        sb.append(intValue);
        sb.append(charValue);
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int intValue, String text) {
        sb.append(intValue);
        sb.append(text);
        return sb.toString();
    }

    public static String appendLongString(StringBuilder sb, long longValue, String text) {
        sb.append(longValue);
        sb.append(text);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String text, char charValue) {
        sb.append(text);
        sb.append(charValue);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String text1, String text2, String text3) {
        sb.append(text1);
        sb.append(text2);
        sb.append(text3);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String text1, String text2, String text3, String text4) {
        sb.append(text1);
        sb.append(text2);
        sb.append(text3);
        sb.append(text4);
        return sb.toString();
    }

    /**
     * An empty list gives "" and one item gets no separator, so [a, b, c] gives "a&b&c".
     * Non-CharSequence items throw ClassCastException, and null items append "null".
     */
    public static String joinWithAmpersand(ArrayList items) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = items.iterator();
        if (iterator.hasNext()) {
            CharSequence value = (CharSequence) iterator.next();
            while (true) {
                sb.append(value);
                if (!iterator.hasNext()) {
                    break;
                }
                sb.append((CharSequence) "&");
                value = (CharSequence) iterator.next();
            }
        }
        String result = sb.toString();
        return result;
    }

    /**
     * Same rules as joinWithAmpersand, with commas: [x, y] gives "x,y".
     */
    public static String joinWithComma(List items) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = items.iterator();
        if (iterator.hasNext()) {
            CharSequence value = (CharSequence) iterator.next();
            while (true) {
                sb.append(value);
                if (!iterator.hasNext()) {
                    break;
                }
                sb.append((CharSequence) ",");
                value = (CharSequence) iterator.next();
            }
        }
        String result = sb.toString();
        return result;
    }

    public static String appendSerializedClass(yg.A_2 serializer, Class item, StringBuilder sb) {
        sb.append(serializer.b(item));
        return sb.toString();
    }

    /**
     * The message check applies only to source. The returned builder starts empty and does not
     * contain source.
     */
    public static StringBuilder newCheckedBuilder(String source, String message) {
        eg.c_2.D(source, message);
        return new StringBuilder();
    }

    /**
     * Returns the builder itself, so the caller can keep appending.
     */
    public static StringBuilder concatFive(String str1, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str1).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Any non-null argument throws ClassCastException; only null passes.
     */
    public static void throwIfNonNullVersion(Object version) {
        if (version != null) {
            throw new ClassCastException();
        }
    }

    public static String concat2(String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(suffix);
        return sb.toString();
    }

    public static void appendClassName(Class item, StringBuilder sb, String suffix) {
        sb.append(item.getName());
        sb.append(suffix);
    }

    public static String concat3(String part1, String part2, String part3) {
        StringBuilder sb = new StringBuilder(part1);
        sb.append(part2);
        sb.append(part3);
        return sb.toString();
    }

    /**
     * Appends Class.toString(), which adds a "class " or "interface " prefix. appendClassName uses
     * getName() without it.
     */
    public static String concatClass(String prefix, Class item) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(item);
        return sb.toString();
    }

    /**
     * Any non-null value throws ClassCastException; only null passes.
     */
    public static void throwIfNonNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Same appends as appendAndThrow, but it returns normally and leaves the text in sb.
     */
    public static void appendFourValues(StringBuilder sb, int intValue, String text1, String text2, String text3) {
        sb.append(intValue);
        sb.append(text1);
        sb.append(text2);
        sb.append(text3);
    }

    // Written from callers (not in the first commit's file), as the minimal form held them.

    /** The same state flow, typed for the Kotlin view models that call it stateFlowOf. */
    @SuppressWarnings("unchecked")
    public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> stateFlowOf(Object value, String name) {
        return (kotlinx.coroutines.flow.MutableStateFlow<T>) createStateFlow(value, name);
    }

    /** The same state flow, typed as the result flow that FriendsViewModel calls MutableStateFlow. */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.flow.MutableStateFlow<auth.result.ApiResult<?>> MutableStateFlow(Object value, String name) {
        return (kotlinx.coroutines.flow.MutableStateFlow<auth.result.ApiResult<?>>) createStateFlow(value, name);
    }

    /** Written from VideoSearchRepository.search: the search result's item checked as not null. */
    public static void checkItem(Object item) {
        java.util.Objects.requireNonNull(item, "item");
    }

    /** prefix + value + suffix */
    public static String surround(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Kotlin's inlined string template of three parts; a null part reads "null". */
    public static String concat3(String a, Object b, String c) {
        return a + b + c;
    }

    /** A builder holding a, b, c, d and e in that order. */
    public static StringBuilder concatFive(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** The last step of a generated toString: appends the int and the closing char. */
    /** The three parts appended in order (the camera overlay's music title with its subtitle: CameraFragmentCallback). */
    public static String join(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    /** The same last step under the name the editor's params classes call. */
    public static String appendAndClose(StringBuilder sb, String text, char charValue) {
        return sb.append(text).append(charValue).toString();
    }

    /** The same last step under the name the alert dialog's params call. */
    public static String closeWithString(StringBuilder sb, String text, char charValue) {
        return sb.append(text).append(charValue).toString();
    }

    /** The int form of closeWithString. */
    public static String closeWithInt(StringBuilder sb, int value, char charValue) {
        return sb.append(value).append(charValue).toString();
    }

    /** The same check under the name the onboarding screens' args call. */
    public static boolean hasArgument(Bundle extras, String methodName, Class callerClass, String key) {
        return hasBundleKey(extras, methodName, callerClass, key);
    }

    /** toString of a data class: the last int field, then the closing character. */
    public static String appendIntAndFinish(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Ends a generated toString: appends value and the closing char, and returns the text. */
    public static String appendIntAndClose(StringBuilder builder, long value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** toString of a data class: the last int field, then the closing character. */
    public static String finishWithInt(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** A toString's last step: appends the last value and the closing text, and builds the string. */
    public static String appendAndBuild(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** The same with a closing character (the music library config's toString). */
    public static String appendAndBuild(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Kotlin's inlined string template of three parts, as the profile's fragment lambdas call it. */
    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    /** The same template under the second name those lambdas call. */
    public static String concatWithObject(String a, Object b, String c) {
        return a + b + c;
    }

    /** Written from PageSnapshot.toString: appends the number and the three strings in turn. */
    public static void appendIntAndStrings(StringBuilder sb, int value, String a, String b, String c) {
        sb.append(value).append(a).append(b).append(c);
    }
}
