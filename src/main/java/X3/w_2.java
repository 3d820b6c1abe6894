package X3;

/** WorkManager's Logger under an invented name: f tagWithPrefix. */
public final class w_2 {
    private w_2() {
    }

    public static String f(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}
