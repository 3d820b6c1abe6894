package follow;

/**
 * The profile's follow button clicks (absent from the first commit) as FollowClickMapping names them. Nothing in the
 * first commit switches on them.
 */
public enum FollowClickTarget {
    FOLLOW_CLICK,
    UNFOLLOW_CLICK
}
