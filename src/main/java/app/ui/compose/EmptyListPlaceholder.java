/*
 * An item lambda for a lazy list that ignores the index and, unless skipped, calls
 * BaseImageDecoder.UserProfileHeader with null first and second arguments.
 */
package app.ui.compose;

import app.media2.BaseImageDecoder;

import androidx.compose.runtime.Composer;
import Z.s_2;

public final class EmptyListPlaceholder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    /**
     * The single shared instance; the 4 passed to super sets the arity.
     */
    public static final EmptyListPlaceholder INSTANCE = new EmptyListPlaceholder(4);

    public EmptyListPlaceholder(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        eg.c_2.E(itemScope, "$this$items");
        // Draws unless flags & 641 equals 128 and E() returns true. Example: flags 128 may skip,
        // while flags 129 give 129 and always draw.
        if ((flags & 641) != 128 || !(Z.s_2.of(composer)).E()) {
            BaseImageDecoder.UserProfileHeader(null, null, composer, 0, 3);
        } else {
            (Z.s_2.of(composer)).T();
        }
        return kotlin.Unit.INSTANCE;
    }
}
