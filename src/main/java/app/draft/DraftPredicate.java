/*
 * Function1 handed to removeAll in DraftManager's saveDraft and createNewSession; its result is
 * the same for both mode values.
 */
package app.draft;

import app.effects7.Draft;

/* Matches drafts that were created at the same time as the given draft. */
public final class DraftPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Draft draft;

    public DraftPredicate(Draft draft, int mode) {
        super(1);
        this.mode = mode;
        this.draft = draft;
    }

    @Override
    public final Object invoke(Object obj) {
        Draft draft = this.draft;
        switch (this.mode) {
            case 0:
                return ((Draft) obj).hasSameCreationTime(draft);
            default:
                return ((Draft) obj).hasSameCreationTime(draft);
        }
    }
}
