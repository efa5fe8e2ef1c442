package com.torvinia.fensheng;

import android.app.Activity;
import o.d1;
import o.h1;

/**
 * The launcher activity; it hands out its result registry through {@link h1}.
 */
public class MainActivity extends Activity implements h1 {
    private final d1 resultRegistry = new d1();

    @Override
    public d1 getActivityResultRegistry() {
        return this.resultRegistry;
    }
}
