/*
 * A shared two-argument function that ignores its first argument and returns the saved state of
 * the NavController passed second; any other second argument throws ClassCastException.
 */
package app.chat.nav;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class ObjectFactoryLambda extends Lambda implements Function2 {
    public static final ObjectFactoryLambda INSTANCE = new ObjectFactoryLambda(2);

    public ObjectFactoryLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$singleOf, Object recordStore) {
        return ((NavController) recordStore).saveState();
    }
}
