package x4;

/** Coil's Scale: how an image fits its target. */
public enum f_2 {
    FILL, FIT
}
