/*
 * Bridges view translation for virtual nodes. buildRequests turns each node's text into a
 * translation request, and onTranslationResponses writes translated text back through each node's
 * set-text action. Responses are ignored below API level 31. Otherwise they are applied on the
 * main thread, either directly or by posting a task to the view.
 */
package app.core;

import android.os.Build;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import java.util.List;
import java.util.function.Consumer;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    /**
     * A response is applied only if it carries text, its id maps to a current node and that node
     * has a set-text action; any missing link skips that id silently.
     */
    public static void applyResponses(ViewAccessibilityDelegate owner, LongSparseArray responses) {
        for (int i = 0; i < responses.size(); i++) {
            long key = responses.keyAt(i);
            ViewTranslationResponse response = (ViewTranslationResponse) responses.get(key);
            if (response != null) {
                TranslationResponseValue translationTextValue = ViewCompatApi.getTranslationText(response);
                if (translationTextValue != null) {
                    CharSequence text = translationTextValue.getText();
                    if (text != null) {
                        // The long key is cast to int for the lookup, matching the cast used when
                        // requests are built.
                        ViewportInfo viewportInfo = (ViewportInfo) owner.currentNodes().findById((int) key);
                        if (viewportInfo != null) {
                            NodeInfo node = viewportInfo.node;
                            if (node != null) {
                                ActionEntry entry = (ActionEntry) node.config.props.get(ActionKeys.setText);
                                if (entry != null) {
                                    Consumer2 consumer2 = (Consumer2) entry.action;
                                    if (consumer2 != null) {
                                        consumer2.invoke(new StyledText(text.toString(), null, 6));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public final void buildRequests(ViewAccessibilityDelegate owner, long[] virtualViewIds, int[] reusedIds, Consumer<ViewTranslationRequest> requestConsumer) {
        int length = virtualViewIds.length;
        for (int i = 0; i < length; i++) {
            // Ids that match no current node, or whose entry has no node, produce no request.
            ViewportInfo viewportInfo = (ViewportInfo) owner.currentNodes().findById((int) virtualViewIds[i]);
            if (viewportInfo != null) {
                NodeInfo node = viewportInfo.node;
                if (node != null) {
                    ViewCompatApi.noOp();
                    ViewTranslationRequest.Builder builder = ViewCompatApi.newViewTranslationRequestBuilder(owner.view.getAutofillId(), node.id);
                    PropertyKey textKey = PropertyKeys.text;
                    List list = (List) node.config.props.get(textKey);
                    if (list != null) {
                        // A node's text entries are joined one per line, and nodes without a text
                        // property get no request.
                        String joined = ComposeUiUtils.joinStrings("\n", list);
                        if (joined != null) {
                            ViewCompatApi.setTranslationText(builder, TranslationRequestValue.forText(new StyledText(joined, null, 6)));
                            requestConsumer.accept(builder.build());
                        }
                    }
                }
            }
        }
    }

    public final void onTranslationResponses(ViewAccessibilityDelegate owner, LongSparseArray<ViewTranslationResponse> responses) {
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        // Off the main thread, the work is posted to the view so that node lookups and setText
        // actions run on the main thread.
        if (Common.objectsEqual(Looper.getMainLooper().getThread(), Thread.currentThread())) {
            applyResponses(owner, responses);
        } else {
            owner.view.post(new DelegateTask(owner, 0, responses));
        }
    }
}
