package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Invented name for ui's ClipKt: each member hands straight on to the library. */
public final class a_2 {
    private a_2() {
    }

    /** clip(shape) */
    public static Modifier a(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
