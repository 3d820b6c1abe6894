/*
 * Holds four callbacks for the live streams fragment in one class, picked by variant. invoke sends
 * variants 0 and 1 to handleFragmentResult as fragment result listeners, and the rest to
 * bindViewHolder as holder callbacks. The paths share state through the fragment. Variant 2 stores
 * the holder in fragment.streamPlayer, which the variant 1 result path later reads to adjust
 * margins. The other binding path writes the view model's lastStreamIndex, which it then uses to
 * pick the current stream and which SocketStateHandler reads on reconnect.
 */
package app.livestreams.coroutines;

import app.chat.ui.FadeItemAnimator;
import app.ui.binding.GroupedInfoBinding;
import app.ui.binding.ZaltaRexBinding;
import app.ui.binding.StreamPagerBinding;
import com.bumptech.glide.d_2;
import kotlin.jvm.functions.Function2;
import gifts.GiftAnimateHelper;
import app.pelrovan.SlotPool;
import app.livestream.ui.LiveStreamViewHolder;
import kotlin.jvm.internal.Lambda;
import app.coroutines.CoroutineLauncher;
import logging.ColorResources;
import app.work3.DecodeUtils;
import kotlin.Unit;
import app.media2.BaseImageDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;
import com.google.android.material.button.MaterialButton;
import com.ellatro.core.data.live.model.LiveStream;

import java.util.ArrayList;

public final class StreamsCallbacks extends Lambda implements Function2
{
    /**
     * Selects the behaviour: 0 is the message-input result, 1 the gift-screen result, 2 the
     * binding of the playing holder, and any other value the per-stream setup path. It is fixed at
     * construction.
     */
    public final int variant;
    public final LiveStreamsFragment fragment;

    public StreamsCallbacks(LiveStreamsFragment liveStreamsFragment, int n) {
        super(2);
        this.variant = n;
        this.fragment = liveStreamsFragment;
    }

