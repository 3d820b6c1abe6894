package Va;

/** A component that app.lazy2.LazyProvider resolves once (written from that caller, which calls no member of it). */
public interface a_2 {
}
