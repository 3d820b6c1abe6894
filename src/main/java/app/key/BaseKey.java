package app.key;

/** The base of app.key.EntryKey, which overrides only equals and hashCode (written from that class). */
public abstract class BaseKey {
}
