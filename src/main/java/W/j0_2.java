package W;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Invented name for material3's MaterialThemeKt: a is MaterialTheme(colorScheme, shapes, typography, content), straight on. */
public final class j0_2 {
    private j0_2() {
    }

    public static void a(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content,
            Composer composer, int changed, int defaults) {
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, defaults);
    }
}
