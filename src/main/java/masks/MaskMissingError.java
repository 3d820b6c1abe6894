package masks;

/** Written from its callers (the editor's error observer shows it as a mask not found): a mask the effect names is missing. */
public class MaskMissingError extends Exception {
}
