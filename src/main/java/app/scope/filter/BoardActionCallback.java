package app.scope.filter;

/**
 * A type PermissiveClassFilter implements besides the member provider and the class filter (kotlin-reflect's
 * AdditionalClassPartsProvider.None is all three); written from it, nothing calls a member through it.
 */
public interface BoardActionCallback {
}
