/*
 * Serves several kinds of list from one class, chosen once by itemType. Type 0 builds language
 * rows with a checkbox and a colour that follows selection. Any other type builds OptionViewHolder
 * rows from one of three layouts and lets the holder bind its item. The same type picks the diff
 * callback and decides whether b returns hash-based ids.
 */
package app.captions2;

import D3.C0_2;

import app.audio.adapter.ActionClickListener;
import app.dialog.ItemViewHolder;
import app.editor.ui.ActionModelFactory;
import app.editor.ui.OptionViewHolder;
import app.trimmer.ItemDiffCallbacks;
import app.view.binding.CheckBoxBinding;
import captions.CaptionsLanguageSelectionItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.t_2;

import eg.c_2;

import app.animation2.u_2;

import kotlin.jvm.functions.Function1;

public final class TypedAdapter extends u_2 {
  /**
   * Fixed at construction and read by every switch, so all rows of one adapter are of one kind;
   * the viewType passed to j is ignored.
   */
  public final int itemType;
  public final Function1 onItemClick;

  public TypedAdapter(int itemType, Function1 onItemClick) {
    // super must run first, so the callback comes from a static helper that takes the type as an
    // argument instead of reading the field.
    super(diffCallbackFor(itemType));
    this.itemType = itemType;
    this.onItemClick = onItemClick;

    // Types 1 to 3 use stable ids
    if (itemType == 1 || itemType == 2 || itemType == 3) {
      q(true);
    }
  }

  /** Picks the diff callback for the given item type. */
  private static t_2 diffCallbackFor(int type) {
    if (type == 1) return ActionModelFactory.DIFF_CALLBACK;
    if (type == 2) return ItemDiffCallbacks.TRACK_DIFF;
    if (type == 3) return ItemDiffCallbacks.RANGE_DIFF;
    // Type 0 and any value outside 1 to 3 get a new t_2 built with 5.
    return new t_2(5);
  }

  @Override
  public final long b(int position) {
    switch (itemType) {
      // The id is the item's hashCode, so two equal items share an id; types without a case return
      // NO_ID.
      case 1: return t(position).hashCode();
      case 2: return t(position).hashCode();
      case 3: return t(position).hashCode();
      default: return RecyclerView.NO_ID;
    }
  }

  /**
   * Used only for nonzero types. Types 1 and 2 each get their own layout and constructor form,
   * while 3 and all other values share the last.
   */
  public final ItemViewHolder createHolder(ViewGroup parent) {
    switch (itemType) {
      case 1: {
        c_2.E(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558612, parent, false);
        c_2.D(view, "view");
        return new OptionViewHolder(this, view);
      }
      case 2: {
        c_2.E(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558582, parent, false);
        c_2.D(view, "view");
        return new OptionViewHolder(this, view, 0);
      }
      default: {
        c_2.E(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558626, parent, false);
        c_2.D(view, "view");
        return new OptionViewHolder(this, view, null);
      }
    }
  }

  public final void bindItem(ItemViewHolder holder, int position) {
    // All branches bind the item the same way; only the holder built by createHolder differs.
    switch (itemType) {
      case 1: {
        Object item = t(position);
        c_2.D(item, "getItem(position)");
        holder.bind(item);
        break;
      }
      case 2: {
        Object item = t(position);
        c_2.D(item, "getItem(position)");
        holder.bind(item);
        break;
      }
      default: {
        Object item = t(position);
        c_2.D(item, "getItem(position)");
        holder.bind(item);
      }
    }
  }

  @Override
  public final C0_2 j(RecyclerView parent, int viewType) {
    switch (itemType) {
      case 0: {
        c_2.E(parent, "parent");
        CheckBoxBinding binding =
            CheckBoxBinding.bind(
                LayoutInflater.from(parent.getContext())
                    .inflate(2131558446, parent, false));
        c_2.D(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new LanguageViewHolder(this, binding);
      }
      default:
        return createHolder(parent);
    }
  }

  @Override
  public final void h(C0_2 holder, int position) {
    switch (itemType) {
      case 0: {
        LanguageViewHolder languageHolder = (LanguageViewHolder) holder;
        Object languageData = t(position);
        c_2.D(languageData, "getItem(position)");
        CaptionsLanguageSelectionItem data = (CaptionsLanguageSelectionItem) languageData;

        CheckBoxBinding binding = languageHolder.binding;
        binding.checkLabel.setText(data.captionsLanguage.getResId());

        boolean isSelected = data.isSelected;
        TextView labelView = binding.checkLabel;

        Context context = labelView.getContext();
        c_2.D(context, "languageTV.context");
        // Selected labels take one colour and unselected labels the other, and the checkbox
        // mirrors the same flag.
        int color = isSelected
            ? ContextCompat.getColor(
            context, 2131100546)
            : ContextCompat.getColor(
            context, 2131100551);
        labelView.setTextColor(color);

        binding.checkBox.setChecked(isSelected);
        // Built on every bind with the current item, so a recycled row reports the item it now
        // shows.
        ActionClickListener click =
            new ActionClickListener(languageHolder.adapter, 8, data);
        binding.rootLayout.setOnClickListener(click);
        return;
      }
      default:
        // The cast holds because j hands nonzero types to createHolder, which returns an
        // ItemViewHolder.
        bindItem((ItemViewHolder) holder, position);
    }
  }
}
