package effects;

/** An event handed to one listener (written from CallbackAdapter: invoke(listener) tells it one player event). */
public interface EffectRenderer {
    void invoke(Object listener);
}
