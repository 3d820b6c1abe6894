package loading;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory): a clock, ms. */
public interface Clock {
    long now();
}
