package app.haptics;

/**
 * The editor's storage locator factory (nowhere in the first commit; written from its caller, the SDK graph's
 * ServiceDefinition 19, which makes one with no arguments; no caller reads a member).
 */
public final class StorageLocator {
}
