package app.effects7;

/**
 * Missing from the first commit: the editor's captions API initializer, which CaptionsApiManager implements (the
 * editor session casts it back to CaptionsApiManager to set the key and URLs); no caller calls a member.
 */
public interface ApiManagerContract {
}
