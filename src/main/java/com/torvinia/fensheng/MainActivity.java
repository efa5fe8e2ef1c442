package com.torvinia.fensheng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import app.core.ActivityDataLoader;
import app.core.ActivityLifecycleObserver;
import app.core.ArchiveContentLambda;
import app.core.BaseDecoder;
import app.core.CloneItem;
import app.core.IntegrityState;
import app.core.LicenseGuard;
import app.core.LifecycleOwner;
import app.core.NavTabs;
import app.core.UiComposer;
import app.core.UiHost;
import app.core.UnitValue;
import app.core.ValueCallback;
import com.torvinia.fensheng.data.LicenseStatusChecker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The launcher activity; it hands out its result registry through
 * {@link ActivityResultRegistryOwner} and shows the tab scaffold in the app's display style.
 */
public class MainActivity extends Activity implements ActivityResultRegistryOwner, LifecycleOwner {
    private final ActivityResultRegistry resultRegistry = new ActivityResultRegistry(this);
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private UiHost screen;
    private CloneItem style = new CloneItem("default");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On stop pending input is cancelled; on destroy the host lets go of the screen and coroutines.
        lifecycle.addObserver(new ActivityLifecycleObserver(this, 0));
        lifecycle.addObserver(new ActivityLifecycleObserver(this, 1));
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        screen = new UiHost(this);
        ValueCallback onStyleChange = value -> {
            style = (CloneItem) value;
            return UnitValue.unit;
        };
        // A package signed by a foreign certificate shows only the integrity stop, in place of the tabs.
        boolean tampered = BaseDecoder.verifySignature(this).state == IntegrityState.TAMPERED;
        screen.setContent((composer, changed) -> {
            if (tampered) {
                return ArchiveContentLambda.INSTANCE$21.invoke(composer, 0);
            }
            NavTabs.StyleSection(style, 0, onStyleChange, (UiComposer) composer, 0);
            return UnitValue.unit;
        });
    }

    /** Each time the activity comes to the front, the clone list is refreshed. */
    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> new ActivityDataLoader(this).loadData(continuation));
        // One background licence status check at a time; the check clears the flag when it ends.
        if (LicenseGuard.started.compareAndSet(false, true)) {
            new Thread(new LicenseStatusChecker(getApplicationContext())).start();
        }
    }

    /** Results of launches through the registry go back to it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED;
        if (!resultRegistry.dispatchResult(requestCode, granted ? RESULT_OK : RESULT_CANCELED, null)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /** Lets go of the screen and the activity's coroutines. */
    public void release() {
        CoroutineScopeKt.cancel(scope, null);
        screen.dispose();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** What the activity shows. */
    public UiHost getScreen() {
        return screen;
    }

    @Override
    public ActivityResultRegistry getActivityResultRegistry() {
        return this.resultRegistry;
    }
}
