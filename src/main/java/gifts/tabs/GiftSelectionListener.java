package gifts.tabs;

import gifttab.GiftTabFragment;

/**
 * The gifts list's listener as GiftsAdapter holds it (ActionDispatcher kind 7 builds it, as GiftClickListener, for the
 * tab that shows the list): a tapped gift reaches the tab's fragment through it (ViewClickListener kind 2 reads
 * listener.fragment).
 */
public final class GiftSelectionListener {
    public final GiftTabFragment fragment;

    public GiftSelectionListener(GiftTabFragment fragment) {
        this.fragment = fragment;
    }
}
