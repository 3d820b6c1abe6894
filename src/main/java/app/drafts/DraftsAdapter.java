/*
 * RecyclerView adapter for the drafts list, building on QuizAdapter with the view pool shared
 * through DraftsDefaults. It keeps the image loader, formatters and two click callbacks for its
 * rows; each OptionViewHolder receives the adapter itself, so click handlers can reach
 * onDraftClick and onDraftMenuClick. Binding is left to the holder, and row ids come from each
 * draft's creation time.
 */
package app.drafts;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.animation2.QuizAdapter;

import app.dialog.ItemViewHolder;

import app.editor.ui.OptionViewHolder;

import app.editor4.DateFormatProvider;

import app.effects7.Draft;

import app.effects7.TimeFormatter;

import app.haptics.ImageLoader;

import app.lambda.ReportCollectBlock;

import app.ui2.BoundActionFunction;

import app.ui3.UiHelpersKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import eg.Intrinsics;

import recycler.RecyclerViewHolder;

public final class DraftsAdapter extends QuizAdapter {
   public final ImageLoader imageLoader;
   public final TimeFormatter durationFormatter;
   public final DateFormatProvider draftNameProvider;
   public final Function1 onDraftClick;
   public final Function2 onDraftMenuClick;

   public DraftsAdapter(ImageLoader imageLoader, TimeFormatter durationFormatter, DateFormatProvider draftNameProvider, BoundActionFunction onDraftClick, ReportCollectBlock onDraftMenuClick) {
      Intrinsics.E(imageLoader, "imageLoader");
      Intrinsics.E(durationFormatter, "durationFormatter");
      Intrinsics.E(draftNameProvider, "draftNameProvider");
      super(DraftsDefaults.recycledViewPool);
      this.imageLoader = imageLoader;
      this.durationFormatter = durationFormatter;
      this.draftNameProvider = draftNameProvider;
      this.onDraftClick = onDraftClick;
      this.onDraftMenuClick = onDraftMenuClick;
      // Stable ids let RecyclerView match rows across list updates by getItemId rather than by
      // position.
      this.setHasStableIds(true);
   }

   @Override
   public final RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
      Intrinsics.E(parent, "parent");
      Context context = parent.getContext();
      Intrinsics.D(context, "parent.context");
      View view = UiHelpersKt.getLayoutInflater(context).inflate(2131558592, parent, false);
      Intrinsics.D(view, "view");
      // Every view type gets the same inflated layout; viewType is not consulted.
      return (RecyclerViewHolder)(new OptionViewHolder(this, view));
   }

   @Override
   public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
      // Every holder bound here is cast to ItemViewHolder, so the OptionViewHolder created above
      // must be one for the cast to pass.
      ItemViewHolder itemHolder = (ItemViewHolder)holder;
      Object item = this.getItem(position);
      Intrinsics.D(item, "getItem(position)");
      itemHolder.bind(item);
   }

   @Override
   public final long getItemId(int position) {
      Draft draft = (Draft)this.getItem(position);
      if (draft == null) {
         return -1L;
      }

      return draft.creationTimestampMs;
   }
}
