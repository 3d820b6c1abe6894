/*
 * Declares the single shared EmptyResult value, compared by identity.
 */
package app.album;

import support.LazySupport;

public final class EmptyResult extends LazySupport {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
