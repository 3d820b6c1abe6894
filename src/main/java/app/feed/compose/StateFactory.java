/*
 * Supplies zero-argument factories chosen by an index. Indexes 0 and 1 do nothing and return Unit,
 * while 2, 3 and any other index return the state built by createState. Five shared instances
 * cover indexes 0 to 4.
 */
package app.feed.compose;

public final class StateFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final StateFactory stateZero = new StateFactory(0);
    public static final StateFactory stateOne = new StateFactory(1);
    public static final StateFactory stateTwo = new StateFactory(2);
    public static final StateFactory stateThree = new StateFactory(3);
    public static final StateFactory stateFour = new StateFactory(4);
    public final int index;

    public StateFactory(int i) {
        super(0);
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Object result = kotlin.Unit.INSTANCE;
        switch (this.index) {
            case 0:
            case 1:
                break;
            case 2:
                result = createState();
                break;
            case 3:
                return createState();
            default:
                return createState();
        }
        return result;
    }

    /**
     * Each call builds its state from a new Pair(0, 0) and the policy Z.x1_2.a. Every index
     * produces the same initial value, so stateTwo, stateThree and stateFour create states that
     * start out equal.
     */
    public final androidx.compose.runtime.MutableState createState() {
        Integer zero = 0;
        androidx.compose.runtime.SnapshotMutationPolicy policy = Z.x1_2.a;
        switch (this.index) {
            case 2:
                return Wc.a_2.j0(new kotlin.Pair(zero, zero), policy);
            case 3:
                return Wc.a_2.j0(new kotlin.Pair(zero, zero), policy);
            default:
                return Wc.a_2.j0(new kotlin.Pair(zero, zero), policy);
        }
    }
}
