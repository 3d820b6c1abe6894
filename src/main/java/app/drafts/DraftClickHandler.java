/*
 * Click listener for a row of the drafts list: it takes the draft stored as the row view's tag and
 * forwards it to one of the adapter's two callbacks. Variant 0 calls onDraftClick with the draft;
 * other variants call onDraftMenuClick with the draft and the clicked view.
 */
package app.drafts;

import android.view.View;

import app.editor.ui.OptionViewHolder;

import app.effects7.Draft;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import eg.Intrinsics;

import kotlin.jvm.internal.Lambda;

import recycler.RecyclerViewHolder;

public final class DraftClickHandler extends Lambda implements Function1 {
   // 0 reports a click on the draft, any other value a click on its menu
   public final int variant;
   public final OptionViewHolder $holder;
   public final DraftsAdapter $this_run;

   public DraftClickHandler(OptionViewHolder holder, DraftsAdapter adapter, int variant) {
      super(1);
      this.variant = variant;
      this.$holder = holder;
      this.$this_run = adapter;
   }

   public final void handleClick(View view) {
      int variant = this.variant;
      DraftsAdapter adapter = this.$this_run;
      Draft draft = null;
      RecyclerViewHolder holder = this.$holder;
      switch (variant) {
         case 0: {
            Intrinsics.E(view, "it");
            // The tag is read at click time, so whatever the row carries at that moment is used
            // rather than anything captured at creation.
            Object tag = holder.itemView.getTag();
            if (tag instanceof Draft) {
               draft = (Draft)tag;
            }

            // A missing tag, or one that is not a Draft, leaves draft null and the click is
            // ignored without calling either callback.
            if (draft != null) {
               adapter.onDraftClick.invoke(draft);
            }

            return;
         }
         default: {
            Intrinsics.E(view, "it");
            Object tag = holder.itemView.getTag();
            if (tag instanceof Draft) {
               draft = (Draft)tag;
            }

            if (draft != null) {
               adapter.onDraftMenuClick.invoke(draft, view);
            }

            return;
         }
      }
   }

   @Override
   public final Object invoke(Object p1) {
      this.handleClick((View)p1);
      return Unit.INSTANCE;
   }
}
