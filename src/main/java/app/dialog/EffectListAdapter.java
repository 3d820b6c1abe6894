/*
 * List adapter that shows AR effects as checkable thumbnails. j inflates each row from layoutId
 * and wraps it in an EffectItemViewHolder. h then binds one CheckableArEffect per position: it
 * chooses a preview URI, loads or defaults the thumbnail, animates the selected scale and toggles
 * the download controls. b derives each item's id from the effect's hashCode. The callback is
 * captured when a holder is created, while the image loader is read at bind time through the
 * holder's adapter.
 */
package app.dialog;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.coins.CoinsScreenKt;
import app.haptics.ImageLoader;
import app.ui3.UiHelpersKt;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.app.ellatro.R;
import com.fenriro.sdk.core.effects.CheckableArEffect;
import com.fenriro.sdk.core.ui.widget.BorderedImageView;
import com.fenriro.sdk.core.ui.widget.CheckableArEffectView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import D3.C0_2;

import app.animation2.u_2;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class EffectListAdapter extends u_2 {
    public final int layoutId;

    /**
     * Read only in j, so it must be set before rows are created; holders built earlier keep the
     * value they were given.
     */
    public SessionConfigCallback callback;
    /**
     * Read on every bind; while it is null, rows whose preview needs loading get no image load.
     */
    public ImageLoader imageLoader;

    public EffectListAdapter(int layoutId) {
        super(NavCommand.modelCache);
        this.layoutId = layoutId;

        q(true);
    }

    public final void submitEmpty() {
        y(kotlin.collections.EmptyList.INSTANCE);
    }

    /**
     * Returns the first element of the list from s() whose checked flag is set, or null when none
     * is set or the list is empty.
     */
    public final CheckableArEffect findSelectedItem() {
        List currentList = s();
        Iterator iterator = ((Iterable) currentList).iterator();

        Object selected;
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                if (!((CheckableArEffect) element).checked) {
                    continue;
                }

                selected = element;
                break;
            }

            selected = null;
            break;
        }

        return (CheckableArEffect) selected;
    }

    @Override
    public final long b(int position) {
        // Item ids come from the effect's hashCode, so two items with equal hashes share an id.
        CheckableArEffect item = (CheckableArEffect) t(position);
        return (long) item.hashCode();
    }

    @Override
    public final C0_2 j(RecyclerView parent, int viewType) {
        Context context = parent.getContext();
        // Inflated without attaching because RecyclerView adds rows itself; the parent still
        // supplies the layout params.
        View view = UiHelpersKt.getLayoutInflater(context).inflate(layoutId, parent, false);
        return new EffectItemViewHolder(this, view, callback);
    }

    @Override
    public final void h(C0_2 holder, int position) {
        EffectItemViewHolder effectHolder = (EffectItemViewHolder) holder;
        CheckableArEffect effectItem = (CheckableArEffect) t(position);

        View itemView = effectHolder.x;
        itemView.setTag(effectItem);

        ArEffect arEffect = effectItem.arEffect;
        Uri uri;
        // A network preview is parsed as is. Otherwise typeId 1000 parses the string, 1001 treats
        // it as a file path, and any other type or a null preview falls back to Uri.EMPTY. For
        // example, a local preview with typeId 1001 becomes a file URI.
        if (URLUtil.isNetworkUrl(arEffect.getPreview())) {
            String preview = arEffect.getPreview();
            if (preview != null) {
                uri = Uri.parse(preview);
            } else {
                uri = Uri.EMPTY;
            }
        } else {
            String preview = arEffect.getPreview();
            if (preview != null) {
                switch (arEffect.getTypeId()) {
                    case 1000:
                        uri = Uri.parse(preview);
                        break;
                    case 1001:
                        uri = Uri.fromFile(new File(preview));
                        break;
                    default:
                        uri = Uri.EMPTY;
                }

                if (uri == null) {
                    uri = Uri.EMPTY;
                }
            } else {
                uri = Uri.EMPTY;
            }
        }

        if (eg.c_2.v(uri, Uri.EMPTY)) {
            ((BorderedImageView) itemView.findViewById(R.id.effectImageView))
                    .setImageResource(2131231531);
        } else {
            ImageLoader loader = effectHolder.adapter.imageLoader;
            if (loader != null) {
                BorderedImageView effectImageView = (BorderedImageView) itemView.findViewById(R.id.effectImageView);
                CoinsScreenKt.loadImageInto(
                    loader,
                    effectImageView,
                    uri,
                    2131231532,
                    2131231529,
                    null,
                    null,
                    240
                );
            }
        }

        CheckableArEffectView effectView = effectHolder.checkableEffectView;
        // The effect is set before the scale is chosen because the scale check reads the effect
        // back from the view.
        effectView.setEffect(effectItem);

        // checked effects that are not downloading get the selected scale
        ViewPropertyAnimator animator = ((BorderedImageView) effectView.findViewById(R.id.effectImageView)).animate();
        CheckableArEffect checkableArEffect = effectView.getEffect();
        float scale;
        if (checkableArEffect.checked && !checkableArEffect.isDownloading) {
            scale = effectView.getPressedScale();
        } else {
            scale = effectView.getScale();
        }
        animator.scaleX(scale);
        animator.scaleY(scale);
        // A 200 ms animation runs on every bind, so rebinding animates from the view's current
        // scale to the target scale.
        animator.setDuration(200L);
        animator.start();

        // Download controls depend on the effect's content URI, not its preview. Network content
        // shows the progress indicator while downloading and the download button otherwise, never
        // both. Local content hides both.
        if (URLUtil.isNetworkUrl(arEffect.getUri())) {
            View progressView = (CircularProgressIndicator) effectView.findViewById(R.id.downloadingAnimationView);
            progressView.setVisibility(effectItem.isDownloading ? View.VISIBLE : View.GONE);
            if (effectItem.isDownloading) {
                View downloadButton = (ImageView) effectView.findViewById(R.id.effectDownloadBtn);
                downloadButton.setVisibility(View.GONE);
            } else {
                View downloadButton = (ImageView) effectView.findViewById(R.id.effectDownloadBtn);
                downloadButton.setVisibility(View.VISIBLE);
            }
        } else {
            View downloadButton = (ImageView) effectView.findViewById(R.id.effectDownloadBtn);
            downloadButton.setVisibility(View.GONE);
            View progressView = (CircularProgressIndicator) effectView.findViewById(R.id.downloadingAnimationView);
            progressView.setVisibility(View.GONE);
        }
    }
}
