/*
 * Immutable value that holds the result of a cloud sync: a success flag, a config version, a
 * remote template count, an update-available flag, an optional latest release and plugin, and a
 * message. equals, hashCode and toString all cover the same seven fields. Two outcomes built from
 * equal data therefore compare equal and hash alike.
 */
package app.core;

import com.torvinia.fensheng.data.CloudAppRelease;
import com.torvinia.fensheng.data.CloudExtPlugin;

public final class CloudSyncOutcome {

    public final boolean ok;

    public final String configVersion;

    public final int remoteTemplateCount;

    public final boolean updateAvailable;

    public final CloudAppRelease latestApp;

    public final CloudExtPlugin extPlugin;

    public final String message;

    /**
     * configVersion and message are passed to checkParameterNotNull on entry. latestApp and
     * extPlugin are not checked, and hashCode treats them as nullable.
     */
    public CloudSyncOutcome(boolean ok, String configVersion, int remoteTemplateCount, boolean updateAvailable, CloudAppRelease latestApp, CloudExtPlugin extPlugin, String message) {
        CloneScreenKt.checkParameterNotNull(configVersion, "configVersion");
        CloneScreenKt.checkParameterNotNull(message, "message");
        this.ok = ok;
        this.configVersion = configVersion;
        this.remoteTemplateCount = remoteTemplateCount;
        this.updateAvailable = updateAvailable;
        this.latestApp = latestApp;
        this.extPlugin = extPlugin;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudSyncOutcome)) {
            return false;
        }
        CloudSyncOutcome other = (CloudSyncOutcome) obj;
        // Primitives are compared with ==, and the object fields go through objectsEqual. Fields
        // are compared in declaration order, and the chain stops at the first mismatch.
        return this.ok == other.ok && CloneScreenKt.objectsEqual(this.configVersion, other.configVersion) && this.remoteTemplateCount == other.remoteTemplateCount && this.updateAvailable == other.updateAvailable && CloneScreenKt.objectsEqual(this.latestApp, other.latestApp) && CloneScreenKt.objectsEqual(this.extPlugin, other.extPlugin) && CloneScreenKt.objectsEqual(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        // The nested BuilderUtils calls fold ok, configVersion, remoteTemplateCount and
        // updateAvailable with the multiplier 31. The two nullable fields and then message are
        // added after that, with a multiply by 31 between steps.
        int partial = BuilderUtils.hashBoolean(BuilderUtils.hashInt(this.remoteTemplateCount, BuilderUtils.hashString(Boolean.hashCode(this.ok) * 31, 31, this.configVersion), 31), 31, this.updateAvailable);
        CloudAppRelease release = this.latestApp;
        // i stays 0 when extPlugin is null, so a missing plugin adds nothing before the last
        // multiply by 31. A null latestApp is handled the same way just below.
        int i = 0;
        int hashCode = (partial + (release == null ? 0 : release.hashCode())) * 31;
        CloudExtPlugin plugin = this.extPlugin;
        if (plugin != null) {
            i = plugin.hashCode();
        }
        return this.message.hashCode() + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CloudSyncOutcome(ok=");
        sb.append(this.ok);
        sb.append(", configVersion=");
        sb.append(this.configVersion);
        sb.append(", remoteTemplateCount=");
        sb.append(this.remoteTemplateCount);
        sb.append(", updateAvailable=");
        sb.append(this.updateAvailable);
        sb.append(", latestApp=");
        sb.append(this.latestApp);
        sb.append(", extPlugin=");
        sb.append(this.extPlugin);
        sb.append(", message=");
        // The message value and the closing parenthesis go to ComposeUpdater.appendAndBuild, and
        // its result is the returned string.
        return ComposeUpdater.appendAndBuild(sb, this.message, ")");
    }
}
