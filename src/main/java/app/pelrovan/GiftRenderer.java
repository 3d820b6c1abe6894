/*
 * Schedules incoming gift events into a fixed set of on-screen slots and drives their animations.
 * post() drops duplicates and enqueues an event, sometimes marking a playing low-priority event to
 * make way. It then calls renderNext(), which claims a free slot from SlotPool, takes an event
 * from EventQueue, binds its images and texts and hands the file to GiftAnimationPlayer. In this
 * code the video player is created only by attachViews(). release() tears the player down and sets
 * released, so later post and renderNext calls do nothing. bumpCount updates a slot that already
 * shows an event when that event's quantity grows.
 */
package app.pelrovan;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Surface;
import android.view.TextureView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.ui.binding.GroupedInfoBinding;

import app.coroutines.CoroutineLauncher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.airbnb.lottie.LottieAnimationView;
import com.app.ellatro.R;
import com.app.ellatro.features.live.giftanimator.model.MessageEvent;
import player.FenlaNexPlayer;
import player.ReleaseCoroutine;
import player.PlayerListener;
import player.ReleaseAction;
import player.SurfaceAvailableAction;
import player.RendererFactory;
import app.live.actions.ActionLambda;
import com.app.ellatro.features.live.gifting.model.GiftEventBody;
import com.app.ellatro.features.live.gifting.model.GiftSenderInfo;
import com.google.android.material.imageview.ShapeableImageView;

import app.coins.CoinsScreenKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineScope;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.extractor.DefaultExtractorsFactory;

import kotlinx.coroutines.flow.FlowKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import logging.ColorResources;


import app.util2.CommonUtils;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import app.session.ui.StringBuilderUtils;

import app.work3.DecodeUtils;

import app.media2.BaseImageDecoder;

public final class GiftRenderer {

    public final Context context;
    public final EventQueue eventQueue;
    public final GiftAnimationPlayer animationPlayer;
    public final SlotPool slotPool;
    /**
     * Pixel size of the qb_px_120 dimension, resolved once in the constructor; renderNext uses its
     * negation as the offset for each slot's translate sequence.
     */
    public final int slideDistance;

    /**
     * Set only by release(); once true, post() and renderNext() return at once, and nothing here
     * sets it back to false.
     */
    public boolean released;

    public GiftRenderer(Context context, EventQueue eventQueue, GiftAnimationPlayer animationPlayer, SlotPool slotPool) {
        this.context = context;
        this.eventQueue = eventQueue;
        this.animationPlayer = animationPlayer;
        this.slotPool = slotPool;
        this.slideDistance = context.getResources().getDimensionPixelSize(R.dimen.qb_px_120);

        released = false;
    }

