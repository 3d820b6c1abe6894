/*
 * Mutable recording settings, read by the render handler's start case.
 */
package app.render;

import app.video3.Resolution;

public final class RecordConfig {
    public boolean audioEnabled;
    public float frameRate;
    public String path;
    public Resolution size;
}
