package app.generated;

/** Hands out a generated component (Hilt's GeneratedComponentManager, as BaseApplication calls it). */
public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object getComponent();

    @Override
    default Object generatedComponent() {
        return getComponent();
    }
}
