/*
 * Adapts a list of video items, each shown by a VideoDetailHolder built around a VideoItemBinding.
 * The constructor queues four background inflations of the item layout; createViewHolder takes a
 * binding from recycledViews when one is there and otherwise inflates one on the spot. Every bind
 * also passes the row's PlayerView and position to bindAction, detaching a row unhooks its player,
 * and taps inside a row go to playerListener through the holder.
 */
package app.comments.ui;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.input.CallbackAdapter;
import app.session.ui.BaseListAdapter;
import app.session.ui.BaseViewHolder;
import app.ui.binding.VideoItemBinding;
import app.ui.lambdas.MultiCaseLambda;
import app.ui.lambdas.UiLambda;
import app.util2.CancelClickListener;

import logging.ColorResources;

import com.google.android.gms.internal.recaptcha.s4_2;
import com.ellatro.core.data.video.model.VideoItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import inflate.ClearRequest;
import inflate.DeviceStateCallback;
import inflate.HandlerCallback;
import inflate.InflaterFactory;

import intrinsics.Intrinsics;

import java.util.Stack;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class VideoAdapter extends BaseListAdapter {
    public final CancelClickListener viewInflater;
    /**
     * Bindings inflated ahead of time, which createViewHolder takes last-in, first-out.
     */
    public final Stack<VideoItemBinding> recycledViews;
    /**
     * Called with the PlayerView and its position on every bind.
     */
    public final Function2 bindAction;
    public final Function3 playerListener;

    public VideoAdapter(Context context, MultiCaseLambda multiCaseLambda, UiLambda uiLambda) {
        super(null);
        this.bindAction = multiCaseLambda;
        this.playerListener = uiLambda;


        // The inflater is built field by field: a handler whose callback is a HandlerCallback, an
        // InflaterFactory for the context, and DeviceStateCallback.INSTANCE as the thread that
        // takes requests.
        CancelClickListener asyncInflater = new CancelClickListener();
        int inflatedView = 0;
        asyncInflater.callback = new HandlerCallback(asyncInflater, 0);
        asyncInflater.layoutInflater = new InflaterFactory(context);
        asyncInflater.handler = new Handler((Handler.Callback) asyncInflater.callback);
        asyncInflater.inflateThread = DeviceStateCallback.INSTANCE;
        this.viewInflater = asyncInflater;

        this.recycledViews = new Stack<>();

        // Queue item layouts for background inflation ahead of time
        while (inflatedView < 4) {
            CancelClickListener inflater = this.viewInflater;
            CallbackAdapter callback = new CallbackAdapter(this, 20);

            // A request is reused from the inflate thread's pool when one is free, or a new one is
            // made otherwise; either way each field is reset here, with the view cleared, before
            // the request is queued.
            ClearRequest request = (ClearRequest) ((DeviceStateCallback) inflater.inflateThread).pool.acquire();

            if (request == null) {
                request = new ClearRequest();
            }

            request.owner = inflater;
            request.layoutId = 2131558744;
            request.view = null;
            request.callback = callback;
            DeviceStateCallback inflateThread = (DeviceStateCallback) inflater.inflateThread;
            inflateThread.getClass();
            // If put is interrupted, construction fails with a RuntimeException; the count rises
            // only after a put succeeds, so a constructor that finishes has queued four requests.
            try {
                inflateThread.queue.put(request);
                inflatedView++;
            } catch (InterruptedException e) {
                throw new RuntimeException("Failed to enqueue async inflate request", e);
            }
        }

    }

    @Override
    public final int getItemViewType(int position) {
        // Each item's getType value is its view type, so RecyclerView keeps holders in separate
        // pools by type.
        return ((VideoItem) items.get(position)).getType();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // Routes through bindViewHolder below so that bindAction runs on every bind.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public final void onViewAttachedToWindow(ViewHolder holder) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        if (viewHolder instanceof VideoDetailHolder) {
            // Attaching a row only logs the holder's position.
            ColorResources.log("okhttp", s4_2.i(" SmoothVideoAdapter:  onViewAttachedToWindow position  ",
                    ((VideoDetailHolder) viewHolder).position));
        }
    }

    @Override
    public final void onViewDetachedFromWindow(ViewHolder holder) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        if (viewHolder instanceof VideoDetailHolder) {
            VideoDetailHolder videoHolder = (VideoDetailHolder) viewHolder;
            ColorResources.log("okhttp", s4_2.i(" SmoothVideoAdapter:  onViewDetachedFromWindow position  ",
                    videoHolder.position));
            // A row that leaves the window keeps no player attached to its PlayerView.
            videoHolder.binding.playerView.setPlayer(null);
        }
    }

    @Override
    public final BaseViewHolder createViewHolder(RecyclerView recyclerView) {
        Intrinsics.E(recyclerView, "parent");
        final VideoItemBinding binding;
        if (recycledViews.isEmpty()) {
            binding = VideoItemBinding.bind(LayoutInflater.from(recyclerView.getContext())
                    .inflate(2131558744, recyclerView, false));
        } else {
            binding = recycledViews.pop();
            // A binding taken from the stack is given LinearLayout params with match-parent width
            // and height (-1 is MATCH_PARENT) before it is reused.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
            binding.rootLayout.setLayoutParams(layoutParams);
        }

        Intrinsics.checkNotNull(binding);
        Function3 videoItemViewListener = playerListener;
        return new VideoDetailHolder(binding, videoItemViewListener);
    }

    @Override
    public final void bindViewHolder(BaseViewHolder holder, int position) {
        // bindAction runs after the base bind, and only for VideoDetailHolder rows.
        super.bindViewHolder(holder, position);
        if (holder instanceof VideoDetailHolder) {
            PlayerView playerView = ((VideoDetailHolder) holder).binding.playerView;
            Intrinsics.D(playerView, "playerView");
            Integer num = position;
            bindAction.invoke(playerView, num);
        }

    }
}
