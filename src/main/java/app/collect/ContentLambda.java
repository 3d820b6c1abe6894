package app.collect;

/** The content lambda that ContentHolder holds. */
public interface ContentLambda {
}
