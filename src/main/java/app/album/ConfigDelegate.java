package app.album;

/** What app.model.DelegateHolder stands for; it adds no member (written from that class). */
public interface ConfigDelegate {
}
