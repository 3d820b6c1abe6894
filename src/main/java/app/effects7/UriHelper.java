package app.effects7;

/**
 * The SDK graph's uri helper that the draft manager hands to each draft's session storage (nothing calls a member
 * of it in the build).
 */
public final class UriHelper {
}
