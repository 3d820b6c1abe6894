package app.editor2

/**
 * Written from its callers: TimeLineHolder implements it and ThumbnailsView holds it as its action callback (imported
 * as `callback.TimeLineCallback`); nothing is called on it, the thumbnails cast it to the holder.
 */
interface TimeLineCallback
