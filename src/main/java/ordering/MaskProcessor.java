package ordering;

/**
 * The SDK graph's MaskProcessor (nowhere in the first commit; written from ModuleDefinitions, which makes it with no arguments;
 * no caller reads anything from it).
 */
public final class MaskProcessor {
}
