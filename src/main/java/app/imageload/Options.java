package app.imageload;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, encode): the options an image load runs with. */
public final class Options {
    public final java.util.Map values = new java.util.HashMap();
}
