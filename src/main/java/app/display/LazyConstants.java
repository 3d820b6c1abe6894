/*
 * Holds two Lazy values made at class initialisation from ScreenDimension.widthProvider and
 * heightProvider; getSecondValue reads the second as an int.
 */
package app.display;

import kotlin.Lazy;

public abstract class LazyConstants {
    public static final Lazy firstLazy;
    public static final Lazy secondLazy;

    static {
        firstLazy = Nf.a_2.N0(ScreenDimension.widthProvider);
        secondLazy = Nf.a_2.N0(ScreenDimension.heightProvider);
    }

    public static int getSecondValue() {
        return ((Number) secondLazy.getValue()).intValue();
    }
}
