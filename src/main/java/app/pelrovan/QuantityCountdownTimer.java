/*
 * Waits up to 1500 ms, checking every 300 ms, before running the retry action once. It runs the
 * action early and stops the timer as soon as the shown count is below the gift's quantity or the
 * event is in state 1.
 */
package app.pelrovan;

import android.os.CountDownTimer;

import app.ui.binding.GroupedInfoBinding;

import com.app.ellatro.features.live.giftanimator.model.MessageEvent;

import kotlin.jvm.functions.Function0;

public final class QuantityCountdownTimer extends CountDownTimer {
    public final GroupedInfoBinding binding;
    public final MessageEvent messageEvent;
    public final Function0 retryAction;

    public QuantityCountdownTimer(GroupedInfoBinding binding, MessageEvent messageEvent, QuantityRetryAction retry) {
        super(1500L, 300L);
        this.binding = binding;
        this.messageEvent = messageEvent;
        this.retryAction = retry;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // Example: with quantity 5 and text "3", the first tick fires the retry, and cancel keeps
        // onFinish from running it a second time.
        if (Integer.parseInt(this.binding.titleText.getText().toString()) < this.messageEvent.getMessage().getQuantity() || this.messageEvent.getEventState() == 1) {
            this.retryAction.invoke();
            cancel();
        }
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.retryAction.invoke();
    }
}
