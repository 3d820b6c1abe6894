package app.lambda;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, forceRecreateDisplayList): the view's hidden members, looked up once; failed once any call failed. */
public final class ViewReflectionCache {
    public static boolean initialized;
    public static boolean failed;
    public static Method updateDisplayListMethod;
    public static Field recreateDisplayListField;

    private ViewReflectionCache() {
    }
}
