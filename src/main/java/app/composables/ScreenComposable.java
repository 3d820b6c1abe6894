/*
 * A two-argument function object, called with a Composer and an int, that replays one of many
 * composable calls from values captured at construction. Each constructor stores up to three
 * object arguments, two ints and a variant code. invoke(Composer, int) switches on the variant,
 * casts the stored objects back to the types that call expects and forwards them with the
 * composer. In most variants one stored int gets its low bit set and goes through Z.t_2.p, while
 * the other is passed on unchanged. Variants 18 and 19 lay out constraint-layout content inline,
 * and any unlisted variant opens the coin refund history screen.
 */
package app.composables;

import Fg.E_2;
import G.X_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import Nh.G_2;
import W.w2_2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.CompositionLocalMap;
import app.coins.CoinsScreenKt;
import app.colors.ColorPalette;
import app.constraints.ConstraintBlocks;
import app.files.AppUtils;
import app.fragments.ViewModelStoreProvider;
import app.live.join.ContributorRankingUiState;
import app.media2.BaseImageDecoder;
import app.profile.ui.ComposeUiUtils;
import app.coroutines.CoroutineLauncher;
import app.wallet.ui.CoinHistoryRefundScreenKt;
import app.wallet.ui.HistoryScreenLambda;
import app.wallet.ui.LinkedConstraintLambda;
import app.wallet.ui.NoOpAction;
import app.wallet.usecases.UserLevelDetails;
import com.app.ellatro.features.chat.viewmodel.ChatViewModel;
import com.app.ellatro.features.gifts.data.Coins;
import com.app.ellatro.features.live.details.presentation.viewmodel.AddTopicViewModel;
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel;
import com.app.ellatro.features.wallet.data.UserLevel;
import com.app.ellatro.features.wallet.presentation.viewmodel.CoinHistoryRefundViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryRefundViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryViewModel;
import com.ellatro.core.data.auth.model.UserData;
import com.ellatro.core.data.live.model.UserGoalsModel;
import s0.w_2;
import androidx.navigation.NavHostController;
import androidx.navigation.NavController;

