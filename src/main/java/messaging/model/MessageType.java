/*
 * Message kinds numbered 0 to 3, with UNKNOWN at 0. getNumber returns the number given in each
 * constant's declaration.
 */
package messaging.model;

public enum MessageType implements je.c_2 {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    private final int number_;

    MessageType(int number) {
        this.number_ = number;
    }

    @Override // je.c_2
    public final int getNumber() {
        return this.number_;
    }
}
