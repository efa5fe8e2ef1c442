package androidx.activity.result;

/**
 * Stand-in for androidx.activity's ActivityResultRegistryOwner (an AAR-only API). Single accessor;
 * implementers hand back their ActivityResultRegistry.
 */
public interface ActivityResultRegistryOwner {
    ActivityResultRegistry getActivityResultRegistry();
}
