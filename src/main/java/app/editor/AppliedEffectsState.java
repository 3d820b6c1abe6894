/*
 * Immutable value holder of twelve boolean flags about the effects applied in the editor. Value
 * equality, hashing and text form each cover all twelve flags in the same order, so two states
 * with the same flags are interchangeable as keys or when compared for changes.
 */
package app.editor;

import app.collect.CastAndTextUtils;

public final class AppliedEffectsState {
    /**
     * All twelve flags are final and set only by the constructor; the class derives nothing from
     * them and applies no rule linking one flag to another.
     */
    public final boolean containsColor;
    public final boolean containsTime;
    public final boolean containsVisual;
    public final boolean containsMask;
    public final boolean containsMusic;
    public final boolean containsText;
    public final boolean containsSticker;
    public final boolean containsInteraction;
    public final boolean containsBlur;
    public final boolean containsCaptions;
    public final boolean containsAutoCutState;
    /**
     * showCaptions is a separate flag from containsCaptions, so a state may contain captions while
     * showCaptions is false; both take part in equality and hashing.
     */
    public final boolean showCaptions;

    /**
     * Arguments are positional booleans in the same order as the fields, so swapping two arguments
     * compiles silently and yields a different state.
     */
    public AppliedEffectsState(boolean containsColor, boolean containsTime, boolean containsVisual, boolean containsMask, boolean containsMusic, boolean containsText, boolean containsSticker, boolean containsInteraction, boolean containsBlur, boolean containsCaptions, boolean containsAutoCutState, boolean showCaptions) {
        this.containsColor = containsColor;
        this.containsTime = containsTime;
        this.containsVisual = containsVisual;
        this.containsMask = containsMask;
        this.containsMusic = containsMusic;
        this.containsText = containsText;
        this.containsSticker = containsSticker;
        this.containsInteraction = containsInteraction;
        this.containsBlur = containsBlur;
        this.containsCaptions = containsCaptions;
        this.containsAutoCutState = containsAutoCutState;
        this.showCaptions = showCaptions;
    }

    /**
     * Value equality: only another AppliedEffectsState can be equal, and only when every flag
     * matches.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppliedEffectsState)) {
            return false;
        }
        AppliedEffectsState appliedEffectsState = (AppliedEffectsState) obj;
        // One differing flag is enough to return false; the fields are checked in the order they
        // are declared.
        if (this.containsColor != appliedEffectsState.containsColor || this.containsTime != appliedEffectsState.containsTime || this.containsVisual != appliedEffectsState.containsVisual || this.containsMask != appliedEffectsState.containsMask || this.containsMusic != appliedEffectsState.containsMusic || this.containsText != appliedEffectsState.containsText || this.containsSticker != appliedEffectsState.containsSticker || this.containsInteraction != appliedEffectsState.containsInteraction || this.containsBlur != appliedEffectsState.containsBlur || this.containsCaptions != appliedEffectsState.containsCaptions || this.containsAutoCutState != appliedEffectsState.containsAutoCutState || this.showCaptions != appliedEffectsState.showCaptions) {
            return false;
        }
        return true;
    }

    /**
     * Builds the hash as a base-31 polynomial of the flags, with true counted as 1 and false as 0,
     * so equal states always hash alike.
     */
    public int hashCode() {
        // Worked values: all flags false gives 0, only showCaptions gives 1, only
        // containsAutoCutState gives 31, and both together give 32; with the earlier flags set the
        // product overflows and wraps, as int arithmetic allows.
        int result = this.containsColor ? 1 : 0;
        result = result * 31 + (this.containsTime ? 1 : 0);
        result = result * 31 + (this.containsVisual ? 1 : 0);
        result = result * 31 + (this.containsMask ? 1 : 0);
        result = result * 31 + (this.containsMusic ? 1 : 0);
        result = result * 31 + (this.containsText ? 1 : 0);
        result = result * 31 + (this.containsSticker ? 1 : 0);
        result = result * 31 + (this.containsInteraction ? 1 : 0);
        result = result * 31 + (this.containsBlur ? 1 : 0);
        result = result * 31 + (this.containsCaptions ? 1 : 0);
        result = result * 31 + (this.containsAutoCutState ? 1 : 0);
        result = result * 31 + (this.showCaptions ? 1 : 0);
        return result;
    }

    /**
     * Produces text of the form AppliedEffectsState(containsColor=false, ..., showCaptions=true)
     * with every flag in field order.
     */
    public String toString() {
        StringBuilder sb2 = new StringBuilder("AppliedEffectsState(containsColor=");
        sb2.append(this.containsColor);
        sb2.append(", containsTime=");
        sb2.append(this.containsTime);
        sb2.append(", containsVisual=");
        sb2.append(this.containsVisual);
        sb2.append(", containsMask=");
        sb2.append(this.containsMask);
        sb2.append(", containsMusic=");
        sb2.append(this.containsMusic);
        sb2.append(", containsText=");
        sb2.append(this.containsText);
        sb2.append(", containsSticker=");
        sb2.append(this.containsSticker);
        sb2.append(", containsInteraction=");
        sb2.append(this.containsInteraction);
        sb2.append(", containsBlur=");
        sb2.append(this.containsBlur);
        sb2.append(", containsCaptions=");
        sb2.append(this.containsCaptions);
        sb2.append(", containsAutoCutState=");
        sb2.append(this.containsAutoCutState);
        sb2.append(", showCaptions=");
        // The last flag and the closing ')' are passed to CastAndTextUtils.appendAndClose, whose
        // result is the returned text.
        return CastAndTextUtils.appendAndClose(sb2, this.showCaptions, ')');
    }
}
