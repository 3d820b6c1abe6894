/*
 * Supplies the Save and Cancel button contents as eight shared instances of one three-argument
 * function, where the index fixed at construction picks the branch. Calls through the Function3
 * interface arrive at invoke, which casts the untyped arguments and forwards them to render.
 * render then either passes a label to w2_2.b or calls T() on the s_2 wrapper, depending on the
 * change mask and E().
 */
package app.profile.form;

import androidx.compose.foundation.layout.RowScope;

import W.w2_2;

import Z.s_2;

import s0.w_2;

import eg.c_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class ButtonLabelLambda extends Lambda implements Function3 {
    /**
     * Even indices render "Save" and odd ones render "Cancel"; the instances differ only by index,
     * so any two of the same parity draw the same label.
     */
    public static final ButtonLabelLambda SAVE_BUTTON_0    = new ButtonLabelLambda(0);
    public static final ButtonLabelLambda CANCEL_BUTTON_1  = new ButtonLabelLambda(1);
    public static final ButtonLabelLambda SAVE_BUTTON_2    = new ButtonLabelLambda(2);
    public static final ButtonLabelLambda CANCEL_BUTTON_3  = new ButtonLabelLambda(3);
    public static final ButtonLabelLambda SAVE_BUTTON_4    = new ButtonLabelLambda(4);
    public static final ButtonLabelLambda CANCEL_BUTTON_5  = new ButtonLabelLambda(5);
    public static final ButtonLabelLambda SAVE_BUTTON_6    = new ButtonLabelLambda(6);
    public static final ButtonLabelLambda CANCEL_BUTTON_7  = new ButtonLabelLambda(7);

    public final int index;

    public ButtonLabelLambda(int i) {
        // Arity 3 tells the Kotlin Lambda base that this object takes three arguments, matching
        // Function3.
        super(3);
        this.index = i;
    }

    public final void render(RowScope _this$Button, androidx.compose.runtime.Composer $composer, int $changed) {
        // Any index outside 0 to 7, including a negative one, falls to default and takes the
        // Cancel branch.
        switch (this.index) {
            case 0:
            case 2:
            case 4:
            case 6: {
                c_2.E(_this$Button, "$this$Button");
                // Masking with 81 keeps the bits of value 64, 16 and 1, and E() is consulted only
                // when they equal exactly 16. For $changed = 16, 16 & 81 = 16, so E() decides. For
                // $changed = 0 or 17, the masked result is not 16 and the label is drawn at once.
                if ((($changed & 81) != 16 || !s_2.of($composer).E())) {
                    w2_2.b(
                            "Save",
                            null,
                            w_2.f,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            $composer,
                            390,
                            0,
                            131066);
                    return;
                }
                // This is reached only when the masked bits were 16 and E() returned true, so
                // nothing is passed to w2_2.b on this pass.
                s_2.of($composer).T();
                return;
            }
            case 1:
            case 3:
            case 5:
            default: {
                // Follows the same flow as the Save branch, but the check names the receiver
                // $this$TextButton and the label call takes w_2.b instead of w_2.f.
                c_2.E(_this$Button, "$this$TextButton");
                if ((($changed & 81) != 16 || !s_2.of($composer).E())) {
                    w2_2.b(
                            "Cancel",
                            null,
                            w_2.b,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            $composer,
                            390,
                            0,
                            131066);
                    return;
                }
                s_2.of($composer).T();
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) { // p1 row scope receiver, p2 Composer, p3 Int
        // Both arms are identical: they cast p1 to RowScope, p2 to androidx.compose.runtime.Composer and p3 to Number, and
        // mismatched types throw ClassCastException.
        return switch (this.index) {
            case 0, 2, 4, 6 -> {
                RowScope rowLayoutHelper = (RowScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int changed = ((Number) p3).intValue();
                render(rowLayoutHelper, composer, changed);
                yield kotlin.Unit.INSTANCE;
            }
             default -> {
                 RowScope rowLayoutHelper = (RowScope) p1;
                 androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                 int changed = ((Number) p3).intValue();
                 render(rowLayoutHelper, composer, changed);
                 yield kotlin.Unit.INSTANCE;
            }
        };
    }
}
