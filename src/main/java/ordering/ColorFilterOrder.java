package ordering;

/**
 * The order mode of a colour-filter list (nowhere in the first commit; written from ModuleDefinitions 1, which sets the
 * primary list's mode to DEFAULT and the secondary one's to ALTERNATIVE).
 */
public enum ColorFilterOrder {
    DEFAULT,
    ALTERNATIVE
}
