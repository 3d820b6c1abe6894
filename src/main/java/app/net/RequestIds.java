package app.net;

/** The request id that the calls read and do not use. */
public final class RequestIds {
    private RequestIds() {
    }

    public static final int DEFAULT = 0;
}
