package captions2;

/** The captions' status as the captions screen shows it: in progress, success, or a status. */
public abstract class CaptionsResult {
}
