package A6;

import androidx.compose.material3.Typography;

/** The app's type scale as its Compose pages wrap their content with it (MultiCaseLambda 21-24, 27, 28): material3's. */
public final class AppTypography {
    public static final Typography a = new Typography();

    private AppTypography() {
    }
}
