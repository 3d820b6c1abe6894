package app.util;

/** The graph's null check on what a factory returns (Dagger's Preconditions.checkNotNullFromProvides). */
public final class ColorResources {
    private ColorResources() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