    /**
     * The request key passed as string is not read; only the bundle decides what happens.
     */
    public final void handleFragmentResult(String string, Bundle bundle) {
        switch (this.variant) {
            default: {
                // There are three cases. If the key is present and true, nothing happens. If it is
                // present and false, the scene margin is reset where possible and then the two
                // gift_screen_update calls run. If the key is missing, only those two calls run.
                if (bundle.containsKey("gift_screen_state")) {
                    if (!bundle.getBoolean("gift_screen_state")) {
                        LiveStreamViewHolder player = this.fragment.streamPlayer;
                        ViewGroup.MarginLayoutParams params = null;
                        ZaltaRexBinding binding;
                        View container;
                        ViewGroup.LayoutParams layoutParams;
                        // If no holder is stored yet, or its binding or scene container is null,
                        // layoutParams stays null and the margin change is skipped instead of
                        // throwing.
                        if (player != null && (binding = player.binding) != null && (container = binding.sceneContainer) != null) {
                            layoutParams = container.getLayoutParams();
                        } else {
                            layoutParams = null;
                        }
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            params = (ViewGroup.MarginLayoutParams) layoutParams;
                        }
                        if (params != null) {
                            // Zeroes the left, top and right margins and sets the bottom one from
                            // a dimension resource, given in pixels for the current screen.
                            params.setMargins(0, 0, 0, this.fragment.getResources().getDimensionPixelSize(2131165409));
                        }
                        d_2.r(this.fragment, "gift_screen_update");
                        d_2.q(this.fragment, "gift_screen_update");
                    }
                } else {
                    d_2.r(this.fragment, "gift_screen_update");
                    d_2.q(this.fragment, "gift_screen_update");
                }
                return;
            }
            case 0: {
                // When the input reports a finished action, its text is sent through the view
                // model, and a null text is dropped. A missing extra_action_done reads as false
                // and takes the else branch.
                if (bundle.getBoolean("extra_action_done")) {
                    String content = bundle.getString("extra_content");
                    if (content != null) {
                        int initialValue = LiveStreamsFragment.INITIAL_VALUE;
                        this.fragment.getViewModel().sendMessage(content);
                    }
                } else {
                    d_2.r(this.fragment, "request-key-message-input");
                    d_2.q(this.fragment, "request-key-message-input");
                }
                return;
            }
        }
    }

    public final void bindViewHolder(LiveStreamViewHolder liveStreamViewHolder, int n) {
        switch (this.variant) {
            default: {
                int initialValue = LiveStreamsFragment.INITIAL_VALUE;
                // This is stored first because the current stream id below, and the reconnect
                // rejoin in SocketStateHandler, both read the stream at lastStreamIndex.
                this.fragment.getViewModel().lastStreamIndex = n;
                LiveStreamsViewModel viewModel = this.fragment.getViewModel();
                SocketStateListener listener = new SocketStateListener(this.fragment);
                viewModel.giftsRepository.addListener(listener);
                GroupedInfoBinding[] slots = new GroupedInfoBinding[2];
                ZaltaRexBinding binding = liveStreamViewHolder.binding;
                FrameLayout giftPanel = binding.sceneContainer;
                BaseImageDecoder.makeVisible(giftPanel);
                RecyclerView commentsList = binding.contentList;
                BaseImageDecoder.fadeInView(commentsList);
                MaterialButton joinButton = binding.endBattleButton;
                BaseImageDecoder.fadeOutView(joinButton);
                ConstraintLayout bottomContainer = this.fragment.getBinding().panelLayout;
                BaseImageDecoder.makeVisible(bottomContainer);
                ColorResources.debug("debug_new", "watchBroadcastListener " + n);
                GiftAnimateHelper helper = this.fragment.getGiftAnimateHelper();
                // The buttons bar and action bar become the two slots of the gift helper's slot
                // pool, replacing whatever slots it held. playing is set to false before the
                // player is fetched for the texture and animation views.
                slots[0] = binding.buttonsBar;
                slots[1] = binding.actionBar;
                helper.playing = false;
                SlotPool pool = helper.slotPool;
                pool.slots = slots;
                GiftAnimateHelper playerHelper = this.fragment.getGiftAnimateHelper();
                TextureView videoView = binding.surfaceView1;
                LottieAnimationView animationView = binding.lottieAnimation;
                playerHelper.tryGetPlayer(videoView, animationView);
                LiveStreamsViewModel currentModel = this.fragment.getViewModel();
                ArrayList streams = this.fragment.streams;
                currentModel.setCurrentStreamId(((LiveStream) streams.get(this.fragment.getViewModel().lastStreamIndex)).getUserId());
                Log.d("zzzzzzzzzzzzz", "setUpObserver: " + ((LiveStream) streams.get(n)).getUserId());
                commentsList.setItemAnimator(new FadeItemAnimator());
                this.fragment.requireContext();
                LinearLayoutManager manager = new LinearLayoutManager(this.fragment.requireContext());
                // stackFromEnd makes the comment list fill from its bottom edge when it is shorter
                // than the view.
                manager.setStackFromEnd(true);
                commentsList.setLayoutManager(manager);
                // Two coroutines, one for config state and one for this holder's chat messages,
                // are started in the scope taken from the fragment's view lifecycle owner, so each
                // bind starts its own pair.
                CoroutineLauncher.launch(DecodeUtils.getLifecycleScope(this.fragment.getViewLifecycleOwner()), null, null, new ConfigStateLauncher(this.fragment, null), 3);
                CoroutineLauncher.launch(DecodeUtils.getLifecycleScope(this.fragment.getViewLifecycleOwner()), null, null, new ChatMessageLauncher(this.fragment, liveStreamViewHolder, null), 3);
                return;
            }
            case 2: {
                ColorResources.info("debug_new", "LiveStreamFragment:: onBindListener " + n);
                int initialValue = LiveStreamsFragment.INITIAL_VALUE;
                ConstraintLayout bottomContainer = this.fragment.getBinding().panelLayout;
                BaseImageDecoder.fadeOutView(bottomContainer);
                // The holder is saved before the visibility check, so the gift-screen result path
                // can find it even when playback is not started.
                this.fragment.streamPlayer = liveStreamViewHolder;
                ZaltaRexBinding binding = liveStreamViewHolder.binding;
                this.fragment.setSurfaceView(binding.surfaceView2);
                View streamEndedView = binding.placeholderText;
                // Only start playback while the stream-ended label is hidden
                if (streamEndedView.getVisibility() != 0) {
                    // While the player starts, a cached placeholder bitmap is shown in the
                    // holder's thumbnail and its floating group is made visible. With no bitmap or
                    // no stored holder this step is skipped, and playback still starts.
                    Bitmap placeholder = this.fragment.getMPlaceholderBitMap();
                    if (placeholder != null) {
                        LiveStreamViewHolder player = this.fragment.streamPlayer;
                        if (player != null) {
                            ZaltaRexBinding playerBinding = player.binding;
                            playerBinding.thumbnailImage.setImageBitmap(placeholder);
                            Group placeholderGroup = playerBinding.floatingContent;
                            BaseImageDecoder.makeVisible(placeholderGroup);
                        }
                    }
                    LiveStreamsViewModel viewModel = this.fragment.getViewModel();
                    Context context = this.fragment.requireContext();
                    // This path looks up the stream by the bound position n, not by
                    // lastStreamIndex, so the two can point at different streams.
                    String playbackUrl = ((LiveStream) this.fragment.streams.get(n)).getChannelPlayBackUrl();
                    SurfaceView surface = binding.surfaceView2;
                    viewModel.startPlayer(context, playbackUrl, surface);
                    this.fragment.getViewModel();
                }
                return;
            }
        }
    }

    /**
     * Arguments are cast per variant: a String and a Bundle for 0 and 1, and a
     * LiveStreamViewHolder and a Number for the rest. Mismatched types throw ClassCastException,
     * and the result is always Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.variant;
        Unit unit = Unit.INSTANCE;
        // Variants 0 and 1 handle fragment results, the others bind stream holders
        switch (n) {
            case 0: {
                this.handleFragmentResult((String) object, (Bundle) object2);
                return unit;
            }
            case 1: {
                this.handleFragmentResult((String) object, (Bundle) object2);
                return unit;
            }
            case 2: {
                this.bindViewHolder((LiveStreamViewHolder) object, ((Number) object2).intValue());
                return unit;
            }
            default: {
                this.bindViewHolder((LiveStreamViewHolder) object, ((Number) object2).intValue());
                return unit;
            }
        }
    }
}
