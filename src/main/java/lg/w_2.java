package lg;

/** Invented name for kotlin.collections.EmptyList: x is its INSTANCE. */
public final class w_2 {
    private w_2() {
    }

    public static final kotlin.collections.EmptyList x = kotlin.collections.EmptyList.INSTANCE;
}
