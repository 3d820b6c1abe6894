package app.wallet.ui;

import A.G0_2;
import A.H0_2;
import com.app.ellatro.features.wallet.data.TransactionHistory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton lambdas for the transaction history screens; {@link #caseIndex} selects the body.
 */
public final class HistoryScreenLambda extends Lambda implements Function1 {

    /**
     * What each instance does is set only by its index in the switch statements below, not by its
     * field name.
     */
    public static final HistoryScreenLambda ConstrainEdgesAll = new HistoryScreenLambda(0);

    public static final HistoryScreenLambda ConstrainEdgesStartEnd = new HistoryScreenLambda(1);

    public static final HistoryScreenLambda ConstrainEdgesEndBottom = new HistoryScreenLambda(2);

    /**
     * Indices 3 and 4 never reach invokeConstrain. invoke casts their argument to
     * TransactionHistory or String and returns Unit.
     */
    public static final HistoryScreenLambda ConstrainCenterStart = new HistoryScreenLambda(3);

    public static final HistoryScreenLambda ConstrainCenterEnd = new HistoryScreenLambda(4);

    /**
     * Index 5 gets the slide enter case in invokeEnter. Index 7 is also sent to invokeEnter but
     * takes its default branch.
     */
    public static final HistoryScreenLambda EnterTransitionA = new HistoryScreenLambda(5);

    /**
     * Index 6 gets its own case in invokeExit. Index 8 is also sent to invokeExit and takes the
     * slide default branch.
     */
    public static final HistoryScreenLambda ExitTransitionA = new HistoryScreenLambda(6);

    public static final HistoryScreenLambda ConstrainChainHorizontal = new HistoryScreenLambda(7);

    public static final HistoryScreenLambda ConstrainChainVertical = new HistoryScreenLambda(8);

    public static final HistoryScreenLambda ConstrainBarrierStart = new HistoryScreenLambda(9);

    public static final HistoryScreenLambda ConstrainBarrierEnd = new HistoryScreenLambda(10);

    public static final HistoryScreenLambda ConstrainPaddedCenter = new HistoryScreenLambda(11);

    public static final HistoryScreenLambda ConstrainEndToStart = new HistoryScreenLambda(12);

    public static final HistoryScreenLambda ConstrainTopToBottom = new HistoryScreenLambda(13);

    public static final HistoryScreenLambda ConstrainStartToEnd = new HistoryScreenLambda(14);

    /**
     * Index 15 is the only index whose invoke returns null instead of Unit.
     */
    public static final HistoryScreenLambda ConstrainNoop = new HistoryScreenLambda(15);

    public static final HistoryScreenLambda ConstrainTopOnly = new HistoryScreenLambda(16);

    public static final HistoryScreenLambda ConstrainStartOnly = new HistoryScreenLambda(17);

    public static final HistoryScreenLambda ConstrainSpacedTop = new HistoryScreenLambda(18);

    public static final HistoryScreenLambda ConstrainEndOnly = new HistoryScreenLambda(19);

    public static final HistoryScreenLambda ConstrainSpacedEnd = new HistoryScreenLambda(20);

    public static final HistoryScreenLambda ConstrainSpacedStartEnd = new HistoryScreenLambda(21);

    public static final HistoryScreenLambda ConstrainFillParent = new HistoryScreenLambda(22);

    public static final HistoryScreenLambda ConstrainBottomOnly = new HistoryScreenLambda(23);

    public static final HistoryScreenLambda ConstrainStartBottom = new HistoryScreenLambda(24);

    public static final HistoryScreenLambda ConstrainEndTop = new HistoryScreenLambda(25);

    public static final HistoryScreenLambda ConstrainTopStartEnd = new HistoryScreenLambda(26);

    public static final HistoryScreenLambda ConstrainBottomStartEnd = new HistoryScreenLambda(27);

    /**
     * Index 28 has no case of its own in invokeConstrain and runs that method's default body.
     */
    public static final HistoryScreenLambda ConstrainBottomEnd = new HistoryScreenLambda(28);

    /**
     * Fixed at construction, and every dispatch in this class switches on it. Values outside 0 to
     * 28 fall to invoke's default and are treated as a constrain call.
     */
    public final int caseIndex;

    public HistoryScreenLambda(int caseIndex) {
        // Arity 1 matches Function1. invoke casts its one argument to the type its index expects,
        // so an argument of the wrong type throws ClassCastException.
        super(1);
        this.caseIndex = caseIndex;
    }

    /**
     * Links scope fields to parent fields for the constrain indices. T0 takes h1.m_2 targets and
     * S0 takes h1.l_2 targets. In every case scope.d pairs with parent.b, scope.f with parent.d,
     * scope.e with parent.c and scope.g with parent.e.
     */
    public final void invokeConstrain(h1.i_2 scope) {
        switch (caseIndex) {
            case 0: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.m_2 start = parent.b;
                // Throughout this method a 0.0f margin is passed with last argument 6 and a
                // nonzero margin with 4. Keep that pairing when changing a margin.
                Wd.b_2.T0(scope.d, start, 0.0f, 6);
                // Cases 0, 1, 2, 16, 17 and 19 end with h1.i_2.b on the parent. Cases 9 and 10
                // call h1.i_2.a before their S0 call instead.
                h1.i_2.b(scope, parent);
                return;
            }
            case 1: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.m_2 start = parent.b;
                Wd.b_2.T0(scope.d, start, 0.0f, 6);
                h1.m_2 end = parent.d;
                Wd.b_2.T0(scope.f, end, 0.0f, 6);
                h1.i_2.b(scope, parent);
                return;
            }
            case 2: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.m_2 end = parent.d;
                Wd.b_2.T0(scope.f, end, 0.0f, 6);
                h1.i_2.b(scope, parent);
                return;
            }
            case 9: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.i_2.a(scope, parent);
                h1.l_2 top = parent.c;
                Wd.b_2.S0(scope.e, top, 10.0f, 4);
                return;
            }
            case 10: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.i_2.a(scope, parent);
                h1.l_2 bottom = parent.e;
                Wd.b_2.S0(scope.g, bottom, 0.0f, 6);
                return;
            }
            case 11: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.m_2 start = parent.b;
                Wd.b_2.T0(scope.d, start, 16.0f, 4);
                h1.l_2 top = parent.c;
                Wd.b_2.S0(scope.e, top, 16.0f, 4);
                return;
            }
            case 12: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.l_2 bottom = scope.c.e;
                Wd.b_2.S0(scope.g, bottom, 0.0f, 6);
                return;
            }
            case 13: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.m_2 start = parent.b;
                Wd.b_2.T0(scope.d, start, 8.0f, 4);
                h1.l_2 top = parent.c;
                Wd.b_2.S0(scope.e, top, 2.0f, 4);
                return;
            }
            case 14: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.m_2 end = parent.d;
                Wd.b_2.T0(scope.f, end, 8.0f, 4);
                h1.l_2 top = parent.c;
                Wd.b_2.S0(scope.e, top, 8.0f, 4);
                return;
            }
            // Same body as case 0. The two are separate, so changing one leaves the other as it
            // is.
            case 16: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.m_2 start = parent.b;
                Wd.b_2.T0(scope.d, start, 0.0f, 6);
                h1.i_2.b(scope, parent);
                return;
            }
            case 17: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.m_2 end = parent.d;
                Wd.b_2.T0(scope.f, end, 0.0f, 6);
                h1.i_2.b(scope, parent);
                return;
            }
            case 18: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.l_2 top = parent.c;
                Wd.b_2.S0(scope.e, top, 6.0f, 4);
                h1.m_2 start = parent.b;
                Wd.b_2.T0(scope.d, start, 6.0f, 4);
                return;
            }
            case 19: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.m_2 start = parent.b;
                Wd.b_2.T0(scope.d, start, 16.0f, 4);
                h1.i_2.b(scope, parent);
                return;
            }
            case 20: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.l_2 top = parent.c;
                Wd.b_2.S0(scope.e, top, 16.0f, 4);
                h1.l_2 bottom = parent.e;
                Wd.b_2.S0(scope.g, bottom, 16.0f, 4);
                h1.m_2 end = parent.d;
                Wd.b_2.T0(scope.f, end, 16.0f, 4);
                return;
            }
            case 21: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.l_2 top = parent.c;
                Wd.b_2.S0(scope.e, top, 10.0f, 4);
                h1.m_2 start = parent.b;
                Wd.b_2.T0(scope.d, start, 12.0f, 4);
                return;
            }
            case 22: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.l_2 top = parent.c;
                Wd.b_2.S0(scope.e, top, 0.0f, 6);
                h1.l_2 bottom = parent.e;
                Wd.b_2.S0(scope.g, bottom, 0.0f, 6);
                h1.m_2 start = parent.b;
                Wd.b_2.T0(scope.d, start, 0.0f, 6);
                h1.m_2 end = parent.d;
                Wd.b_2.T0(scope.f, end, 0.0f, 6);
                // Here scope.c(...) is a method call, distinct from the field scope.c read as the
                // parent above. It runs only after all four sides are linked.
                scope.c(new h1.x_2(h1.v_2.y));
                return;
            }
            case 23: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.l_2 top = parent.c;
                Wd.b_2.S0(scope.e, top, 16.0f, 4);
                h1.l_2 bottom = parent.e;
                Wd.b_2.S0(scope.g, bottom, 16.0f, 4);
                h1.m_2 end = parent.d;
                Wd.b_2.T0(scope.f, end, 12.0f, 4);
                return;
            }
            case 24: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.m_2 start = parent.b;
                Wd.b_2.T0(scope.d, start, 0.0f, 6);
                h1.l_2 top = parent.c;
                Wd.b_2.S0(scope.e, top, 0.0f, 6);
                h1.l_2 bottom = parent.e;
                Wd.b_2.S0(scope.g, bottom, 0.0f, 6);
                return;
            }
            case 25: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.m_2 end = parent.d;
                Wd.b_2.T0(scope.f, end, 0.0f, 6);
                h1.l_2 top = parent.c;
                Wd.b_2.S0(scope.e, top, 0.0f, 6);
                h1.l_2 bottom = parent.e;
                Wd.b_2.S0(scope.g, bottom, 0.0f, 6);
                return;
            }
            case 26: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.m_2 start = parent.b;
                Wd.b_2.T0(scope.d, start, 0.0f, 6);
                h1.l_2 top = parent.c;
                Wd.b_2.S0(scope.e, top, 0.0f, 6);
                h1.m_2 end = parent.d;
                Wd.b_2.T0(scope.f, end, 0.0f, 6);
                return;
            }
            case 27: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.m_2 start = parent.b;
                Wd.b_2.T0(scope.d, start, 12.0f, 4);
                h1.l_2 top = parent.c;
                Wd.b_2.S0(scope.e, top, 0.0f, 6);
                return;
            }
            // Reached by index 28, and by any unlisted index if this method is called directly
            // rather than through invoke.
            default: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.j_2 parent = scope.c;
                h1.l_2 bottom = parent.e;
                Wd.b_2.S0(scope.g, bottom, 0.0f, 6);
                h1.m_2 end = parent.d;
                Wd.b_2.T0(scope.f, end, 12.0f, 4);
                return;
            }
        }
    }

    /**
     * Builds the enter transition. Only index 5 has its own case. Every other index, including 7,
     * which invoke sends here, gets the result of b_2.b.
     */
    public final app.ui.lambdas.V_2 invokeEnter(z.q_2 scope) {
        switch (caseIndex) {
            case 5: {
                eg.c_2.E(scope, "$this$composable");
                // Same 500 argument as every other A.e_2.p call in this class. Change them
                // together to keep enter and exit alike.
                G0_2 tween = A.e_2.p(500, 0, null, 6);
                z.p_2 initialOffset = z.p_2.y;
                // Throws ClassCastException if the scope passed in is not a z.w_2.
                z.w_2 scopeImpl = (z.w_2) scope;
                // Branches are tried in order with 4 as the first test argument. The last z.v_2
                // argument is 0 to 3, one value per branch. O_2 gets 0 in the first two branches
                // and 1 in the next two.
                app.ui.lambdas.V_2 transition;
                // Slide transition; each branch handles one slide direction.
                if (scopeImpl.e(4)) {
                    z.v_2 offset = new z.v_2(initialOffset, scopeImpl, 0);
                    H0_2 converter = androidx.compose.animation.b_2.a;
                    app.ui.lambdas.O_2 slideOffset = new app.ui.lambdas.O_2(0, offset);
                    transition = new app.ui.lambdas.V_2(new z.l0_2(null, new z.i0_2(tween, slideOffset), null, false, null, 61));
                } else if (scopeImpl.f(4)) {
                    z.v_2 offset = new z.v_2(initialOffset, scopeImpl, 1);
                    H0_2 converter = androidx.compose.animation.b_2.a;
                    app.ui.lambdas.O_2 slideOffset = new app.ui.lambdas.O_2(0, offset);
                    transition = new app.ui.lambdas.V_2(new z.l0_2(null, new z.i0_2(tween, slideOffset), null, false, null, 61));
                } else if (Wc.a_2.K(4, 2)) {
                    z.v_2 offset = new z.v_2(initialOffset, scopeImpl, 2);
                    H0_2 converter = androidx.compose.animation.b_2.a;
                    app.ui.lambdas.O_2 slideOffset = new app.ui.lambdas.O_2(1, offset);
                    transition = new app.ui.lambdas.V_2(new z.l0_2(null, new z.i0_2(tween, slideOffset), null, false, null, 61));
                } else if (Wc.a_2.K(4, 3)) {
                    z.v_2 offset = new z.v_2(initialOffset, scopeImpl, 3);
                    H0_2 converter = androidx.compose.animation.b_2.a;
                    app.ui.lambdas.O_2 slideOffset = new app.ui.lambdas.O_2(1, offset);
                    transition = new app.ui.lambdas.V_2(new z.l0_2(null, new z.i0_2(tween, slideOffset), null, false, null, 61));
                } else {
                    // No branch matched, so V_2.b is returned with no slide.
                    transition = app.ui.lambdas.V_2.b;
                }
                return transition;
            }
            default: {
                eg.c_2.E(scope, "$this$composable");
                return androidx.compose.animation.b_2.b(A.e_2.p(500, 0, null, 6));
            }
        }
    }

    /**
     * Builds the exit transition. Index 6 has its own case. Index 8 and every other index take the
     * slide default branch.
     */
    public final app.ui.lambdas.W_2 invokeExit(z.q_2 scope) {
        switch (caseIndex) {
            case 6: {
                eg.c_2.E(scope, "$this$composable");
                return androidx.compose.animation.b_2.c(A.e_2.p(500, 0, null, 6));
            }
            default: {
                eg.c_2.E(scope, "$this$composable");
                G0_2 tween = A.e_2.p(500, 0, null, 6);
                // Exit uses z.p_2.R and passes scopeImpl to z.v_2 first, the reverse of
                // invokeEnter, which passes its offset first.
                z.p_2 targetOffset = z.p_2.R;
                z.w_2 scopeImpl = (z.w_2) scope;
                // Same branch order as invokeEnter, but tested with 5. The z.v_2 values run 4 to 7
                // and O_2 gets 2 or 3, so they never overlap the enter values.
                app.ui.lambdas.W_2 transition;
                // Slide transition; each branch handles one slide direction.
                if (scopeImpl.e(5)) {
                    z.v_2 offset = new z.v_2(scopeImpl, targetOffset, 4);
                    H0_2 converter = androidx.compose.animation.b_2.a;
                    app.ui.lambdas.O_2 slideOffset = new app.ui.lambdas.O_2(2, offset);
                    transition = new app.ui.lambdas.W_2(new z.l0_2(null, new z.i0_2(tween, slideOffset), null, false, null, 61));
                } else if (scopeImpl.f(5)) {
                    z.v_2 offset = new z.v_2(scopeImpl, targetOffset, 5);
                    H0_2 converter = androidx.compose.animation.b_2.a;
                    app.ui.lambdas.O_2 slideOffset = new app.ui.lambdas.O_2(2, offset);
                    transition = new app.ui.lambdas.W_2(new z.l0_2(null, new z.i0_2(tween, slideOffset), null, false, null, 61));
                } else if (Wc.a_2.K(5, 2)) {
                    z.v_2 offset = new z.v_2(scopeImpl, targetOffset, 6);
                    H0_2 converter = androidx.compose.animation.b_2.a;
                    app.ui.lambdas.O_2 slideOffset = new app.ui.lambdas.O_2(3, offset);
                    transition = new app.ui.lambdas.W_2(new z.l0_2(null, new z.i0_2(tween, slideOffset), null, false, null, 61));
                } else if (Wc.a_2.K(5, 3)) {
                    z.v_2 offset = new z.v_2(scopeImpl, targetOffset, 7);
                    H0_2 converter = androidx.compose.animation.b_2.a;
                    app.ui.lambdas.O_2 slideOffset = new app.ui.lambdas.O_2(3, offset);
                    transition = new app.ui.lambdas.W_2(new z.l0_2(null, new z.i0_2(tween, slideOffset), null, false, null, 61));
                } else {
                    // No branch matched, so W_2.b is returned with no slide.
                    transition = app.ui.lambdas.W_2.b;
                }
                return transition;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Constrain indices return Unit after invokeConstrain. Indices 3 and 4 only cast their
        // argument and return Unit. Indices 5 and 7 return an enter transition, and 6 and 8 return
        // an exit transition.
        switch (caseIndex) {
            case 0:
            case 1:
            case 2:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                invokeConstrain((h1.i_2) obj);
                return Unit.INSTANCE;
            case 3: {
                eg.c_2.E((TransactionHistory) obj, "transactionItem");
                return Unit.INSTANCE;
            }
            case 4: {
                eg.c_2.E((String) obj, "it");
                return Unit.INSTANCE;
            }
            case 5:
            case 7:
                return invokeEnter((z.q_2) obj);
            case 6:
            case 8:
                return invokeExit((z.q_2) obj);
            case 15:
                return null;
            // Only indices outside 0 to 28 reach this default.
            default:
                invokeConstrain((h1.i_2) obj);
                return Unit.INSTANCE;
        }
    }
}
