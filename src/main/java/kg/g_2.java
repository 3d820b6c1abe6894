package kg;

/** Invented name for kotlin.Lazy, as LazyKt.lazy(mode, initializer) (Nf.a_2.M0) hands it out. */
public interface g_2<T> extends kotlin.Lazy<T> {
}
