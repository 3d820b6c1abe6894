/*
 * Finds the node for a track category with a depth-first, pre-order search.
 */
package app.cache;

import app.music3.TrackCategory;

import kotlin.jvm.internal.Intrinsics;

public final class TreeSearch {
    public final TreeNode root;

    public TreeSearch(TreeNode treeNode) {
        this.root = treeNode;
    }

    /**
     * Static, so it searches from whichever node it is given and returns null when nothing
     * matches.
     */
    public static final TreeNode find(TreeNode treeNode, final TrackCategory trackCategory) {
        if (Intrinsics.areEqual(treeNode.data, trackCategory)) {
            return treeNode;
        }
        if (treeNode.children.isEmpty()) {
            return null;
        }
        TreeNode u = null;
        // Children are tried in order, and the loop stops at the first match. For example, with
        // root A over [B, C] and D under B, a search for D never visits C.
        for (int i = 0; u == null && i < treeNode.children.size(); ++i) {
            u = find((TreeNode) treeNode.children.get(i), trackCategory);
        }
        return u;
    }
}
