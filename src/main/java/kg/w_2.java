package kg;

/** Invented name for kotlin.Unit: a is Unit.INSTANCE. */
public final class w_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private w_2() {
    }
}
