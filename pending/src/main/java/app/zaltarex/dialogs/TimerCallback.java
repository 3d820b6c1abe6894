package app.zaltarex.dialogs;

import app.battle.timer.BattleTimerCallBack;

/**
 * ZaltaRexPresenter.bind sets this on the timer view. It keeps a reference to that presenter.
 */
public final class TimerCallback implements BattleTimerCallBack {

    public final ZaltaRexPresenter presenter;

    public TimerCallback(ZaltaRexPresenter presenter) {
        this.presenter = presenter;
    }
}
