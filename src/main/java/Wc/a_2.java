package Wc;

/** Invented name for kotlin.collections.SlidingWindowKt: each member hands straight on to the library. */
public final class a_2 {
    private a_2() {
    }

    /** getKoinScope() of a ComponentCallbacks (Koin's root scope): its get under the scope's invented member name. */
    public static KoinScope S(android.content.ComponentCallbacks callbacks) {
        return new KoinScope(org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope());
    }

    /** Koin's Scope: a(parameters, class, qualifier) is get(class, qualifier, parameters). */
    public static final class KoinScope {
        public final org.koin.core.scope.Scope scope;

        KoinScope(org.koin.core.scope.Scope scope) {
            this.scope = scope;
        }

        public Object a(kotlin.jvm.functions.Function0 parameters, Fg.e_2 clazz, org.koin.core.qualifier.Qualifier qualifier) {
            return scope.get(clazz.kClass, qualifier, parameters);
        }
    }

    /** The size check of chunked(size): checkWindowSizeStep(size, size). */
    public static void s(int size) {
        kotlin.collections.SlidingWindowKt.checkWindowSizeStep(size, size);
    }

    /** colorResource(id) */
    public static long x(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.ColorResources_androidKt.colorResource(id, composer, 0);
    }

    /** invalidApplier(): the composer's applier is not the one a node needs. */
    public static void a0() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    /** mutableStateOf(value, policy) */
    public static androidx.compose.runtime.MutableState j0(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** The app's debug log line (tag, message): Log.d. */
    public static void C(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    /** The app's error log line (tag, message): Log.e. */
    public static void I(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    /** KoinJavaComponent.get(clazz, qualifier, parameters) (B.r_2's default kind). */
    public static Object O(Class<?> clazz, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        return org.koin.java.KoinJavaComponent.get(clazz, qualifier, parameters);
    }

    /** kotlin-reflect's memberProperties of a class (DispatchTask kind 12 compares saved and current effects by them). */
    public static java.util.Collection T(kotlin.reflect.KClass kClass) {
        return kotlin.reflect.full.KClasses.getMemberProperties(kClass);
    }
}
