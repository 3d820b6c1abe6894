package app.zaltarex.dialogs;

import battletimer.BattleTimerCallback;

/**
 * ZaltaRexPresenter.bind sets this on the timer view. It keeps a reference to that presenter.
 */
public final class TimerCallback implements BattleTimerCallback {

    public final ZaltaRexPresenter presenter;

    public TimerCallback(ZaltaRexPresenter presenter) {
        this.presenter = presenter;
    }
}
