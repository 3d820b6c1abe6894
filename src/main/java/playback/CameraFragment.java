package playback;

/** A mapping function as CallbackAdapter implements it (apply(value) returns the mapped value; written from that caller). */
public interface CameraFragment {
    Object apply(Object value);
}
