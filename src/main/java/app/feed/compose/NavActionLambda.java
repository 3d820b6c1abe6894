/*
 * One callback class with two roles, chosen by its integer type. Types 0 and 1 open a video screen
 * through the NavController, and every other type emits a piece of UI. Odd types from 3 to 13, and
 * any type outside 0 to 14, call W.x_2.a with a title lambda, colours and a new NavActionLambda of
 * the even type just below. That even type then calls u9.b_2.a with an action on the same
 * controller and a content lambda. The controller is shared by every nested instance.
 */
package app.feed.compose;

import W.B2_2;
import W.C2_2;
import app.navigation2.DeferredNavAction;
import app.ui.compose.ActionComposables;
import app.ui.compose.BottomBarComposables;
import app.ui.compose.DialogComposables;
import app.ui.compose.ListItemComposables;
import app.ui.compose.NavigationCallback;
import app.ui.compose.SheetComposables;
import app.ui.compose.TopBarComposables;
import video.VideoStatus;
import com.app.ellatro.R;
import app.video.ui.LocalVideoViewFragmentArgs;
import com.ellatro.core.data.video.model.VideoItem;

public final class NavActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed per instance. Types 0 and 1 select openVideo, 2 to 14 select a specific renderSection
     * branch, and any other value, including negatives, falls to renderSection's default branch.
     */
    public final int type;
    public final androidx.navigation.NavController navController;

    /**
     * The parameters come in the order controller then type, the reverse of the field order.
     */
    public NavActionLambda(androidx.navigation.NavController controller, int slotVariant) {
        super(2);
        this.type = slotVariant;
        this.navController = controller;
    }

    /**
     * Every branch starts with the same skip test: when ($changed & 0xb) equals 2 and impl.E() is
     * true, only impl.T() runs. For example, $changed 6 can skip because 6 & 0xb is 2, while 3
     * never does because 3 & 0xb is 3.
     */
    public final void renderSection(androidx.compose.runtime.Composer $composer, int $changed) {
        int type = this.type;
        androidx.navigation.NavController navController = this.navController;
        switch (type) {
            case 2:
                if (($changed & 0xb) == 2) {
                    Z.s_2 impl = Z.s_2.of($composer);
                    if (impl.E()) {
                        impl.T();
                        return;
                    }
                }
                // Even types pair an action on the shared controller with a content lambda. Type 2
                // uses DeferredNavAction variant 18 with bottomBarLambdaB.
                u9.b_2.a(new DeferredNavAction(navController, 18), null, false, null, null, BottomBarComposables.bottomBarLambdaB, $composer, 196608, 30);
                return;
            case 3: {
                if (($changed & 0xb) == 2) {
                    Z.s_2 impl = Z.s_2.of($composer);
                    if (impl.E()) {
                        impl.T();
                        return;
                    }
                }
                float defaultValue = C2_2.a;
                // Colours are looked up from the card background resource with the composer on
                // every call.
                B2_2 colors = C2_2.a(Wc.a_2.x(R.color.card_background, $composer), $composer);
                // Type 3 wraps type 2, so the inner action is only built when this outer call
                // runs. Each odd type follows this pattern with the type one below it.
                W.x_2.a(BottomBarComposables.bottomBarLambdaA, null, h0.b_2.c(-119796312, new NavActionLambda(navController, 2), $composer), null, 0.0F, null, colors, $composer, 390, 186);
                return;
            }
            case 4:
                if (($changed & 0xb) == 2) {
                    Z.s_2 impl = Z.s_2.of($composer);
                    if (impl.E()) {
                        impl.T();
                        return;
                    }
                }
                // Type 4 uses DeferredNavAction variant 19 with actionLambdaB, and type 5 wraps it
                // under actionLambdaA.
                u9.b_2.a(new DeferredNavAction(navController, 19), null, false, null, null, ActionComposables.actionLambdaB, $composer, 196608, 30);
                return;
            case 5: {
                if (($changed & 0xb) == 2) {
                    Z.s_2 impl = Z.s_2.of($composer);
                    if (impl.E()) {
                        impl.T();
                        return;
                    }
                }
                float defaultValue = C2_2.a;
                B2_2 colors = C2_2.a(Wc.a_2.x(R.color.card_background, $composer), $composer);
                W.x_2.a(ActionComposables.actionLambdaA, null, h0.b_2.c(-747677827, new NavActionLambda(navController, 4), $composer), null, 0.0F, null, colors, $composer, 390, 186);
                return;
            }
            case 6:
                if (($changed & 0xb) == 2) {
                    Z.s_2 impl = Z.s_2.of($composer);
                    if (impl.E()) {
                        impl.T();
                        return;
                    }
                }
                // Type 6 uses DeferredNavAction variant 20 with sheetLambdaB.
                u9.b_2.a(new DeferredNavAction(navController, 20), null, false, null, null, SheetComposables.sheetLambdaB, $composer, 196608, 30);
                return;
            case 7: {
                if (($changed & 0xb) == 2) {
                    Z.s_2 impl = Z.s_2.of($composer);
                    if (impl.E()) {
                        impl.T();
                        return;
                    }
                }
                float defaultValue = C2_2.a;
                // Type 7 is the only section that builds its colours from the red resource rather
                // than the card background.
                B2_2 colors = C2_2.a(Wc.a_2.x(R.color.red, $composer), $composer);
                W.x_2.a(SheetComposables.sheetLambdaA, null, h0.b_2.c(410667363, new NavActionLambda(navController, 6), $composer), null, 0.0F, null, colors, $composer, 390, 186);
                return;
            }
            case 8:
                if (($changed & 0xb) == 2) {
                    Z.s_2 impl = Z.s_2.of($composer);
                    if (impl.E()) {
                        impl.T();
                        return;
                    }
                }
                // Type 8 uses DeferredNavAction variant 21 with listItemLambdaB, and type 9 wraps
                // it.
                u9.b_2.a(new DeferredNavAction(navController, 21), null, false, null, null, ListItemComposables.listItemLambdaB, $composer, 196608, 30);
                return;
            case 9: {
                if (($changed & 0xb) == 2) {
                    Z.s_2 impl = Z.s_2.of($composer);
                    if (impl.E()) {
                        impl.T();
                        return;
                    }
                }
                float defaultValue = C2_2.a;
                B2_2 colors = C2_2.a(Wc.a_2.x(R.color.card_background, $composer), $composer);
                W.x_2.a(ListItemComposables.listItemLambdaA, null, h0.b_2.c(1355760051, new NavActionLambda(navController, 8), $composer), null, 0.0F, null, colors, $composer, 390, 186);
                return;
            }
            case 10:
                if (($changed & 0xb) == 2) {
                    Z.s_2 impl = Z.s_2.of($composer);
                    if (impl.E()) {
                        impl.T();
                        return;
                    }
                }
                // Type 10 uses DeferredNavAction variant 23 with the dialog navigation icon, and
                // type 11 wraps it under the dialog title.
                u9.b_2.a(new DeferredNavAction(navController, 23), null, false, null, null, DialogComposables.navigationIcon, $composer, 196608, 30);
                return;
            case 11: {
                if (($changed & 0xb) == 2) {
                    Z.s_2 impl = Z.s_2.of($composer);
                    if (impl.E()) {
                        impl.T();
                        return;
                    }
                }
                float defaultValue = C2_2.a;
                B2_2 colors = C2_2.a(Wc.a_2.x(R.color.card_background, $composer), $composer);
                W.x_2.a(DialogComposables.topBarTitle, null, h0.b_2.c(-276446938, new NavActionLambda(navController, 10), $composer), null, 0.0F, null, colors, $composer, 390, 186);
                return;
            }
            case 12:
                if (($changed & 0xb) == 2) {
                    Z.s_2 impl = Z.s_2.of($composer);
                    if (impl.E()) {
                        impl.T();
                        return;
                    }
                }
                // Types 12 and 14 use NavigationCallback instead of DeferredNavAction, with
                // variants 1 and 2 respectively.
                u9.b_2.a(new NavigationCallback(navController, 1), null, false, null, null, TopBarComposables.topBarBackLambda, $composer, 196608, 30);
                return;
            case 13: {
                if (($changed & 0xb) == 2) {
                    Z.s_2 impl = Z.s_2.of($composer);
                    if (impl.E()) {
                        impl.T();
                        return;
                    }
                }
                float defaultValue = C2_2.a;
                B2_2 colors = C2_2.a(Wc.a_2.x(R.color.card_background, $composer), $composer);
                W.x_2.a(TopBarComposables.topBarTitleLambda, null, h0.b_2.c(-297562062, new NavActionLambda(navController, 12), $composer), null, 0.0F, null, colors, $composer, 390, 186);
                return;
            }
            case 14:
                if (($changed & 0xb) == 2) {
                    Z.s_2 impl = Z.s_2.of($composer);
                    if (impl.E()) {
                        impl.T();
                        return;
                    }
                }
                u9.b_2.a(new NavigationCallback(navController, 2), null, false, null, null, TopBarComposables.otherNavigationIcon, $composer, 196608, 30);
                return;
            // Reached by any type not listed above; it wraps type 14 under otherTopBarTitle.
            default: {
                if (($changed & 0xb) == 2) {
                    Z.s_2 impl = Z.s_2.of($composer);
                    if (impl.E()) {
                        impl.T();
                        return;
                    }
                }
                float defaultValue = C2_2.a;
                B2_2 colors = C2_2.a(Wc.a_2.x(R.color.card_background, $composer), $composer);
                W.x_2.a(TopBarComposables.otherTopBarTitle, null, h0.b_2.c(-576004484, new NavActionLambda(navController, 14), $composer), null, 0.0F, null, colors, $composer, 390, 186);
                return;
            }
        }
    }

    /**
     * Both branches navigate to the same destination with the same arguments (userId, status
     * value, 0, video id) and differ only in the status. Type 0 passes VideoStatus.LIKED's value
     * and any other type passes PUBLISHED's. Through invoke, only types 0 and 1 reach this method.
     */
    public final void openVideo(VideoItem video, String userId) {
        int type = this.type;
        androidx.navigation.NavController navController = this.navController;
        switch (type) {
            case 0: {
                eg.c_2.E(video, "video");
                eg.c_2.E(userId, "userId");
                int value = VideoStatus.LIKED.getValue();
                String id = video.getId();
                // The arguments are converted to a Bundle, and null is passed for the navigation
                // options.
                navController.navigate(R.id.nav_video_picker2, new LocalVideoViewFragmentArgs(userId, value, 0, id).toBundle(), null);
                return;
            }
            default: {
                eg.c_2.E(video, "video");
                eg.c_2.E(userId, "userId");
                int value = VideoStatus.PUBLISHED.getValue();
                String id = video.getId();
                navController.navigate(R.id.nav_video_picker2, new LocalVideoViewFragmentArgs(userId, value, 0, id).toBundle(), null);
                return;
            }
        }
    }

    /**
     * Types 0 and 1 expect (VideoItem, String) and all others expect (Composer, Number). Passing
     * the wrong pair for the type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (type) {
            case 0:
            case 1:
                openVideo((VideoItem) first, (String) second);
                return unit;
            default:
                renderSection((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                return unit;
        }
    }
}
