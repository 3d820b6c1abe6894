package app.audio.selection;

import app.audio.adapter.AudioStreamHost;

import base.PostFragmentBase;

/**
 * Minimal form of the first commit's ScreenActionHandler (the full file is in pending/: its AnimationCallback
 * branches reach the post preview and live screens, which don't compile yet). Here only what the sound picker's
 * rows read: the mode and the screen (mode 0 an AudioTrimmerFragment2, any other an AudioSelectionFragment); the
 * first-commit file replaces this one when it compiles.
 */
public final class ScreenActionHandler implements AudioStreamHost {
    public final int mode;
    public final PostFragmentBase fragment;

    public ScreenActionHandler(PostFragmentBase postFragmentBase, int i) {
        this.mode = i;
        this.fragment = postFragmentBase;
    }
}
