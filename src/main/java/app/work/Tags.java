package app.work;

/** The log tag of an object: its class's simple name (as app.work3.DecodeUtils.tagOf). */
public final class Tags {
    private Tags() {
    }

    public static String tagOf(Object owner) {
        return owner.getClass().getSimpleName();
    }
}
