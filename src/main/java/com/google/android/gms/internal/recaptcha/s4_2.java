package com.google.android.gms.internal.recaptcha;

import http.HttpRequest;
import java.util.Map;
import request.RequestHelper;

/** Invented name for Kotlin's inlined string building and a request-body helper: each member does what the inlined code did.
 * d remembers the profile pager's fetch-more click (kind 20: uploaded videos, 21: liked videos). */
public final class s4_2 {
    private s4_2() {
    }

    /** a StringBuilder holding first + second + third (Kotlin's inlined string building, to append more) */
    public static StringBuilder q(String first, long second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** first + second (Kotlin's inlined string concatenation) */
    public static String k(String first, String second) {
        return first + second;
    }

    /** first + second + third */
    public static String l(String first, String second, String third) {
        return first + second + third;
    }

    /** first + second + third */
    public static String j(String first, int second, String third) {
        return first + second + third;
    }

    /** Log.d(tag, message + value) (the inlined debug log with a number) */
    public static void D(String message, int value, String tag) {
        android.util.Log.d(tag, message + value);
    }

    /** media3's Log.w(tag, message + value) (the inlined warning with a number) */
    public static void y(String message, int value, String tag) {
        androidx.media3.common.util.Log.w(tag, message + value);
    }

    /** first + second */
    public static String i(String first, int second) {
        return first + second;
    }

    /** A StringBuilder holding first + second + third, for the caller to go on appending. */
    public static StringBuilder s(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** The JSON body of params. */
    public static HttpRequest e(RequestHelper helper, Map params, String expression) {
        String json = com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation.toString(RequestHelper.toJsonObject(params));
        if (json == null) throw new NullPointerException(expression);
        return RequestHelper.toRequestBody(json);
    }

    /** builder.append(value).append(suffix).toString() */
    public static String n(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String o(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** One hash step of a data class: (value.hashCode() + acc) * multiplier, a null value counting 0. */
    public static int b(Object value, int acc, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + acc) * multiplier;
    }

    /** Builds the fetch-more click for kind 20 (uploaded) or 21 (liked) and stores it as the composer's remembered value. */
    public static kotlin.jvm.functions.Function0 d(int kind, kotlin.jvm.functions.Function1 onFetchMore,
            androidx.compose.runtime.Composer composer) {
        app.feed.compose.FetchMoreAction action = new app.feed.compose.FetchMoreAction(kind, onFetchMore);
        composer.updateRememberedValue(action);
        return action;
    }

    /** Koin's Module.factory {} as R8 outlined it: the definition's FactoryInstanceFactory, indexed under its primary type. */
    public static org.koin.core.instance.FactoryInstanceFactory v(org.koin.core.definition.BeanDefinition definition, org.koin.core.module.Module module) {
        org.koin.core.instance.FactoryInstanceFactory factory = new org.koin.core.instance.FactoryInstanceFactory(definition);
        module.indexPrimaryType(factory);
        return factory;
    }

    /** prefix + code (Kotlin's inlined concatenation; the capacity hint is dropped), as NotificationParams' status message builds it. */
    public static String g(int capacity, String prefix, int code) {
        return prefix + code;
    }
}
