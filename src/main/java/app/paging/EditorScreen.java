package app.paging;

/** Written from PageSnapshot: the list of loaded pages framed by placeholders that it is (paging's PlaceholderPaddedList); it overrides none of it. */
public interface EditorScreen {
}
