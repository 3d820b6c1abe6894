package io.sentry.hints;

/** Invented name for the class of Compose's Composer.Empty marker (see Z.n_2.x). */
public final class i_2 {
    @Override
    public String toString() {
        return "Empty";
    }
}
