/*
 * Event kinds numbered 0 to 2, each exposed through getNumber for je.c_2, with UNKNOWN_EVENT at 0.
 */
package messaging.model;

public enum EventType implements je.c_2 {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    private final int number_;

    EventType(int number) {
        this.number_ = number;
    }

    @Override // je.c_2
    public final int getNumber() {
        return this.number_;
    }
}
