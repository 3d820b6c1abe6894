package app.autocut2;

/**
 * Base for the result states Idle, Processing and Progress.
 */
public abstract class AutoCutState {}
