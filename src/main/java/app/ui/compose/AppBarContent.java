/*
 * Draws app bar pieces as shared two-argument lambdas (composer, flags), with ten instances keyed
 * by classId 0 to 9. Even kinds 0, 2, 4, 6 and 8 read a string resource and draw it at SemiBold
 * weight, using the headlineSmall TextStyle of the Typography read from the composer. Odd kinds,
 * and any value above 8, call h0_2.b with s.b_2.H() and the text "Back". invoke unboxes the flags
 * and delegates to renderAppBar, which may return before drawing, and the holder classes in this
 * package wrap these instances in h0.a_2 objects.
 */
package app.ui.compose;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.Typography;
import W.F2_2;
import W.h0_2;
import W.w2_2;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import Z.s_2;

/**
 * The constructor is public, so more instances can exist; any classId outside 0 to 8 behaves like
 * the odd kinds.
 */
public final class AppBarContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction and read on every call to choose the branch in renderAppBar; invoke's
     * own switch makes the same call in every case.
     */
    public final int classId;
    public static final AppBarContent INSTANCE0 = new AppBarContent(0);
    public static final AppBarContent INSTANCE1 = new AppBarContent(1);
    public static final AppBarContent INSTANCE2 = new AppBarContent(2);
    public static final AppBarContent INSTANCE3 = new AppBarContent(3);
    public static final AppBarContent INSTANCE4 = new AppBarContent(4);
    public static final AppBarContent INSTANCE5 = new AppBarContent(5);
    public static final AppBarContent INSTANCE6 = new AppBarContent(6);
    public static final AppBarContent INSTANCE7 = new AppBarContent(7);
    public static final AppBarContent INSTANCE8 = new AppBarContent(8);
    public static final AppBarContent INSTANCE9 = new AppBarContent(9);

    /**
     * super(2) sets the arity to two, matching invoke(obj, obj2).
     */
    public AppBarContent(int i) {
        super(2);
        this.classId = i;
    }

    /**
     * Each case begins with the same guard: when i & 11 equals 2 and E() returns true, T() is
     * called and nothing is drawn. Example: i = 2 or i = 6 gives 2 and may skip, while i = 3 gives
     * 3 and always draws.
     */
    public final void renderAppBar(Composer composer, int i) {
        switch (this.classId) {
            case 0: {
                if ((i & 11) == 2) {
                    s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        // This break leaves the whole switch, not just the if, so the case's
                        // drawing calls are bypassed.
                        break;
                    }
                }
                // The even kinds differ only in the resource id passed to Fg.E_2.N; the style, the
                // SemiBold weight and the other arguments are the same in all five.
                String stringResource = Fg.E_2.N(2132017184, composer);
                // The cast to Typography throws ClassCastException if the value read with F2_2.a
                // is of another type.
                TextStyle recordingJob = ((Typography) (Z.s_2.of(composer)).l(F2_2.a)).getHeadlineSmall();
                w2_2.b(stringResource, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, c1.j_2.a(3), 0L, 0, false, 0, 0, null, recordingJob, composer, 196608, 0, 64990);
                break;
            }
            case 1:
                if ((i & 11) == 2) {
                    s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        break;
                    }
                }
                // The odd-kind branches are separate copies with the same s.b_2.H() argument, the
                // same "Back" text and the same fixed flag values, so an edit to one does not
                // reach the others.
                h0_2.b(s.b_2.H(), "Back", null, s0.w_2.b, composer, 3120, 4);
                break;
            case 2: {
                if ((i & 11) == 2) {
                    s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        break;
                    }
                }
                String stringResource = Fg.E_2.N(2132018137, composer);
                TextStyle recordingJob = ((Typography) (Z.s_2.of(composer)).l(F2_2.a)).getHeadlineSmall();
                w2_2.b(stringResource, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, c1.j_2.a(3), 0L, 0, false, 0, 0, null, recordingJob, composer, 196608, 0, 64990);
                break;
            }
            case 3:
                if ((i & 11) == 2) {
                    s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        break;
                    }
                }
                h0_2.b(s.b_2.H(), "Back", null, s0.w_2.b, composer, 3120, 4);
                break;
            case 4: {
                if ((i & 11) == 2) {
                    s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        break;
                    }
                }
                String stringResource = Fg.E_2.N(2132017302, composer);
                TextStyle recordingJob = ((Typography) (Z.s_2.of(composer)).l(F2_2.a)).getHeadlineSmall();
                w2_2.b(stringResource, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, c1.j_2.a(3), 0L, 0, false, 0, 0, null, recordingJob, composer, 196608, 0, 64990);
                break;
            }
            case 5:
                if ((i & 11) == 2) {
                    s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        break;
                    }
                }
                h0_2.b(s.b_2.H(), "Back", null, s0.w_2.b, composer, 3120, 4);
                break;
            case 6: {
                if ((i & 11) == 2) {
                    s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        break;
                    }
                }
                String stringResource = Fg.E_2.N(2132017691, composer);
                TextStyle recordingJob = ((Typography) (Z.s_2.of(composer)).l(F2_2.a)).getHeadlineSmall();
                w2_2.b(stringResource, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, c1.j_2.a(3), 0L, 0, false, 0, 0, null, recordingJob, composer, 196608, 0, 64990);
                break;
            }
            case 7:
                if ((i & 11) == 2) {
                    s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        break;
                    }
                }
                h0_2.b(s.b_2.H(), "Back", null, s0.w_2.b, composer, 3120, 4);
                break;
            case 8: {
                if ((i & 11) == 2) {
                    s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        break;
                    }
                }
                String stringResource = Fg.E_2.N(2132017183, composer);
                TextStyle recordingJob = ((Typography) (Z.s_2.of(composer)).l(F2_2.a)).getHeadlineSmall();
                w2_2.b(stringResource, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, c1.j_2.a(3), 0L, 0, false, 0, 0, null, recordingJob, composer, 196608, 0, 64990);
                break;
            }
            // Reached for classId 9 and for any value outside 0 to 8, negatives included; it
            // repeats the odd-kind body, so INSTANCE9 behaves like INSTANCE1.
            default:
                if ((i & 11) == 2) {
                    s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        break;
                    }
                }
                h0_2.b(s.b_2.H(), "Back", null, s0.w_2.b, composer, 3120, 4);
                break;
        }
    }

    /**
     * Every case makes the same call, so classId matters only inside renderAppBar. obj must be a
     * Composer and obj2 a Number, or the cast or unboxing throws; the result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                renderAppBar((Composer) obj, ((Number) obj2).intValue());
                break;
            case 1:
                renderAppBar((Composer) obj, ((Number) obj2).intValue());
                break;
            case 2:
                renderAppBar((Composer) obj, ((Number) obj2).intValue());
                break;
            case 3:
                renderAppBar((Composer) obj, ((Number) obj2).intValue());
                break;
            case 4:
                renderAppBar((Composer) obj, ((Number) obj2).intValue());
                break;
            case 5:
                renderAppBar((Composer) obj, ((Number) obj2).intValue());
                break;
            case 6:
                renderAppBar((Composer) obj, ((Number) obj2).intValue());
                break;
            case 7:
                renderAppBar((Composer) obj, ((Number) obj2).intValue());
                break;
            case 8:
                renderAppBar((Composer) obj, ((Number) obj2).intValue());
                break;
            default:
                renderAppBar((Composer) obj, ((Number) obj2).intValue());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
