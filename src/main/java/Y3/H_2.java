package Y3;

/** Invented name for the app's log tag helper: w0(receiver) is the receiver's class name, the tag its log lines carry. */
public final class H_2 {
    private H_2() {
    }

    public static String w0(Object receiver) {
        return receiver.getClass().getSimpleName();
    }
}
