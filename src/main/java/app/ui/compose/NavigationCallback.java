/*
 * Adapts a NavController to a no-argument callback: invoke always delegates to navigate, whose
 * classId switch picks the back step, and then returns Unit. The controller and classId are fixed
 * at construction, so one instance always performs the same step on the same controller.
 */
package app.ui.compose;

import kotlin.Unit;

import androidx.navigation.NavController;

public final class NavigationCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int classId;
    /**
     * Held for the instance's lifetime; each invoke acts on it directly.
     */
    public final NavController navController;

    public NavigationCallback(NavController navController, int i) {
        super(0);
        this.classId = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // All four cases make the same call, so behaviour depends only on navigate's own switch.
        switch (this.classId) {
            case 0:
                navigate();
                return Unit.INSTANCE;
            case 1:
                navigate();
                return Unit.INSTANCE;
            case 2:
                navigate();
                return Unit.INSTANCE;
            default:
                navigate();
                return Unit.INSTANCE;
        }
    }

    /**
     * classId 0 calls navigateUp(). Every other value, including 1 and 2, calls popBackStack(), so only 0 behaves
     * differently.
     */
    public final void navigate() {
        // The boolean returned by navigateUp or popBackStack is dropped, so a caller of invoke
        // cannot tell whether anything was popped.
        switch (this.classId) {
            case 0:
                this.navController.navigateUp();
                return;
            case 1:
                this.navController.popBackStack();
                return;
            case 2:
                this.navController.popBackStack();
                return;
            default:
                this.navController.popBackStack();
                return;
        }
    }
}
