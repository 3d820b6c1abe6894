/*
 * Draws several composable bodies from one Function3 class, keeping the captured values for each
 * and choosing the body by kind when invoke runs. Kinds 1 and 3 go to renderPadded, which takes
 * PaddingValues and shows either a paged list with a loading flag or a NavHost that starts at
 * "Wallet". Every other kind goes to renderContent, which draws into a ColumnScope. Kind 0 is a
 * card for a UserGoalsModel, kind 2 a column of RowItem rows, and the rest a sheet with a title, a
 * lazy list and a bottom button. The three Object fields are shared by all bodies and only get a
 * type from the casts in each branch.
 */
package app.ui.goals;


import Fg.E_2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.tokens.SwitchTokens;
import G.X_2;
import androidx.compose.foundation.layout.RowScope;
import G.j_2;
import G.t_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;

import Nh.G_2;

import R0.O_2;

import androidx.compose.material3.ButtonColors;
import W.C_2;
import androidx.compose.material3.Typography;
import W.F2_2;
import W.h0_2;
import W.w2_2;

import Z.n_2;
import androidx.compose.runtime.MutableState;
import Z.s_2;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import app.blockedusers.BlockedUsersViewState;

import app.media2.BaseImageDecoder;

import app.live.actions.ActionLambda;

import app.coins.CoinsScreenKt;

import com.ellatro.core.data.live.model.UserGoalsModel;

import app.files.AppUtils;

import app.coroutines.CoroutineLauncher;

import io.sentry.hints.i_2;

import java.util.List;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ui.lambdas.Owner2;

import nav.NavGraphLambda;

import app.wallet.ui.ViewModelStoreProvider;

import app.graphics2.U;
import s0.w_2;

import app.screens.LazyListContent;

import settings.RowItem;
import settings.ToggleItem;

import app.ui.compose.EmptyStringSupplier;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

// One class for several composable bodies; kind selects which one runs.
public final class GoalsScreenLambda extends Lambda implements Function3 {
    /**
     * Set once at construction. invoke reads it to pick renderContent or renderPadded, and each of
     * those switches on it again to pick the body; only 1 and 3 reach renderPadded.
     */
    public final int kind;
    /**
     * The types of content, state and owner depend on kind and are cast without checks, so a
     * mismatch throws ClassCastException only when the body runs. Kind 0: Modifier, UserGoalsModel,
     * Function1. Kind 1: BlockedUsersViewState, P0_2, Function1. Kind 2: kg.k_2, Function1 toggle, Function1 click. Kind
     * 3: J_2, kotlin.jvm.functions.Function0, MutableState. Kind 4 and up: kotlin.jvm.functions.Function0 dismiss, List, Function1 select.
     */
    public final Object content;
    /**
     * The kind 1 body casts this to a ScrollState and hands it to drawLifecycleBox unchanged. For
     * kind 2 the second constructor stores the toggle callback here, not in owner.
     */
    public final Object state;
    /**
     * For kind 2 this is the row click callback. For kind 3 it is cast to MutableState and goes
     * into the NavGraphLambda. For the other kinds it is the Function1 that the body forwards to
     * its button, action or selection handling.
     */
    public final Object owner;

    /**
     * The caller must pass values whose runtime types match the casts for the given kind, because
     * nothing is checked here. The arity 3 given to Lambda matches the three arguments of invoke.
     */
    public GoalsScreenLambda(Object content, Object state, Object owner, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
        this.owner = owner;
        super(3);
    }

