package app.json;


/** How a structure is written: an object, a list, a map, or a polymorphic pair. */
public enum WriteMode {
    OBJ,
    LIST,
    MAP,
    POLY_OBJ
}
