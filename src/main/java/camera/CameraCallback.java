/*
 * Combines the two callback interfaces into one type without adding members.
 */
package camera;

import app.effects6.FileWriteCallback;

public interface CameraCallback extends FileWriteCallback, FrameProcessor2 {
}
