/*
 * Single-method contract for objects freed by calling release.
 */
package app.audio;

public interface Releasable {
    void release();
}
