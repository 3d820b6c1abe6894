package hilt;

/** Invented name for Hilt's dagger.hilt.internal.GeneratedComponentManager. */
public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
