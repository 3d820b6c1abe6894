package material;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * Missing from the first commit, written from its caller (ScreenContentLambda case 2, a box padded by `insets`):
 * nothing says how wide the padding is, so it is none.
 */
public final class Axis {
    public static final PaddingValues insets = androidx.compose.foundation.layout.b_2.a(0F, 0F, 0);

    private Axis() {
    }
}
