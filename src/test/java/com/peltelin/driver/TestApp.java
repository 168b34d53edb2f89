/*
 * Gives every test the same start: the application context is registered the way the app does it,
 * one StandInServer is started and reused, and its base URL is written into the dev config file
 * that the network code reads. Tests call setUp() before anything that talks to the network, then
 * use signIn(), toggles() and await() as needed. The server and its address are static, so every
 * test in the JVM shares them, while the list of received requests is cleared on each setUp().
 */
package com.peltelin.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.core.home.util.ApiConstants;
import com.didi.sdk.passport.PassportStandIn;
import com.didichuxing.apollo.sdk.Apollo;
import com.peltelin.standin.StandInServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** The app's context, the stand-in server (one per run, on 127.0.0.1) and the dev config, as a run sets them up. */
public final class TestApp {
    /**
     * Created on the first setUp() only; later calls reuse it, so the port stays the same across
     * tests.
     */
    private static StandInServer server;
    private static String base;

    private TestApp() {
    }

    /** Sets the context as the Application will, starts the server once and writes the dev config. */
    public static StandInServer setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextProviderService.getInstance().setContext(app);
        if (server == null) {
            server = new StandInServer();
            // Port 0 lets the server pick a free port; the returned base URL holds the port it
            // actually took.
            base = server.start(0);
        }
        // Written on every call, not only when the server starts, so each test's application files
        // hold the server address.
        write(ApiConstants.DEV_CONFIG_FILE, base);
        // Cleared so a test sees only the requests it caused itself.
        server.received().clear();
        return server;
    }

    public static String baseUrl() {
        return base;
    }

    public static void write(String fileName, String text) throws Exception {
        // Overwrites the file in the application's files directory, encoded as UTF-8.
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), fileName).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Writes the toggles file and lets the toggle store read it. */
    public static void toggles(String json) throws Exception {
        // The file has to exist before init and reload run, because the reload reads the file at
        // that moment.
        write(Apollo.FILE_NAME, json);
        Apollo.init(RuntimeEnvironment.getApplication());
        Apollo.reload();
    }

    /** Signs in driver i of the server's table. */
    public static void signIn(int i) {
        StandInServer.Driver d = StandInServer.DRIVERS.get(i);
        // Passes the driver's token, id, phone, name and ticket, which later code reads as the
        // signed-in driver.
        PassportStandIn.signIn(RuntimeEnvironment.getApplication(), d.token, d.id, d.phone, d.name, d.ticket);
    }

    /** Runs the main looper until the condition holds (at most 5 s). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time, not the looper's clock, so a condition that never
        // holds fails after about 5000 ms.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Running the main looper's queued tasks lets posted callbacks and results arrive; the
            // short sleep gives background threads time between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The analytics lines written since the test began. */
    public static List<String> events() {
        // Only the message text of each line under the tag is kept, in the order it was logged.
        return ShadowLog.getLogsForTag("OmegaEvent").stream().map(l -> l.msg).collect(Collectors.toList());
    }
}
