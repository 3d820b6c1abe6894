package errors

/** The import's failure when no picked item gives a range (nowhere in the tree; written from mediaTypeResolveCoroutine). */
class EmptyImportException : Exception("No media could be imported")
