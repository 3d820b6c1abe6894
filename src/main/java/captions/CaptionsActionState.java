package captions;

/** The captions panel's state: hidden, loading, none, separator or progress. */
public abstract class CaptionsActionState {
}
