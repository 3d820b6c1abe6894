/*
 * Provides list item bodies that take a LazyItemScope, the composer and the changed flags; invoke
 * casts the three arguments and hands them to renderLoremItem. Both shared instances are created
 * once and wrapped by ItemSingletons into its first two lambda holders. Each branch rejects a null
 * scope first and skips drawing when the flags and the composer allow.
 */
package app.live.actions;

import app.util3.CommonUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamilyKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import modifiers.ModifierCompanion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import ui.TextComposable;

/**
 * Shared item body selected by variant. Variant 0 draws the fixed paragraph. Any other value only
 * emits the layout call on ModifierCompanion.INSTANCE with 10.
 */
public final class LoremItemLambda extends Lambda implements Function3 {

    // Singleton instances for lazy LazyList content
    public static final LoremItemLambda LOREM_ITEM = new LoremItemLambda(0);
    /**
     * Variant 1 instance; any non-zero value takes the same default branch.
     */
    public static final LoremItemLambda LOREM_ITEM_ALT = new LoremItemLambda(1);

    public final int variant;

    public LoremItemLambda(int i) {
        super(3);
        this.variant = i;
    }

    /**
     * The skip test masks the flags with 81 and needs exactly 16 plus a skipping composer. For
     * example, flags 16 while skipping jump to the group end, but flags 17 (17 & 81 = 17) draw
     * again.
     */
    public final void renderLoremItem(LazyItemScope scope, Composer composer, int i) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((i & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                } else {
                    // The text style comes from R0.O_2.style with a fixed color, 14 through
                    // packIntToLong, weight 400 and a one-font family from a font resource. Every
                    // other Text argument is left at its null or zero value.
                    TextComposable.Text("Lorem Ipsum has been the industry's standard dummy text ever " +
                            "since the 1500s, when an unknown printer took a gallery.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, R0.O_2.style(androidx.compose.ui.graphics.a_2.e(4278190080L), CommonUtils.packIntToLong(14), new FontWeight(400), FontFamilyKt.FontFamily(ArraysKt.asList(new Font[]{g4.f_2.s(2131296257)}))), composer, 6, 0, 65534);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((i & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                } else {
                    androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, 10), composer);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        // The two branches are identical; the variant only matters inside renderLoremItem.
        switch (this.variant) {
            case 0:
                renderLoremItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());

                return Unit.INSTANCE;
            default:
                renderLoremItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
        }
    }
}
