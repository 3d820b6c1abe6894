package app.result2;

/**
 * The outcome of loading effects (the list, an archive, a preview): either Success with its data or Error with
 * its exception. Missing from the first commit; written from its subclasses and callers, which use no member of
 * it.
 */
public abstract class EffectsLoadingResult {
}
