package com.torvinia.fensheng;

import android.os.Looper;
import app.core.CloudBootstrap;
import app.core.CloudServerStandIn;
import app.core.LicenseServerStandIn;
import app.core.UiHost;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command: runs the app under Robolectric, shows MainActivity and prints what it
 * shows, then reads commands from standard input: {@code screen}, {@code click TEXT}, {@code hold TEXT},
 * {@code type LABEL TEXT}, {@code back} and {@code quit}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Runs the main looper, with short waits between rounds so that results of work on other threads (files, the stand-ins' answers) come in. */
    private static void idle() {
        for (int round = 0; round < 10; round++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    @Test
    public void start() throws IOException {
        // The licence server's stand-in on a free loopback port; the server_url setting points at it.
        LicenseServerStandIn licenseServer = new LicenseServerStandIn();
        // The cloud's stand-in on the same server: the bootstrap payload of stubs/cloud/bootstrap.json, downloads from stubs/cloud.
        new CloudServerStandIn(licenseServer, new java.io.File("stubs/cloud/bootstrap.json"), new java.io.File("stubs/cloud"));
        // The place search's stand-in answers from stubs/places/places.json.
        app.core.PlaceSearchStandIn.setPlaces(new java.io.File("stubs/places/places.json"));
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("fs_prefs", 0).edit()
                .putString(CloudBootstrap.SERVER_URL_KEY, licenseServer.getUrl()).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        UiHost screen = controller.get().getScreen();
        idle();
        System.out.print(screen.dump());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            String command = line.trim();
            boolean done = true;
            if (command.startsWith("click ")) {
                done = screen.click(command.substring(6));
            } else if (command.startsWith("hold ")) {
                done = screen.hold(command.substring(5));
            } else if (command.startsWith("type ")) {
                String[] parts = command.substring(5).split(" ", 2);
                done = parts.length == 2 && screen.type(parts[0], parts[1]);
            } else if (command.equals("back")) {
                controller.get().onBackPressed();
            } else if (!command.equals("screen")) {
                done = false;
            }
            idle();
            System.out.print(done ? screen.dump() : "cannot: " + command + "\n");
        }
        controller.pause().stop().destroy();
        licenseServer.stop();
    }
}
