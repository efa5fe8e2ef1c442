/*
 * Get/set holder for a TreeNode whose resolve defaults to null.
 */
package app.core;

public interface ValueProvider {

    default TreeNode resolve(TreeNode current, TreeNode incoming, TreeNode base) {
        return null;
    }

    void set(TreeNode value);

    TreeNode get();
}
