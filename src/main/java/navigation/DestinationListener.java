package navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

public final class DestinationListener implements NavController.OnDestinationChangedListener {
    public final int kind;       // 0 = chat screen callback, otherwise bottom navigation visibility
    public final Object target;  // varies: BottomNavigationView or Function1<Boolean,Unit>

    public DestinationListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, android.os.Bundle arguments) {
        // kind decides which cast of target is valid. Pairing a kind with the other target type
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                // expects target to be Function1<Boolean, Unit>
                Function1 onScreenChange = (Function1) target;
                Intrinsics.checkNotNullParameter(onScreenChange, "$onScreenChange");
                Intrinsics.checkNotNullParameter(controller, "controller");
                Intrinsics.checkNotNullParameter(destination, "destination");

                // Reads the route from controller.getCurrentDestination() rather than the passed destination. A null
                // result counts as not the chat screen, so the callback gets false.
                NavDestination current = controller.getCurrentDestination();
                if (Intrinsics.areEqual(current != null ? current.getRoute() : null, "chat_screen")) {
                    onScreenChange.invoke(true);
                } else {
                    onScreenChange.invoke(false);
                }
                break;
            }
            default: {
                // expects target to be BottomNavigationView
                BottomNavigationView navView = (BottomNavigationView) target;
                Intrinsics.checkNotNullParameter(navView, "$navView");
                Intrinsics.checkNotNullParameter(destination, "destination");

                int id = destination.getId();
                // Only these three destination ids show the bar (0 is VISIBLE). Every other
                // destination gets 8, which is GONE.
                if (id == 2131362879 || id == 2131362877 || id == 2131362173) {
                    navView.setVisibility(0);
                } else {
                    navView.setVisibility(8);
                }
                break;
            }
        }
    }
}
