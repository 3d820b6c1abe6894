package app.editor.items

/**
 * Missing from the first commit, written from its caller (camera.ActionCallback kind 10): the item that a typed
 * list's row carries as its tag, handed to the list's onItemClick.
 */
interface TypedItem