public final class ScreenComposable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 19 have their own cases, and anything else takes
     * the default branch.
     */
    public final int variant;
    /**
     * Typed only as Object, and each variant casts it to a different type, so a constructor and
     * the case it feeds must agree on what is stored here.
     */
    public final Object primary;
    /**
     * In most variants this is the int whose low bit is set before the call. In variants 1, 13 and
     * 17 it is a plain int argument instead.
     */
    public final int number;
    public final Object secondary;
    /**
     * Passed unchanged in most variants. In 1, 13 and 17 it is the value whose low bit is set. In
     * 18, its bits masked with 14 decide whether the back icon's click handler is rebuilt. In 19,
     * those same bits are merged into the value text's mask.
     */
    public final int flags;
    public final Object tertiary;

    /**
     * Arguments come as number, flags, variant, then the three objects. The next overload takes
     * the objects first and the variant last, and since most parameters are Object or int,
     * swapping the two orders still compiles.
     */
    public ScreenComposable(int i2, int i3, int i4, Object obj, Object obj2, Object obj3) {
        super(2);
        this.variant = i4;
        this.primary = obj;
        this.number = i2;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.flags = i3;
    }

    /**
     * Takes the three objects first, with the third typed as a Kotlin Function, then number, flags
     * and variant.
     */
    public ScreenComposable(Object arg0, Object arg1, kotlin.Function function, int i2, int i3, int i4) {
        super(2);
        this.variant = i4;
        this.primary = arg0;
        this.secondary = arg1;
        this.tertiary = function;
        this.number = i2;
        this.flags = i3;
    }

    /**
     * Fixes the variant to 10. It stores the ranking state in tertiary and the modifier in
     * secondary, the reverse of their parameter order, and case 10 reads them back the same way.
     */
    public ScreenComposable(NavController navController, ContributorRankingUiState contributorRankingUiState, androidx.compose.ui.Modifier modifier, int i2, int i3) {
        super(2);
        this.variant = 10;
        this.primary = navController;
        this.tertiary = contributorRankingUiState;
        this.secondary = modifier;
        this.number = i2;
        this.flags = i3;
    }

    /**
     * Fixes the variant to 17. Here number is the int argument given to UserLevelBadge, and flags
     * is the value whose low bit case 17 sets.
     */
    public ScreenComposable(androidx.compose.ui.Modifier modifier, int i2, UserLevel userLevel, UserLevelDetails userLevelDetails, int i3) {
        super(2);
        this.variant = 17;
        this.secondary = modifier;
        this.number = i2;
        this.primary = userLevel;
        this.tertiary = userLevelDetails;
        this.flags = i3;
    }

    /**
     * Puts the modifier in secondary and the two objects in primary and tertiary. This suits cases
     * such as 3, 8 and 12, which read the modifier from secondary.
     */
    public ScreenComposable(androidx.compose.ui.Modifier modifier, Object obj, Object obj2, int i2, int i3, int i4) {
        super(2);
        this.variant = i4;
        this.secondary = modifier;
        this.primary = obj;
        this.tertiary = obj2;
        this.number = i2;
        this.flags = i3;
    }

    /**
     * Fixes the variant to 13. The three strings land in primary, secondary and tertiary in
     * parameter order, and number keeps the int passed between the first two strings.
     */
    public ScreenComposable(String str, int i2, String str2, int i3, String str3) {
        super(2);
        this.variant = 13;
        this.number = i2;
        this.primary = str;
        this.secondary = str2;
        this.tertiary = str3;
        this.flags = i3;
    }

    /**
     * Fixes the variant to 18 and number to 6. Flags takes the int given between the two
     * functions, and the second function, kept in tertiary, is the one wrapped as the back icon's
     * click handler.
     */
    public ScreenComposable(androidx.constraintlayout.compose.ConstraintLayoutScope constraintSetScope, kotlin.jvm.functions.Function0 function0, int i2, kotlin.jvm.functions.Function0 function02) {
        super(2);
        this.variant = 18;
        this.primary = constraintSetScope;
        this.secondary = function0;
        this.flags = i2;
        this.tertiary = function02;
        this.number = 6;
    }

    /**
     * Fixes the variant to 1. Number holds the int that case 1 forwards as a plain argument, and
     * flags holds the value whose low bit is set.
     */
    public ScreenComposable(LazyLayoutItemProvider lazyItemsProvider, Object obj, int i2, Object obj2, int i3) {
        super(2);
        this.variant = 1;
        this.primary = lazyItemsProvider;
        this.secondary = obj;
        this.number = i2;
        this.tertiary = obj2;
        this.flags = i3;
    }

    /**
     * Runs one composable per variant. The changed argument is inspected only by variants 18 and
     * 19; every other case builds its int from the stored fields instead.
     */
    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Compared with what O() returns in variants 18 and 19. When the two match, a fresh
        // handler or constraint block is built instead of reusing the returned value.
        io.sentry.hints.i_2 empty = Z.n_2.x;
        // Plain starting modifier that the constraint-layout variants chain their constraints,
        // padding and sizes onto.
        androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
        switch (this.variant) {
            case 0:
                Object obj3 = this.primary;
                // Example: with number equal to 6, the value handed to Z.t_2.p is 6 | 1 = 7. With
                // number already odd, such as 7, it stays 7.
                int iP = Z.t_2.p(this.number | 1);
                int i2 = this.flags;
                LoadingStatus.StatusContent((ClearRequest) obj3, (androidx.compose.ui.Modifier) this.secondary, (kotlin.jvm.functions.Function3) this.tertiary, composer, iP, i2);
                break;
            case 1:
                Object obj4 = this.primary;
                // The callee is given as a class, a string name and a six-entry parameter-type
                // array, so the arguments that follow must keep exactly that order and those
                // types. Here flags, not number, is the value whose low bit is set.
                app.compose.MangledCalls.call(androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt.class, "access$SkippableItem-JVlU9Rs", new Class<?>[] {LazyLayoutItemProvider.class, Object.class, int.class, Object.class, androidx.compose.runtime.Composer.class, int.class}, (LazyLayoutItemProvider) obj4, this.secondary, this.number, this.tertiary, composer, Z.t_2.p(this.flags | 1));
                break;
            case 2:
                Object obj5 = this.primary;
                // Primary is forwarded without a cast, so any object type is accepted as the first
                // argument.
                androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(obj5, this.number, (LazyLayoutPinnedItemList) this.secondary, (kotlin.jvm.functions.Function2) this.tertiary, composer, Z.t_2.p(this.flags | 1));
                break;
            case 3:
                Object obj6 = this.secondary;
                // Reads the modifier from secondary and the content lambda from primary, so the
                // call's argument order differs from the field order.
                androidx.compose.ui.layout.a_2.a((androidx.compose.ui.Modifier) obj6, (kotlin.jvm.functions.Function2) this.primary, (MeasurePolicy) this.tertiary, composer, Z.t_2.p(this.number | 1), this.flags);
                break;
            case 4:
                Object obj7 = this.primary;
                SubcomposeLayoutKt.SubcomposeLayout((SubcomposeLayoutState) obj7, (androidx.compose.ui.Modifier) this.secondary, (kotlin.jvm.functions.Function2) this.tertiary, composer, Z.t_2.p(this.number | 1), this.flags);
                break;
            case 5:
                Object obj8 = this.primary;
                androidx.compose.ui.window.AndroidDialog_androidKt.Dialog((kotlin.jvm.functions.Function0) obj8, (androidx.compose.ui.window.DialogProperties) this.secondary, (kotlin.jvm.functions.Function2) this.tertiary, composer, Z.t_2.p(this.number | 1), this.flags);
                break;
            case 6:
                Object obj9 = this.primary;
                CoinsScreenKt.chatRoute((ChatViewModel) obj9, (kotlin.jvm.functions.Function0) this.secondary, (kotlin.jvm.functions.Function1) this.tertiary, composer, Z.t_2.p(this.number | 1), this.flags);
                break;
            case 7:
                Object obj10 = this.primary;
                CoroutineLauncher.AddTopicScreen((AddTopicViewModel) obj10, (kotlin.jvm.functions.Function1) this.secondary, (kotlin.jvm.functions.Function0) this.tertiary, composer, Z.t_2.p(this.number | 1), this.flags);
                break;
            case 8:
                String str = (String) this.primary;
                // The string in primary becomes the second argument and the modifier in secondary
                // the first.
                CoroutineLauncher.LabeledText((androidx.compose.ui.Modifier) this.secondary, str, (String) this.tertiary, composer, Z.t_2.p(this.number | 1), this.flags);
                break;
            case 9:
                Object obj11 = this.primary;
                composables.ComposablesKt.GoalsScreen((GoalsScreenViewModel) obj11, (kotlin.jvm.functions.Function2) this.secondary, (kotlin.jvm.functions.Function0) this.tertiary, composer, Z.t_2.p(this.number | 1), this.flags);
                break;
            case 10:
                Object obj12 = this.primary;
                // The variant-10 constructor stored the ranking state in tertiary and the modifier
                // in secondary, so they are read back in that crossed order.
                BaseImageDecoder.showUserScreen((NavController) obj12, (ContributorRankingUiState) this.tertiary, (androidx.compose.ui.Modifier) this.secondary, composer, Z.t_2.p(this.number | 1), this.flags);
                break;
            case 11:
                Object obj13 = this.primary;
                BaseImageDecoder.InvitationCard((UserData) obj13, (UserData) this.secondary, (kotlin.jvm.functions.Function1) this.tertiary, composer, Z.t_2.p(this.number | 1), this.flags);
                break;
            case 12:
                Object obj14 = this.primary;
                app.util2.CommonUtils.GoalSendBar((androidx.compose.ui.Modifier) this.secondary, (UserGoalsModel) obj14, (kotlin.jvm.functions.Function1) this.tertiary, composer, Z.t_2.p(this.number | 1), this.flags);
                break;
            case 13:
                String str2 = (String) this.primary;
                // Number goes first, unchanged, and flags is the value whose low bit is set;
                // unlike most cases, no separate trailing int follows.
                ComposeUiUtils.DetailsText(this.number, str2, (String) this.secondary, (String) this.tertiary, composer, Z.t_2.p(this.flags | 1));
                break;
            case 14:
                Object obj15 = this.primary;
                CoroutineLauncher.CoinsItem((Coins) obj15, (String) this.secondary, (kotlin.jvm.functions.Function1) this.tertiary, composer, Z.t_2.p(this.number | 1), this.flags);
                break;
            case 15:
                Object obj16 = this.primary;
                G_2.m((NavHostController) obj16, (kotlin.jvm.functions.Function0) this.secondary, (kotlin.jvm.functions.Function0) this.tertiary, composer, Z.t_2.p(this.number | 1), this.flags);
                break;
            case 16:
                Object obj17 = this.primary;
                BaseImageDecoder.TransactionHistoryScreen((TransactionHistoryViewModel) obj17, (TransactionHistoryRefundViewModel) this.secondary, (kotlin.jvm.functions.Function1) this.tertiary, composer, Z.t_2.p(this.number | 1), this.flags);
                break;
            case 17:
                androidx.compose.ui.Modifier composeModifier = (androidx.compose.ui.Modifier) this.secondary;
                // As in variant 13, number is a plain argument and flags carries the low-bit
                // value, with no trailing int after it.
                AppUtils.UserLevelBadge(composeModifier, this.number, (UserLevel) this.primary, (UserLevelDetails) this.tertiary, composer, Z.t_2.p(this.flags | 1));
                break;
            case 18:
                // Example: changed = 2 gives 2 & 11 = 2, so if E() also returns true the body is
                // skipped and T() runs instead. Changed = 3 gives 3, so the layout is always
                // built.
                if ((changed & 11) != 2 || !(Z.s_2.of(composer)).E()) {
                    androidx.constraintlayout.compose.ConstraintLayoutScope constraintSetScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) this.primary;
                    // reset() runs before any reference is created, so each pass starts handing
                    // out references from the same point.
                    constraintSetScope.reset();
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    // This Y call is closed by the last r(false) in this branch. The inner Y and
                    // r(false) pair around the remembered handler nests inside it.
                    composerImpl.Y(-172432205);
                    androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences constraintLayoutScopeC = constraintSetScope.createRefs();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference refD = constraintLayoutScopeC.component1();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference refE = constraintLayoutScopeC.component2();
                    androidx.compose.ui.Modifier composeModifierA = constraintSetScope.constrainAs(baseModifier, refD, HistoryScreenLambda.ConstrainTopOnly);
                    composerImpl.Y(1379918898);
                    int i6 = this.flags;
                    // Example: flags = 4 gives 4 & 14 = 4, so a new handler is built even when one
                    // is stored. Flags = 6 gives 6, so the stored handler is reused unless it
                    // equals the sentinel.
                    boolean z = (i6 & 14) == 4;
                    Object objO = composerImpl.O();
                    if (z || objO == empty) {
                        // The handler wraps the function held in tertiary and is written back with
                        // i0, so later passes can read it through O().
                        objO = new ViewModelStoreProvider(29, (kotlin.jvm.functions.Function0) this.tertiary);
                        composerImpl.i0(objO);
                    }
                    composerImpl.r(false);
                    androidx.compose.ui.Modifier composeModifierL = androidx.compose.foundation.a_2.l(composeModifierA, false, null, (kotlin.jvm.functions.Function0) objO, 7);
                    androidx.compose.ui.graphics.painter.Painter painterU0 = Nf.a_2.U0(2131231448, composerImpl, 0);
                    long j = ColorPalette.iconTint;
                    androidx.compose.foundation.a_2.c(painterU0, "Back", composeModifierL, null, null, 0.0f, Jd.e_2.y(j), composerImpl, 1572920, 56);
                    // The support icon's click goes to a fixed handler from NoOpAction instead of
                    // anything this instance captured, so nothing is remembered for it.
                    androidx.compose.ui.Modifier supportModifier = androidx.compose.foundation.a_2.l(constraintSetScope.constrainAs(baseModifier, refE, HistoryScreenLambda.ConstrainBottomOnly), false, null, NoOpAction.twelfth, 7);
                    androidx.compose.foundation.a_2.c(Nf.a_2.U0(2131232252, composerImpl, 0), "support", supportModifier, null, null, 0.0f, Jd.e_2.y(j), composerImpl, 1572920, 56);
                    composerImpl.r(false);
                    break;
                } else {
                    (Z.s_2.of(composer)).T();
                    break;
                }
            case 19:
                // Same skip test as variant 18: the changed bits masked with 11 must equal 2 and
                // E() must return true before the body is skipped.
                if ((changed & 11) != 2 || !(Z.s_2.of(composer)).E()) {
                    androidx.constraintlayout.compose.ConstraintLayoutScope scope = (androidx.constraintlayout.compose.ConstraintLayoutScope) this.primary;
                    scope.reset();
                    Z.s_2 impl = Z.s_2.of(composer);
                    impl.Y(1267227712);
                    // Five references come from createRefs and a sixth from createRef below. They
                    // serve the title, row, arrow icon, divider, label and end icon, in that
                    // order.
                    androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences references = scope.createRefs();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef = references.component1();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference rowRef = references.component2();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference iconRef = references.component3();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference dividerRef = references.component4();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference labelRef = references.component5();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference endIconRef = scope.createRef();
                    String title = E_2.N(2132017361, impl);
                    androidx.compose.ui.Modifier titleModifier = scope.constrainAs(baseModifier, titleRef, HistoryScreenLambda.ConstrainTitle);
                    long textColor = Wc.a_2.x(2131099690, impl);
                    androidx.compose.ui.text.font.FontWeight normalWeight = FontWeight.Companion.getNormal();
                    // Title text at 14 sp with normal weight; its color comes from a color
                    // resource read through the composer.
                    w2_2.b(title, titleModifier, textColor, u9.b_2.P(14), null, normalWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                            199680, 0, 131024);
                    androidx.compose.ui.Modifier rowPadding = androidx.compose.foundation.layout.b_2.q(baseModifier, 0.0f, 3, 0.0f, 10, 5);
                    impl.Y(1980558164);
                    boolean titleChanged = impl.g(titleRef);
                    Object rememberedRow = impl.O();
                    // The row's constraint block depends only on titleRef. It is rebuilt when
                    // g(titleRef) is true or the slot holds the sentinel, and the stored block is
                    // reused otherwise.
                    kotlin.jvm.functions.Function1 rowBlock = (kotlin.jvm.functions.Function1) (titleChanged || rememberedRow == empty ? ConstraintBlocks.rememberBlock(titleRef, 20, impl) : rememberedRow);
                    impl.r(false);
                    androidx.compose.ui.Modifier rowModifier = scope.constrainAs(rowPadding, rowRef, rowBlock);
                    androidx.compose.ui.Alignment.Vertical alignment = l0.b_2.Z;
                    // The row is emitted by hand: the measure policy, key hash, locals and
                    // materialized modifier are all gathered before the node starts.
                    MeasurePolicy rowPolicy = X_2.a(G.j_2.e, alignment, impl, 54);
                    int keyHash = impl.P;
                    CompositionLocalMap localMap = impl.n();
                    androidx.compose.ui.Modifier materialized = u9.b_2.c0(impl, rowModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = J0.k_2.b;
                    // the current applier must be the UI applier before a node is emitted
                    if (!(impl.a instanceof androidx.compose.runtime.Applier)) {
                        Wc.a_2.a0();
                        throw null;
                    }
                    impl.c0();
                    // When impl.O is true a new node is created through nodeFactory; otherwise
                    // l0() is called instead.
                    if (impl.O) {
                        impl.m(nodeFactory);
                    } else {
                        impl.l0();
                    }
                    // Policy and locals are written onto the node every time, the key hash only
                    // when impl.O is true or the stored value differs from it, and the modifier
                    // last.
                    G_2.O0(impl, rowPolicy, J0.k_2.e);
                    G_2.O0(impl, localMap, J0.k_2.d);
                    kotlin.jvm.functions.Function2 setKeyHash = J0.k_2.f;
                    if (impl.O || !eg.c_2.v(impl.O(), keyHash)) {
                        s2.b_2.n(keyHash, impl, keyHash, setKeyHash);
                    }
                    G_2.O0(impl, materialized, J0.k_2.c);
                    float iconSize = 20;
                    // The same size of 20 is applied through two layout modifiers, giving the icon
                    // a 20 by 20 box.
                    androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.e(baseModifier, iconSize), iconSize);
                    androidx.compose.foundation.a_2.c(Nf.a_2.U0(2131231675, impl, 0), "right_icon", iconModifier, null, null, 0.0f,
                            null, impl, 440, 120);
                    androidx.compose.ui.Modifier valuePadding = androidx.compose.foundation.layout.b_2.q(baseModifier, 8, 0.0f, 0.0f, 0.0f, 14);
                    long valueSize = u9.b_2.P(26);
                    androidx.compose.ui.text.font.FontWeight boldWeight = FontWeight.Companion.getBold();
                    // Shows the string from tertiary in bold at 26 sp after start padding of 8.
                    // flags & 14 is merged into the mask, so those bits of flags travel with the
                    // text call.
                    w2_2.b((String) this.tertiary, valuePadding, 0L, valueSize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                            this.flags & 14 | 199728, 0, 131028);
                    // r(true) closes the row opened by c0 above, so the icon and the value text
                    // become its children.
                    impl.r(true);
                    androidx.compose.ui.graphics.painter.Painter arrowPainter = Nf.a_2.U0(2131232556, impl, 0);
                    long tint = w_2.b;
                    androidx.compose.ui.graphics.ColorFilter arrowFilter = Jd.e_2.y(tint);
                    androidx.compose.ui.Modifier arrowPadding = androidx.compose.foundation.layout.b_2.q(baseModifier, 0.0f, 0.0f, 0.0f, 16, 7);
                    impl.Y(1980591556);
                    // Uses bitwise | rather than ||, so g() runs for all three refs on every pass
                    // instead of stopping at the first true result.
                    boolean refsChanged = impl.g(titleRef) | impl.g(rowRef) | impl.g(dividerRef);
                    Object rememberedArrow = impl.O();
                    if (refsChanged || rememberedArrow == empty) {
                        // The arrow's block links the title, row and divider references, and it is
                        // written back with i0 for reuse on later passes.
                        rememberedArrow = new LinkedConstraintLambda(titleRef, rowRef, dividerRef, 2);
                        impl.i0(rememberedArrow);
                    }
                    kotlin.jvm.functions.Function1 arrowBlock = (kotlin.jvm.functions.Function1) rememberedArrow;
                    impl.r(false);
                    androidx.compose.foundation.a_2.c(arrowPainter, "right_icon", scope.constrainAs(arrowPadding, iconRef, arrowBlock), null, null, 0.0f, arrowFilter,
                            impl, 1572920, 56);
                    // The divider is placed by a fixed constraint block and drawn in the palette
                    // divider color.
                    BaseImageDecoder.Divider(scope.constrainAs(baseModifier, dividerRef, HistoryScreenLambda.ConstrainDivider), 0.0f, ColorPalette.dividerColor, impl, 384, 2);
                    String label = E_2.N(2132018087, impl);
                    impl.Y(1980615862);
                    boolean dividerChanged = impl.g(dividerRef);
                    Object rememberedLabel = impl.O();
                    // The label's block depends only on dividerRef and is rebuilt under the same
                    // rule as the row's block, with 21 instead of 20 as the second argument.
                    kotlin.jvm.functions.Function1 labelBlock = (kotlin.jvm.functions.Function1) (dividerChanged || rememberedLabel == empty ? ConstraintBlocks.rememberBlock(dividerRef, 21, impl) : rememberedLabel);
                    impl.r(false);
                    w2_2.b(label, scope.constrainAs(baseModifier, labelRef, labelBlock), Wc.a_2.x(2131099690, impl), u9.b_2.P(14), null, normalWeight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, impl, 199680, 0, 131024);
                    androidx.compose.ui.graphics.painter.Painter endPainter = Nf.a_2.U0(2131232556, impl, 0);
                    androidx.compose.ui.graphics.ColorFilter endFilter = Jd.e_2.y(tint);
                    // Uses the same drawable and tint as the arrow, but has no content description
                    // and is placed on the separately created sixth reference.
                    androidx.compose.foundation.a_2.c(endPainter, null, scope.constrainAs(baseModifier, endIconRef, HistoryScreenLambda.ConstrainEndIcon), null, null, 0.0f, endFilter,
                            impl, 1572920, 56);
                    // Closes the group opened with Y at the start of this branch.
                    impl.r(false);
                    break;
                } else {
                    (Z.s_2.of(composer)).T();
                    break;
                }
            default:
                // Every variant without its own case lands here, including any value outside 0 to
                // 19.
                CoinHistoryRefundScreenKt.CoinHistoryRefundScreen((CoinHistoryRefundViewModel) this.primary, (kotlin.jvm.functions.Function0) this.secondary, (kotlin.jvm.functions.Function0) this.tertiary, composer, Z.t_2.p(this.number | 1), this.flags);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return unit;
    }
}
