/*
 * Generic click handler whose kind selects one of five actions. The owner and the three argument
 * slots are cast to the types that action needs: track selection (0), saving a video draft (1),
 * gift selection and sending (2), effect filter selection (3), and coin package selection (any
 * other kind). Kinds 2, 3 and the default share a toggle pattern: a tap on a row other than the
 * selected one clears the previous row's look and data flag, then marks the new one. A tap on the
 * already selected row sends the gift for kind 2 and clears the selection for the other two. The
 * owning adapter's selection fields carry this state between clicks.
 */
package app.animation2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.mizmiz.domain.model.FilterItem;
import com.app.mizmiz.features.creator.presentation.fragments.FiltersListSheet;
import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;
import com.app.ellatro.features.gifts.presentation.viewmodel.GiftsViewModel;
import com.app.ellatro.features.live.gifting.model.GiftContent;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;
import com.fenriro.sdk.effect_player.EffectManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.ellatro.core.data.audio.model.AudioStream;
import com.ellatro.core.data.videopost.model.DraftVideoData;

import effects.EffectCallbacks;
import app.ui.binding.ItemBattleDetailBinding;
import app.ui.binding.ScoreRowBinding;
import app.ui.binding.SettingsBinding;
import shop.CoinsItem;
import app.gifts2.GiftViewHolder;
import app.gifts2.GiftsListAdapter;
import collect.ListFactory;
import app.creator.ui.DraftSaver;
import app.creator.ui.FiltersSheetRef;
import kotlinx.coroutines.Dispatchers;
import app.messaging.PayloadHolder;
import app.ui4.FilterAdapter;
import app.ui4.FilterViewHolder;
import gifts.ui.GiftsAdapter;
import gifttab.GiftTabFragment;
import app.coroutines.CoroutineLauncher;
import app.ui.animation.NoOpLambda;
import app.input2.MediaPaths;
import extensions.ViewExtensionsKt;
import androidx.navigation.NavDestination;
import playback.PlaybackEngine;
import player.ExtendedPlayer;
import player.Player2;
import player.TrackGroupInfo;
import player.TrackOverride;
import app.effects.listener.FenriroRenderer;
import app.work3.DecodeUtils;
import tracks.TrackParameters;
import tracks.TrackParametersBuilder;
import app.media2.BaseImageDecoder;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Each argument must match the type its kind's branch casts it to; a mismatch throws
     * ClassCastException when the view is clicked.
     */
    public ViewClickListener(Object owner, Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Shared locals: marginLayoutParams stays null unless the gift icon has margin params, and
        // found stays null when no item is flagged selected.
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        Object found = null;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        Object ownerArg = this.owner;
        switch (this.kind) {
            case 0:
                TrackSelectionAdapter quizAdapter = (TrackSelectionAdapter) ownerArg;
                Player2 player = (Player2) first;
                TrackGroupInfo trackGroup = (TrackGroupInfo) second;
                SelectedItem selectedItem = (SelectedItem) third;
                // Without command 29 the click does nothing and the popup stays open.
                if (((ExtendedPlayer) player).isCommandAvailable(29)) {
                    PlaybackEngine playbackEngine = (PlaybackEngine) player;
                    TrackParameters trackParameters = playbackEngine.getTrackSelectionParameters();
                    // The builder starts from the current parameters, so only the override and the
                    // preferred language change.
                    TrackParametersBuilder builder = new TrackParametersBuilder(trackParameters);
                    // The override pins the clicked track group to the single track at
                    // selectedItem.position, and the item's language becomes the preferred audio
                    // language.
                    builder.setOverride(new TrackOverride(trackGroup, ListFactory.singleton(selectedItem.position)));
                    builder.setPreferredAudioLanguage(selectedItem.item.details.language);
                    playbackEngine.setTrackSelectionParameters(new TrackParameters(builder));
                    // The adapter is told the label, then the owner's popup is closed; the
                    // adapter's host must be an AudioFrameProcessor.
                    quizAdapter.onTrackSelected(selectedItem.label);
                    ((AudioFrameProcessor) quizAdapter.host).popupWindow.dismiss();
                    return;
                }
                return;
            case 1:
                VideoPostFragment fragment = (VideoPostFragment) ownerArg;
                SettingsBinding settingsBinding = (SettingsBinding) first;
                DraftVideoData draft = (DraftVideoData) second;
                AudioStream music = (AudioStream) third;
                int flags = VideoPostFragment.DEFAULT_FLAGS;
                // With no active session the fragment only navigates to another destination, and
                // nothing is saved.
                if (!fragment.getVideoPostViewModel().isSessionActive()) {
                    CoroutineLauncher.findNavController(fragment).navigate(2131362824, null, null);
                    return;
                }
                // The title is read when the click happens; DraftSaver gets it with the draft and
                // the chosen music and runs on the default dispatcher within the fragment's
                // lifecycle scope.
                String title = String.valueOf(settingsBinding.inputField.getText());
                CoroutineLauncher.launch(DecodeUtils.getLifecycleScope(fragment), Dispatchers.getDefault(), null, new DraftSaver(draft, fragment, title, music, null), 2);
                return;
            case 2:
                GiftsAdapter giftsAdapter = (GiftsAdapter) ownerArg;
                gifts.ui.GiftViewHolder giftHolder = (gifts.ui.GiftViewHolder) first;
                GiftContent item = (GiftContent) second;
                ConstraintLayout giftLayout = (ConstraintLayout) third;
                ItemBattleDetailBinding selectedBinding = giftsAdapter.selectedHolder;
                ItemBattleDetailBinding holderBinding = giftHolder.binding;
                // A second tap on the gift already selected acts on it; a first tap only selects
                // it.
                if (Objects.equals(selectedBinding, holderBinding)) {
                    MediaPaths.vibrate();
                    int id = item.getId();
                    int coins = item.getCoins();
                    GiftTabFragment giftTabFragment = giftsAdapter.listener.fragment;
                    // Compares the gift's coin price with the balance in the gifts view model's
                    // state: a price of 100 against a balance of 50 takes the navigation path,
                    // while 50 against 100 goes straight to sendGift.
                    if (coins > ((GiftsViewModel) giftTabFragment.giftsViewModelLazy.getValue()).getMutableState().getValue().getCoins()) {
                        NavDestination currentDestination = CoroutineLauncher.findNavController(giftTabFragment).getCurrentDestination();
                        if (currentDestination == null || currentDestination.getId() != 2131362172) {
                            CoroutineLauncher.findNavController(giftTabFragment).navigate(2131362172, null, null);
                            return;
                        }
                    }
                    ((LiveStreamsViewModel) giftTabFragment.liveStreamsViewModelLazy.getValue()).sendGift(id);
                    return;
                }
                // Moving to a new gift first restores the look of the previously selected holder.
                ItemBattleDetailBinding previousBinding = giftsAdapter.selectedHolder;
                if (previousBinding != null) {
                    GiftsAdapter.resetItemState(previousBinding);
                }
                // The chosen id and binding are stored on the adapter, so the next tap on this
                // holder counts as a repeat.
                giftsAdapter.selectedGiftId = item.getId();
                giftsAdapter.selectedHolder = holderBinding;
                ViewGroup.LayoutParams layoutParams = holderBinding.icon.getLayoutParams();
                // Only margin-capable layout params are changed; with other params the icon keeps
                // its position.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                }
                if (marginLayoutParams != null) {
                    // A top margin of -30 raises the selected gift's icon.
                    marginLayoutParams.setMargins(0, -30, 0, 0);
                    holderBinding.icon.setLayoutParams(marginLayoutParams);
                }
                TextView giftsTextView = holderBinding.thirdLabel;
                // The third label is hidden and the second shown, then the row background changes
                // and pulseScale runs on the root.
                BaseImageDecoder.hide(giftsTextView);
                AppCompatTextView giftSendButton = holderBinding.secondLabel;
                BaseImageDecoder.makeVisible(giftSendButton);
                giftLayout.setBackgroundResource(2131231608);
                ConstraintLayout root = holderBinding.root;
                ViewExtensionsKt.pulseScale(root, 300L, 1.1f, 0L, () -> kotlin.Unit.INSTANCE);
                return;
            case 3:
                FilterAdapter filterAdapter = (FilterAdapter) ownerArg;
                FilterViewHolder filterHolder = (FilterViewHolder) first;
                FilterItem filterItem = (FilterItem) second;
                ShapeableImageView thisApply = (ShapeableImageView) third;
                ShapeableImageView selectedImageView = filterAdapter.selectedImageView;
                ShapeableImageView holderImageView = filterHolder.imageView;
                boolean sameImage = Objects.equals(selectedImageView, holderImageView);
                FiltersSheetRef filtersSheetRef = filterAdapter.listener;
                List filterItems = filterAdapter.items;
                // Tapping the applied filter again removes it: the highlight, the selected flag,
                // the stored image view and the loaded effect are all cleared.
                if (sameImage) {
                    ShapeableImageView previousImageView = filterAdapter.selectedImageView;
                    if (previousImageView != null) {
                        previousImageView.setBackgroundDrawable(null);
                    }
                    // Finds the first item flagged selected and clears only that one, which keeps
                    // a single selection as long as at most one item was flagged.
                    Iterator filterIterator = filterItems.iterator();
                    Object filterCandidate;
                    do {
                        if (!filterIterator.hasNext()) {
                            filterCandidate = null;
                            break;
                        }
                        filterCandidate = filterIterator.next();
                    } while (!((FilterItem) filterCandidate).getSelected());
                    FilterItem previousItem = (FilterItem) filterCandidate;
                    if (previousItem != null) {
                        previousItem.setSelected(false);
                    }
                    filterAdapter.selectedImageView = null;
                    int defaultValue = FiltersListSheet.DEFAULT_VALUE;
                    // The effect callbacks' firstEffect is set to null, then loadAsync is called
                    // with an empty string on the renderer's effect manager.
                    PayloadHolder payloadHolder = filtersSheetRef.sheet.getViewModel().effectManagerHolder;
                    ((EffectCallbacks) payloadHolder.getEffectCallbacks()).firstEffect = null;
                    EffectManager effectManager = ((FenriroRenderer) payloadHolder.getRenderer()).effectManager;
                    effectManager.loadAsync("");
                    return;
                }
                String filter = filterItem.getFilter();
                int sheetDefault = FiltersListSheet.DEFAULT_VALUE;
                // A different filter is loaded by name through the sheet's view model before the
                // highlight moves.
                filtersSheetRef.sheet.getViewModel().loadEffectFilter(filter);
                // The third argument gets the highlight background while the previously selected
                // image view loses its own.
                thisApply.setBackgroundResource(2131231516);
                ShapeableImageView lastImageView = filterAdapter.selectedImageView;
                if (lastImageView != null) {
                    lastImageView.setBackgroundDrawable(null);
                }
                for (Object filterElement : filterItems) {
                    if (((FilterItem) filterElement).getSelected()) {
                        found = filterElement;
                        break;
                    }
                }
                FilterItem lastItem = (FilterItem) found;
                if (lastItem != null) {
                    lastItem.setSelected(false);
                }
                filterItem.setSelected(true);
                // Storing the holder's image view sends the next tap on this row down the removal
                // path.
                filterAdapter.selectedImageView = holderImageView;
                return;
            default:
                GiftsListAdapter giftsListAdapter = (GiftsListAdapter) ownerArg;
                GiftViewHolder coinsHolder = (GiftViewHolder) first;
                CoinsItem coinsItem = (CoinsItem) second;
                ConstraintLayout coinsLayout = (ConstraintLayout) third;
                ScoreRowBinding selectedRow = giftsListAdapter.selectedHolder;
                ScoreRowBinding holderRow = coinsHolder.binding;
                boolean sameRow = Objects.equals(selectedRow, holderRow);
                List coinsItems = giftsListAdapter.items;
                // Same toggle for coin packages: a second tap on the selected row unchecks it and
                // leaves no package selected.
                if (sameRow) {
                    ScoreRowBinding previousRow = giftsListAdapter.selectedHolder;
                    if (previousRow != null) {
                        ImageView previousChecked = previousRow.icon;
                        BaseImageDecoder.hide(previousChecked);
                        // The previous row's root gets the background id this method uses for rows
                        // that are not selected.
                        previousRow.root.setBackgroundResource(2131231520);
                    }
                    Iterator coinsIterator = coinsItems.iterator();
                    Object coinsCandidate;
                    do {
                        if (!coinsIterator.hasNext()) {
                            coinsCandidate = null;
                            break;
                        }
                        coinsCandidate = coinsIterator.next();
                    } while (!((CoinsItem) coinsCandidate).selected);
                    CoinsItem previousCoins = (CoinsItem) coinsCandidate;
                    if (previousCoins != null) {
                        previousCoins.selected = false;
                    }
                    giftsListAdapter.selectedHolder = null;
                    return;
                }
                coinsLayout.setBackgroundResource(2131231608);
                ScoreRowBinding lastRow = giftsListAdapter.selectedHolder;
                if (lastRow != null) {
                    ImageView lastChecked = lastRow.icon;
                    BaseImageDecoder.hide(lastChecked);
                    lastRow.root.setBackgroundResource(2131231520);
                }
                // Clears the first package already flagged, so only the tapped one is flagged
                // afterwards.
                for (Object coinsElement : coinsItems) {
                    if (((CoinsItem) coinsElement).selected) {
                        found = coinsElement;
                        break;
                    }
                }
                CoinsItem lastCoins = (CoinsItem) found;
                if (lastCoins != null) {
                    lastCoins.selected = false;
                }
                coinsItem.selected = true;
                ImageView checkedImageView = holderRow.icon;
                BaseImageDecoder.makeVisible(checkedImageView);
                // Recording the binding makes the next tap on this row act as a deselect.
                giftsListAdapter.selectedHolder = holderRow;
                return;
        }
    }
}
