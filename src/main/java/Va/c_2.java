package Va;

/** Supplies a component, or null when there is none (written from its caller, app.lazy2.LazyProvider.resolve). */
public interface c_2 {
    a_2 a();
}
