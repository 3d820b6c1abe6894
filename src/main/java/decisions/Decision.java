package decisions;

/**
 * The answer that the profile form's ValueChangeAction hands its callback (kind 3 ACCEPT, kind 2 DECLINE); written
 * from that caller, the only one in the tree.
 */
public enum Decision {
    ACCEPT,
    DECLINE
}
