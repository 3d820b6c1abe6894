/*
 * Serves three buttons of the live streams fragment, chosen by kind. Kind 0 hands a new
 * LiveConfigLoader, the view lifecycle scope and the fragment's main dispatcher to a helper. Kind
 * 1 sends a back press to the activity. Any other kind handles the selected gift: it compares the
 * gift's coin cost with the wallet's coin rewards from the view model. It then opens the coins
 * screen or vibrates and passes the gift id to trackStreamIndex.
 */
package app.livestreams.coroutines;

import android.view.View;

import app.gift.GiftContentEntity;
import app.input2.MediaPaths;

import com.app.ellatro.R;
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;
import com.app.ellatro.features.wallet.data.CoinsWallet;

public final class LiveStreamsClickListener implements View.OnClickListener {
    public final int kind;
    public final LiveStreamsFragment fragment;

    public LiveStreamsClickListener(LiveStreamsFragment liveStreamsFragment, int kind) {
        this.kind = kind;
        this.fragment = liveStreamsFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        LiveStreamsFragment liveStreamsFragment = this.fragment;
        switch (kind) {
            case 0: {
                int initialValue = LiveStreamsFragment.INITIAL_VALUE;
                eg.c_2.E(liveStreamsFragment, "this$0");
                // getViewLifecycleOwner throws while the fragment has no view, so this path works
                // only while the view exists; mainDispatcher must already be injected.
                Wd.b_2.P0(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(liveStreamsFragment.getViewLifecycleOwner()), liveStreamsFragment.mainDispatcher, null, new LiveConfigLoader(liveStreamsFragment, null), 2);
                return;
            }
            case 1: {
                int initialValue = LiveStreamsFragment.INITIAL_VALUE;
                eg.c_2.E(liveStreamsFragment, "this$0");
                // Back is handed to the activity, not to this fragment's navigation controller.
                liveStreamsFragment.requireActivity().onBackPressed();
                return;
            }
            default: {
                int initialValue = LiveStreamsFragment.INITIAL_VALUE;
                eg.c_2.E(liveStreamsFragment, "this$0");
                // walletState's current value is cast to CoinsWallet, so it must hold one when the
                // click happens.
                int coinRewards = ((CoinsWallet) liveStreamsFragment.getViewModel().walletState.getValue()).getCoinRewards();
                GiftContentEntity giftContentEntity = liveStreamsFragment.getViewModel().currentGift;
                // With no selected gift, the click does nothing.
                if (giftContentEntity != null) {
                    // Not enough coins: open the coins screen unless it is already shown.
                    if (giftContentEntity.coins > coinRewards) {
                        androidx.navigation.NavDestination currentDestination = androidx.navigation.fragment.NavHostFragment.findNavController(liveStreamsFragment).getCurrentDestination();
                        // If the coins screen is already the current destination, control falls
                        // through to the send steps below even when coins are short.
                        if (currentDestination == null || currentDestination.getId() != R.id.composeCoinFragment) {
                            androidx.navigation.fragment.NavHostFragment.findNavController(liveStreamsFragment).navigate(R.id.composeCoinFragment, null, null);
                            return;
                        }
                    }
                    MediaPaths.vibrate();
                    LiveStreamsViewModel viewModel = liveStreamsFragment.getViewModel();
                    // currentGift is read again, and if it has become null since the check above,
                    // -1 is passed as the id.
                    GiftContentEntity currentGift = liveStreamsFragment.getViewModel().currentGift;
                    int giftId = -1;
                    if (currentGift != null) {
                        giftId = currentGift.id;
                    }
                    viewModel.trackStreamIndex(giftId);
                }
                return;
            }
        }
    }
}
