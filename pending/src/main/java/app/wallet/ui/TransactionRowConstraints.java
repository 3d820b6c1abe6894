package app.wallet.ui;

// Constraint block for a row element; classId selects the layout variant.
public final class TransactionRowConstraints extends yg.l_2 implements xg.k_2 {
    public final int classId;
    public final h1.j_2 firstRef;
    public final h1.j_2 secondRef;
    public final h1.j_2 thirdRef;

    /**
     * classId is the last constructor argument. Cases 0 and 1 apply identical constraints, and any
     * other value takes the default variant.
     */
    public TransactionRowConstraints(h1.j_2 constrainedRef, h1.j_2 constrainedRef2, h1.j_2 constrainedRef3, int i) {
        super(1);
        this.classId = i;
        this.firstRef = constrainedRef;
        this.secondRef = constrainedRef2;
        this.thirdRef = constrainedRef3;
    }

    public final void invoke(h1.i_2 scope) {
        switch (this.classId) {
            case 0: {
                eg.c_2.E(scope, "$this$constrainAs");
                // Case 1 repeats these three calls exactly, so the two variants only stay alike if
                // both are edited together.
                h1.m_2 anchor = this.firstRef.b;
                Wd.b_2.T0(scope.f, anchor, 4, 4);
                Wd.b_2.S0(scope.e, this.secondRef.c, 0.0f, 6);
                Wd.b_2.S0(scope.g, this.thirdRef.c, 16, 4);
                break;
            }
            case 1: {
                eg.c_2.E(scope, "$this$constrainAs");
                h1.m_2 anchor = this.firstRef.b;
                Wd.b_2.T0(scope.f, anchor, 4, 4);
                Wd.b_2.S0(scope.e, this.secondRef.c, 0.0f, 6);
                Wd.b_2.S0(scope.g, this.thirdRef.c, 16, 4);
                break;
            }
            default: {
                eg.c_2.E(scope, "$this$constrainAs");
                // Unlike cases 0 and 1, this variant anchors to the second reference's e field
                // instead of c. It also sets both dimensions from one shared h1.v_2.R value.
                Wd.b_2.S0(scope.e, this.firstRef.c, 0.0f, 6);
                Wd.b_2.S0(scope.g, this.secondRef.e, 0.0f, 6);
                Wd.b_2.T0(scope.f, this.thirdRef.b, 16, 4);
                h1.v_2 dimension = h1.v_2.R;
                scope.d(new h1.x_2(dimension));
                scope.c(new h1.x_2(dimension));
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kg.w_2 unit = kg.w_2.a;
        // obj must be an h1.i_2. Unit is returned after the constraints are applied.
        invoke((h1.i_2) obj);
        return unit;
    }
}
