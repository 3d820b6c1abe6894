package app.camera2;

/** The camera screen's trim tool state (parent of TrimTool); its file is not in the tree. */
public abstract class TrimToolBase {
}
