/*
 * Bridges the platform AccessibilityNodeProvider to a CompatWrapper helper. Each framework
 * callback is forwarded to the helper. Platform AccessibilityNodeInfo objects are wrapped in
 * NodeInfoWrapper on the way in and unwrapped through its info field on the way out. A null
 * wrapper from the helper becomes a null node for the framework, and text search is not delegated
 * at all.
 */
package app.core;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    /**
     * Every callback goes through this helper, which is fixed at construction.
     */
    public final CompatWrapper helper;

    public AccessibilityNodeProviderAdapter(CompatWrapper compatNode) {
        this.helper = compatNode;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // The platform node is wrapped before it reaches the helper, because the helper only works
        // with NodeInfoWrapper.
        this.helper.addExtraData(virtualViewId, new NodeInfoWrapper(info), extraDataKey, arguments);
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A null result means the helper has no node for this virtual view id, and the framework
        // receives null as well.
        NodeInfoWrapper nodeInfoGetNodeInfo = this.helper.getNodeInfo(virtualViewId);
        if (nodeInfoGetNodeInfo == null) {
            return null;
        }
        return nodeInfoGetNodeInfo.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // Always returns null, so text lookups get no results from this provider whatever the text
        // or id.
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo findFocus(int focus) {
        // Same null pass-through as node creation: no focused node from the helper means null for
        // the framework.
        NodeInfoWrapper nodeInfoFindFocusNode = this.helper.findFocusNode(focus);
        if (nodeInfoFindFocusNode == null) {
            return null;
        }
        return nodeInfoFindFocusNode.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The helper's boolean is returned unchanged; the framework reads true as the action
        // having been handled.
        return this.helper.performActionOnNode(virtualViewId, action, arguments);
    }
}
