package camera;

/** ScalingMode's companion object; no member of it is called in the tree. */
public final class ScalingModeCompanion {
}
