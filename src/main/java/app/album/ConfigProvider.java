package app.album;

/** The provider that app.model.DelegateHolder keeps; no line calls a member of it (written from that class). */
public interface ConfigProvider {
}
