/*
 * A tree node that holds a track category and a list of child nodes, which starts empty.
 */
package app.cache;

import app.music3.TrackCategory;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

public final class TreeNode {
    public final Object data;
    public List<TreeNode> children;

    public TreeNode(TrackCategory trackCategory) {
        this.data = trackCategory;
        // EmptyList is read-only, so children must be replaced with a new list rather than added
        // to.
        this.children = EmptyList.INSTANCE;
    }

    /**
     * Only data counts for equality and hashing, so nodes with the same category are equal
     * whatever their children.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TreeNode)) {
            return false;
        }
        TreeNode treeNode = (TreeNode) object;
        if (!Intrinsics.areEqual(this.data, treeNode.data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object object = this.data;
        return object == null ? 0 : object.hashCode();
    }

    public final String toString() {
        return "Node(data=" + this.data + ")";
    }
}
