package Nf;

/** Invented name for kotlin.LazyKt and kotlin.text.CharsKt: each member hands straight on to the library. */
public final class a_2 {
    private a_2() {
    }

    /** lazy(initializer) */
    public static <T> kotlin.Lazy<T> N0(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** lazy(mode, initializer) */
    public static <T> kotlin.Lazy<T> M0(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    /** Types.newParameterizedType(List.class, elementType): the List<elementType> a Moshi adapter asks for. */
    public static java.lang.reflect.Type R0(java.lang.reflect.Type elementType) {
        return com.squareup.moshi.Types.newParameterizedType(java.util.List.class, elementType);
    }

    /** checkRadix(radix) */
    public static int w(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** asSharedFlow (kotlinx.coroutines.flow.FlowKt) */
    public static Qh.d_2 c1(kotlinx.coroutines.flow.SharedFlow flow) {
        return new Qh.d_2(flow);
    }

    /** painterResource(id) */
    public static androidx.compose.ui.graphics.painter.Painter U0(int id, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content) */
    public static void b(androidx.compose.foundation.lazy.grid.GridCells columns, androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.lazy.grid.LazyGridState state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            boolean reverseLayout, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding,
                reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content,
                composer, changed, defaults);
    }

    /**
     * hilt-navigation-compose's createHiltViewModelFactory(owner): Hilt's factory for a navigation back-stack entry, else
     * null (the owner's default factory). That library is not among the AARs, so no back-stack entry gets Hilt's
     * factory here: null.
     */
    public static androidx.lifecycle.ViewModelProvider.Factory D(androidx.lifecycle.ViewModelStoreOwner owner, androidx.compose.runtime.Composer composer) {
        return null;
    }

    /** kotlin.io's File.readText() (UTF-8). */
    public static String b1(java.io.File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    /** androidx.core.net's Uri.toFile (a file URI's file). */
    public static java.io.File r1(android.net.Uri uri) {
        return androidx.core.net.UriKt.toFile(uri);
    }

    /** kotlin.io's File.writeText(text) (UTF-8), as the draft copy writes its session file back. */
    public static void A1(java.io.File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
