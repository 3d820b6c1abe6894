package utils

/**
 * A view helper that LiveStreamsFragment declares as an injected field (absent from the first commit). No line calls a
 * member of it and its Hilt base does not fill the field, so it has none.
 */
class ViewHelper
