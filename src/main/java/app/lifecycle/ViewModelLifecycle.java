package app.lifecycle;

/** Marker of a generated Hilt component (entry-point interface); it declares nothing that callers use. */
public interface ViewModelLifecycle {
}
