package app.effects6;

/** An interface that Resolution implements; its file and members are not in the tree. */
public interface FrameProcessor2 {
}
