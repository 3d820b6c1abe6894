package ordering;

/**
 * The effect lists' order modes (nowhere in the first commit; written from ModuleDefinitions 1, which makes one and
 * sets its three modes).
 */
public final class ColorFilterSettings {
    public ColorFilterOrder colorFilterOrderMode;
    public ColorFilterOrder secondaryOrderMode;
    public MaskOrder maskOrderMode;
}
