package app.album;

/** What app.model.DelegateHolder stands for (written from that class): the graph's timer action provider. */
public interface ConfigDelegate extends AlbumRepository {
}
