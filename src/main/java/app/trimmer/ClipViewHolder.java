/*
 * Row view for one clip. bind draws a border on the thumbnail when the item is checked and shows
 * the clip's length formatted with the adapter's durationFormatter. It also loads the thumbnail
 * from the clip's sourceUri, rotates it by the clip's rotation angle, and attaches a click action.
 * Views are looked up by id once and then kept in viewCache for later binds.
 */
package app.trimmer;

import android.view.View;
import android.widget.TextView;
import app.coins.CoinsScreenKt;
import app.dialog.ItemViewHolder;
import app.effects.frame.VideoRecordRange;
import app.effects7.CheckableData;
import app.live.actions.MultiActionLambda;
import app.media2.BaseImageDecoder;
import app.util2.CommonUtils;
import com.fenriro.sdk.core.ui.widget.BorderedImageView;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class ClipViewHolder extends ItemViewHolder {
    public final ClipListAdapter adapter;
    public final LinkedHashMap viewCache;

    public ClipViewHolder(ClipListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final void bind(Object data) {
        bind((CheckableData) data);
    }

    /**
     * Returns the view with this id under the item view and caches it by id on a hit. A miss is
     * not cached, so each later call searches again and returns null.
     */
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View cachedView = (View) cache.get(id);
        if (cachedView == null) {
            View view = this.getItemView().findViewById(id);
            if (view != null) {
                cache.put(id, view);
                cachedView = view;
            } else {
                cachedView = null;
            }
        }
        return cachedView;
    }

    public final void bind(CheckableData checkableData) {
        // The same thumbnail id is looked up several times in this method. After the first call,
        // each lookup is answered from viewCache.
        BorderedImageView thumbView0 = (BorderedImageView)findCachedView(2131363324);
        thumbView0.setDrawBorder(checkableData.checked);

        VideoRecordRange range = (VideoRecordRange)checkableData.data;

        TextView lengthView = (TextView)findCachedView(2131363323);
        ClipListAdapter holder = this.adapter;
        String lengthText = CommonUtils.formatLocalized(holder.durationFormatter, range.getLengthMs());
        lengthView.setText(lengthText);

        BorderedImageView thumbView1 = (BorderedImageView)findCachedView(2131363324);
        Intrinsics.checkNotNullExpressionValue(thumbView1, "thumbImageView");

        CoinsScreenKt.loadImage(holder.imageLoader, thumbView1, range.sourceUri, null, 0, false, 252);

        BorderedImageView thumbView2 = (BorderedImageView)findCachedView(2131363324);
        thumbView2.setRotation(range.rotation.getAngle());

        BorderedImageView thumbView3 = (BorderedImageView)findCachedView(2131363324);
        Intrinsics.checkNotNullExpressionValue(thumbView3, "thumbImageView");
        // The click action is built anew on every bind from the adapter, this holder and the
        // selector 23.
        MultiActionLambda lambda = new MultiActionLambda(holder, 23, this);
        BaseImageDecoder.setOnClick(thumbView3, lambda);
    }
}
