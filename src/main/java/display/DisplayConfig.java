package display;

/**
 * The SDK graph's display settings (nowhere in the first commit; written from ModuleDefinitions 23, which looks one up
 * and reads nothing from it; no definition of the first commit makes one).
 */
public final class DisplayConfig {
}
