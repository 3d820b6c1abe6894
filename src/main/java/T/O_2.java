package T;

/** The unit value as the first commit reads it after an ignored call (MultiCaseLambda case 6). */
public final class O_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private O_2() {
    }
}
