package callback

/**
 * Missing from the first commit, written from its caller (ThumbnailPickerView, whose actionCallback is the cover
 * screen's CoverFragmentHolder): the cover screen the picker asks its thumbs for.
 */
interface CoverHandler
