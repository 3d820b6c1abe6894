package eventstore;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kind 9): the store that keeps the dropped-event counts. */
public interface EventSummaryStore {
}
