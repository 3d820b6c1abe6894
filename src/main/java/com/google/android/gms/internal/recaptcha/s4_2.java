package com.google.android.gms.internal.recaptcha;

import http.HttpRequest;
import java.util.Map;
import request.RequestHelper;

/** Small helpers that the first commit calls under this name. */
public final class s4_2 {
    /** The JSON body of params. */
    public static HttpRequest e(RequestHelper helper, Map params, String expression) {
        String json = com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation.toString(RequestHelper.toJsonObject(params));
        if (json == null) throw new NullPointerException(expression);
        return RequestHelper.toRequestBody(json);
    }

    /** Appends value and suffix to builder; the text. */
    public static String n(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String o(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
