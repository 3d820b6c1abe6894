package ic;

/** Written from app.callbacks.ServiceCallback: the second value of the analytics event it is made with; it reads none of it. */
public interface AudioFrameProcessor {
}
