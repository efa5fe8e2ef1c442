/*
 * Builds the sorted list of installed apps as a coroutine body. It lists every installed package
 * and drops packages with no name, this app, its ".ext" companion, packages
 * SlotManager.isSlotPackage accepts, apps without a launch intent and never-updated system apps.
 * Each remaining package becomes an InstalledApp with a label, a version, a packer name from
 * PackerDetector and a compatibility verdict. Verdicts come from override rules in
 * compat_overrides.json in the files directory. These rules are cached in AppCompatRegistry under
 * its lock and are parsed again only when the file's path, modification time or length changes.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.torvinia.fensheng.model.AppCompatibility;
import com.torvinia.fensheng.model.InstalledApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class InstalledAppLoader extends SuspendLambda implements BinaryOperator {
    public final Context $context;

    /**
     * The 2 passed to SuspendLambda is the arity, matching the scope and continuation that apply2
     * receives.
     */
    public InstalledAppLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; each call yields a fresh instance bound to the same
        // context.
        return new InstalledAppLoader(this.$context, continuation);
    }

    @Override
    public final Object apply2(Object scope, Object continuation) {
        // Each call runs a new instance's body at once with unit; the body never suspends, so what
        // comes back is the sorted list itself.
        return ((InstalledAppLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed result before any package work starts.
        ResultKt.throwOnFailure(result);
        Context context = this.$context;
        CloneScreenKt.checkParameterNotNull(context, "context");
        PackageManager packageManager = context.getPackageManager();
        String ownPackageName = context.getPackageName();
        Object installed;
        try {
            installed = packageManager.getInstalledPackages(0);
        } catch (Throwable th) {
            installed = ResultKt.createFailure(th);
        }
        Object packagesValue = installed;
        // If listing packages threw, the loop runs over Defaults.EMPTY instead of the exception
        // propagating.
        if (installed instanceof Failure) {
            packagesValue = Defaults.EMPTY;
        }
        List packages = (List) packagesValue;
        ArrayList apps = new ArrayList();
        Iterator it = packages.iterator();
        while (it.hasNext()) {
            PackageInfo packageInfo = (PackageInfo) it.next();
            String packageName = packageInfo.packageName;
            // Example: with own package p, both p and p.ext are skipped, as is any name
            // SlotManager.isSlotPackage accepts.
            if (!(packageName == null || packageName.equals(ownPackageName) || packageName.equals(ownPackageName + ".ext")) && !SlotManager.isSlotPackage(packageName)) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // Flags, label and sourceDir all come from ApplicationInfo, so packages lacking
                // one are skipped.
                if (applicationInfo != null) {
                    // Bit 1 is ApplicationInfo.FLAG_SYSTEM and bit 128 is FLAG_UPDATED_SYSTEM_APP;
                    // a system app that has been updated is kept.
                    int flags = applicationInfo.flags;
                    // Skips system apps that were never updated and apps without a launch entry.
                    if (!((flags & 1) != 0 && (flags & 128) == 0) && packageManager.getLaunchIntentForPackage(packageName) != null) {
                        // A label that throws while loading becomes null and falls back to the
                        // package name, and a blank label is also replaced by the package name.
                        Object labelResult;
                        String labelOrName = null;
                        try {
                            labelResult = applicationInfo.loadLabel(packageManager).toString();
                        } catch (Throwable th2) {
                            labelResult = ResultKt.createFailure(th2);
                        }
                        if (labelResult instanceof Failure) {
                            labelResult = null;
                        }
                        String label = (String) labelResult;
                        if (label != null) {
                            if (StringUtils.isBlank(label)) {
                                label = packageName;
                            }
                            labelOrName = label;
                        }
                        String appName = labelOrName == null ? packageName : labelOrName;
                        // getLongVersionCode needs API 28; older releases use the int versionCode
                        // widened to long.
                        long longVersionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
                        String rawVersionName = packageInfo.versionName;
                        // A missing versionName becomes the empty string, which the blank checks
                        // below treat as no name.
                        String versionName = rawVersionName == null ? "" : rawVersionName;
                        Object packerResult;
                        try {
                            // Detection gets the APK path in sourceDir; any exception leaves
                            // packer null, the same as no packer detected.
                            packerResult = PackerDetector.detect(applicationInfo.sourceDir);
                        } catch (Throwable th3) {
                            packerResult = ResultKt.createFailure(th3);
                        }
                        if (packerResult instanceof Failure) {
                            packerResult = null;
                        }
                        String packer = (String) packerResult;
                        Object overrides;
                        // The registry lock covers both the cache key in currentPackage and the
                        // cached list in fallback, so they are read and replaced together.
                        synchronized (AppCompatRegistry.INSTANCE) {
                            Set set = RuleLoader.validStatuses;
                            File file = new File(context.getFilesDir(), "compat_overrides.json");
                            // The key joins path, modification time and length, so a rewrite with
                            // a new modification time produces a new key; a missing file reports 0
                            // for both, which still forms a stable key.
                            String fileKey = file.getPath() + ":" + file.lastModified() + ":" + file.length();
                            // Overrides are parsed again only when the file has changed.
                            if (CloneScreenKt.objectsEqual(fileKey, AppCompatRegistry.currentPackage)) {
                                overrides = AppCompatRegistry.fallback;
                            } else {
                                // The new key is recorded before parsing; the list stored into
                                // fallback below is what later calls with an unchanged file reuse.
                                AppCompatRegistry.currentPackage = fileKey;
                                Iterable<PackerRule> rules = RuleLoader.loadRules(file).rules;
                                ArrayList loaded = new ArrayList();
                                for (PackerRule packerRule : rules) {
                                    Object statusResult;
                                    try {
                                        // A status that names no AppCompatibility constant, or is
                                        // null, makes valueOf throw, and only that rule is dropped
                                        // instead of the whole load failing.
                                        statusResult = AppCompatibility.valueOf(packerRule.status);
                                    } catch (Throwable th4) {
                                        statusResult = ResultKt.createFailure(th4);
                                    }
                                    if (statusResult instanceof Failure) {
                                        statusResult = null;
                                    }
                                    AppCompatibility appCompatibility = (AppCompatibility) statusResult;
                                    // Version lists are copied from the rule, and a rule without a
                                    // note gets a fixed default note.
                                    CompatEntry compatEntry = appCompatibility == null ? null : new CompatEntry(packerRule.packageName, appCompatibility, CollectionsKt.copyToList(packerRule.versionCodes), CollectionsKt.copyToList(packerRule.versionNames), packerRule.note != null ? packerRule.note : "本地兼容表覆盖", packerRule.packerPart);
                                    if (compatEntry != null) {
                                        loaded.add(compatEntry);
                                    }
                                }
                                AppCompatRegistry.fallback = loaded;
                                overrides = loaded;
                            }
                        }
                        // Entries are first sorted with AppCompatRegistry.compatEntries, so which
                        // entry counts as first below depends on that comparator.
                        List entries = CollectionsKt.sortedWithComparator((Collection) overrides, AppCompatRegistry.compatEntries);
                        ListIterable listIterable = new ListIterable(0, entries);
                        CompatEntry bestEntry = null;
                        // Lazy chain of two PackageFilter predicates, one built from the package
                        // name and one from the detected packer; nothing is tested until the
                        // iterator advances.
                        FilteredIterable byPackage = new FilteredIterable(listIterable, true, new PackageFilter(packageName, 0));
                        PackageFilter packerFilter = new PackageFilter(packer, 1);
                        FilteredIterable byPacker = new FilteredIterable(byPackage, true, packerFilter);
                        FilteredIterator filteredIterator = new FilteredIterator(byPacker);
                        // Takes the first match, preferring the first one that names a packer.
                        if (filteredIterator.hasNext()) {
                            CompatEntry candidate = (CompatEntry) filteredIterator.next();
                            if (filteredIterator.hasNext()) {
                                // Rank is 1 when packerPart is set and 0 otherwise; only a
                                // strictly higher rank replaces the candidate, so ties keep the
                                // earlier entry. Example: A without a packer, then B and C with
                                // one, selects B.
                                int bestRank = candidate.packerPart != null ? 1 : 0;
                                while (true) {
                                    CompatEntry next = (CompatEntry) filteredIterator.next();
                                    int rank = next.packerPart != null ? 1 : 0;
                                    if (bestRank < rank) {
                                        candidate = next;
                                        bestRank = rank;
                                    }
                                    if (!filteredIterator.hasNext()) {
                                        break;
                                    }
                                }
                            }
                            bestEntry = candidate;
                        }
                        AppCompatResult compatResult = null;
                        // Without a matching entry, a null or blank packer gives UNVERIFIED with
                        // no message, while a detected packer gives NEEDS_CONFIG with a message
                        // starting with its name.
                        if (bestEntry == null) {
                            if (packer == null || StringUtils.isBlank(packer)) {
                                compatResult = new AppCompatResult(AppCompatibility.UNVERIFIED, null);
                            } else {
                                compatResult = new AppCompatResult(AppCompatibility.NEEDS_CONFIG, packer.concat("，隔离运行未验证，建议先自检或本机兜底"));
                            }
                        } else if (bestEntry.versionCodes.isEmpty() && bestEntry.versionNames.isEmpty()) {
                            compatResult = new AppCompatResult(bestEntry.compatibility, bestEntry.note);
                        } else {
                            // A version code of 0 or less never matches by code; a non-blank
                            // version name is then tried against each listed name with
                            // matchesVersion.
                            boolean matched = longVersionCode > 0 && bestEntry.versionCodes.contains(longVersionCode);
                            if (!matched && !StringUtils.isBlank(versionName)) {
                                Iterable versionNames = bestEntry.versionNames;
                                if (!(versionNames instanceof Collection) || !((Collection) versionNames).isEmpty()) {
                                    Iterator nameIterator = versionNames.iterator();
                                    while (nameIterator.hasNext()) {
                                        if (StringMatchUtils.matchesVersion(true, (String) nameIterator.next(), versionName)) {
                                            matched = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (matched) {
                                compatResult = new AppCompatResult(bestEntry.compatibility, bestEntry.note);
                            } else if (bestEntry.compatibility == AppCompatibility.COMPATIBLE) {
                                String verifiedVersion = (String) CollectionsKt.firstOrNull(bestEntry.versionNames);
                                if (verifiedVersion == null) {
                                    Long code = (Long) CollectionsKt.firstOrNull(bestEntry.versionCodes);
                                    if (code != null) {
                                        verifiedVersion = code.toString();
                                    } else {
                                        verifiedVersion = null;
                                    }
                                }
                                if (verifiedVersion == null) {
                                    verifiedVersion = "其他版本";
                                }
                                // A blank version name falls back to the numeric code, so code 57
                                // is shown as 57.
                                String currentVersion = !StringUtils.isBlank(versionName) ? versionName : String.valueOf(longVersionCode);
                                StringBuilder message = new StringBuilder("已验证 ");
                                message.append(verifiedVersion);
                                message.append("，当前 ");
                                message.append(currentVersion);
                                message.append(" 未验证");
                                compatResult = new AppCompatResult(AppCompatibility.UNVERIFIED, message.toString());
                            } else {
                                // Non-compatible verdicts keep their status and note even when the
                                // installed version is not listed.
                                compatResult = new AppCompatResult(bestEntry.compatibility, bestEntry.note);
                            }
                        }
                        AppCompatibility compatibility = compatResult.status;
                        // The note joins the verdict message and a packer mention with a
                        // middle-dot separator; either part may be absent, and a blank result
                        // becomes null. Example: message M with packer P gives M, the separator,
                        // then the packer text.
                        StringBuilder sb = new StringBuilder();
                        String resultMessage = compatResult.message;
                        if (resultMessage != null && !StringUtils.isBlank(resultMessage)) {
                            sb.append(compatResult.message);
                        }
                        if (packer != null) {
                            if (sb.length() > 0) {
                                sb.append(" · ");
                            }
                            sb.append("检测到 " + packer);
                        }
                        String note = sb.toString();
                        if (StringUtils.isBlank(note)) {
                            note = null;
                        }
                        // The initial is the name's first character, with a fixed fallback
                        // character when that is blank.
                        String initial = StringUtils.firstCharacters(1, appName);
                        if (StringUtils.isBlank(initial)) {
                            initial = "应";
                        }
                        InstalledApp installedApp = new InstalledApp(packageName, appName, versionName, longVersionCode, initial, compatibility, ApkSignatureReader.readSignature(packageManager, packageInfo), false, packer, note);
                        apps.add(installedApp);
                    }
                }
            }
        }
        // Sorts the collected apps with a comparator adapted from SortKeySelector(6) and returns
        // that result as the coroutine's value.
        SortKeySelector sortKeySelector = new SortKeySelector(6);
        return CollectionsKt.sortedWith(apps, new ComparatorAdapter(2, sortKeySelector));
    }
}
