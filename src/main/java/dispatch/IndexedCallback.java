package dispatch;

import io.sentry.Hint;
import io.sentry.SentryEvent;
import io.sentry.SentryOptions;

/** Sentry's beforeSend as CallbackAdapter sets it (kind 27; written from that caller): the event goes on as it is. */
public final class IndexedCallback implements SentryOptions.BeforeSendCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public SentryEvent execute(SentryEvent event, Hint hint) {
        return event;
    }
}
