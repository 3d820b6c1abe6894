package Z;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Invented name for Compose runtime helpers: each member hands straight on to the library. */
public final class t_2 {
    private t_2() {
    }

    /** updateChangedFlags */
    public static int p(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** LaunchedEffect(key, block) */
    public static void e(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** DisposableEffect(key, effect) */
    public static void b(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** The coroutine scope that rememberCoroutineScope remembers: createCompositionCoroutineScope(EmptyCoroutineContext, composer). */
    public static kotlinx.coroutines.CoroutineScope k(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    /** Throws NoSuchElementException(message) (app.encoder.IntMinHeap on an empty heap). */
    public static void i(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** error(message): an IllegalStateException, as MultiCaseLambda case 12 throws it. */
    public static void j(String message) {
        throw new IllegalStateException(message);
    }
}
