package H;

import androidx.compose.foundation.lazy.LazyListScope;

import app.compose.MangledCalls;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Invented name for foundation's LazyListScope's default-argument forms, as the lists' content lambdas fill the scope
 * (I.C_2 is the grid's): a is item(content) and d is items(count, itemContent), key and content type left at the
 * library's. Straight on (the library's synthetic $default methods, which Java source can't name).
 */
public final class y_2 {
    private y_2() {
    }

    public static void a(LazyListScope scope, Function3 content) {
        MangledCalls.call(LazyListScope.class, "item$default",
                new Class<?>[] {LazyListScope.class, Object.class, Object.class, Function3.class, int.class, Object.class},
                scope, null, null, content, 3, null);
    }

    public static void d(LazyListScope scope, int count, Function4 itemContent) {
        MangledCalls.call(LazyListScope.class, "items$default",
                new Class<?>[] {LazyListScope.class, int.class, Function1.class, Function1.class, Function4.class, int.class, Object.class},
                scope, count, null, null, itemContent, 6, null);
    }

    /** items(count, key, contentType, itemContent) with all four given (app.lambda.DispatchLambda's lists, `v0`). */
    public static void v0(LazyListScope scope, int count, Function1 key, Function1 contentType, Function4 itemContent) {
        scope.items(count, key, contentType, itemContent);
    }
}
