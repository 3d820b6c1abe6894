/*
 * The outcomes of validating a media URI. findFirstUri accepts only VALID_FILE.
 */
package app.effects7;

public enum ValidationResult {
    VALID_FILE,
    BROKEN_FILE,
    UNSUPPORTED_FORMAT
}
