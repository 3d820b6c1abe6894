package app.animation2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.gifts2.GiftViewHolder;
import app.gifts2.GiftsListAdapter;
import app.media2.BaseImageDecoder;
import app.ui.binding.ScoreRowBinding;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import shop.CoinsItem;

/**
 * Minimal form of the first commit's ViewClickListener (the full file is in pending/: its other kinds cast owner to
 * screens and adapters of other parts that don't compile yet). Here only the default branch, the coin rows of
 * GiftsListAdapter (kind 4), with the first-commit lines of that branch; the first-commit file replaces this one when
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
            case 0:
            case 1:
            case 2:
            case 3:
                throw new IllegalStateException("kind " + this.kind + " is in the pending first-commit file");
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
