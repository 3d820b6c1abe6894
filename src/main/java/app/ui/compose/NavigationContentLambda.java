package app.ui.compose;

import coroutines.MathUtils;

import components.ExportViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

import kotlin.Unit;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Minimal form of the first commit's NavigationContentLambda (the full file is in pending/: its kind 1 draws
 * CoroutineLauncher.Screen, which has no body in the tree, and its other kinds CoinsScreenKt.unblockScreen, pending in
 * piece .4). Here kind 0, the settings screen's top bar, copied as it stands; the other kinds throw. The first-commit
 * file replaces this one when it compiles.
 */
public final class NavigationContentLambda extends Lambda implements Function2 {
    // Selects which content this lambda renders.
    public final int kind;
    public final State valueState;
    public final NavController navController$delegate;

    public NavigationContentLambda(State valueState, NavController navigationController2) {
        super(2);
        this.kind = 0;
        this.valueState = valueState;
        this.navController$delegate = navigationController2;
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
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // The conditional stringResource call sits in its own replace group, so switching
                // between the two branches keeps later slots aligned.
                composerImpl2.startReplaceGroup(303837796);
                // The title shows only while the Boolean state is true, so kind 0 needs a Boolean
                // value.
                String title = ((Boolean) valueState.getValue()).booleanValue() ? MathUtils.stringResource(2132018209, composerImpl2) : "";
                composerImpl2.endReplaceGroup();
                ExportViewModel.TopBar(null, title, 0L, null, new CameraFragment(navigationController2, 0), composerImpl2, 0, 13);
                return;
            default:
                throw new IllegalStateException("kind " + i2 + " is in the pending first-commit file");
        }
    }
}