    /**
     * Handles a larger quantity for the event shown in a slot by comparing it with the number in
     * titleText, which must hold a plain integer or Integer.parseInt throws. For a low-priority
     * event it updates the count, bounces both labels and attaches QuantityRetryAction to the
     * count's bounce. For a high-priority event it also replays the animation for the added gifts.
     * Any other case, such as a state other than 0, goes straight to onDone.
     */
    public static final void bumpCount(GroupedInfoBinding groupedInfoBinding, GiftRenderer giftRenderer, final MessageEvent messageEvent, Function0 onDone) {
        // This branch is for a priority-0 event still in state 0, the state renderNext gives an
        // event when it starts showing.
        if (Integer.parseInt(groupedInfoBinding.titleText.getText().toString()) < messageEvent.getMessage().getQuantity() && messageEvent.getEventState() == 0 && messageEvent.getMessage().getPriority() == 0) {
            TextView multiplierView = groupedInfoBinding.subtitleText;
            AppCompatTextView countView = groupedInfoBinding.titleText;
            countView.setText(String.valueOf(messageEvent.getMessage().getQuantity()));
            CoinsScreenKt.bounceScale$default(multiplierView, null, 40);
            CoinsScreenKt.bounceScale$default(countView, new QuantityRetryAction(groupedInfoBinding, giftRenderer, messageEvent, onDone), 8);
            return;
        }
        // Going past this check means the shown count is below the quantity, the state is 0 and
        // the priority is 1; an equal count or any other state ends here.
        if (Integer.parseInt(groupedInfoBinding.titleText.getText().toString()) >= messageEvent.getMessage().getQuantity() || messageEvent.getEventState() != 0 || messageEvent.getMessage().getPriority() != 1) {
            onDone.invoke();
            return;
        }
        // Only the newly added quantity is played again
        int quantity = messageEvent.getMessage().getQuantity() - Integer.parseInt(groupedInfoBinding.titleText.getText().toString());
        TextView multiplierView2 = groupedInfoBinding.subtitleText;
        AppCompatTextView countView2 = groupedInfoBinding.titleText;
        // The label is updated before play(), so a later bumpCount compares against the new total;
        // with 3 shown and a quantity of 5, the label reads 5 and play() gets 2.
        countView2.setText(String.valueOf(messageEvent.getMessage().getQuantity()));
        CoinsScreenKt.bounceScale$default(multiplierView2, null, 40);
        CoinsScreenKt.bounceScale$default(countView2, null, 40);
        String localPath = messageEvent.getMessage().getLocalPath();
        // An empty local path means there is no animation file, so play() is skipped.
        if (localPath.length() <= 0) {
            localPath = null;
        }
        if (localPath != null) {
            GiftAnimationPlayer animationPlayer = giftRenderer.animationPlayer;
            String animationType = messageEvent.getMessage().getAnimationType();
            ClearRequest clearRequest = new ClearRequest(groupedInfoBinding, giftRenderer, messageEvent, onDone);
            // ClearRequest becomes the player's completion callback and replaces the callback an
            // earlier play() stored.
            animationPlayer.play(localPath, animationType, quantity, clearRequest);
        }
    }

