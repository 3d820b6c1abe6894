package callbacks

/** A callback type that VideoSearchRepository implements (written from it; it overrides no member of it). */
interface Callback
