/*
 * Holds shared layout constants, built once when the class initializes: all-zero constraints and a
 * default SpringSpec.
 */
package app.painter;

import animation.SpringDefaults;
import androidx.compose.animation.core.SpringSpec;

import jvm.BundleKt;

public abstract class LayoutDefaults {
    public static final long zeroConstraints = BundleKt.constraintsOf(0, 0, 0, 0);
    public static final SpringSpec defaultSpring;

    static {
        SpringDefaults defaults = SpringDefaults.DEFAULT;
        defaultSpring = new SpringSpec();
    }
}
