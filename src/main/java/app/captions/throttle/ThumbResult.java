package app.captions.throttle;

/** The scope part of an app.key.EntryKey, compared with equals and hashed (written from that class). */
public interface ThumbResult {
}
