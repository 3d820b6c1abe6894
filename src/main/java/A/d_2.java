package A;

/** A value that is animated towards a target (Compose's Animatable; written from its caller, app.events.EventDispatcher, kind 0): d its value, e sets it at once. */
public final class d_2 {
    private volatile Object value;

    public d_2(Object initial) {
        this.value = initial;
    }

    public Object d() {
        return value;
    }

    public void e(Object target) {
        this.value = target;
    }
}
