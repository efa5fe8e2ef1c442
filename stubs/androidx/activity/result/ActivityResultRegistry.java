package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import app.core.RegisteredLauncher;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for androidx.activity's ActivityResultRegistry (an AAR-only API): the registry an
 * activity hands out through {@link ActivityResultRegistryOwner}. A launch starts the intent for a result under a request
 * code of its key (a permission is asked for, RequestPermission's contract); the activity hands
 * the result back through dispatchResult.
 */
public class ActivityResultRegistry {
    private final Activity activity;
    private final Map<Integer, String> keyByCode = new HashMap<>();
    private final Map<String, Integer> codeByKey = new HashMap<>();
    private final Map<String, ActivityResultCallback<ActivityResult>> callbacks = new HashMap<>();
    private final List<String> launchedKeys = new ArrayList<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Registers the callback that gets the results of the key's launches. */
    public RegisteredLauncher register(String key, ActivityResultCallback<ActivityResult> callback) {
        if (!codeByKey.containsKey(key)) {
            int code = 0x10000 + codeByKey.size();
            codeByKey.put(key, code);
            keyByCode.put(code, key);
        }
        callbacks.put(key, callback);
        return new RegisteredLauncher(this, key);
    }

    public void launch(String key, Intent intent) {
        launchedKeys.add(key);
        try {
            activity.startActivityForResult(intent, codeByKey.get(key));
        } catch (RuntimeException e) {
            launchedKeys.remove(key);
            throw e;
        }
    }

    /** Asks for a runtime permission; its grant comes back through dispatchResult as RESULT_OK. */
    public void requestPermission(String key, String permission) {
        launchedKeys.add(key);
        activity.requestPermissions(new String[] {permission}, codeByKey.get(key));
    }

    /** Delivers a result to its key's callback, once per launch; false for another request code. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keyByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        ActivityResultCallback<ActivityResult> callback = callbacks.get(key);
        if (callback != null && launchedKeys.remove(key)) {
            callback.onActivityResult(new ActivityResult(resultCode, data));
        }
        return true;
    }
}
