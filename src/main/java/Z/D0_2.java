package Z;

/** Invented name for Compose's RecomposeScope, as h0.b_2.d (replacableWith) reads it; E0_2 is the scope it compares. */
public interface D0_2 {
}
