/*
 * Row model pairing a non-null caption language with whether it is selected.
 */
package captions;

import app.collect.CastAndTextUtils;
import captions2.CaptionLanguage;
import kotlin.jvm.internal.Intrinsics;

public final class CaptionsLanguageSelectionItem {
    public final CaptionLanguage captionsLanguage;
    public final boolean isSelected;

    public CaptionsLanguageSelectionItem(CaptionLanguage captionLanguage, boolean z) {
        Intrinsics.checkNotNullParameter(captionLanguage, "captionsLanguage");
        this.captionsLanguage = captionLanguage;
        this.isSelected = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptionsLanguageSelectionItem)) {
            return false;
        }
        CaptionsLanguageSelectionItem captionsLanguageSelectionItem = (CaptionsLanguageSelectionItem) obj;
        // Languages are compared with ==, so two items match only when they hold the same language
        // instance.
        return this.captionsLanguage == captionsLanguageSelectionItem.captionsLanguage && this.isSelected == captionsLanguageSelectionItem.isSelected;
    }

    public int hashCode() {
        // Example: a language hash of 7 with isSelected true gives 7*31+1 = 218.
        return (this.captionsLanguage.hashCode() * 31) + (this.isSelected ? 1 : 0);
    }

    public String toString() {
        return CastAndTextUtils.appendBoolAndChar(new StringBuilder("CaptionsLanguageSelectionItem(captionsLanguage=").append(this.captionsLanguage).append(", isSelected="), this.isSelected, ')');
    }
}
