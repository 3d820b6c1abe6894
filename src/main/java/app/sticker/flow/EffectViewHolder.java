/*
 * Binds a TimelineEffectEditorActionButton to one item view of EffectsAdapter: the icon, the
 * label, the enabled and activated flags, and the button as the view's tag. Views are looked up by
 * id once and kept in viewCache. The constructor wires clicks on the item view to the adapter's
 * selectionTracker.
 */
package app.sticker.flow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.ItemViewHolder;
import app.media2.BaseImageDecoder;
import app.timeline.editor.TimelineAction;
import app.timeline.editor.TimelineEffectEditorActionButton;
import app.ui3.UiHelpersKt;

import com.app.ellatro.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class EffectViewHolder extends ItemViewHolder {
    /**
     * Maps view ids to views found under getContainerView(); the ids are boxed to Integer keys.
     */
    public final LinkedHashMap viewCache;

    public EffectViewHolder(EffectsAdapter adapter, View itemView) {
        super(itemView);
        this.viewCache = new LinkedHashMap();
        BaseImageDecoder.setOnClick(itemView, adapter.selectionTracker);
    }

    @Override
    public final void bind(Object obj) {
        bindData((TimelineEffectEditorActionButton)obj);
    }

    /**
     * A miss falls back to findViewById; a null result is returned but not cached, so a later call
     * searches again.
     */
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View)cache.get(id);
        if (view == null) {
            View resolved = this.getContainerView().findViewById(id);
            if (resolved != null) {
                cache.put(id, resolved);
            }
            view = resolved;
        }
        return view;
    }

    public final void bindData(TimelineEffectEditorActionButton button) {
        Intrinsics.checkNotNullParameter(button, "data");
        ImageView imageView = (ImageView)findCachedView(R.id.ivEffectIcon);
        Context ctx = this.getContainerView().getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "containerView.context");
        TimelineAction action = button.action;
        // The icon resource is resolved through the theme of the container view's context before
        // it is set.
        imageView.setImageResource(UiHelpersKt.resolveThemeResourceId(ctx, action.iconRes));

        TextView tvEffectName = (AppCompatTextView)findCachedView(R.id.tvEffectName);
        View itemView = this.itemView;
        tvEffectName.setText(itemView.getContext().getString(action.labelRes));

        // Modes 1 and 2 copy button.isEnabled into both flags, and mode 3 forces both to true. Any
        // other mode leaves the flags as the previous bind set them on this recycled view.
        int mode = action.enabledMode;
        boolean buttonIsEnabled = button.isEnabled;
        if (mode != 1) {
            if (mode != 2) {
                if (mode == 3) {
                    itemView.setEnabled(true);
                    itemView.setActivated(true);
                }
            } else {
                itemView.setEnabled(buttonIsEnabled);
                itemView.setActivated(buttonIsEnabled);
            }
        } else {
            itemView.setEnabled(buttonIsEnabled);
            itemView.setActivated(buttonIsEnabled);
        }
        // The tag is replaced on every bind, so it always refers to the button currently shown.
        itemView.setTag(button);
    }
}
