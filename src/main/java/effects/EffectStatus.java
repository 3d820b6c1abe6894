/*
 * Abstract base for effect status values; it adds nothing to EditorError.
 */
package effects;

import app.timeline.editor.EditorError;

public abstract class EffectStatus extends EditorError {
}
