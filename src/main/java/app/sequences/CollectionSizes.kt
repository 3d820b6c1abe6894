package app.sequences

import app.gallery.resource.Album

/**
 * Missing from the first commit: the album order that LoadAlbumsAction sorts with. Written from its name and its one
 * caller: albums by their size, the largest first (the parent album, which counts every album's items, leads unless
 * another has as many).
 */
object CollectionSizes {
    @JvmField
    val comparator: Comparator<Album> = compareByDescending { it.itemsCount }
}
