package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Invented name for navigation-fragment's NavHostFragment.findNavController, straight on. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
