/*
 * Binds one row in three list shapes: top-level comments, replies nested under an expanded
 * comment, and profile-tab cells that show a video or a draft. bind dispatches on bindKind, and
 * bindComment switches on it again to pick the comment row or the reply card, casting binding and
 * owner to the matching types. When a comment row is expanded it creates a ReplyAdapter and a
 * ReplyEventForwarder, and it wires its controls to CommentClickListener; reply cards wire
 * ReplyClickListener, and video cells ActionClickListener.
 */
package app.comments.ui;

import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.animation2.ActionClickListener;
import app.display.AnalyticsClickEvent;
import app.media2.BaseImageDecoder;
import app.session.ui.BaseListAdapter;
import app.session.ui.BaseViewHolder;
import app.ui.binding.ListItemBinding;
import app.ui.binding.ProfileCardBinding;
import app.profile.tabs.TabsViewAdapter;
import app.ui.binding.ImageOnlyBinding;
import com.ellatro.core.data.video.model.VideoItem;
import com.ellatro.core.data.videopost.model.DraftVideoData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ellatro.core.data.video.model.CommentItem;


import media.VideoFrameListener;
import intrinsics.Intrinsics;

import androidx.viewbinding.ViewBinding;

// View holder shared by comments, replies and video thumbnails; bindKind selects the layout
public final class CommentViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE;
    /**
     * 0 is a comment row, 1 a reply card and 2 a profile-tab cell; it is fixed by whichever
     * constructor was called.
     */
    public final int bindKind;
    public final BaseListAdapter owner;
    public final ViewBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    /**
     * Each constructor pairs its adapter with the binding type its bindKind expects, because bind
     * later casts owner and binding by that kind and would throw a ClassCastException for any
     * other pairing.
     */
    public CommentViewHolder(CommentAdapter commentAdapter, ListItemBinding binding) {
        super(binding.rootView);
        this.bindKind = 0;
        this.owner = commentAdapter;
        Intrinsics.D(binding.rootView, "getRoot(...)");
        this.binding = binding;
    }

    public CommentViewHolder(ReplyAdapter replyAdapter, ProfileCardBinding binding) {
        super(binding.root);
        this.bindKind = 1;
        this.owner = replyAdapter;
        Intrinsics.D(binding.root, "getRoot(...)");
        this.binding = binding;
    }

    public CommentViewHolder(TabsViewAdapter tabsViewAdapter, ImageOnlyBinding binding) {
        super(binding.rootView);
        this.bindKind = 2;
        this.owner = tabsViewAdapter;
        Intrinsics.D(binding.rootView, "getRoot(...)");
        this.binding = binding;
    }

    @Override
    public final void bind(int position, Object item) {
        // Kinds 0 and 1 share one entry point, and bindComment tells them apart.
        switch (this.bindKind) {
            case 0:
                bindComment((CommentItem) item, position);
                break;
            case 1:
                bindComment((CommentItem) item, position);
                break;
            case 2:
            // Kind 2 and any other value bind a profile-tab cell: a DraftVideoData goes to
            // bindDraft, and anything else is cast to VideoItem.
            default:
                if (item instanceof DraftVideoData) {
                    bindDraft((DraftVideoData) item, position);
                    break;
                }
                VideoItem videoItem = (VideoItem) item;
                Intrinsics.E(videoItem, "item");
                ImageOnlyBinding binding = (ImageOnlyBinding) this.binding;
                TabsViewAdapter adapter = (TabsViewAdapter) this.owner;
                String thumb = videoItem.getThumbnail();
                // With an empty thumbnail URL the cell falls back to the video itself: the video
                // URL is loaded with the VideoFrameListener options applied, and the same URL is
                // also requested as the thumbnail, so an image can show while the main request
                // runs.
                if (thumb.length() > 0) {
                    Glide.with(binding.rootView.getContext())
                            .load(videoItem.getThumbnail())
                            .into(binding.imageView);
                } else {

                    VideoFrameListener transformation = new VideoFrameListener();
                    Glide.with(binding.rootView.getContext())
                            .load(videoItem.getVideoUrl())
                            .apply(transformation)
                            .thumbnail(Glide.with(binding.rootView.getContext())
                                    .load(videoItem.getVideoUrl()))
                            .into(binding.imageView);
                }
                binding.imageView.setOnClickListener(new ActionClickListener(adapter, position, 4));
                break;
        }
    }


    /** A kept draft's cell (the profile's drafts tab): its thumbnail, else a frame of its file; tapped as a video's is. */
    private void bindDraft(DraftVideoData draft, int position) {
        ImageOnlyBinding binding = (ImageOnlyBinding) this.binding;
        String picture = draft.getThumbnail().isEmpty() ? draft.getVideoFilePath() : draft.getThumbnail();
        Glide.with(binding.rootView.getContext()).load(picture).into(binding.imageView);
        binding.imageView.setOnClickListener(new ActionClickListener((TabsViewAdapter) this.owner, position, 4));
    }

    /**
     * Fills a comment row (bindKind 0) or a reply card (any other kind) from the item. Rows are
     * recycled, so each visible view is set on every path, including resetting the avatar, hiding
     * the reply list and emptying the like count, and nothing from the previously bound comment is
     * left showing.
     */
    public final void bindComment(CommentItem item, int position) {
        switch (this.bindKind) {
            case 0:
                Intrinsics.E(item, "item");
                ListItemBinding binding = (ListItemBinding) this.binding;
                CommentAdapter adapter = (CommentAdapter) this.owner;
                String ownerPhoto = item.getOwnerPhoto();
                // With a null photo no load starts, and the avatar is reset to the placeholder.
                if (ownerPhoto != null) {
                    // The placeholder shows while the image loads and the error image shows if the
                    // load fails; both are the same resource, so a failed avatar looks the same as
                    // a missing one.
                    RequestBuilder request = (RequestBuilder) Glide.with(binding.rootView.getContext())
                            .load(ownerPhoto)
                            .placeholder(2131232537);
                    RequestBuilder errorRequest = (RequestBuilder) request.error(2131232537);
                    errorRequest.into(binding.thumbnailImage);
                } else {
                    // Clearing cancels any load still pending from the comment this recycled row
                    // showed before, which could otherwise finish after the placeholder is set.
                    Glide.with(binding.rootView.getContext()).clear(binding.thumbnailImage);
                    binding.thumbnailImage.setImageResource(2131232537);
                }

                binding.headingText.setText(item.getOwnerName());
                binding.messageText.setText(item.getContent());

                // 60000 ms is a one-minute resolution, so an update less than a minute old is
                // reported in minutes, not seconds.
                String timeText = DateUtils.getRelativeTimeSpanString(item.getUpdatedAt(), System.currentTimeMillis(), 60000L).toString();
                binding.titleText.setText(timeText);

                // A row with no replies hides both the toggle text and the nested list; a row with
                // replies shows the toggle and picks its text, its list and its tap kind from
                // isExpanded.
                if (item.getRepliesCount() > 0) {
                    AppCompatTextView captionText = binding.countText2;
                    Intrinsics.checkNotNull(captionText);
                    BaseImageDecoder.makeVisible(captionText);
                    if (!item.isExpanded()) {
                        captionText.setText(binding.rootView.getContext().getString(2132018357));
                        RecyclerView recyclerView = binding.chipList;
                        // Detaching the adapter drops any reply list left over from an earlier
                        // expanded bind of this recycled row.
                        recyclerView.setAdapter(null);
                        BaseImageDecoder.hide(recyclerView);
                        // Kind 0: a tap asks the listener to expand the replies.
                        captionText.setOnClickListener(new CommentClickListener(adapter, position, item, 0));
                    } else {
                        captionText.setText(binding.rootView.getContext().getString(2132017757));
                        // A new ReplyAdapter is made on each bind, and its forwarder keeps this
                        // row's binding so that reply likes and dislikes can be traced back to
                        // this comment.
                        ReplyAdapter replyAdapter = new ReplyAdapter(new ReplyEventForwarder(adapter, binding, position));
                        replyAdapter.setItems(item.getReplies());
                        RecyclerView recyclerView = binding.chipList;
                        recyclerView.setRecycledViewPool(adapter.recycledViewPool);
                        recyclerView.setAdapter(replyAdapter);
                        BaseImageDecoder.makeVisible(recyclerView);
                        // Kind 1: a tap asks the listener to collapse the replies.
                        captionText.setOnClickListener(new CommentClickListener(adapter, position, item, 1));
                    }
                } else {
                    AppCompatTextView captionText = binding.countText2;
                    Intrinsics.checkNotNull(captionText);
                    BaseImageDecoder.hide(captionText);
                    RecyclerView recyclerView = binding.chipList;
                    recyclerView.setAdapter(null);
                    BaseImageDecoder.hide(recyclerView);
                }

                AppCompatImageView likeIcon = binding.iconImage2;
                AppCompatImageView dislikeIcon = binding.iconImage1;
                // isLiked is checked first, so an item flagged as both liked and disliked shows as
                // liked; with neither flag set, both icons show their neutral images.
                if (item.isLiked()) {
                    likeIcon.setImageResource(2131231678);
                    dislikeIcon.setImageResource(2131231717);
                } else if (item.isDisliked()) {
                    likeIcon.setImageResource(2131232085);
                    dislikeIcon.setImageResource(2131231718);
                } else {
                    likeIcon.setImageResource(2131232085);
                    dislikeIcon.setImageResource(2131231717);
                }

                TextView likeText = binding.countText;
                int likeCount = item.getLikes();
                // A count of zero or less shows an empty label instead of a number.
                if (likeCount > 0) {
                    String likeCountText = String.valueOf(item.getLikes());
                    likeText.setText(likeCountText);
                } else {
                    likeText.setText("");
                }

                // Ask for the next page when the third-to-last comment is bound
                if (position == adapter.items.size() - 3) {
                    AnalyticsClickEvent event = AnalyticsClickEvent.LOAD_MORE;
                    adapter.listener.onCommentEvent(event, position, item);
                }

                // In CommentClickListener, kinds 2, 3 and 4 map to like, dislike and reply.
                likeIcon.setOnClickListener(new CommentClickListener(adapter, position, item, 2));
                dislikeIcon.setOnClickListener(new CommentClickListener(adapter, position, item, 3));
                binding.infoText.setOnClickListener(new CommentClickListener(adapter, position, item, 4));
                break;
            default:
                Intrinsics.E(item, "item");
                // Reply card: it follows the same avatar, name, text, time, icon and count rules
                // as a comment row, but it has no reply toggle, no paging trigger and no reply
                // button.
                ProfileCardBinding cardBinding = (ProfileCardBinding) this.binding;
                ReplyAdapter replyAdapter = (ReplyAdapter) this.owner;
                String senderPhoto = item.getOwnerPhoto();
                if (senderPhoto != null) {

                    RequestBuilder request = (RequestBuilder) Glide.with(cardBinding.root.getContext())
                            .load(senderPhoto)
                            .placeholder(2131232537);
                    RequestBuilder errorRequest = (RequestBuilder) request.error(2131232537);
                    errorRequest.into(cardBinding.avatar);
                } else {
                    Glide.with(cardBinding.root.getContext()).clear(cardBinding.avatar);
                    cardBinding.avatar.setImageResource(2131232537);
                }

                cardBinding.label4.setText(item.getOwnerName());
                cardBinding.label2.setText(item.getContent());

                String timestamp = DateUtils.getRelativeTimeSpanString(item.getUpdatedAt(), System.currentTimeMillis(), 60000L).toString();
                cardBinding.label1.setText(timestamp);

                int replyCount = replyAdapter.items.size();
                AppCompatTextView viewMoreText = cardBinding.label5;
                Intrinsics.D(viewMoreText, "viewMoreRepliesText");
                // The card's view-more-replies text is hidden on every bind.
                BaseImageDecoder.hide(viewMoreText);

                AppCompatImageView replyLike = cardBinding.icon2;
                AppCompatImageView replyDislike = cardBinding.icon1;
                if (item.isLiked()) {
                    replyLike.setImageResource(2131231678);
                    replyDislike.setImageResource(2131231717);
                } else if (item.isDisliked()) {
                    replyLike.setImageResource(2131232085);
                    replyDislike.setImageResource(2131231718);
                } else {
                    replyLike.setImageResource(2131232085);
                    replyDislike.setImageResource(2131231717);
                }

                TextView replyLikeText = cardBinding.label3;
                int likes = item.getLikes();
                if (likes > 0) {
                    String likesValue = String.valueOf(item.getLikes());
                    replyLikeText.setText(likesValue);
                } else {
                    replyLikeText.setText("");
                }

                // Kind 1 reports a like and kind 2 a dislike through the ReplyAdapter's listener,
                // which for replies is a ReplyEventForwarder.
                replyLike.setOnClickListener(new ReplyClickListener(replyAdapter, position, item, 1));
                replyDislike.setOnClickListener(new ReplyClickListener(replyAdapter, position, item, 2));
                break;
        }
    }
}
