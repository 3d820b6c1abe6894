/*
 * Enumerates four editor actions, including starting and stopping voice recordings.
 */
package app.editor.music;

public enum EditorAction
{
    EDIT_MUSIC,
    START_VOICE_RECORDING,
    STOP_VOICE_RECORDING,
    EDIT_VIDEO_VOLUME
}
