package r0;

/** A 2D offset, its x and y packed into one long as two floats (Compose's Offset; written from its caller, app.events.EventDispatcher, kind 0). */
public final class c_2 {
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    /** The packed offset's y (its low 32 bits). */
    public static float e(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
