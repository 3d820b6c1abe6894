package listeners;

/** Something CallbackAdapter's cancel hands on to (written from that caller). */
public interface CancelDelegate {
    void cancel();
}
