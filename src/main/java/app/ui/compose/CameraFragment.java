package app.ui.compose;

import androidx.navigation.NavController;

/**
 * The top bar's back click on the settings screen (NavigationContentLambda kind 0 hands it to ExportViewModel.TopBar's
 * onClick), written from that caller: kind 0 goes back one screen on the screen's NavController.
 */
public final class CameraFragment extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final NavController navController;
    public final int kind;

    public CameraFragment(NavController navController, int kind) {
        super(0);
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("CameraFragment kind " + this.kind + " has no caller in the tree");
        }
        this.navController.popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
