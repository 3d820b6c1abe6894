/*
 * Emits one of several fixed pieces of UI, chosen by an integer variant set at construction.
 * Variants 0 to 2 draw a single text label in a row scope, and any other variant draws a box with
 * one child in a lazy grid item. Both render paths first test the dirty bits and, when skipping is
 * allowed, only call impl.T().
 */
package app.feed.compose;

import com.app.ellatro.R;

public final class ComposableSlot extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * uploadedItem (variant 1) shows the delete-video title text and draftedItem (variant 2) falls
     * into the default text branch and shows the unlike text. likedItem and placeholderItem both
     * go through renderItem.
     */
    public static final ComposableSlot uploadedItem = new ComposableSlot(1);
    public static final ComposableSlot draftedItem = new ComposableSlot(2);
    public static final ComposableSlot likedItem = new ComposableSlot(3);
    public static final ComposableSlot placeholderItem = new ComposableSlot(4);
    public final int variant;

    public ComposableSlot(int i) {
        super(3);
        this.variant = i;
    }

    /**
     * The third argument must be a Number, and its int value becomes the dirty bits that the
     * chosen render method tests.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
                // The first argument is cast to RowScope here and to androidx.compose.foundation.lazy.grid.LazyGridItemScope below, so a variant must
                // match the argument type its caller supplies.
                renderContent((androidx.compose.foundation.layout.RowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            default:
                renderItem((androidx.compose.foundation.lazy.grid.LazyGridItemScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
        }
    }

    /**
     * Each branch emits its label unless ($dirty & 81) equals 16 and impl.E() is true, in which
     * case only impl.T() runs. For example, $dirty 16 can skip, while $dirty 17 always emits
     * because 17 & 81 is 17.
     */
    public final void renderContent(androidx.compose.foundation.layout.RowScope $this$TextButton, androidx.compose.runtime.Composer composer, int $dirty) {
        switch (this.variant) {
            case 0:
                eg.c_2.E($this$TextButton, "$this$TextButton");
                if (($dirty & 81) != 16 || !Z.s_2.of(composer).E()) {
                    String stringResource = Fg.E_2.N(R.string.button_cancel, composer);
                    // Variant 0 takes its colour from the red colour resource and passes 0 as the
                    // flag argument, while variants 1 and 2 use s0.w_2.b and pass 384.
                    W.w2_2.b(stringResource, null, Wc.a_2.x(R.color.red, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    Z.s_2.of(composer).T();
                }
                return;
            case 1:
                eg.c_2.E($this$TextButton, "$this$TextButton");
                if (($dirty & 81) != 16 || !Z.s_2.of(composer).E()) {
                    String stringResource2 = Fg.E_2.N(R.string.album_details_delete_video_title, composer);
                    W.w2_2.b(stringResource2, null, s0.w_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                } else {
                    Z.s_2.of(composer).T();
                }
                return;
            default:
                eg.c_2.E($this$TextButton, "$this$TextButton");
                if (($dirty & 81) != 16 || !Z.s_2.of(composer).E()) {
                    String stringResource3 = Fg.E_2.N(R.string.video_picker_unlike, composer);
                    W.w2_2.b(stringResource3, null, s0.w_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                } else {
                    Z.s_2.of(composer).T();
                }
                return;
        }
    }

    /**
     * Uses the same skip test as renderContent. The modifier, measure policy and locals are
     * computed before the node is started.
     */
    public final void renderItem(androidx.compose.foundation.lazy.grid.LazyGridItemScope scope, androidx.compose.runtime.Composer composer, int $dirty) {
        androidx.compose.ui.Alignment boxAlignment = l0.b_2.T;
        androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
        eg.c_2.E(scope, "$this$item");
        if (($dirty & 81) == 16 && Z.s_2.of(composer).E()) {
            Z.s_2.of(composer).T();
            return;
        }
        // Box node emitted inline: measure policy, locals, modifier, then the child
        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 16);
        androidx.compose.ui.layout.MeasurePolicy boxPolicy = G.o_2.e(boxAlignment, false);
        Z.s_2 impl = Z.s_2.of(composer);
        // Read before the node starts so that the later comparison with impl.O() can detect a
        // change from this value.
        int cachedFlags = impl.P;
        androidx.compose.runtime.CompositionLocalMap slotTable = impl.n();
        androidx.compose.ui.Modifier appliedModifier = u9.b_2.c0(composer, boxModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeConstructor = J0.k_2.b;
        // When impl.a is not an Applier, Wc.a_2.a0() is called and then throw null follows, so the
        // node code below runs only with an Applier present.
        if (!(impl.a instanceof androidx.compose.runtime.Applier)) {
            Wc.a_2.a0();
            throw null;
        }
        impl.c0();
        // When impl.O is true, a new node is created through nodeConstructor; otherwise impl.l0()
        // is called instead.
        if (impl.O) {
            impl.m(nodeConstructor);
        } else {
            impl.l0();
        }
        Nh.G_2.O0(composer, boxPolicy, J0.k_2.e);
        Nh.G_2.O0(composer, slotTable, J0.k_2.d);
        kotlin.jvm.functions.Function2 setBlock = J0.k_2.f;
        // The set block runs when impl.O is true or when impl.O() no longer matches cachedFlags,
        // and is skipped otherwise.
        if (impl.O || !eg.c_2.v(impl.O(), cachedFlags)) {
            s2.b_2.n(cachedFlags, impl, cachedFlags, setBlock);
        }
        Nh.G_2.O0(composer, appliedModifier, J0.k_2.c);
        // The single child must be emitted after the node setters and before the closing
        // impl.r(true) call.
        W.r1_2.a(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 32), 0L, 0.0F, 0L, 0, composer, 6, 30);
        impl.r(true);
    }
}