    /**
     * Runs the ColumnScope bodies: kind 0, kind 2, and in the default branch every other kind that
     * invoke sends here. Each body starts with the same early return: when changed masked with
     * 0x51 equals 16 and E() on the composer is true, it calls T() and returns without drawing.
     * For example, changed 0x10 passes the mask test, while 0x11 & 0x51 gives 0x11, so that body
     * always draws.
     */
    public final void renderContent(ColumnScope scope, androidx.compose.runtime.Composer composer, int changed) {
        // These values are read once from static fields and reused by several branches: the
        // vertical alignment for rows, the n_2.x value that cached slots are compared against
        // before a wrapper is rebuilt, and the start alignment for columns.
        Alignment.Vertical verticalAlignment = l0.b_2.Z;
        i_2 empty = n_2.x;
        Alignment.Horizontal startAlignment = l0.b_2.b0;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        int kind = this.kind;
        Object owner = this.owner;
        Object state = this.state;
        Object content = this.content;
        switch (kind) {
            case 0:
                {
                    eg.c_2.E(scope, "$this$Card");
                    if ((changed & 0x51) == 16) {
                        s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    // Kind 0 casts. content is the Modifier for the outer column, state is the
                    // model whose icon, value and name are shown, and owner is the callback behind
                    // the button.
                    Modifier modifier = (Modifier) content;
                    float padding = 8;
                    // The padding value 8 is used here and again for the icon row offset, the
                    // c_2.e call before the button, and the RoundedCornerShape of the button.
                    Modifier sizedModifier = c_2.m(b_2.m(modifier, padding), 80, 0.0F, 14);
                    Alignment.Horizontal centerAlignment = l0.b_2.c0;
                    UserGoalsModel model = (UserGoalsModel) state;
                    Function1 callback = (Function1) owner;
                    MeasurePolicy measurePolicyState = t_2.a(j_2.c, centerAlignment, composer, 48);
                    s_2 composerImpl = Z.s_2.of(composer);
                    // The same sequence opens every layout node in this class. It reads P and the
                    // current local map and converts the modifier. The composer's applier field
                    // must be an androidx Applier; otherwise Wc.a_2.a0() runs and throw null ends
                    // the call. It then calls m(applier) when O is set or l0() when it is not, and
                    // feeds the policy, map, hash and modifier through G_2.O0 with the four J0.k_2
                    // setters. The hash setter runs only when O is set or the stored slot differs
                    // from the hash. Each sequence is closed by one later r(true).
                    int hash1 = composerImpl.P;
                    CompositionLocalMap slotTable1 = composerImpl.n();
                    Modifier wrappedModifier1 = u9.b_2.c0(composer, sizedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 applier = J0.k_2.b;
                    boolean isApplier = composerImpl.a instanceof androidx.compose.runtime.Applier;
                    if (!isApplier) {
                        Wc.a_2.a0();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.m(applier);
                    } else {
                        composerImpl.l0();
                    }
                    kotlin.jvm.functions.Function2 initFirst = J0.k_2.e;
                    G_2.O0(composer, measurePolicyState, initFirst);
                    kotlin.jvm.functions.Function2 initSecond = J0.k_2.d;
                    G_2.O0(composer, slotTable1, initSecond);
                    kotlin.jvm.functions.Function2 initThird = J0.k_2.f;
                    if (composerImpl.O || !eg.c_2.v(composerImpl.O(), hash1)) {
                        s2.b_2.n(hash1, composerImpl, hash1, initThird);
                    }
                    kotlin.jvm.functions.Function2 initFourth = J0.k_2.c;
                    G_2.O0(composer, wrappedModifier1, initFourth);
                    // The icon is a RemoteImage of size 40 showing the model's URL, with two fixed
                    // drawable ids passed after the URL.
                    String iconUrl = model.getIconUrl();
                    CoroutineLauncher.RemoteImage(
                            c_2.j(modifierCompanion, 40),
                            iconUrl, 2131232537, 2131231729, composer, 6, 0
                    );
                    Modifier iconRowModifier = b_2.q(modifierCompanion, 0.0F, padding, 0.0F, 0.0F, 13);
                    // This row is built with a vertical alignment and holds the small fixed image
                    // and the numeric value. It ends at the first r(true) below.
                    MeasurePolicy measurePolicy = X_2.a(j_2.a, verticalAlignment, composer, 48);
                    int hash2 = composerImpl.P;
                    CompositionLocalMap slotTable2 = composerImpl.n();
                    Modifier wrappedModifier2 = u9.b_2.c0(composer, iconRowModifier);
                    if (!isApplier) {
                        Wc.a_2.a0();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.m(applier);
                    } else {
                        composerImpl.l0();
                    }
                    G_2.O0(composer, measurePolicy, initFirst);
                    G_2.O0(composer, slotTable2, initSecond);
                    if (composerImpl.O || !eg.c_2.v(composerImpl.O(), hash2)) {
                        s2.b_2.n(hash2, composerImpl, hash2, initThird);
                    }
                    G_2.O0(composer, wrappedModifier2, initFourth);
                    // A fixed drawable at size 10, with a null description, sits before the value
                    // inside the row.
                    a_2.c(
                            Nf.a_2.U0(2131231675, composer, 0),
                            null, c_2.j(modifierCompanion, 10), null, null, 0.0F, null, composer, 440, 120
                    );
                    float spacing = 2;
                    Modifier startModifier = b_2.q(modifierCompanion, spacing, 0.0F, 0.0F, 0.0F, 14);
                    // A value of 1200 shows as "1200" here and as "1200/5000" in the third text
                    // below.
                    String valueText = String.valueOf(model.getValue());
                    long textSize = u9.b_2.P(12);
                    CompositionLocal themeMarker = F2_2.a;
                    s_2 composerImpl2 = Z.s_2.of(composer);
                    // Each text looks up Typography again through the composition local F2_2.a and
                    // uses labelSmall, so all three texts share one style and one color, w_2.f.
                    androidx.compose.ui.text.TextStyle themeColor = ((Typography) composerImpl2.l(themeMarker)).getLabelSmall();
                    long primaryColor = w_2.f;
                    AppUtils.DrawTextBlock(
                            valueText, startModifier, primaryColor, textSize, 0L,
                            null, themeColor, 0L, 1, 2, composer, 905973168, 176
                    );
                    // This matches the row opened above, so the name and progress texts that
                    // follow come after the row in the outer column.
                    composerImpl.r(true);
                    Modifier nameModifier = b_2.q(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13);
                    AppUtils.DrawTextBlock(
                            model.getName(), nameModifier, primaryColor, u9.b_2.P(12),
                            0L, null, ((Typography) composerImpl2.l(themeMarker)).getLabelSmall(), 0L, 1, 2, composer, 905973168, 176
                    );
                    // The denominator 5000 is fixed in this string and does not come from the
                    // model; only the numerator changes.
                    AppUtils.DrawTextBlock(
                            model.getValue() + "/5000",
                            b_2.q(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13),
                            primaryColor, u9.b_2.P(12), 0L, null,
                            ((Typography) composerImpl2.l(themeMarker)).getLabelSmall(),
                            0L, 1, 2, composer, 905973168, 176
                    );
                    b_2.d(c_2.e(modifier, padding), composer);
                    ButtonDefaults layoutPolicy = C_2.a;
                    // The button container color comes from a color resource read with Wc.a_2.x,
                    // and the other three color arguments are 0L.
                    ButtonColors buttonColors = C_2.a(
                            Wc.a_2.x(2131100568, composer),
                            0L, 0L, 0L, composer, 14
                    );
                    androidx.compose.foundation.shape.RoundedCornerShape strokeSpec = N.f_2.a(padding);
                    Modifier buttonModifier = c_2.e(modifierCompanion, 32);
                    // The click wraps callback and model in an ActionLambda of kind 2, so each
                    // card's button is bound to its own model. The button content is
                    // ButtonLambdaHolder.buttonContent.
                    ActionLambda clickLambda = new ActionLambda(callback, 2, model);
                    s.b_2.f(
                            clickLambda, buttonModifier, false, strokeSpec,
                            buttonColors, null, null, null, null,
                            ButtonLambdaHolder.buttonContent, composer, 805306416, 484
                    );
                    // This matches the outer column opening and ends the kind 0 body.
                    composerImpl.r(true);
                    return;
                }
            case 2:
                {
                    eg.c_2.E(scope, "$this$Card");
                    if ((changed & 0x51) == 16) {
                        s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    float itemPadding = 16;
                    // The outer column's modifier uses 18 and itemPadding 16 in b_2.q and 8 in
                    // b_2.o. itemPadding is reused for every row below.
                    Modifier modifier = b_2.o(
                            b_2.q(modifierCompanion, 18, 0.0F, itemPadding, 0.0F, 10), 0.0F, 8, 1
                    );
                    // Kind 2 casts. content is a Pair whose second element is iterated as RowItem
                    // values, owner is the click callback, and state is the toggle callback,
                    // matching the slots the second constructor writes.
                    kotlin.Pair pair = (kotlin.Pair) content;
                    Function1 onItemClick = (Function1) owner;
                    Function1 onToggle = (Function1) state;
                    MeasurePolicy measurePolicyState = t_2.a(j_2.c, startAlignment, composer, 0);
                    s_2 composerImpl = Z.s_2.of(composer);
                    int hash1 = composerImpl.P;
                    CompositionLocalMap slotTable1 = composerImpl.n();
                    Modifier wrappedModifier1 = u9.b_2.c0(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 applier = J0.k_2.b;
                    boolean isApplier = composerImpl.a instanceof androidx.compose.runtime.Applier;
                    if (!isApplier) {
                        Wc.a_2.a0();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.m(applier);
                    } else {
                        composerImpl.l0();
                    }
                    G_2.O0(composer, measurePolicyState, J0.k_2.e);
                    G_2.O0(composer, slotTable1, J0.k_2.d);
                    kotlin.jvm.functions.Function2 initThird = J0.k_2.f;
                    if (composerImpl.O || !eg.c_2.v(composerImpl.O(), hash1)) {
                        s2.b_2.n(hash1, composerImpl, hash1, initThird);
                    }
                    G_2.O0(composer, wrappedModifier1, J0.k_2.c);
                    // The loop adds one row per item in iteration order. An empty iterable still
                    // opens and closes the outer column but adds no rows. An element that is not a
                    // RowItem throws ClassCastException here.
                    for (RowItem item : (Iterable<RowItem>) pair.getSecond()) {
                        // Each row is full width (c_2.d with 1.0F) and passes a fresh ActionLambda
                        // of kind 8, holding onItemClick and this item, through a_2.l, so a click
                        // is tied to its own item.
                        Modifier itemModifier = b_2.o(
                                a_2.l(c_2.d(modifierCompanion, 1.0F),
                                        false, null, new ActionLambda(onItemClick, 8, item), 7
                                ),
                                0.0F, itemPadding, 1
                        );
                        // Row children are spaced with j_2.g(12) and aligned with the shared
                        // vertical alignment.
                        MeasurePolicy measurePolicy = X_2.a(j_2.g(12), verticalAlignment, composer, 54);
                        int hash2 = composerImpl.P;
                        CompositionLocalMap slotTable2 = composerImpl.n();
                        Modifier wrappedModifier2 = u9.b_2.c0(composer, itemModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 rowApplier = J0.k_2.b;
                        if (!isApplier) {
                            Wc.a_2.a0();
                            throw null;
                        }
                        composerImpl.c0();
                        if (composerImpl.O) {
                            composerImpl.m(rowApplier);
                        } else {
                            composerImpl.l0();
                        }
                        kotlin.jvm.functions.Function2 initFirst = J0.k_2.e;
                        G_2.O0(composer, measurePolicy, initFirst);
                        kotlin.jvm.functions.Function2 initSecond = J0.k_2.d;
                        G_2.O0(composer, slotTable2, initSecond);
                        kotlin.jvm.functions.Function2 rowInitThird = J0.k_2.f;
                        if (composerImpl.O || !eg.c_2.v(composerImpl.O(), hash2)) {
                            s2.b_2.n(hash2, composerImpl, hash2, rowInitThird);
                        }
                        kotlin.jvm.functions.Function2 initFourth = J0.k_2.c;
                        G_2.O0(composer, wrappedModifier2, initFourth);
                        // Every Y call with a fixed key in this class is followed by exactly one
                        // r(false) on each path before the next Y. Keep that pairing when adding
                        // or removing branches.
                        composerImpl.Y(-862380350);
                        int icon = item.icon;
                        // An icon id of 0 means no icon; any other id is drawn at size 19 and
                        // tinted with w_2.d.
                        if (icon != 0) {
                            h0_2.a(
                                    Nf.a_2.U0(icon, composer, 0),
                                    null, c_2.j(modifierCompanion, 19),
                                    w_2.d, composer, 3512, 0
                            );
                        }
                        composerImpl.r(false);
                        int titleRes = item.title;
                        int descriptionRes = item.description;
                        // -1 means the item has no description line
                        if (descriptionRes != -1) {
                            // With a description, the title and description go into a nested
                            // column whose modifier comes from G.a0_2.a. The r(true) below closes
                            // that column before this branch's r(false).
                            composerImpl.Y(-963614917);
                            Modifier rowModifier = G.a0_2.a(modifierCompanion);
                            MeasurePolicy rowPolicy = t_2.a(j_2.c, startAlignment, composer, 0);
                            int hash3 = composerImpl.P;
                            CompositionLocalMap slotTable3 = composerImpl.n();
                            Modifier wrappedModifier3 = u9.b_2.c0(composer, rowModifier);
                            if (!isApplier) {
                                Wc.a_2.a0();
                                throw null;
                            }
                            composerImpl.c0();
                            if (composerImpl.O) {
                                composerImpl.m(rowApplier);
                            } else {
                                composerImpl.l0();
                            }
                            G_2.O0(composer, rowPolicy, initFirst);
                            G_2.O0(composer, slotTable3, initSecond);
                            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), hash3)) {
                                s2.b_2.n(hash3, composerImpl, hash3, rowInitThird);
                            }
                            G_2.O0(composer, wrappedModifier3, initFourth);
                            // The title and description both use bodyMedium read through F2_2.a.
                            // s.a_2.i between them receives only the composer and 0.
                            String titleText = E_2.N(titleRes, composer);
                            CompositionLocal themeMarker = F2_2.a;
                            s_2 composerImpl1 = Z.s_2.of(composer);
                            w2_2.b(
                                    titleText, null, 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null,
                                    ((Typography) composerImpl1.l(themeMarker)).getBodyMedium(),
                                    composer, 0, 0, 65534
                            );
                            s.a_2.i(composer, 0);
                            String descriptionText = E_2.N(descriptionRes, composer);
                            w2_2.b(
                                    descriptionText, null, 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null,
                                    ((Typography) composerImpl1.l(themeMarker)).getBodyMedium(),
                                    composer, 0, 0, 65534
                            );
                            composerImpl.r(true);
                            composerImpl.r(false);
                        } else {
                            // Without a description only the title is drawn, and it takes the
                            // G.a0_2.a modifier directly instead of sitting in a nested column.
                            composerImpl.Y(-963041076);
                            String titleText = E_2.N(titleRes, composer);
                            Modifier rowModifier = G.a0_2.a(modifierCompanion);
                            CompositionLocal themeMarker = F2_2.a;
                            w2_2.b(
                                    titleText, rowModifier, 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null,
                                    ((Typography) (Z.s_2.of(composer)).l(themeMarker)).getBodyMedium(),
                                    composer, 0, 0, 65532
                            );
                            composerImpl.r(false);
                        }
                        composerImpl.Y(-862340255);
                        // subtitle is read with length(), so it must be non-null; an empty string
                        // draws nothing.
                        if (item.subtitle.length() > 0) {
                            Modifier rowModifier = G.a0_2.a(modifierCompanion);
                            CompositionLocal themeMarker = F2_2.a;
                            androidx.compose.ui.text.TextStyle textStyle = ((Typography) (Z.s_2.of(composer)).l(themeMarker)).getBodyMedium();
                            w2_2.b(
                                    item.subtitle, rowModifier, 0L, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, textStyle,
                                    composer, 0, 0, 65532
                            );
                        }
                        composerImpl.r(false);
                        composerImpl.Y(-862330356);
                        // The trailing arrow is a fixed drawable tinted with w_2.k, drawn only
                        // when displayArrow is set.
                        if (item.displayArrow) {
                            h0_2.a(
                                    Nf.a_2.U0(2131232555, composer, 0),
                                    null, null, w_2.k, composer, 3128, 4
                            );
                        }
                        composerImpl.r(false);
                        ToggleItem toggleItem = item.toggleItem;
                        // A null toggleItem means no switch. Otherwise the checked state is read
                        // from toggleItem.isChecked each time this body runs.
                        if (toggleItem != null) {
                            boolean checked = toggleItem.isChecked;
                            composerImpl.Y(-862314443);
                            // The Owner2 wrapper of kind 19 is rebuilt and stored with i0 only
                            // when g reports that onToggle changed or the slot holds n_2.x.
                            // Otherwise the cached instance is reused, so the switch gets the same
                            // callback object across runs.
                            boolean changedToggle = composerImpl.g(onToggle);
                            Object cachedToggle = composerImpl.O();
                            if (changedToggle || cachedToggle == empty) {
                                cachedToggle = new Owner2(19, onToggle);
                                composerImpl.i0(cachedToggle);
                            }
                            Function1 onToggleCallback = (Function1) cachedToggle;
                            composerImpl.r(false);
                            // Sixteen colors are gathered for W.R1_2.of. Some are fixed w_2 colors
                            // and one comes from a color resource. Others are SwitchTokens colors
                            // resolved with W.O_2.d. The disabled ones first apply the token
                            // opacity with w_2.b and are then combined with the color scheme's
                            // surface color through a_2.n.
                            long uncheckedColor = w_2.d;
                            long colorsPrimary = w_2.f;
                            long thumbColor = Wc.a_2.x(2131100568, composer);
                            long borderChecked = W.O_2.d(SwitchTokens.INSTANCE.getSelectedHandleColor(), composer);
                            long borderUnchecked = w_2.j;
                            long switchBorderColorLocal = W.O_2.d(SwitchTokens.INSTANCE.getSelectedIconColor(), composer);
                            long track = W.O_2.d(SwitchTokens.INSTANCE.getUnselectedIconColor(), composer);
                            long checkedThumbBase = w_2.b(W.O_2.d(SwitchTokens.INSTANCE.getDisabledSelectedHandleColor(), composer), SwitchTokens.INSTANCE.getDisabledSelectedHandleOpacity());
                            CompositionLocal colorSchemeLocal = W.O_2.a;
                            long checkedThumbStroke = androidx.compose.ui.graphics.a_2.n(
                                    checkedThumbBase,
                                    material.ColorSchemeCalls.surface((androidx.compose.material3.ColorScheme) composerImpl.l(colorSchemeLocal))
                            );
                            long checkedTrackBase = W.O_2.d(SwitchTokens.INSTANCE.getDisabledSelectedTrackColor(), composer);
                            float trackAlpha = SwitchTokens.INSTANCE.getDisabledTrackOpacity();
                            long checkedTrackOutline = androidx.compose.ui.graphics.a_2.n(
                                    w_2.b(checkedTrackBase, trackAlpha),
                                    material.ColorSchemeCalls.surface((androidx.compose.material3.ColorScheme) composerImpl.l(colorSchemeLocal))
                            );
                            long uncheckedThumbStroke = androidx.compose.ui.graphics.a_2.n(
                                    w_2.b(W.O_2.d(SwitchTokens.INSTANCE.getDisabledSelectedIconColor(), composer), SwitchTokens.INSTANCE.getDisabledSelectedIconOpacity()),
                                    material.ColorSchemeCalls.surface((androidx.compose.material3.ColorScheme) composerImpl.l(colorSchemeLocal))
                            );
                            long uncheckedTrackOutline = androidx.compose.ui.graphics.a_2.n(
                                    w_2.b(W.O_2.d(SwitchTokens.INSTANCE.getDisabledUnselectedHandleColor(), composer), SwitchTokens.INSTANCE.getDisabledUnselectedHandleOpacity()),
                                    material.ColorSchemeCalls.surface((androidx.compose.material3.ColorScheme) composerImpl.l(colorSchemeLocal))
                            );
                            long disabledCheckedThumb = androidx.compose.ui.graphics.a_2.n(
                                    w_2.b(W.O_2.d(SwitchTokens.INSTANCE.getDisabledUnselectedTrackColor(), composer), trackAlpha),
                                    material.ColorSchemeCalls.surface((androidx.compose.material3.ColorScheme) composerImpl.l(colorSchemeLocal))
                            );
                            long disabledCheckedTrack = androidx.compose.ui.graphics.a_2.n(
                                    w_2.b(W.O_2.d(SwitchTokens.INSTANCE.getDisabledUnselectedTrackOutlineColor(), composer), trackAlpha),
                                    material.ColorSchemeCalls.surface((androidx.compose.material3.ColorScheme) composerImpl.l(colorSchemeLocal))
                            );
                            long disabledUncheckedThumb = androidx.compose.ui.graphics.a_2.n(
                                    w_2.b(W.O_2.d(SwitchTokens.INSTANCE.getDisabledUnselectedIconColor(), composer), SwitchTokens.INSTANCE.getDisabledUnselectedIconOpacity()),
                                    material.ColorSchemeCalls.surface((androidx.compose.material3.ColorScheme) composerImpl.l(colorSchemeLocal))
                            );
                            // The argument order decides which SwitchColors slot each value fills.
                            // uncheckedColor and borderUnchecked are each passed twice, so
                            // reordering changes how the switch looks.
                            androidx.compose.material3.SwitchColors colors = W.R1_2.of(
                                    borderChecked,
                                    thumbColor,
                                    borderUnchecked,
                                    switchBorderColorLocal,
                                    uncheckedColor,
                                    colorsPrimary,
                                    uncheckedColor,
                                    track,
                                    checkedThumbStroke,
                                    checkedTrackOutline,
                                    borderUnchecked,
                                    uncheckedThumbStroke,
                                    uncheckedTrackOutline,
                                    disabledCheckedThumb,
                                    disabledCheckedTrack,
                                    disabledUncheckedThumb
                            );
                            androidx.compose.material3.SwitchKt.Switch(
                                    checked, onToggleCallback, null, null, false,
                                    colors, null, composer, 0, 92
                            );
                        }
                        // This closes the current item's row; the r(true) after the loop closes
                        // the outer column.
                        composerImpl.r(true);
                    }
                    composerImpl.r(true);
                    return;
                }
            default:
                {
                    eg.c_2.E(scope, "$this$ModalBottomSheet");
                    if ((changed & 0x51) == 16) {
                        s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    // All kinds other than 0 and 2 land here. They draw a full-width column
                    // painted with a color resource and the U.a shape; the title modifier below
                    // repeats that background before b_2.m with 20.
                    Modifier fillModifier = c_2.d(modifierCompanion, 1.0F);
                    long backgroundColor = Wc.a_2.x(2131100678, composer);
                    androidx.compose.ui.graphics.Shape backgroundBrush = U.a;
                    Modifier backgroundModifier = a_2.e(fillModifier, backgroundColor, backgroundBrush);
                    // Casts for this branch: content is the dismiss action, state is the list of
                    // entries, and owner is the selection callback.
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) content;
                    List list = (List) state;
                    Function1 onSelect = (Function1) owner;
                    MeasurePolicy measurePolicyState = t_2.a(j_2.c, startAlignment, composer, 0);
                    s_2 composerImpl = Z.s_2.of(composer);
                    int hash1 = composerImpl.P;
                    CompositionLocalMap slotTable1 = composerImpl.n();
                    Modifier wrappedModifier1 = u9.b_2.c0(composer, backgroundModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 applier = J0.k_2.b;
                    if (!(composerImpl.a instanceof androidx.compose.runtime.Applier)) {
                        Wc.a_2.a0();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.m(applier);
                    } else {
                        composerImpl.l0();
                    }
                    G_2.O0(composer, measurePolicyState, J0.k_2.e);
                    G_2.O0(composer, slotTable1, J0.k_2.d);
                    kotlin.jvm.functions.Function2 initThird = J0.k_2.f;
                    if (composerImpl.O || !eg.c_2.v(composerImpl.O(), hash1)) {
                        s2.b_2.n(hash1, composerImpl, hash1, initThird);
                    }
                    G_2.O0(composer, wrappedModifier1, J0.k_2.c);
                    // The title text comes from a fixed string resource.
                    String titleText = E_2.N(2132017349, composer);
                    Modifier titleModifier = b_2.m(
                            a_2.e(
                                    c_2.d(modifierCompanion, 1.0F),
                                    Wc.a_2.x(2131100678, composer),
                                    backgroundBrush
                            ),
                            20
                    );
                    // onDismiss is wrapped in a ViewModelStoreProvider of kind 15 and cached the
                    // same way as the toggle wrapper. The label gets this wrapper, while the
                    // bottom button receives onDismiss directly.
                    composerImpl.Y(1919043309);
                    boolean changedDismiss = composerImpl.g(onDismiss);
                    Object cachedDismiss = composerImpl.O();
                    if (changedDismiss || cachedDismiss == empty) {
                        cachedDismiss = new ViewModelStoreProvider(15, onDismiss);
                        composerImpl.i0(cachedDismiss);
                    }
                    kotlin.jvm.functions.Function0 onDismissCached = (kotlin.jvm.functions.Function0) cachedDismiss;
                    composerImpl.r(false);
                    AppUtils.SimpleLabel(0, 0, composer, titleModifier, titleText, onDismissCached);
                    // G_2.k draws the list from a LazyListContent of kind 12 built from list and
                    // onSelect. This object is created again on every run, unlike the cached
                    // dismiss wrapper.
                    G_2.k(
                            null, null, null, false, null, null, null, false,
                            new LazyListContent(list, onSelect, 12),
                            composer, 0, 255
                    );
                    // This is a full-width button with b_2.m 16 and a fixed string; it calls
                    // onDismiss itself.
                    BaseImageDecoder.IconTextButton(
                            6, 4, composer,
                            b_2.m(c_2.d(modifierCompanion, 1.0F), 16),
                            E_2.N(2132017327, composer),
                            onDismiss, false
                    );
                    composerImpl.r(true);
                    return;
                }
        }
    }

    /**
     * Unpacks the three untyped arguments and routes by kind. Kinds 1 and 3 cast scope to
     * PaddingValues for renderPadded; every other kind casts it to ColumnScope for renderContent.
     * changed must be a Number and is narrowed with intValue, and the result is always Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                renderContent((ColumnScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                renderPadded((PaddingValues) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                renderContent((ColumnScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 3:
                renderPadded((PaddingValues) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderContent((ColumnScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    /**
     * Handles kind 1 in its own case and every other kind in the default, but invoke only sends
     * kinds 1 and 3 here. Both bodies first fold in paddingValues: when changed & 0xe is zero,
     * g(paddingValues) adds 4 if it is true or 2 if false. They skip drawing when the result
     * masked with 0x5b equals 18 and E() is true.
     */
    public final void renderPadded(PaddingValues paddingValues, androidx.compose.runtime.Composer composer, int changed) {
        int kind = this.kind;
        Object owner = this.owner;
        Object state = this.state;
        Object content = this.content;
        int two = 2;
        switch (kind) {
            case 1:
                {
                    eg.c_2.E(paddingValues, "contentPadding");
                    // Changed 0 with g true becomes 4, and 4 & 0x5b is 0, so the body draws.
                    // Changed 18 already has a bit in 0xe (18 & 0xe = 2), so it stays 18, and 18 &
                    // 0x5b = 18, so it can skip.
                    if ((changed & 0xe) == 0) {
                        changed |= (Z.s_2.of(composer)).g(paddingValues) ? 4 : two;
                    }
                    if ((changed & 0x5b) == 18) {
                        s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    // Kind 1 casts. content supplies isLoading and pagedData, state is the
                    // ScrollState, and owner is the action callback.
                    BlockedUsersViewState blockedUsersViewState = (BlockedUsersViewState) content;
                    boolean isLoading = blockedUsersViewState.isLoading;
                    androidx.compose.foundation.ScrollState listState = (androidx.compose.foundation.ScrollState) state;
                    s_2 composerImpl = Z.s_2.of(composer);
                    composerImpl.Y(1825819256);
                    Function1 action = (Function1) owner;
                    // The Owner2 wrapper of kind 17 is rebuilt only when g reports that action
                    // changed or the slot holds n_2.x; otherwise the cached one is passed on.
                    boolean changedAction = composerImpl.g(action);
                    Object cachedAction = composerImpl.O();
                    if (changedAction || cachedAction == n_2.x) {
                        cachedAction = new Owner2(17, action);
                        composerImpl.i0(cachedAction);
                    }
                    Function1 stableAction = (Function1) cachedAction;
                    composerImpl.r(false);
                    EmptyStringSupplier emptySupplier = EmptyStringSupplier.INSTANCE0;
                    // The flag word shifts changed left by three, keeps only 0x70 and adds
                    // 0x31000. For example, changed 4 gives 4 << 3 = 0x20, so 0x31020 is passed.
                    CoinsScreenKt.drawLifecycleBox(
                            isLoading, paddingValues, listState, blockedUsersViewState.pagedData, stableAction, emptySupplier, composerImpl,
                            changed << 3 & 0x70 | 0x31000, 0
                    );
                    return;
                }
            default:
                {
                    eg.c_2.E(paddingValues, "innerPadding");
                    // The padding fold and skip test match kind 1 but are computed inline and not
                    // stored back into changed. For example, changed 0 with g false gives 2, and 2
                    // & 0x5b = 2, so the body draws.
                    if ((((changed & 0xe) == 0 ? changed | ((Z.s_2.of(composer)).g(paddingValues) ? 4 : two) : changed) & 0x5b) == 18) {
                        s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    // Kind 3 casts. content is the NavHostController, used by both NavHost and the
                    // graph builder. state is a Function0 and owner a MutableState, both passed to
                    // a NavGraphLambda of kind 28. The start route is the literal "Wallet", which
                    // must match a destination that builder registers.
                    NavHostController record = (NavHostController) content;
                    androidx.navigation.compose.NavHostKt.NavHost(
                            record, "Wallet",
                            b_2.l(c_2.c, paddingValues),
                            null, null, null, null, null, null,
                            new NavGraphLambda((kotlin.jvm.functions.Function0) state, record, (MutableState) owner, 28),
                            composer, 8, 504
                    );
                    return;
                }
        }
    }

    /**
     * Stores onItemClick in owner and onToggle in state, the slots the kind 2 body reads them
     * from. Swapping them would send row clicks to the switch handler.
     */
    public GoalsScreenLambda(kotlin.Pair pair, Function1 onItemClick, Function1 onToggle) {
        this.kind = 2;
        this.content = pair;
        this.owner = onItemClick;
        this.state = onToggle;
        super(3);
    }
}