    /**
     * Creates a fresh video player, installs it on animationPlayer in place of the previous one,
     * and binds it to the given TextureView and Lottie view. The old player is stopped and
     * released only when a TextureView was already attached.
     */
    public final void attachViews(TextureView textureView, LottieAnimationView lottieAnimationView) {
        GiftAnimationPlayer animationPlayer = this.animationPlayer;
        CoroutineScope scope = CommonUtils.createScope(MainDispatcherLoader.dispatcher);
        Context playerContext = animationPlayer.context;
        FenlaNexPlayer videoPlayer = new FenlaNexPlayer(scope, playerContext);
        Log.e("AlphaVideoPlayer", "init");
        // Each value emitted on the player's channel goes to ReleaseCoroutine, and the collection
        // runs in the player's own main-dispatcher scope.
        FlowKt.launchIn(FlowKt.onEach(videoPlayer.channel, new ReleaseCoroutine(videoPlayer, null)), videoPlayer.scope);
        Log.e("AlphaVideoPlayer", "initMediaPlayer");
        Context videoContext = videoPlayer.context;
        RendererFactory renderersFactory = new RendererFactory(videoContext);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(videoContext, extractorsFactory);
        // The ExoPlayer is built with the custom RendererFactory and a DefaultMediaSourceFactory
        // backed by default extractors; it is stored on videoPlayer.exoPlayer, where play(),
        // clearAll() and release() read it.
        ExoPlayer player = videoPlayer.exoPlayer = new ExoPlayer.Builder(videoContext, renderersFactory, mediaSourceFactory).build();
        PlayerListener playerListener = videoPlayer.listener;
        player.addListener(playerListener);
        // The previous player is kept before the swap so that it can still be stopped and released
        // below.
        FenlaNexPlayer oldPlayer = animationPlayer.videoPlayer;
        animationPlayer.videoPlayer = videoPlayer;
        // PlayerEventCollector runs on the default dispatcher against animationPlayer, separate
        // from the player's main-dispatcher scope.
        CoroutineLauncher.launch(CommonUtils.createScope(Dispatchers.getDefault()), null, null, new PlayerEventCollector(animationPlayer, null), 3);
        animationPlayer.lottieView = lottieAnimationView;
        // A non-null textureView here means views were attached before, so the previous player is
        // stopped, cleared and then released through its own action dispatcher.
        if (animationPlayer.textureView != null) {
            FenlaNexPlayer previousPlayer = oldPlayer;
            if (previousPlayer != null) {
                Log.e("AlphaVideoPlayer", "resetPlayback");
                ExoPlayer previousExoPlayer = previousPlayer.exoPlayer;
                if (previousExoPlayer != null) {
                    previousExoPlayer.stop();
                    previousExoPlayer.clearMediaItems();
                }
            }
            FenlaNexPlayer releasedPlayer = oldPlayer;
            if (releasedPlayer != null) {
                ReleaseAction releaseAction = new ReleaseAction(releasedPlayer, 1);
                releasedPlayer.actionDispatcher.submit(releaseAction);
            }
        }
        animationPlayer.textureView = textureView;
        FenlaNexPlayer attachedPlayer = animationPlayer.videoPlayer;
        if (attachedPlayer != null) {
            Log.e("AlphaVideoPlayer", "setTextureView");
            // The player receives the TextureView's surface callbacks, and setOpaque(false) lets
            // transparent parts of the video show the views beneath.
            textureView.setSurfaceTextureListener(attachedPlayer);
            textureView.setOpaque(false);
        }
        TextureView currentTextureView = animationPlayer.textureView;
        if (currentTextureView != null) {
            // The surface may already exist, so hand it to the player right away
            SurfaceTexture surfaceTexture = currentTextureView.getSurfaceTexture();
            if (surfaceTexture != null) {
                FenlaNexPlayer targetPlayer = animationPlayer.videoPlayer;
                if (targetPlayer != null) {
                    // The size comes from the new view and is 0 if the view has not been laid out
                    // yet.
                    int width = textureView.getWidth();
                    int height = textureView.getHeight();
                    SurfaceAvailableAction surfaceAction = new SurfaceAvailableAction(width, height, targetPlayer, surfaceTexture, 1);
                    targetPlayer.actionDispatcher.submit(surfaceAction);
                }
            }
        }
        LottieAnimationView lottieView = animationPlayer.lottieView;
        if (lottieView != null) {
            // A new end listener bound to animationPlayer is added to the Lottie view on every
            // call.
            app.ui.animation.LottieAnimatorListener endListener = new app.ui.animation.LottieAnimatorListener(animationPlayer, 2);
            lottieView.addAnimatorListener(endListener);
        }
    }

    /**
     * Drops every queued and playing gift while keeping the renderer usable: unlike release(),
     * released stays false and the player objects stay alive. Playing events get state 2 before
     * the list is emptied, so code still holding those events sees that state.
     */
    public final void clearAll() {
        // All slots are marked free at once; the slot views themselves are not reset here.
        this.slotPool.occupied.clear();
        EventQueue eventQueue = this.eventQueue;
        EventList eventList = eventQueue.playing;
        Iterator<MessageEvent> it = eventList.events.iterator();
        while (it.hasNext()) {
            it.next().setEventState(2);
        }
        eventList.events.clear();
        eventQueue.queue.clear();

        GiftAnimationPlayer animationPlayer = this.animationPlayer;
        LottieAnimationView lottieAnimationView = animationPlayer.lottieView;
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
        FenlaNexPlayer videoPlayer = animationPlayer.videoPlayer;
        if (videoPlayer != null) {
            ExoPlayer player = videoPlayer.exoPlayer;
            if (player != null) {
                // Only the media items are cleared; the ExoPlayer is kept for later gifts.
                player.clearMediaItems();
            }
        }
    }

