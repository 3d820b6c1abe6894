package app.profile.videos;

/**
 * The profile's video lists (absent from the first commit) as VideoTypeMap names them: uploaded, draft and liked
 * videos. Nothing in the first commit switches on them.
 */
public enum VideoListType {
    UPLOADED_VIDEO,
    DRAFT_VIDEO,
    LIKED_VIDEO
}
