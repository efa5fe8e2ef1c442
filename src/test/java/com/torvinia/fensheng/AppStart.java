package com.torvinia.fensheng;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.Toast;
import app.core.CloudBootstrap;
import app.core.CloudServerStandIn;
import app.core.LicenseServerStandIn;
import app.core.SlotApkBuilder;
import app.core.UiHost;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command: runs the app under Robolectric, shows MainActivity and prints what it
 * shows, then reads commands from standard input: {@code screen}, {@code click TEXT}, {@code hold TEXT},
 * {@code click TEXT #N}, {@code type LABEL [TEXT]}, {@code back} and {@code quit}; and for the phone: {@code confirm},
 * {@code cancel}, {@code pick PATH…}, {@code save PATH}, {@code clip TEXT} and {@code gps LAT LON}.
 * It is the host: between commands it does the phone's part (see {@link #system}).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The installer sessions already seen, the shells' processes, and the last clipboard text seen. */
    private final Set<Integer> sessions = new HashSet<>();
    private final List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
    private String clipboard;
    private int toasts;
    /** The shares and the links the app started since the last command, one line each. */
    private final StringBuilder shared = new StringBuilder();
    /** The last permission request answered. */
    private ShadowActivity.PermissionsRequest answered;

    /** Installs a launchable package (its application flags and archive path as given), as the system would; the tests install theirs here too. */
    static void install(Application app, String pkg, CharSequence label, String versionName, int versionCode, int flags, String sourceDir, String activity) {
        ShadowPackageManager pm = Shadows.shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = versionName;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = sourceDir;
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + activity);
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
    }

    /**
     * What the phone's system does after a command: installs the shells of newly committed
     * installer sessions (the newest archives, one a session) and reports it to the app, and brings
     * up the process of a started shell; keeps the shares the app started and the links it opened.
     */
    private void system(MainActivity activity) {
        Application app = activity.getApplication();
        int committed = 0;
        for (PackageInstaller.SessionInfo session : app.getPackageManager().getPackageInstaller().getAllSessions()) {
            committed += sessions.add(session.getSessionId()) ? 1 : 0;
        }
        if (committed > 0) {
            File[] archives = app.getCacheDir().listFiles((dir, name) -> name.startsWith("slot_") && name.endsWith(".apk"));
            Arrays.sort(archives, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (int i = 0; i < Math.min(committed, archives.length); i++) {
                PackageInfo shell = app.getPackageManager().getPackageArchiveInfo(archives[i].getPath(), 0);
                install(app, shell.packageName, shell.applicationInfo.nonLocalizedLabel, shell.versionName, shell.versionCode, 0, null, ".Shell");
            }
            app.sendBroadcast(new Intent(SlotApkBuilder.ACTION_INSTALL_STATUS).setPackage(app.getPackageName()));
        }
        ShadowApplication shadowApp = Shadows.shadowOf(app);
        for (Intent started = shadowApp.getNextStartedActivity(); started != null; started = shadowApp.getNextStartedActivity()) {
            if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
                Intent shared = started.getParcelableExtra(Intent.EXTRA_INTENT);
                List<Uri> streams = Intent.ACTION_SEND_MULTIPLE.equals(shared.getAction()) ? shared.getParcelableArrayListExtra(Intent.EXTRA_STREAM) : null;
                Uri stream = streams == null ? shared.getParcelableExtra(Intent.EXTRA_STREAM) : null;
                List<String> files = new ArrayList<>();
                for (Uri uri : streams != null ? streams : stream != null ? List.of(stream) : List.<Uri>of()) {
                    files.add(uri.getLastPathSegment());
                }
                this.shared.append("shared: ").append(files.isEmpty() ? shared.getStringExtra(Intent.EXTRA_TEXT) : String.join(", ", files)).append('\n');
            } else if (Intent.ACTION_VIEW.equals(started.getAction()) && started.getData() != null) {
                this.shared.append("opened: ").append(started.getData()).append('\n');
            } else if (started.getComponent() != null && started.getComponent().getClassName().endsWith(".Shell")) {
                ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
                process.processName = started.getComponent().getPackageName();
                process.pkgList = new String[] {process.processName};
                processes.add(process);
                Shadows.shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(processes);
            }
        }
    }

    /**
     * Runs the main looper for a second of its clock (so that delayed work comes due), and the
     * phone's system after each tenth of it, with short waits between rounds so that results of
     * work on other threads (files, the stand-ins' answers) come in, and longer while that work
     * runs (for at most five seconds); then prints the screen and what the app raised.
     */
    private String show(MainActivity activity) {
        for (int round = 0; round < 10 || working() && round < 50; round++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            system(activity);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        String text = activity.getScreen().dump() + raised(activity);
        shared.setLength(0);
        return text;
    }

    /** True while a coroutine worker runs the app's work, or its result waits for the main looper. */
    private static boolean working() {
        return !Shadows.shadowOf(Looper.getMainLooper()).isIdle() || Thread.getAllStackTraces().keySet().stream()
                .anyMatch(thread -> thread.getName().startsWith("DefaultDispatcher-worker") && thread.getState() == Thread.State.RUNNABLE);
    }

    /** The toasts and clipboard text the app raised since the last command, and the request that waits for the user. */
    private String raised(MainActivity activity) {
        Application app = activity.getApplication();
        StringBuilder out = new StringBuilder(shared);
        List<Toast> shown = Shadows.shadowOf(app).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            out.append("toast: ").append((String) ReflectionHelpers.getField(Shadows.shadowOf(shown.get(toasts)), "text")).append('\n');
        }
        ClipData clip = app.getSystemService(ClipboardManager.class).getPrimaryClip();
        String text = clip == null ? null : String.valueOf(clip.getItemAt(0).getText());
        if (text != null && !text.equals(clipboard)) {
            out.append("clipboard: ").append(text).append('\n');
        }
        clipboard = text;
        return out.append(request(activity)).toString();
    }

    /** The system's request that waits for the user's answer, as one line, or nothing. */
    private String request(MainActivity activity) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        for (ShadowActivity.IntentForResult started = shadow.peekNextStartedActivityForResult(); started != null; started = shadow.peekNextStartedActivityForResult()) {
            Intent intent = started.intent;
            switch (String.valueOf(intent.getAction())) {
                case Intent.ACTION_UNINSTALL_PACKAGE:
                    return "system: uninstall " + intent.getData().getSchemeSpecificPart() + " (confirm / cancel)\n";
                case Intent.ACTION_OPEN_DOCUMENT:
                    return "system: open a document (pick PATH" + (intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false) ? "…" : "") + " / cancel)\n";
                case Intent.ACTION_CREATE_DOCUMENT:
                    return "system: save " + intent.getStringExtra(Intent.EXTRA_TITLE) + " (save PATH / cancel)\n";
                default:
                    // Not a request for the user (an activity started from this one).
                    shadow.getNextStartedActivityForResult();
            }
        }
        ShadowActivity.PermissionsRequest permission = shadow.getLastRequestedPermission();
        return permission == null || permission == answered ? "" : "system: allow " + String.join(", ", permission.requestedPermissions) + " (confirm / cancel)\n";
    }

    /**
     * Answers the waiting request: cancelled, or confirmed, where {@code action} is the document
     * request that the files answer (one file, or several where it allows several), or null for an
     * uninstall or a permission.
     */
    private boolean answer(MainActivity activity, boolean confirmed, String action, String[] paths) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.peekNextStartedActivityForResult();
        if (started == null) {
            ShadowActivity.PermissionsRequest permission = shadow.getLastRequestedPermission();
            if (permission == null || permission == answered || action != null) {
                return false;
            }
            if (confirmed) {
                Shadows.shadowOf(activity.getApplication()).grantPermissions(permission.requestedPermissions);
            }
            int[] results = new int[permission.requestedPermissions.length];
            Arrays.fill(results, confirmed ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            answered = permission;
            activity.onRequestPermissionsResult(permission.requestCode, permission.requestedPermissions, results);
            return true;
        }
        String asked = started.intent.getAction();
        if (confirmed && !(action == null ? Intent.ACTION_UNINSTALL_PACKAGE.equals(asked)
                : action.equals(asked) && (paths.length == 1 || started.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)))) {
            return false;
        }
        shadow.getNextStartedActivityForResult();
        Intent data = null;
        if (confirmed && action == null) {
            Shadows.shadowOf(activity.getPackageManager()).deletePackage(started.intent.getData().getSchemeSpecificPart());
        } else if (confirmed) {
            data = new Intent().setData(Uri.fromFile(new File(paths[0]).getAbsoluteFile()));
            if (paths.length > 1) {
                ClipData files = ClipData.newRawUri("", data.getData());
                for (int i = 1; i < paths.length; i++) {
                    files.addItem(new ClipData.Item(Uri.fromFile(new File(paths[i]).getAbsoluteFile())));
                }
                data = new Intent();
                data.setClipData(files);
            }
        }
        shadow.receiveResult(started.intent, confirmed ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        return true;
    }

    /** The phone's own position, as its GPS reports it (the user has let the app read it). */
    private static boolean position(Application app, String latitude, String longitude) {
        try {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(latitude));
            fix.setLongitude(Double.parseDouble(longitude));
            fix.setTime(System.currentTimeMillis());
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            ShadowLocationManager locations = Shadows.shadowOf(app.getSystemService(LocationManager.class));
            locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            locations.simulateLocation(fix);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Test
    public void start() throws IOException, JSONException {
        // The licence server's stand-in on a free loopback port; the server_url setting points at it.
        LicenseServerStandIn licenseServer = new LicenseServerStandIn();
        // The cloud's stand-in on the same server: the bootstrap payload of stubs/cloud/bootstrap.json, downloads from stubs/cloud.
        new CloudServerStandIn(licenseServer, new java.io.File("stubs/cloud/bootstrap.json"), new java.io.File("stubs/cloud"));
        // The place search's stand-in answers from stubs/places/places.json.
        app.core.PlaceSearchStandIn.setPlaces(new java.io.File("stubs/places/places.json"));
        RuntimeEnvironment.getApplication().getSharedPreferences("fs_prefs", 0).edit()
                .putString(CloudBootstrap.SERVER_URL_KEY, licenseServer.getUrl()).commit();
        Application app = RuntimeEnvironment.getApplication();
        // The phone's own apps, from stubs/device/apps.json.
        JSONArray apps = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/device/apps.json")), StandardCharsets.UTF_8));
        for (int i = 0; i < apps.length(); i++) {
            JSONObject entry = apps.getJSONObject(i);
            install(app, entry.getString("package"), entry.getString("label"), entry.getString("versionName"), entry.getInt("versionCode"), 0, null, ".Main");
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        UiHost screen = activity.getScreen();
        System.out.print(show(activity));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            String command = line.trim();
            boolean done = true;
            if (command.matches("click .* #\\d+")) {
                int mark = command.lastIndexOf(" #");
                done = screen.click(command.substring(6, mark), Integer.parseInt(command.substring(mark + 2)));
            } else if (command.startsWith("click ")) {
                done = screen.click(command.substring(6));
            } else if (command.startsWith("hold ")) {
                done = screen.hold(command.substring(5));
            } else if (command.startsWith("type ")) {
                String[] parts = command.substring(5).split(" ", 2);
                done = screen.type(parts[0], parts.length == 2 ? parts[1] : "");
            } else if (command.equals("back")) {
                if (!screen.back()) {
                    controller.get().onBackPressed();
                }
            } else if (command.equals("confirm") || command.equals("cancel")) {
                done = answer(activity, command.equals("confirm"), null, new String[0]);
            } else if (command.startsWith("pick ") || command.startsWith("save ")) {
                String action = command.startsWith("pick ") ? Intent.ACTION_OPEN_DOCUMENT : Intent.ACTION_CREATE_DOCUMENT;
                done = answer(activity, true, action, command.substring(5).trim().split("\\s+"));
            } else if (command.startsWith("clip ")) {
                clipboard = command.substring(5);
                app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("clip", clipboard));
            } else if (command.startsWith("gps ")) {
                String[] point = command.substring(4).trim().split("\\s+");
                done = point.length == 2 && position(app, point[0], point[1]);
            } else if (!command.equals("screen")) {
                done = false;
            }
            System.out.print(done ? show(activity) : "cannot: " + command + "\n");
        }
        controller.pause().stop().destroy();
        licenseServer.stop();
    }
}
