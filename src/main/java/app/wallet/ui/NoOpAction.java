/*
 * Fourteen separately created no-op function objects, thirteen under ordinal names plus INSTANCE;
 * each returns Unit from invoke and does nothing else.
 */
package app.wallet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction eighth;
    public static final NoOpAction eleventh;
    public static final NoOpAction fifth;
    public static final NoOpAction first;
    public static final NoOpAction fourth;
    public static final NoOpAction ninth;
    public static final NoOpAction second;
    public static final NoOpAction seventh;
    public static final NoOpAction sixth;
    public static final NoOpAction tenth;
    public static final NoOpAction third;
    public static final NoOpAction thirteenth;
    public static final NoOpAction twelfth;
    /** The wallet top bar's support icon (WalletScreenLambda kind 6), the one ScreenComposable's same bar names twelfth. */
    public static final NoOpAction supportClick;
    /**
     * INSTANCE and first are distinct objects even though both are built with 0, so reference
     * equality between them is false.
     */
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    static {
        first = new NoOpAction(0);
        second = new NoOpAction(1);
        third = new NoOpAction(2);
        fourth = new NoOpAction(3);
        fifth = new NoOpAction(4);
        sixth = new NoOpAction(5);
        seventh = new NoOpAction(6);
        eighth = new NoOpAction(7);
        ninth = new NoOpAction(8);
        tenth = new NoOpAction(9);
        eleventh = new NoOpAction(10);
        twelfth = new NoOpAction(11);
        // supportClick receives the same object as twelfth rather than a new one, so the two
        // fields compare equal by reference.
        supportClick = twelfth;
        thirteenth = new NoOpAction(12);
    }

    /**
     * i is ignored: super(0) always gives arity zero, so the differing arguments make no
     * difference in behaviour.
     */
    public NoOpAction(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
