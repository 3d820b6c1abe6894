/*
 * Two shared status instances that compare by identity, since ErrorStatus defines no equals.
 */
package effects;


public final class ErrorStatus {
    public static final ErrorStatus notSupported;
    public static final ErrorStatus failed;

    static {
        notSupported = new ErrorStatus();
        failed = new ErrorStatus();
    }
}
