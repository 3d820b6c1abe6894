package app.di;

import app.inject.DependencyScope;

/** Written from its caller (RecordingLimitAction reads the view model's `dependencies.scope`): the SDK graph's scope. */
public final class DependencyProvider {
    public final DependencyScope scope = new DependencyScope();
}
