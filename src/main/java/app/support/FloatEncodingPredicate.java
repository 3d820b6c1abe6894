package app.support;

/** The type that app.support.IdHolder implements; it declares nothing (written from that class). */
public interface FloatEncodingPredicate {
}
