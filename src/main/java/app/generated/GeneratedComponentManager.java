package app.generated;

/** Hands out a generated component (Hilt's GeneratedComponentManager, as BaseApplication calls it). */
public interface GeneratedComponentManager {
    Object getComponent();
}