    /**
     * Shuts the renderer down for good. It empties the queue and the slots, frees the ExoPlayer
     * and its Surface, hides both animation views, and drops the player's callback, view and video
     * player references.
     */
    public final void release() {
        this.slotPool.occupied.clear();
        EventQueue eventQueue = this.eventQueue;
        EventList eventList = eventQueue.playing;
        eventList.events.clear();
        eventQueue.queue.clear();

        GiftAnimationPlayer animationPlayer = this.animationPlayer;
        FenlaNexPlayer videoPlayer = animationPlayer.videoPlayer;
        if (videoPlayer != null) {
            // Playback stops before the listener is removed and the ExoPlayer is released, and the
            // Surface is released only after that.
            Log.e("AlphaVideoPlayer", "stop");
            ExoPlayer player = videoPlayer.exoPlayer;
            if (player != null) {
                player.stop();
            }
            Log.e("AlphaVideoPlayer", "releaseMediaPlayer");
            ExoPlayer listenerOwner = videoPlayer.exoPlayer;
            if (listenerOwner != null) {
                listenerOwner.removeListener(videoPlayer.listener);
            }
            ExoPlayer releasedPlayer = videoPlayer.exoPlayer;
            if (releasedPlayer != null) {
                releasedPlayer.release();
            }
            Surface surface = videoPlayer.surface;
            if (surface != null) {
                surface.release();
            }
            // The FenlaNexPlayer's own release step is queued on its action dispatcher, the same
            // path attachViews uses for a replaced player.
            ReleaseAction releaseAction = new ReleaseAction(videoPlayer, 1);
            videoPlayer.actionDispatcher.submit(releaseAction);
        }
        TextureView textureView = animationPlayer.textureView;
        if (textureView != null) {
            BaseImageDecoder.hide(textureView);
        }
        LottieAnimationView lottieAnimationView = animationPlayer.lottieView;
        if (lottieAnimationView != null) {
            BaseImageDecoder.hide(lottieAnimationView);
        }

        // With callback cleared, a late stop or error coroutine hides the view but completes
        // nothing, since both return when it is null.
        animationPlayer.callback = null;
        animationPlayer.videoPlayer = null;
        animationPlayer.textureView = null;
        animationPlayer.lottieView = null;
        this.released = true;
    }

    /**
     * Accepts one gift event. An event already playing is dropped, and a new event joins the queue
     * unless an equal one is waiting there already. The code may then mark a playing gift to make
     * way for a high-priority one and calls renderNext().
     */
    public final void post(MessageEvent messageEvent) {
        ColorResources.log("debug_new", "post " + messageEvent.getMessage());
        // Events posted after release() are dropped without being queued.
        if (this.released) {
            return;
        }
        GiftEventBody message = messageEvent.getMessage();
        String localPath = messageEvent.getMessage().getLocalPath();
        // Gifts without a local animation file are always low priority
        if (localPath.length() == 0) {
            message.setPriority(0);
        }
        ColorResources.log("debug_new",
                "post " + messageEvent.getMessage().getQuantity() + " for giftType: " + messageEvent.getMessage().getName()
                + " priority: " + messageEvent.getMessage().getPriority());
        EventQueue eventQueue = this.eventQueue;
        EventList eventList = eventQueue.playing;
        // Playing events are matched by equals, so an event equal to one on screen returns here
        // without being queued or rendered.
        Iterator<MessageEvent> it = eventList.events.iterator();
        boolean alreadyPlaying = false;
        while (true) {
            if (it.hasNext()) {
                MessageEvent current = it.next();
                if (current != null && current.equals(messageEvent)) {
                    alreadyPlaying = true;
                    break;
                }
            } else {
                break;
            }
        }
        if (alreadyPlaying) {
            return;
        }
        Iterator<MessageEvent> it2 = eventQueue.queue.iterator();
        MessageEvent next = null;
        while (true) {
            if (it2.hasNext()) {
                MessageEvent next2 = it2.next();
                if (next2.equals(messageEvent)) {
                    next = next2;
                    break;
                }
            } else {
                break;
            }
        }
        // An equal event already waiting is not added twice, but the demotion check and
        // renderNext() below still run for it.
        if (next == null) {
            ColorResources.log(DecodeUtils.tagOf(eventQueue), StringBuilderUtils.concat2("adding event ", messageEvent.getMessage().getName()));
            eventQueue.queue.add(messageEvent);
        }
        // With both slots busy on low-priority gifts, the smaller one makes way for the high-priority gift
        if (messageEvent.getMessage().getPriority() == 1 && eventList.events.size() == 2) {
            Collection<MessageEvent> collection = eventList.events;
            ArrayList<MessageEvent> arrayList = new ArrayList<>();
            Iterator<MessageEvent> it3 = collection.iterator();
            while (it3.hasNext()) {
                MessageEvent next3 = it3.next();
                if (next3.getMessage().getPriority() == 1) {
                    arrayList.add(next3);
                }
            }
            // Demotion happens only when neither playing event is high priority; with quantities 5
            // and 3 at indexes 0 and 1, index 1 gets state 1, and on a tie such as 4 and 4, index
            // 0 does.
            if (arrayList.isEmpty()) {
                MessageEvent messageEvent2 = eventList.events.get(0);
                MessageEvent messageEvent3 = eventList.events.get(1);
                if (messageEvent2.getMessage().getQuantity() > messageEvent3.getMessage().getQuantity()) {
                    // The event is only marked; it is not removed from the playing list or its
                    // slot here.
                    messageEvent3.setEventState(1);
                } else {
                    messageEvent2.setEventState(1);
                }
            }
        }
        renderNext();
    }

