/*
 * Holds one ExchangeServer for the JVM and the looper-polling wait that every test helper uses.
 * get() starts the server lazily on a port the system chooses and sets the system property on
 * every call. closedBaseUrl gives an address where connections fail. newEmail makes unique
 * accounts. waitUntil alternates idling the main looper, checking the condition and sleeping 20
 * ms, until the condition holds or 10 s pass.
 */
package com.ex55.app.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ex55.app.AppConstants;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;

import server.ExchangeServer;

/**
 * The exchange stand-in server for tests: started once (per Robolectric sandbox, which is one per
 * JVM here) on a free port, and the app pointed at it through the system property
 * AppConstants.serverProperty. ServerRedirect reads that property on every request, so a test that
 * points it elsewhere and puts it back with {@link #get()} leaves the next test working.
 * Also the waiting helper: network answers arrive on okhttp / Rx io threads and are posted to the
 * paused main looper, so waiting means idling that looper until a condition holds.
 */
public final class StandInServer {

    /**
     * A check that waitUntil calls on the test thread after each idle of the main looper.
     */
    public interface Condition {
        boolean holds();
    }

    private static final long TIMEOUT_MS = 10000;

    /**
     * Shared by all tests in the JVM and never stopped here.
     */
    private static ExchangeServer server;

    private StandInServer() {
    }

    /** The running server (started on first use), with the app pointed at it. */
    public static synchronized ExchangeServer get() {
        // Being synchronized, the method starts the server at most once, even when several threads
        // call it.
        if (server == null) {
            // Port 0 lets the system pick a free port, and baseUrl reports the one chosen.
            server = ExchangeServer.start(0);
        }
        // Set on every call, not only the first, which is what undoes a test's redirect.
        System.setProperty(AppConstants.serverProperty, server.baseUrl());
        return server;
    }

    /** A base URL on which nothing listens (a port just freed). */
    public static String closedBaseUrl() {
        // The socket closes when the try is left, so the port is unbound when the URL is used.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An email no other test uses. */
    public static String newEmail(String prefix) {
        // nanoTime differs between calls in one JVM, so a prefix may repeat across tests without
        // clashing.
        return prefix + "-" + System.nanoTime() + "@test.example";
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    public static void waitUntil(String what, Condition condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            // Idling before the first check lets answers already posted count at once.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            // Time is checked after the condition, so a condition that holds at the last check
            // still passes; fail throws, which leaves the loop.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // Restores the interrupt flag, then fail ends the wait with an AssertionError.
                fail("interrupted waiting for " + what);
            }
        }
    }
}
