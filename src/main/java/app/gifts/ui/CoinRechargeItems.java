/*
 * Renders one entry of a lazy list or grid. It is called with the item scope, the index, a
 * Composer and Compose changed flags. Variants 0 and 1 cast the entry to CoinRecharge and pass its
 * coins, currency and price, the index, whether the index equals selectedIndex, and onSelect to
 * CoinsScreenKt.CoinPriceCard. Variant 2 casts the entry to String and remembers an
 * ItemClickAction that calls onSelect with the index. It wraps the item modifier with that action
 * and passes the string to w2_2.b with a style. Each path checks the flags first and may skip.
 */
package app.gifts.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import Nh.G_2;
import W.F2_2;
import W.w2_2;
import androidx.compose.ui.text.font.FontWeight;
import app.coins.CoinsScreenKt;
import com.app.ellatro.features.gifts.data.CoinRecharge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

/**
 * @param coinRecharges items to present: coin recharges, or strings for the list variant.
 * @param onSelect      callback when item is tapped, with item index.
 * @param selectedIndex selected item index.
 */
public final class CoinRechargeItems extends Lambda implements Function4 {

    public final Function1<Integer, Unit> onSelect;
    public final List coinRecharges;
    public final int selectedIndex;
    /**
     * Values 0 and 1 take the grid path through renderItem and expect CoinRecharge entries. Any
     * other value takes the list path and expects String entries; the three-argument constructor
     * sets 2.
     */
    public final int variant;

    public CoinRechargeItems(List coinRecharges, Function1<Integer, Unit> onSelect, int selectedIndex) {
        super(4);
        this.onSelect = onSelect;
        this.coinRecharges = coinRecharges;
        this.selectedIndex = selectedIndex;
        this.variant = 2;
    }

