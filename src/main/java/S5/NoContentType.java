package S5;

import kotlin.jvm.functions.Function1;

/** foundation's default content type of `items(list)` as the co-host list reads it (app.lambda.DispatchLambda): none. */
public final class NoContentType {
    public static final Function1<Object, Object> R = item -> null;

    private NoContentType() {
    }
}
