package app.analytics.external;

import Nh.D_2;

import kg.w_2;

import functions2.n_2;

import og.e_2;

/**
 * Two-argument coroutine block that hands one event to the default reporter. Its body never
 * suspends.
 */
public final class DispatchEventAction extends qg.i_2 implements n_2 {
    public final AnalyticsEvent $this_dispatchEvent;

    public DispatchEventAction(AnalyticsEvent analyticsEvent, e_2 continuation) {
        super(2, continuation);
        $this_dispatchEvent = analyticsEvent;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // Each create() builds a new instance bound to the same event, so the block can be started
        // more than once.
        return new DispatchEventAction($this_dispatchEvent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DispatchEventAction) create((D_2) obj, (e_2) obj2)).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pg.a_2 coroutineSingletons = pg.a_2.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        // Always goes to the default reporter, not the list that SwitchEventListener iterates.
        ReporterRegistry.defaultReporter.onEvent($this_dispatchEvent);
        return w_2.a;
    }
}
