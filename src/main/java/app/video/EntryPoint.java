package app.video;

/**
 * Where the video SDK's flow is opened from (absent from the first commit, written from its caller): the post
 * preview's edit button opens it on the trimmer (EXTRA_ENTRY_POINT).
 */
public enum EntryPoint {
    TRIMMER
}
