package G2;

/** Written from app.callbacks.ServiceCallback: the third value of the analytics event it is made with; it reads none of it. */
public interface StartSignal {
}
