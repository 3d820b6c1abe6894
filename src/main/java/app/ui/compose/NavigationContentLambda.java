/*
 * Renders one of three composable bodies chosen by kind, each fed by the stored State and
 * NavController. Kind 0 is a top bar whose title appears only while a Boolean state is true, kind
 * 1 a Screen for an ApiResult, and any other kind an unblock screen for a BlockedUsersViewState.
 * invoke unpacks the Composer and flags, forwards them to renderContent and returns Unit.
 */
package app.ui.compose;

import coroutines.MathUtils;

import components.ExportViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;


import kotlin.Unit;

import androidx.navigation.NavController;

import app.coroutines.CoroutineLauncher;

import auth.result.ApiResult;

import app.coins.CoinsScreenKt;

import app.blockedusers.BlockedUsersViewState;

import app.settings.flows.UserIdValidator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class NavigationContentLambda extends Lambda implements Function2 {
    // Selects which content this lambda renders.
    public final int kind;
    public final State valueState;
    public final NavController navController$delegate;

    /**
     * Used for the settings top bar; kind is always 0 here, so valueState must hold a Boolean.
     */
    public NavigationContentLambda(State valueState, NavController navigationController2) {
        super(2);
        this.kind = 0;
        this.valueState = valueState;
        this.navController$delegate = navigationController2;
    }

    /**
     * Takes the controller before the state, unlike the other constructor; i picks the branch, and
     * the state's value must match that branch's cast.
     */
    public NavigationContentLambda(NavController navigationController2, State state, int i) {
        super(2);
        this.kind = i;
        this.navController$delegate = navigationController2;
        this.valueState = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int i) {
        int i2 = this.kind;
        NavController navigationController2 = this.navController$delegate;
        State valueState = this.valueState;
        switch (i2) {
            case 0:
                // When the flags report no relevant change and the composer can skip, the previous
                // output is kept; each branch opens with this same check.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startReplaceGroup(303837796);
                // A false state yields an empty title rather than hiding the bar; the replace
                // group keeps the conditional string lookup's slots apart from TopBar's.
                String title = ((Boolean) valueState.getValue()).booleanValue() ? MathUtils.stringResource(2132018209, composerImpl2) : "";
                composerImpl2.endReplaceGroup();
                // The click action is a CameraFragment built with the navigation controller.
                ExportViewModel.TopBar(null, title, 0L, null, new CameraFragment(navigationController2, 0), composerImpl2, 0, 13);
                return;
            case 1:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                CoroutineLauncher.Screen((ApiResult) valueState.getValue(), navigationController2, composer, 72);
                return;
            // Every kind other than 0 and 1 lands here, so the state must hold a
            // BlockedUsersViewState.
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return;
                    }
                }
                CoinsScreenKt.unblockScreen((BlockedUsersViewState) valueState.getValue(), navigationController2, UserIdValidator.INSTANCE, composer, 448);
                return;
        }
    }
}
