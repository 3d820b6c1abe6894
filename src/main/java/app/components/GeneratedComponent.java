package app.components;

/** Marker of a generated Hilt component (entry-point interface); it declares nothing that callers use. */
public interface GeneratedComponent {
}
