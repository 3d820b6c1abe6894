package appearance;

/**
 * The interests load's result, written from its callers: InterestsSuccess extends it and the interaction click
 * handler casts its argument to it. Nothing else of it is read.
 */
public abstract class InterestResult {
}
