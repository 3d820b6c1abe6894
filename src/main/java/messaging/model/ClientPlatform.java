/*
 * Client platforms, each with the fixed number that getNumber returns for je.c_2; UNKNOWN_OS takes
 * 0.
 */
package messaging.model;

public enum ClientPlatform implements je.c_2 {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    private final int number_;

    ClientPlatform(int number) {
        this.number_ = number;
    }

    @Override // je.c_2
    public final int getNumber() {
        return this.number_;
    }
}
