/*
 * Callback used by DraftsFragment in two roles chosen by variant. As a click listener it forwards
 * a back press to the fragment's back handler; as a list observer it submits the new drafts list
 * to the adapter and switches between the empty-state text and the list.
 */
package app.drafts;

import android.view.View;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.OnBackPressedDispatcher;

import java.util.Collection;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import eg.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class DraftsObserver extends Lambda implements Function1 {
   // 0 handles the back click, any other value shows a new drafts list
   public final int variant;
   public final DraftsFragment this$0;

   public DraftsObserver(DraftsFragment fragment, int variant) {
      super(1);
      this.variant = variant;
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke(Object p1) {
      Unit unit = Unit.INSTANCE;
      int variant = this.variant;
      DraftsFragment fragment = this.this$0;
      switch (variant) {
         case 0: {
            Intrinsics.E((View)p1, "it");
            OnBackPressedDispatcher backHandler = fragment.getBackHandler();
            // Without a back handler the click does nothing.
            if (backHandler != null) {
               backHandler.onBackPressed();
            }

            return unit;
         }
         default: {
            List drafts = (List)p1;
            Intrinsics.E(drafts, "it");
            int defaultValue = DraftsFragment.DEFAULT_VALUE;
            ((DraftsAdapter)fragment.draftsAdapter.getValue()).submitList(drafts);
            View emptyView = (TextView)fragment.findViewCached(2131362265);
            Intrinsics.D(emptyView, "draftsEmptyDescriptionView");
            // 0 is View.VISIBLE and 8 is View.GONE: an empty list shows the description and
            // removes the list, while three drafts show the list and remove the description, so
            // exactly one of the two views is visible.
            emptyView.setVisibility(drafts.isEmpty() ? 0 : 8);
            View recyclerView = (RecyclerView)fragment.findViewCached(2131362267);
            Intrinsics.D(recyclerView, "draftsRecyclerView");
            recyclerView.setVisibility(!((Collection)drafts).isEmpty() ? 0 : 8);
            return unit;
         }
      }
   }
}
