package app.captions.throttle;

/** The mode part of an app.key.EntryKey, compared by identity and hashed (written from that class). */
public interface ThrottleMode {
}
