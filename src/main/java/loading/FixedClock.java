package loading;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, getClock): a clock that always reads the same time. */
public final class FixedClock implements Clock {
    public final long time;

    public FixedClock(long time) {
        this.time = time;
    }

    @Override
    public long now() {
        return time;
    }
}
