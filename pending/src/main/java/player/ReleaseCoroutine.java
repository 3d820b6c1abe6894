package player;

import kg.w_2;

import functions2.n_2;

import og.e_2;

import app.coroutines.ActionDispatcher;

/**
 * Queues one frame draw (ReleaseAction id 0) on the player's dispatcher, so the GL work runs there
 * and not in this coroutine.
 */
public final class ReleaseCoroutine extends qg.i_2 implements n_2 {
    public final FenlaNexPlayer $player;

    public ReleaseCoroutine(FenlaNexPlayer fenlaNexPlayer, e_2 continuation) {
        super(2, continuation);
        this.$player = fenlaNexPlayer;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new ReleaseCoroutine(this.$player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so the result is always unit.
        ReleaseCoroutine releaseCoroutine = (ReleaseCoroutine) create((w_2) obj, (e_2) obj2);
        w_2 unit = w_2.a;
        releaseCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pg.a_2 coroutineSingletons = pg.a_2.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        FenlaNexPlayer fenlaNexPlayer = this.$player;
        fenlaNexPlayer.getClass();
        ReleaseAction release = new ReleaseAction(fenlaNexPlayer, 0);
        ActionDispatcher actionDispatcher = fenlaNexPlayer.actionDispatcher;
        actionDispatcher.submit(release);
        return w_2.a;
    }
}
