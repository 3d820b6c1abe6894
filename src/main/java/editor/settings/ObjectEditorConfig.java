/*
 * Mutable holder of six object-timeline settings with data-class style equality. equals compares
 * all six fields exactly. hashCode folds them in declaration order with multiply-by-31 steps.
 * toString prints them as name=value pairs in the same order. The no-argument constructor leaves
 * every field at zero or false, so callers must assign each field directly.
 */
package editor.settings;

import app.collect.CastAndTextUtils;
import hashing.HashUtils;

public final class ObjectEditorConfig {

    public int objectMaxVisibleTimelineCount;
    public int objectInitialTimelineCount;
    public long objectEffectDefaultDuration;
    public long objectEffectMinDurationMs;
    public boolean showObjectEffectsTogether;
    public long objectEditorVibrateActionDurationMs;

    public ObjectEditorConfig() {
    }

    /**
     * Exact comparison of every field with no tolerance on the longs. Because the class is final,
     * the instanceof test rules out any other type.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectEditorConfig)) {
            return false;
        }
        if (this.objectMaxVisibleTimelineCount != ((ObjectEditorConfig) other).objectMaxVisibleTimelineCount) {
            return false;
        }
        if (this.objectInitialTimelineCount != ((ObjectEditorConfig) other).objectInitialTimelineCount) {
            return false;
        }
        if (this.objectEffectDefaultDuration != ((ObjectEditorConfig) other).objectEffectDefaultDuration) {
            return false;
        }
        if (this.objectEffectMinDurationMs != ((ObjectEditorConfig) other).objectEffectMinDurationMs) {
            return false;
        }
        if (this.showObjectEffectsTogether != ((ObjectEditorConfig) other).showObjectEffectsTogether) {
            return false;
        }
        return this.objectEditorVibrateActionDurationMs == ((ObjectEditorConfig) other).objectEditorVibrateActionDurationMs;
    }

    /**
     * Folds the ints, then the two durations, then the boolean as 1 or 0, and finally adds the
     * vibrate duration. Fields are public and mutable, so changing one while the object is a
     * HashMap key or HashSet member makes later lookups miss it.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.objectEditorVibrateActionDurationMs) + ((HashUtils.hashLong(this.objectEffectMinDurationMs, HashUtils.hashLong(this.objectEffectDefaultDuration, CastAndTextUtils.hashInts(this.objectInitialTimelineCount, Integer.hashCode(this.objectMaxVisibleTimelineCount) * 31, 31), 31), 31) + (this.showObjectEffectsTogether ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Produces text like ObjectEditorConfig(objectMaxVisibleTimelineCount=3, ...,
        // objectEditorVibrateActionDurationMs=50). The last value and the closing parenthesis come
        // from appendLongAndChar.
        StringBuilder builder = new StringBuilder("ObjectEditorConfig(objectMaxVisibleTimelineCount=");
        builder.append(this.objectMaxVisibleTimelineCount);
        builder.append(", objectInitialTimelineCount=");
        builder.append(this.objectInitialTimelineCount);
        builder.append(", objectEffectDefaultDuration=");
        builder.append(this.objectEffectDefaultDuration);
        builder.append(", objectEffectMinDurationMs=");
        builder.append(this.objectEffectMinDurationMs);
        builder.append(", showObjectEffectsTogether=");
        builder.append(this.showObjectEffectsTogether);
        builder.append(", objectEditorVibrateActionDurationMs=");
        return HashUtils.appendLongAndChar(builder, this.objectEditorVibrateActionDurationMs, ')');
    }
}
