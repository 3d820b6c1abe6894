package app.painter;

/** Coil's TransitionTarget under the name the z4 transitions use (written from them; they call none of its members). */
public interface p_2 {
}
