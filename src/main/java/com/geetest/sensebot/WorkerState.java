/*
 * A volatile process-wide flag, so the log worker's thread always reads the latest value.
 */
package com.geetest.sensebot;

/**
 * Whether the log worker takes messages. It does for the life of the process; WorkerHandler drops
 * messages only while this is false.
 */
class WorkerState {
    private static volatile boolean active = true;

    static boolean isActive() {
        return active;
    }
}
