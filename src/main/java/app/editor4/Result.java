package app.editor4;

/**
 * Sealed parent of a loading result (EmptyResult, LoadingResult, CancelledResult, SuccessResult).
 */
public abstract class Result {
}
