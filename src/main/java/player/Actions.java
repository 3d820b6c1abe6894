package player;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, invoke/onProgress): the actions' class, read for its flags. */
public final class Actions {
    public static final int FLAGS = 0;

    private Actions() {
    }
}
