package app.editor4;

/**
 * Who sees an interactive sticker (poll, quiz, question, interest): its author while editing, or a
 * watcher answering it.
 */
public enum UserRole {
    AUTHOR,
    WATCHER
}
