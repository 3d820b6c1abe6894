/*
 * Immutable value naming a draft to remove, built by DraftActionHandler for any variant other than
 * 0 and 1 and handed to the view model's draftsLiveData inside a OneShotValue.
 */
package app.drafts;

import app.effects7.Draft;

import eg.Intrinsics;

public final class RemoveIntent extends DraftsIntent {
   public final Draft draft;

   public RemoveIntent(Draft draft) {
      this.draft = draft;
   }

   /**
    * Hash and equality rest only on the draft, so a null draft makes hashCode throw
    * NullPointerException.
    */
   public final int hashCode() {
      return this.draft.hashCode();
   }

   public final String toString() {
      return "RemoveIntent(draft=" + this.draft + ')';
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RemoveIntent)) {
         return false;
      } else {
         RemoveIntent intent = (RemoveIntent)other;
         return Intrinsics.v(this.draft, intent.draft);
      }
   }
}
