/*
 * Gathers the live viewer's views behind one typed object: the refresh wrapper, the stream pager
 * and layered list, and the bottom panel with its back, join, message, gifts, more, empty and
 * quick gift views. bind looks up all eleven child views in order and throws on the first absent
 * one. Ten of them go to the private constructor and are stored in final fields. The quick gift
 * view is set on the binding afterwards, so it is the one field that can still be assigned after
 * bind returns.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.ellatro.R;
import com.app.ellatro.features.live.streams.presentation.StreamLayerRecyclerView;

/** The views of fragment_live_streams that LiveStreamsFragment reads (the live viewer's pager and its bottom bar). */
public final class FragmentLiveStreamsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ViewPager2 reelsPager;
    @NonNull
    public final StreamLayerRecyclerView streamLayerRecyclerView;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final ConstraintLayout panelLayout;
    @NonNull
    public final AppCompatButton joinButton;
    @NonNull
    public final AppCompatTextView messageInput;
    @NonNull
    public final AppCompatImageView giftsImageView;
    @NonNull
    public final AppCompatImageView moreImage;
    @NonNull
    public final AppCompatTextView emptyText;
    /** The quick gift (LiveStreamsClickListener kind 2). */
    @NonNull
    public AppCompatImageView quickGiftImage;

    /**
     * Takes every view except the quick gift one, which bind assigns right after construction; a
     * binding made here alone would leave that field null.
     */
    private FragmentLiveStreamsBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull ViewPager2 reelsPager, @NonNull StreamLayerRecyclerView streamLayerRecyclerView,
            @NonNull AppCompatImageView backImage, @NonNull ConstraintLayout panelLayout,
            @NonNull AppCompatButton joinButton, @NonNull AppCompatTextView messageInput,
            @NonNull AppCompatImageView giftsImageView,
            @NonNull AppCompatImageView moreImage, @NonNull AppCompatTextView emptyText) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.reelsPager = reelsPager;
        this.streamLayerRecyclerView = streamLayerRecyclerView;
        this.backImage = backImage;
        this.panelLayout = panelLayout;
        this.joinButton = joinButton;
        this.messageInput = messageInput;
        this.giftsImageView = giftsImageView;
        this.moreImage = moreImage;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveStreamsBinding bind(@NonNull View rootView) {
        // id is set before the labeled block so the first lookup already has it. Each later step
        // overwrites it before looking up, so on any break id names the view that was missing.
        int id = R.id.refreshLayout;
        missingId: {
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) break missingId;
            id = R.id.reelsPager;
            ViewPager2 reelsPager = ViewBindings.findChildViewById(rootView, id);
            if (reelsPager == null) break missingId;
            id = R.id.streamLayerRecyclerView;
            StreamLayerRecyclerView streamLayerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (streamLayerRecyclerView == null) break missingId;
            id = R.id.backImage;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) break missingId;
            id = R.id.panelLayout;
            ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelLayout == null) break missingId;
            id = R.id.joinButton;
            AppCompatButton joinButton = ViewBindings.findChildViewById(rootView, id);
            if (joinButton == null) break missingId;
            id = R.id.messageInput;
            AppCompatTextView messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) break missingId;
            id = R.id.giftsImageView;
            AppCompatImageView giftsImageView = ViewBindings.findChildViewById(rootView, id);
            if (giftsImageView == null) break missingId;
            id = R.id.moreImage;
            AppCompatImageView moreImage = ViewBindings.findChildViewById(rootView, id);
            if (moreImage == null) break missingId;
            id = R.id.emptyText;
            AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) break missingId;
            // The quick gift lookup runs last, so its absence is reported only after the ten
            // constructor views are all found. It is still required, like them.
            id = R.id.quickGiftImage;
            AppCompatImageView quickGiftImage = ViewBindings.findChildViewById(rootView, id);
            if (quickGiftImage == null) break missingId;
            // The root is cast to ConstraintLayout, so the layout's root must be one.
            FragmentLiveStreamsBinding binding = new FragmentLiveStreamsBinding((ConstraintLayout) rootView, refreshLayout, reelsPager,
                    streamLayerRecyclerView, backImage, panelLayout, joinButton, messageInput, giftsImageView, moreImage, emptyText);
            // Assigned after the constructor because it is not among its parameters; the binding
            // is returned only once this field is set.
            binding.quickGiftImage = quickGiftImage;
            return binding;
        }
        // getResourceName turns the int id into its full package:type/name form for the message;
        // for example, when only the quick gift view is absent, the message ends with that view's
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
