package app.session.ui;

import android.os.Bundle;

/**
 * Minimal form, for the feed part, of the first commit's StringBuilderUtils (no file of it is in the tree): the
 * string-building step of generated toString methods.
 */
public final class StringBuilderUtils {
    /** A state flow starting at an empty result holding value and name. */
    public static kotlinx.coroutines.flow.MutableStateFlow createStateFlow(Object value, String name) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new auth.result.ApiResultEmpty(value, name));
    }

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

    /** a + b */
    public static String concat2(String a, String b) {
        return a + b;
    }

    /** Kotlin's inlined string template of three parts; a null part reads "null". */
    public static String concat3(String a, Object b, String c) {
        return a + b + c;
    }

    /** A builder holding a, b, c, d and e in that order. */
    public static StringBuilder concatFive(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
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

    /** The last step of a generated toString: appends the int and the closing char. */
    /** The three parts appended in order (the camera overlay's music title with its subtitle: CameraFragmentCallback). */
    public static String join(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static String appendIntChar(StringBuilder sb, int intValue, char charValue) {
        return sb.append(intValue).append(charValue).toString();
    }

    /** The last step of a generated toString: appends the text and the closing char. */
    public static String appendStringChar(StringBuilder sb, String text, char charValue) {
        return sb.append(text).append(charValue).toString();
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

    /** The first commit's check on a listener event's argument: anything but null fails the cast. */
    public static void throwIfNonNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /** Kotlin's inlined string template of three parts, as the profile's fragment lambdas call it. */
    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    /** The same template under the second name those lambdas call. */
    public static String concatWithObject(String a, Object b, String c) {
        return a + b + c;
    }

    /** activityViewModels' factory: the host activity's default view-model factory (label names the step). */
    public static androidx.lifecycle.ViewModelProvider.Factory storeOf(androidx.fragment.app.Fragment fragment, String label) {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    /** activityViewModels' store: the host activity's view-model store (label names the step). */
    public static androidx.lifecycle.ViewModelStore registryOf(androidx.fragment.app.Fragment fragment, String label) {
        return fragment.requireActivity().getViewModelStore();
    }

    /** prefix + value (Camera2's preference key). */
    public static String concatLong(String prefix, long value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    /** Written from PageSnapshot.toString: appends the number and the three strings in turn. */
    public static void appendIntAndStrings(StringBuilder sb, int value, String a, String b, String c) {
        sb.append(value).append(a).append(b).append(c);
    }

    /** Written from PageSnapshot.toString: appends the number and the string and gives the whole text. */
    public static String appendIntString(StringBuilder sb, int value, String end) {
        return sb.append(value).append(end).toString();
    }
}
