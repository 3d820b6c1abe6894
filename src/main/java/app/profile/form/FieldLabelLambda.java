/*
 * Supplies six two-argument label functions for profile text fields, one per index. Indices 0 to 2
 * pass a plain label with 0L as the third argument, and indices 3 to 5 pass a label with w_2.d in
 * that slot. invoke unpacks the Composer and the change mask and calls render. render either hands
 * the label to w2_2.b or calls T() on the s_2 wrapper.
 */
package app.profile.form;

import W.w2_2;

import Z.s_2;

import s0.w_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class FieldLabelLambda extends Lambda implements Function2 {
    /**
     * The index passed here is the only state. NAME and NAME_STYLED share label text, as do MOBILE
     * and MOBILE_STYLED; each pair differs only in the branch render takes.
     */
    public static final FieldLabelLambda NAME         = new FieldLabelLambda(0);
    public static final FieldLabelLambda EMAIL        = new FieldLabelLambda(1);
    public static final FieldLabelLambda MOBILE       = new FieldLabelLambda(2);
    public static final FieldLabelLambda NAME_STYLED  = new FieldLabelLambda(3);
    public static final FieldLabelLambda MOBILE_STYLED = new FieldLabelLambda(4);
    public static final FieldLabelLambda BIO          = new FieldLabelLambda(5);

    public final int index;

    public FieldLabelLambda(int i) {
        // Arity 2 tells the Lambda base that the function takes two arguments, matching Function2.
        super(2);
        this.index = i;
    }

    /**
     * Works from this.index alone. The Composer is passed both to s_2.of for the skip decision and
     * to w2_2.b as its eighteenth argument.
     */
    public final void render(androidx.compose.runtime.Composer $composer, int $changed) {
        // Indices 6 and up, and any negative index, fall to default and render "Bio".
        switch (this.index) {
            case 0: {
                // Masking with 11 keeps the bits of value 8, 2 and 1, and the label is drawn
                // unless the result is exactly 2 and E() returns true. For $changed = 2, 2 & 11 =
                // 2, so E() decides. For $changed = 3, 3 & 11 = 3, and the label is drawn without
                // asking E().
                if ((($changed & 11) != 2 || !s_2.of($composer).E())) {
                    w2_2.b(
                            "Name",
                            null,
                            0L,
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
                            6,
                            0,
                            131070);
                    return;
                }
                // This is reached only when the masked bits equal 2 and E() returned true, so no
                // label call is made on this pass.
                s_2.of($composer).T();
                return;
            }
            case 1: {
                // Uses the same test and the same argument list as index 0; only the label text
                // changes.
                if ((($changed & 11) != 2 || !s_2.of($composer).E())) {
                    w2_2.b(
                            "Email",
                            null,
                            0L,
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
                            6,
                            0,
                            131070);
                    return;
                }
                s_2.of($composer).T();
                return;
            }
            case 2: {
                // Uses the same test and arguments again, with the longer label "Mobile Number".
                if ((($changed & 11) != 2 || !s_2.of($composer).E())) {
                    w2_2.b(
                            "Mobile Number",
                            null,
                            0L,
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
                            6,
                            0,
                            131070);
                    return;
                }
                s_2.of($composer).T();
                return;
            }
            case 3: {
                // The styled branches use the same mask test as the plain ones. They pass w_2.d as
                // the third argument where the plain branches pass 0L, together with 390 and
                // 131066 in the last argument slots.
                if ((($changed & 11) != 2 || !s_2.of($composer).E())) {
                    // 390 is 6 plus 384, and 131066 is 131070 with the bit of value 4 cleared.
                    // These two numbers change together with the third argument in every styled
                    // branch.
                    w2_2.b(
                            "Name",
                            null,
                            w_2.d,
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
                return;
            }
            case 4: {
                // Same as index 3, with "Mobile Number" as the label.
                if ((($changed & 11) != 2 || !s_2.of($composer).E())) {
                    w2_2.b(
                            "Mobile Number",
                            null,
                            w_2.d,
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
                return;
            }
            default: {
                // Unlike the Name and Mobile Number labels, "Bio" has only this styled branch and
                // no plain counterpart.
                if ((($changed & 11) != 2 || !s_2.of($composer).E())) {
                    w2_2.b(
                            "Bio",
                            null,
                            w_2.d,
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
                // Falls out of the switch instead of returning, which has the same effect because
                // nothing follows it.
                s_2.of($composer).T();
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) { // p1 is Composer, p2 is Int
        // Every branch does the same thing: it casts p1 to androidx.compose.runtime.Composer and p2 to Number, calls render
        // and yields kotlin.Unit.INSTANCE. A wrong type throws ClassCastException, and a null p2 throws
        // NullPointerException on intValue.
        return switch (this.index) {
            case 0 -> {
                 androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                 // The change mask can arrive as any Number. intValue narrows it, so a Long or
                 // Double loses its fraction or anything beyond int range.
                 int changed = ((Number) p2).intValue();
                 render(composer, changed);
                 yield kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                 androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                 int changed = ((Number) p2).intValue();
                 render(composer, changed);
                 yield kotlin.Unit.INSTANCE;
            }
            case 2 -> {
                 androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                 int changed = ((Number) p2).intValue();
                 render(composer, changed);
                 yield kotlin.Unit.INSTANCE;
            }
             case 3 -> {
                 androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                 int changed = ((Number) p2).intValue();
                 render(composer, changed);
                 yield kotlin.Unit.INSTANCE;
            }
             case 4 -> {
                  androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                  int changed = ((Number) p2).intValue();
                  render(composer, changed);
                  yield kotlin.Unit.INSTANCE;
            }
             default -> {
                  androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                  int changed = ((Number) p2).intValue();
                  render(composer, changed);
                  yield kotlin.Unit.INSTANCE;
            }
        };
    }
}
