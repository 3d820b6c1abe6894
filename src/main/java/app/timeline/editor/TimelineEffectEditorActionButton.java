/*
 * Immutable value pairing a timeline action with an enabled flag; equality, hashing and text are
 * all built from both fields. withEnabled returns a changed copy rather than mutating the button.
 */
package app.timeline.editor;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineEffectEditorActionButton {



    public final TimelineAction action;

    public final boolean isEnabled;

    public TimelineEffectEditorActionButton(TimelineAction action, boolean isEnabled) {
        super();
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
        this.isEnabled = isEnabled;
    }

    /**
     * Copies the button's action into a new button with the given flag and leaves the original
     * unchanged; a null button throws on the field access.
     */
    public static TimelineEffectEditorActionButton withEnabled(TimelineEffectEditorActionButton button, boolean z) {



        TimelineAction action0 = button.action;
        Intrinsics.checkNotNullParameter(action0, "action");
        TimelineEffectEditorActionButton res = new TimelineEffectEditorActionButton(action0, z);
        return res;
    }



    @Override
    public boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return z;
        }
        if (!(other instanceof TimelineEffectEditorActionButton)) {
            return false;
        }
        TimelineAction action = ((TimelineEffectEditorActionButton)other).action;
        if (!Intrinsics.areEqual( this.action , action)) {
            return false;
        }
        if (this.isEnabled != ((TimelineEffectEditorActionButton)other).isEnabled) {
            z = false;
        }
        return z;
    }


    @Override
    public int hashCode() {
        // The hash is the action's hash times 31, plus 1 when enabled. An action hashing to 2
        // gives 62 when disabled and 63 when enabled, consistent with equals comparing both
        // fields.
        int result = this.action.hashCode() * 31;
        int i = 0;
        if (this.isEnabled) {
            i = 1;
        }
        result += i;
        return result;
    }


    @Override
    public String toString() {

        StringBuilder builder0 = new StringBuilder();
        // Produces text such as TimelineEffectEditorActionButton(action=..., isEnabled=true),
        // using the action's own toString.
        builder0.append("TimelineEffectEditorActionButton(action=");
        builder0.append(this.action);
        builder0.append(", isEnabled=");
        builder0.append(this.isEnabled);
        builder0.append(')');
        return builder0.toString();
    }
}
