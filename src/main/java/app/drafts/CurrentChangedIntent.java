/*
 * Immutable value carrying one draft, built by DraftActionHandler and wrapped in a OneShotValue
 * for DraftsViewModel.draftsLiveData; equality, hash and text form all depend on the draft alone.
 */
package app.drafts;

import app.effects7.Draft;

import eg.Intrinsics;

public final class CurrentChangedIntent extends DraftsIntent {
   public final Draft draft;

   public CurrentChangedIntent(Draft draft) {
      super();
      Intrinsics.E(draft, "draft");
      this.draft = draft;
   }

   public final int hashCode() {
      return this.draft.hashCode();
   }

   public final String toString() {
      return "CurrentChanged(draft=" + this.draft + ')';
   }

   /**
    * Two intents are equal exactly when their drafts match, so separate instances made for the
    * same draft compare equal.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CurrentChangedIntent)) {
         return false;
      } else {
         CurrentChangedIntent intent = (CurrentChangedIntent)other;
         return Intrinsics.v(this.draft, intent.draft);
      }
   }
}
