package app.scale;


/** How a picture is scaled into a target: FILL covers it, FIT fits inside it. */
public enum ScaleMode {
    FILL,
    FIT
}
