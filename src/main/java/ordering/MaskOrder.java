package ordering;

/** The order mode of the mask list (nowhere in the first commit; written from ModuleDefinitions 1, which sets DEFAULT). */
public enum MaskOrder {
    DEFAULT
}
