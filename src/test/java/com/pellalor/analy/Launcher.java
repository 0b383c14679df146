package com.pellalor.analy;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app as the host would, outside a unit-test run. Robolectric is the host and its
 * sandbox is only reachable through its JUnit runner, so this main() hands LaunchApp to JUnitCore.
 */
public final class Launcher {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(LaunchApp.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
