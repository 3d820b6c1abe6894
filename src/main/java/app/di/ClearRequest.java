package app.di;

/**
 * The SDK graph's clear request (nowhere in the first commit; DefinitionFactory kind 8 makes it with no dependencies
 * and AppDependencyModule registers it as a single; no caller reads a member).
 */
public final class ClearRequest {
}
