package app.display;

import kg.p_2;

public abstract class LazyConstants {
    public static final p_2 firstLazy;
    public static final p_2 secondLazy;

    static {
        firstLazy = Nf.a_2.N0(ScreenDimension.widthProvider);
        secondLazy = Nf.a_2.N0(ScreenDimension.heightProvider);
    }

    /**
     * The cast throws if the value is not a Number.
     */
    public static int getSecondValue() {
        return ((Number) secondLazy.getValue()).intValue();
    }
}
