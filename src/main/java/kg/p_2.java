package kg;

/** Invented name for kotlin.Lazy. */
public interface p_2<T> extends kotlin.Lazy<T> {
}
