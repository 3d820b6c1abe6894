/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package app.profile2;

public interface ProfileMarker {
}
