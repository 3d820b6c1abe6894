package s;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Invented name for material-icons' icon getters that the callers use: H is the (auto-mirrored) ArrowBack. */
public final class b_2 {
    private b_2() {
    }

    public static ImageVector H() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
