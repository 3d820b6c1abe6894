package app.effects7;

/**
 * What the SDK's graph binds the connection manager (media.ConnectionManager) as and hands to the audio browser's
 * view models, which cast it back to ConnectionManager: no member is called through it. The first commit names it
 * three ways: NetworkStateProvider (the manager's), BaseEffect (the graph's key in AppModuleDefinition and
 * ServiceModule) and ConnectionProvider (the view models' parameter).
 */
public interface NetworkStateProvider extends ConnectionProvider {
}
