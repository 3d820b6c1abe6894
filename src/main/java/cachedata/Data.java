package cachedata;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, onKeyChanged): the data written for a key. */
public class Data {
}
