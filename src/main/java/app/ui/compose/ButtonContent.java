/*
 * Supplies button labels as three-argument lambdas over a RowScope: kind 0 writes "Submit" with
 * s0.w_2.f, kind 1 writes "Cancel" with s0.w_2.b, and any other kind, INSTANCE2 included, writes
 * nothing. invoke unboxes the flags and calls renderButton for every kind.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.RowScope;

import W.w2_2;

import androidx.compose.runtime.Composer;
import Z.s_2;

public final class ButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int classId;
    public static final ButtonContent INSTANCE0 = new ButtonContent(0);
    public static final ButtonContent INSTANCE1 = new ButtonContent(1);
    public static final ButtonContent INSTANCE2 = new ButtonContent(2);

    public ButtonContent(int i) {
        super(3);
        this.classId = i;
    }

    /**
     * Guard: when i & 81 equals 16 and E() is true, T() runs and the method returns. Example: i =
     * 16 gives 16 and may skip, while i = 17 gives 17 and always writes the label.
     */
    public final void renderButton(RowScope rowLayoutHelper, Composer composer, int i) {
        switch (this.classId) {
            case 0:
                eg.c_2.E(rowLayoutHelper, "$this$Button");
                if ((i & 81) == 16) {
                    s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return;
                    }
                }
                w2_2.b("Submit", null, s0.w_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                return;
            case 1:
                eg.c_2.E(rowLayoutHelper, "$this$TextButton");
                if ((i & 81) == 16) {
                    s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return;
                    }
                }
                w2_2.b("Cancel", null, s0.w_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                return;
            // Runs only the guard; both paths return without writing any text.
            default:
                eg.c_2.E(rowLayoutHelper, "$this$null");
                if ((i & 81) == 16) {
                    s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                    }
                }
                return;
        }
    }

    /**
     * Every case makes the same call; a non-Number obj3 throws while unboxing, and the result is
     * always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                renderButton((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                break;
            case 1:
                renderButton((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                break;
            default:
                renderButton((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
