/*
 * Composes the settings screen and its grouped option rows. SettingsScreen remembers a scroll
 * state, a state derived from it, a NavigationActions tied to the current NavController and a
 * Boolean dialog flag. It hands them to a Scaffold whose top bar is a NavigationContentLambda and
 * whose body is a SettingsContentLambda, which calls ItemRow once per option group. Each
 * composable opens a restart group and, on closing it, registers a ComposeContentLambda holding
 * its own arguments as the restart callback.
 */
package app.ui.compose;

import androidx.compose.foundation.ScrollState;
import scroll.ScrollStateLambda;

import coroutines.MathUtils;

import components.ExportViewModel;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.ColorScheme;
import material.ColorSchemeLocals;
import ui.TextComposable;
import material.ThemeLocals;
import material.Scaffold;

import app.graphics2.ColorConstants;

import androidx.compose.ui.platform.UriHandler;
import app.lambda.LocalTextStyleHolder;

import logging.ColorResources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.ComposeInspector;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import runtime.StateHolderFactory;
import androidx.compose.runtime.MutableState;

import kotlin.Pair;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.profile.ui.ComposeUiUtils;

import androidx.compose.material3.Typography;

import modifiers.ModifierCompanion;

import app.ui.goals.GoalsScreenLambda;

import app.lazy.ComposeContentLambda;

import app.settings.update.SettingsUiState;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListContent {
    public static final float rowHeight;

    static {
        rowHeight = 132;
    }

    /**
     * Draws a section title, then a card holding the item's rows. item.getFirst() must be a String.
     */
    public static final void ItemRow(final Pair item, final Function1 onClickItem, final Function1 onChecked, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        Intrinsics.checkNotNullParameter(onChecked, "onChecked");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1511010792);
        String str = (String) item.getFirst();
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // The section title is the pair's first element, drawn in the secondary text color with
        // the theme's titleSmall style.
        TextComposable.Text(str, androidx.compose.foundation.layout.b_2.o(companion, 20, 0.0f, 2), ColorConstants.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(ThemeLocals.localTypography)).getTitleSmall(), composerImpl, 432, 0, 65528);
        // The same 8 sets both the gap above the card and the card's padding, so changing it moves
        // both.
        float spacing = 8;
        ComposeUiUtils.SpacerSized(spacing, composerImpl, 6);
        // Card colors start from the current color scheme's surface color.
        CardColors cardColors = material.ColorSchemeCalls.cardColors(material.ColorSchemeCalls.surface((ColorScheme) composerImpl.consume(ColorSchemeLocals.localColorScheme)), composerImpl, 0);
        // The card body is a remembered composable lambda; GoalsScreenLambda gets the whole pair
        // plus both callbacks, so it, not ItemRow, decides how the pair's second element becomes
        // rows.
        ExportViewModel.Card(androidx.compose.foundation.layout.b_2.o(companion, spacing, 0.0f, 2), N.f_2.a(6), cardColors, null, null,
                (kotlin.jvm.functions.Function3) h0.b_2.c(651185626, new GoalsScreenLambda(item, onClickItem, onChecked), composerImpl), composerImpl, 196614, 24);
        ComposeUiUtils.SpacerMedium(composerImpl, 0);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart callback captures the original flags, kind 14 and all three arguments,
            // so a recomposition of this scope reruns with the same inputs.
            scope.updateScope(new ComposeContentLambda(i, 14, item, onClickItem, onChecked));
        }
    }

    public static final void SettingsScreen(final SettingsUiState viewState, final NavController navController, final Function1 onClick, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1107114749);
        // This scroll state is shared by the derived state below and by the scrolling column
        // inside SettingsContentLambda.
        final ScrollState scrollState = androidx.compose.foundation.a_2.o(composerImpl);
        composerImpl.startReplaceGroup(-2054064828);
        Object remembered = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The derived state is built only on first composition, while the slot is still empty; its
        // ScrollStateLambda reads the same scrollState, so it follows scrolling without being
        // rebuilt.
        if (remembered == empty) {
            remembered = ColorResources.derivedStateOf(new ScrollStateLambda(scrollState, 2));
            composerImpl.updateRememberedValue(remembered);
        }
        final State valueState = (State) remembered;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-2054060541);
        boolean changed = composerImpl.changed(navController);
        Object rememberedActions = composerImpl.rememberedValue();
        // NavigationActions is rebuilt whenever a different NavController arrives, so its actions
        // always target the current controller; otherwise the remembered instance is reused.
        if (changed || rememberedActions == empty) {
            rememberedActions = new NavigationActions(navController);
            composerImpl.updateRememberedValue(rememberedActions);
        }
        final NavigationActions navigationActions = (NavigationActions) rememberedActions;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-2054057316);
        Object rememberedState = composerImpl.rememberedValue();
        if (rememberedState == empty) {
            // Starts false; SettingsContentLambda receives it as its updating state and shows the
            // confirm dialog while it is true.
            rememberedState = ColorResources.mutableStateOf(Boolean.FALSE, StateHolderFactory.DEFAULT);
            composerImpl.updateRememberedValue(rememberedState);
        }
        final MutableState state = (MutableState) rememberedState;
        composerImpl.endReplaceGroup();
        UriHandler uriHandler = (UriHandler) composerImpl.consume(LocalTextStyleHolder.localUriHandler);
        final String primaryTitle = MathUtils.stringResource(2132018264, composerImpl);
        final String secondaryTitle = MathUtils.stringResource(2132018139, composerImpl);
        // This constructor sets kind 0, the top bar whose title appears only while valueState is
        // true.
        ComposableLambda topBar = h0.b_2.c(981592257, new NavigationContentLambda(valueState, navController), composerImpl);
        ComposableLambda content = h0.b_2.c(212699212, new SettingsContentLambda(viewState, navController, scrollState, onClick, navigationActions, uriHandler, primaryTitle, secondaryTitle, state), composerImpl);
        ComposerImpl composerImpl2 = composerImpl;
        // Only the top bar and content slots are supplied; the other Scaffold parameters are left
        // null or zero.
        Scaffold.render(null, (kotlin.jvm.functions.Function2) topBar, null, null, null, 0, 0L, 0L, null, (kotlin.jvm.functions.Function3) content, composerImpl2, 805306416, 509);
        ScopeUpdateScope scope = composerImpl2.endRestartGroup();
        if (scope != null) {
            // Kind 15 with viewState, navController and onClick forms this screen's restart
            // callback.
            scope.updateScope(new ComposeContentLambda(i, 15, viewState, navController, onClick));
        }
    }

    /** ItemRow under the name the level sheet's settings rows (UserLevelSheetLambda case 1) call. */
    public static void row(Pair item, Function1 onClickItem, Function1 onChecked, Composer composer, int changed) {
        ItemRow(item, onClickItem, onChecked, composer, changed);
    }
}
