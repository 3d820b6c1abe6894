/*
 * Holds five shared one-argument callbacks, two of them also reachable under alias names. Each
 * callback either sets links on a ConstraintLayout ConstrainScope or takes a text value and only
 * passes it to c_2.E. Indices 0 and 1 expect a ConstrainScope in invoke and route to
 * applyConstraints. Indices 2 to 4 expect a String and return without storing it. Every path
 * returns Unit.INSTANCE.
 */
package app.profile.form;

import androidx.constraintlayout.compose.ConstrainScope;

import Wd.b_2;

import eg.c_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ConstraintLambda extends Lambda implements Function1 {
    public static final ConstraintLambda CONSTRAINT_0 = new ConstraintLambda(0);
    public static final ConstraintLambda CONSTRAINT_1 = new ConstraintLambda(1);
    public static final ConstraintLambda CONSTRAINT_2 = new ConstraintLambda(2);
    public static final ConstraintLambda CONSTRAINT_3 = new ConstraintLambda(3);
    public static final ConstraintLambda CONSTRAINT_4 = new ConstraintLambda(4);
    /** The profile content's names: the title block (0) and the read-only field's change that only checks (2). */
    public static final ConstraintLambda TITLE_CONSTRAINT = CONSTRAINT_0;
    public static final ConstraintLambda IGNORE_CHANGE = CONSTRAINT_2;

    public final int index;

    public ConstraintLambda(int i) {
        super(1);
        this.index = i;
    }

    // Links start, top and end to the matching anchors of the scope's reference
    public final void applyConstraints(ConstrainScope _this$constrainAs) {
        // Index 0 sets start, top and end in that order, while every other index, including 1,
        // sets top before start and end. Both branches pass the parent's matching anchor, with
        // 0.0f and 6 as the trailing arguments; start and end go through T0 and top through S0.
        switch (this.index) {
            case 0: {
                c_2.E(_this$constrainAs, "$this$constrainAs");
                b_2.T0(_this$constrainAs.getStart(), _this$constrainAs.getParent().getStart(), 0.0f, 6);
                b_2.S0(_this$constrainAs.getTop(), _this$constrainAs.getParent().getTop(), 0.0f, 6);
                b_2.T0(_this$constrainAs.getEnd(), _this$constrainAs.getParent().getEnd(), 0.0f, 6);
                return;
            }
            default: {
                c_2.E(_this$constrainAs, "$this$constrainAs");
                b_2.S0(_this$constrainAs.getTop(), _this$constrainAs.getParent().getTop(), 0.0f, 6);
                b_2.T0(_this$constrainAs.getStart(), _this$constrainAs.getParent().getStart(), 0.0f, 6);
                b_2.T0(_this$constrainAs.getEnd(), _this$constrainAs.getParent().getEnd(), 0.0f, 6);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument type depends on the index: 0 and 1 cast p1 to ConstrainScope and the rest
        // cast it to String, so passing the wrong kind throws ClassCastException.
        switch (this.index) {
            case 0: {
                ConstrainScope constrainScope = (ConstrainScope) p1;
                applyConstraints(constrainScope);
                return Unit.INSTANCE;
            }
            case 1: {
                ConstrainScope constrainScope = (ConstrainScope) p1;
                applyConstraints(constrainScope);
                return Unit.INSTANCE;
            }
            // Text change callbacks that only check their argument
            case 2: {
                String str = (String) p1;
                // The inner switch re-reads the same index, and every one of its arms makes the
                // same call, so the outcome is identical whichever arm runs.
                switch (this.index) {
                    case 2: { c_2.E(str, "it"); break; }
                    case 3: { c_2.E(str, "it"); break; }
                    default: { c_2.E(str, "it"); }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                 String str = (String) p1;
                  switch (this.index) {
                    case 2: { c_2.E(str, "it"); break; }
                    case 3: { c_2.E(str, "it"); break; }
                    default: { c_2.E(str, "it"); }
                 }
                 return Unit.INSTANCE;
            }
            // Index 4, and any index above 4 or below 0, lands here and treats p1 as a String.
            default: {
                 String str = (String) p1;
                  switch (this.index) {
                    case 2: { c_2.E(str, "it"); break; }
                    case 3: { c_2.E(str, "it"); break; }
                    default: { c_2.E(str, "it"); }
                 }
                 return Unit.INSTANCE;
            }
        }
    }
}
