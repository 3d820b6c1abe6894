package app.animation2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavDestination;

import com.app.ellatro.features.gifts.presentation.viewmodel.GiftsViewModel;
import com.app.ellatro.features.live.gifting.model.GiftContent;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;

import app.input2.MediaPaths;
import app.ui.binding.ItemBattleDetailBinding;
import extensions.ViewExtensionsKt;
import gifts.ui.GiftsAdapter;
import gifttab.GiftTabFragment;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment;
import com.ellatro.core.data.audio.model.AudioStream;
import com.ellatro.core.data.videopost.model.DraftVideoData;

import app.gifts2.GiftViewHolder;
import app.creator.ui.DraftSaver;
import app.coroutines.CoroutineLauncher;
import app.work3.DecodeUtils;
import kotlinx.coroutines.Dispatchers;
import app.gifts2.GiftsListAdapter;
import app.media2.BaseImageDecoder;
import app.ui.binding.ScoreRowBinding;
import app.ui.binding.SettingsBinding;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import shop.CoinsItem;
import app.ui4.FilterAdapter;
import app.ui4.FilterViewHolder;
import app.creator.ui.FiltersSheetRef;
import com.app.mizmiz.domain.model.FilterItem;
import com.app.mizmiz.features.creator.presentation.fragments.FiltersListSheet;
import com.google.android.material.imageview.ShapeableImageView;
import app.messaging.PayloadHolder;
import effects.EffectCallbacks;
import app.effects.listener.FenriroRenderer;
import com.fenriro.sdk.effect_player.EffectManager;

/**
 * Minimal form of the first commit's ViewClickListener (the full file is in pending/: its other kinds cast owner to
 * screens and adapters of other parts that don't compile yet). Here the post screen's draft save (kind 1; the
 * session check is isSessionActive, named isReadyToPost there) and the default branch, the coin rows of
 * GiftsListAdapter (kind 4), and the gifts tab's cell (kind 2: the gift's holder is gifts.ui.GiftViewHolder, its name
 * and send label thirdLabel and secondLabel, named giftsTextView and giftSendButton there; the panel's balance is
 * GiftsViewModel's state, read there as CoinBalance; NavigationTarget is NavDestination), the filter sheet's grid cell (kind 3, FilterAdapter), with the first-commit lines
 * of those branches; the first-commit file replaces this one when
 * it compiles. (The row's holder is GiftViewHolder, named CoinsViewHolder there; the row's check mark is
 * ScoreRowBinding.icon, named itemCheckedImageView there.)
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ViewClickListener(Object owner, Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object found = null;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        Object ownerArg = this.owner;
        switch (this.kind) {
            case 1:
                VideoPostFragment fragment = (VideoPostFragment) ownerArg;
                SettingsBinding settingsBinding = (SettingsBinding) first;
                DraftVideoData draft = (DraftVideoData) second;
                AudioStream music = (AudioStream) third;
                int flags = VideoPostFragment.DEFAULT_FLAGS;
                // When the post is not ready, the click navigates away instead of saving, and the
                // draft is left untouched.
                if (!fragment.getVideoPostViewModel().isSessionActive()) {
                    CoroutineLauncher.findNavController(fragment).navigate(2131362824, null, null);
                    return;
                }
                // String.valueOf turns a null text into the string "null", so the title is never
                // null.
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
                // A tap on the already-selected gift sends it. A tap on any other gift only
                // selects it.
                if (Objects.equals(selectedBinding, holderBinding)) {
                    MediaPaths.vibrate();
                    int id = item.getId();
                    int coins = item.getCoins();
                    GiftTabFragment giftTabFragment = giftsAdapter.listener.fragment;
                    // When the cost exceeds the balance, the click navigates to that destination
                    // and stops. If that destination is already current, the gift is still sent.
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
                // The previous selection is reset before the new one is stored, so only one gift
                // shows the raised state.
                ItemBattleDetailBinding previousBinding = giftsAdapter.selectedHolder;
                if (previousBinding != null) {
                    GiftsAdapter.resetItemState(previousBinding);
                }
                giftsAdapter.selectedGiftId = item.getId();
                giftsAdapter.selectedHolder = holderBinding;
                ViewGroup.LayoutParams layoutParams = holderBinding.icon.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = null;
                // The icon is lifted only when it has margin params. The rest of the selection
                // styling applies either way.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                }
                if (marginLayoutParams != null) {
                    marginLayoutParams.setMargins(0, -30, 0, 0);
                    holderBinding.icon.setLayoutParams(marginLayoutParams);
                }
                TextView giftsTextView = holderBinding.thirdLabel;
                BaseImageDecoder.hide(giftsTextView);
                AppCompatTextView giftSendButton = holderBinding.secondLabel;
                BaseImageDecoder.makeVisible(giftSendButton);
                giftLayout.setBackgroundResource(2131231608);
                ConstraintLayout root = holderBinding.root;
                ViewExtensionsKt.pulseScale(root, 300L, 1.1f, 0L, () -> kotlin.Unit.INSTANCE);
                return;
            case 0:
                throw new IllegalStateException("kind " + this.kind + " is in the pending first-commit file");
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
                // Tapping the selected filter again clears it: its background, the first item
                // flagged selected, the remembered view and the renderer's current effect.
                if (sameImage) {
                    ShapeableImageView previousImageView = filterAdapter.selectedImageView;
                    if (previousImageView != null) {
                        previousImageView.setBackgroundDrawable(null);
                    }
                    // Only the first selected item is cleared, so this relies on at most one item
                    // being flagged.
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
                    PayloadHolder payloadHolder = filtersSheetRef.sheet.getViewModel().effectManagerHolder;
                    ((EffectCallbacks) payloadHolder.getEffectCallbacks()).firstEffect = null;
                    EffectManager effectManager = ((FenriroRenderer) payloadHolder.getRenderer()).effectManager;
                    effectManager.loadAsync("");
                    return;
                }
                // The new filter is loaded before the selection styling moves to this row.
                String filter = filterItem.getFilter();
                int sheetDefault = FiltersListSheet.DEFAULT_VALUE;
                filtersSheetRef.sheet.getViewModel().loadEffectFilter(filter);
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
                // The holder's image view is remembered, not thisApply. The next click compares
                // the holder view against it.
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
                // A second tap on the selected coins row deselects it and restores the default
                // background.
                if (sameRow) {
                    ScoreRowBinding previousRow = giftsListAdapter.selectedHolder;
                    if (previousRow != null) {
                        ImageView previousChecked = previousRow.icon;
                        BaseImageDecoder.hide(previousChecked);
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
                // As with filters, only the first item flagged selected is cleared before this one
                // is marked.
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
                // The item flag, the visible check mark and the remembered row are updated
                // together, so they stay in step.
                coinsItem.selected = true;
                ImageView checkedImageView = holderRow.icon;
                BaseImageDecoder.makeVisible(checkedImageView);
                giftsListAdapter.selectedHolder = holderRow;
                return;
        }
    }
}