    public CoinRechargeItems(int selectedIndex, int variant, List coinRecharges, Function1<Integer, Unit> onSelect) {
        super(4);
        this.variant = variant;
        this.coinRecharges = coinRecharges;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object receiver, Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0:
                renderItem((LazyGridItemScope) receiver, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            case 1:
                renderItem((LazyGridItemScope) receiver, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            default:
                LazyItemScope scope = (LazyItemScope) receiver;
                int index = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int bitset = ((Number) p3).intValue();
                // Fills the scope's flag bits only when the caller left them at 0: 4 if g(scope)
                // returns true, else 2, and bits already set are kept. Example: bitset 0 with g
                // false gives 2.
                int modifiers = (bitset & 6) == 0
                        ? ((bitset | ((Z.s_2.of(composer).g(scope)) ? 4 : 2))) : bitset;
                // Same for the index bits: when 16 and 32 are both clear, 32 is added if e(index)
                // returns true, else 16.
                if ((bitset & 48) == 0) {
                    modifiers |= (Z.s_2.of(composer).e(index) ? 32 : 16);
                }
                // The body is skipped only when modifiers masked with 147 equal 146 and E()
                // returns true. Example: bits 2, 16 and 128 set with bit 1 clear give 146.
                if ((147 & modifiers) != 146 || !Z.s_2.of(composer).E()) {
                    Object item = this.coinRecharges.get(index);
                    int flags = modifiers & 0x70 | modifiers & 0xe;
                    String text = (String) item;
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    composerImpl.Y(1664107067);
                    Modifier modifier = androidx.compose.foundation.layout.b_2.o(
                            androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 1.0F), 0.0F, 5, 1);
                    composerImpl.Y(-1054693372);
                    Function1<Integer, Unit> callback = this.onSelect;
                    boolean callbackChanged = composerImpl.g(callback);
                    // The action is rebuilt when the callback changed, when the index bits equal
                    // 32, or when they are outside 16, 32 and 48 and e(index) returns true.
                    // Example: index bits 16 give 16^48=32, which is not above 32, so e is not
                    // called and only callbackChanged decides.
                    boolean invalid = ((flags & 0x70 ^ 0x30) > 32 && composerImpl.e(index) || (flags & 0x30) == 32)
                            | callbackChanged;
                    Object remembered = composerImpl.O();
                    // Reuses the stored action unless invalid is set or the slot holds Z.n_2.x. In
                    // that case a new ItemClickAction(index, 1, callback) is written back with i0,
                    // so the next pass reads it through O().
                    if (invalid || remembered == Z.n_2.x) {
                        remembered = new ItemClickAction(index, 1, callback);
                        composerImpl.i0(remembered);
                    }
                    Function0 clickAction = (Function0) remembered;
                    composerImpl.r(false);
                    Modifier clickableModifier = androidx.compose.foundation.a_2.l(modifier, false, null, clickAction, 7);
                    MeasurePolicy measurePolicy = G.o_2.e(l0.b_2.x, false);
                    int keyHash = composerImpl.P;
                    CompositionLocalMap localMap = composerImpl.n();
                    Modifier materializedModifier = u9.b_2.c0(composerImpl, clickableModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = J0.k_2.b;
                    // When composerImpl.a is not an Applier, Wc.a_2.a0() runs and throw null
                    // follows, so nothing below runs in that case.
                    if (!(composerImpl.a instanceof Applier)) {
                        Wc.a_2.a0();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    G_2.O0(composerImpl, measurePolicy, J0.k_2.e);
                    G_2.O0(composerImpl, localMap, J0.k_2.d);
                    Function2 keyHashSetter = J0.k_2.f;
                    // keyHash is written through s2.b_2.n only when O is true or the stored value
                    // differs from it.
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.O(), keyHash)) {
                        s2.b_2.n(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    G_2.O0(composerImpl, materializedModifier, J0.k_2.c);
                    TextStyle textStyle;
                    // Only the entry whose index equals selectedIndex gets the style built from
                    // titleMedium with FontWeight bold. Every other entry gets the bodySmall-based
                    // style, and so do all of them when selectedIndex is out of range, such as -1.
                    if (index == this.selectedIndex) {
                        composerImpl.Y(804282574);
                        textStyle = R0.O_2.a(0, 16777211, 0L, 0L, 0L, 0L, null,
                                ((Typography) composerImpl.l(F2_2.a)).getTitleMedium(), null, FontWeight.Companion.getBold(), null);
                        composerImpl.r(false);
                    } else {
                        composerImpl.Y(804287030);
                        TextStyle baseStyle = ((Typography) composerImpl.l(F2_2.a)).getBodySmall();
                        textStyle = R0.O_2.a(0, 16777214, s0.w_2.d, 0L, 0L, 0L, null, baseStyle, null, null, null);
                        composerImpl.r(false);
                    }
                    w2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            textStyle, composerImpl, 0, 0, 65534);
                    composerImpl.r(true);
                    composerImpl.r(false);
                } else {
                    Z.s_2.of(composer).T();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Both switch branches run identical steps. The entry at itemIndex must be a CoinRecharge, or
     * the cast throws ClassCastException; an index past the end throws from List.get.
     */
    public final void renderItem(
            LazyGridItemScope items,
            int itemIndex,
            Composer composer,
            int changedFlags
    ) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(items, "$this$items");
                // When the index bits (112) are unset, adds 32 if e(itemIndex) returns true, else
                // 16.
                if ((changedFlags & 112) == 0) {
                    changedFlags |= (Z.s_2.of(composer).e(itemIndex)) ? 32 : 16;
                }
                // Mask 721 covers bits 0, 4, 6, 7 and 9 and leaves out the scope bits 1 to 3, so
                // the scope never blocks a skip. Skipping needs exactly 16 and 128 among those
                // bits and E() returning true.
                if ((changedFlags & 721) == 144 && Z.s_2.of(composer).E()) {
                    Z.s_2.of(composer).T();
                    return;
                }
                // Shifting by 6 moves the index bits 4 to 6 onto bits 10 to 12 (mask 7168), which
                // in the Compose changed-flags layout belong to the fourth argument, itemIndex.
                // For example 16 becomes 1024 and 32 becomes 2048, while the other arguments
                // report 0.
                CoinsScreenKt.CoinPriceCard(
                        ((CoinRecharge) this.coinRecharges.get(itemIndex)).getCoins(),
                        ((CoinRecharge) this.coinRecharges.get(itemIndex)).getCoinCurrency(),
                        ((CoinRecharge) this.coinRecharges.get(itemIndex)).getCoinPrice(),
                        itemIndex,
                        this.selectedIndex == itemIndex,
                        this.onSelect,
                        composer,
                        (changedFlags << 6)
                                & 7168,
                        0);
                return;
            default:
                Intrinsics.checkNotNullParameter(items, "$this$items");
                if ((changedFlags & 112) == 0) {
                    changedFlags |= (Z.s_2.of(composer).e(itemIndex)) ? 32 : 16;
                }
                if ((changedFlags & 721) == 144 && Z.s_2.of(composer).E()) {
                    Z.s_2.of(composer).T();
                    return;
                }
                // Identical to the variant 0 call, so a change to one must be made to the other to
                // keep the grid variants alike.
                CoinsScreenKt.CoinPriceCard(
                        ((CoinRecharge) this.coinRecharges.get(itemIndex)).getCoins(),
                        ((CoinRecharge) this.coinRecharges.get(itemIndex)).getCoinCurrency(),
                        ((CoinRecharge) this.coinRecharges.get(itemIndex)).getCoinPrice(),
                        itemIndex,
                        this.selectedIndex == itemIndex,
                        this.onSelect,
                        composer,
                        (changedFlags << 6)
                                & 7168,
                        0);
                return;
        }
    }
}
