/*
 * Holds a view binding, a fragment and an integer mode for a TaskListener; each value is written
 * into two fields, so mode equals kind, source equals binding and target equals owner.
 */
package app.audio.selection;

import androidx.viewbinding.ViewBinding;

import base.PostFragmentBase;
import app.tasks.TaskListener;

public final class ScreenCallback implements TaskListener {
    public final int mode;
    public final ViewBinding source;
    public final PostFragmentBase target;
    /** mode, source and target under the names SearchTextWatcher (kind 0) reads. */
    public final int kind;
    public final ViewBinding binding;
    public final PostFragmentBase owner;

    public ScreenCallback(ViewBinding viewBinding, PostFragmentBase postFragmentBase, int i) {
        this.mode = i;
        this.source = viewBinding;
        this.target = postFragmentBase;
        this.kind = i;
        this.binding = viewBinding;
        this.owner = postFragmentBase;
    }
}
