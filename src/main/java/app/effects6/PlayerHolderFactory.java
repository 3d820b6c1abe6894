package app.effects6;

/**
 * The editor's player-holder factory of the SDK graph (nowhere in the first commit; ServiceDefinition2 0 makes it with
 * no dependencies and KoinModuleLambda registers it; no caller reads a member).
 */
public final class PlayerHolderFactory {
}
