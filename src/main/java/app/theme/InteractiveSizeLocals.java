/*
 * Wraps material3's minimum interactive component size local in one StaticLocal, built once when
 * the class loads and shared by every reader.
 */
package app.theme;

import androidx.compose.material3.InteractiveComponentSizeKt;
import app.compose.runtime.StaticLocal;

/** material3's minimum interactive size local. */
public final class InteractiveSizeLocals {
    public static final StaticLocal LOCAL_MINIMUM_SIZE = new StaticLocal(InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentSize());

    private InteractiveSizeLocals() {}
}