    /**
     * Tries to start one queued event in the first free slot. The slot is claimed before an event
     * is chosen and is handed back if no event fits, so at most one event starts per call.
     */
    public final void renderNext() {
        if (this.released) {
            return;
        }
        String tagOf = DecodeUtils.tagOf(this);
        ColorResources.log(tagOf, "in render next");
        EventQueue eventQueue = this.eventQueue;
        if (eventQueue.queue.size() == 0) {
            return;
        }
        // A lone high-priority event waits while another high-priority one plays, and the method
        // returns before any slot is claimed.
        if (eventQueue.queue.size() == 1) {
            MessageEvent peek = eventQueue.queue.peek();
            if (peek == null || peek.getMessage().getPriority() == 1 && eventQueue.isPlayingHighPriority()) {
                return;
            }
        }
        String tagOf2 = DecodeUtils.tagOf(this);
        ColorResources.log(tagOf2, "getting slots");
        SlotPool slotPool = this.slotPool;
        String tagOf3 = DecodeUtils.tagOf(slotPool);
        // A missing key reads as false, so slot indexes never set count as free; the first free
        // index is marked busy right away.
        SparseBooleanArray sparseBooleanArray = slotPool.occupied;
        String str = "getAvailableSlot " + sparseBooleanArray;
        ColorResources.log(tagOf3, str);
        GroupedInfoBinding[] groupedInfoBindingArr = slotPool.slots;
        GroupedInfoBinding groupedInfoBinding = null;
        int length = groupedInfoBindingArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            if (!sparseBooleanArray.get(i, false)) {
                sparseBooleanArray.put(i, true);
                groupedInfoBinding = slotPool.slots[i];
                break;
            }
            i++;
        }
        // This branch is also taken while slots is still the empty default array.
        if (groupedInfoBinding == null) {
            String tagOf4 = DecodeUtils.tagOf(this);
            ColorResources.log(tagOf4, "no slots available");
            return;
        }
        EventQueue eventQueue2 = this.eventQueue;
        MessageEvent peek2 = eventQueue2.queue.peek();
        MessageEvent poll;
        if (peek2 == null) {
            poll = null;
        } else if (peek2.getMessage().getPriority() == 1 && eventQueue2.isPlayingHighPriority()) {
            // Only one high-priority animation at a time, so take the first low-priority event instead
            MessageEvent lowPriority = null;
            // The scan follows PriorityQueue iteration order, which is the internal heap layout
            // and not the comparator's full sort.
            Iterator<MessageEvent> queued = eventQueue2.queue.iterator();
            while (queued.hasNext()) {
                MessageEvent candidate = queued.next();
                if (candidate.getMessage().getPriority() == 0) {
                    lowPriority = candidate;
                    break;
                }
            }
            poll = lowPriority;
            // With no low-priority event queued, poll is null, PriorityQueue.remove(null) just
            // returns false, and the slot is handed back below.
            eventQueue2.queue.remove(poll);
        } else {
            poll = eventQueue2.queue.poll();
        }
        if (poll == null) {
            this.slotPool.releaseSlot(groupedInfoBinding);
            String tagOf5 = DecodeUtils.tagOf(this);
            ColorResources.log(tagOf5, "no events available to play");
            return;
        }
        String tagOf6 = DecodeUtils.tagOf(this);
        String name = poll.getMessage().getName();
        String imageUrl = poll.getMessage().getImageUrl();
        ColorResources.log(tagOf6, StringBuilderUtils.concatFive("rendering ", name, " ", imageUrl, " ").toString());
        GiftEventBody message = poll.getMessage();
        // State 0 marks the event as showing; bumpCount acts only on events in this state.
        poll.setEventState(0);
        ImageView gifPreview = groupedInfoBinding.iconImage;
        // The gift image and the sender photo both load through Glide with full disk caching; with
        // no user, Glide gets null as the photo model.
        Glide.with(gifPreview).load(poll.getMessage().getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(gifPreview);
        ShapeableImageView senderProfileIcon = groupedInfoBinding.thumbnailImage;
        com.bumptech.glide.RequestManager requestManager = Glide.with(senderProfileIcon);
        GiftSenderInfo user = poll.getUser();
        requestManager.load(user != null ? user.getSenderPhoto() : null).diskCacheStrategy(DiskCacheStrategy.ALL).into(senderProfileIcon);
        ConstraintLayout root = groupedInfoBinding.root;
        // Alpha is set to fully opaque each time a slot is reused.
        root.setAlpha(1.0f);
        GiftSenderInfo user2 = poll.getUser();
        String senderName = user2 != null ? user2.getSenderName() : null;
        groupedInfoBinding.primaryText.setText(senderName);
        String rule = poll.getMessage().getName();
        // The gift name fills the gifted_coins_template string resource.
        String giftText = context.getString(R.string.gifted_coins_template, new Object[]{rule});
        groupedInfoBinding.secondaryText.setText(giftText);

        Group groupCount = groupedInfoBinding.groupContainer;
        BaseImageDecoder.makeVisible(groupCount);

        String animation = StringBuilderUtils.concat2(" animation player ", poll.getMessage().getLocalPath());
        ColorResources.log("debug_new", animation);
        String localPath = poll.getMessage().getLocalPath();
        // An empty local path skips play() and leaves the slot with only its text and images.
        if (localPath.length() <= 0) {
            localPath = null;
        }
        if (localPath != null) {
            GiftAnimationPlayer animationPlayer = this.animationPlayer;
            String animationType = poll.getMessage().getAnimationType();
            int quantity = poll.getMessage().getQuantity();
            // AudioSamplesSink is the completion callback for this slot and event; play() stores
            // it on the player in place of the previous one.
            CompletionCallback callback = new AudioSamplesSink(groupedInfoBinding, this, poll);
            animationPlayer.play(localPath, animationType, quantity, callback);
        }
        String valueOf = String.valueOf(message.getQuantity());
        AppCompatTextView sentGiftCount = groupedInfoBinding.titleText;
        // This count is the number bumpCount later parses and compares with the event's quantity.
        sentGiftCount.setText(valueOf);
        // Runs the slot's translate sequence, offset by the negated slideDistance, and passes
        // ActionLambda and GiftAnimationStep bound to this event and slot as its callbacks.
        CoinsScreenKt.playTranslateSequence(root, 300L, 1500L, -(float) this.slideDistance, 0.0f, new ActionLambda(this, 1, poll), new GiftAnimationStep(groupedInfoBinding, this, poll));
    }
}
