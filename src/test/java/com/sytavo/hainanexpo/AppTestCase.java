package com.sytavo.hainanexpo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Base of the app's tests: starts the backend stand-in (stubs/backend) on 127.0.0.1 with a free port, fresh
 * from its data file for each test class, and points the app at it through the hainanexpo.api setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.fromDataFile();
        System.setProperty("hainanexpo.api", backend.start(0));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("hainanexpo.api");
    }

    /** Lets the answers to requests a test left running reach the app within that test, not in the next one. */
    @After
    public void settleRequests() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end
                && (backend.busy.get() > 0 || System.currentTimeMillis() - backend.idleSince < 300)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: answers arrive on OkHttp's threads, then post to it. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The last request the app sent to the stand-in for that path, or null. */
    protected static Backend.Req lastRequest(String path) {
        for (int i = backend.log.size() - 1; i >= 0; i--) {
            if (backend.log.get(i).path.equals(path)) return backend.log.get(i);
        }
        return null;
    }
}
