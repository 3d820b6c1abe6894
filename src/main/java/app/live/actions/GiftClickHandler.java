/*
 * Turns a clicked gift id into an event for the goals screen view model. Kind 0 sends
 * DeleteGiftIconClickedEvent and any other kind sends GiftItemClickedEvent, both through
 * handleAction. invoke casts its argument to String, calls selectGift and returns Unit.
 */
package app.live.actions;

import app.goals.events.DeleteGiftIconClickedEvent;
import app.goals.events.GiftItemClickedEvent;

import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class GiftClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final GoalsScreenViewModel viewModel;

    public GiftClickHandler(GoalsScreenViewModel model, int i) {
        super(1);
        kind = i;
        viewModel = model;
    }

    public final void selectGift(String giftId) {
        int kind = this.kind;
        GoalsScreenViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                // A null id throws here, before any event reaches the view model.
                Intrinsics.checkNotNullParameter(giftId, "giftId");
                viewModel.handleAction(new DeleteGiftIconClickedEvent(giftId));
                return;
            default:
                Intrinsics.checkNotNullParameter(giftId, "giftId");
                viewModel.handleAction(new GiftItemClickedEvent(giftId));
                return;
        }
    }

    @Override
    public final Object invoke(Object giftId) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                selectGift((String) giftId);
                return unit;
            default:
                selectGift((String) giftId);
                return unit;
        }
    }
}
