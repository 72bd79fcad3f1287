package com.google.firebase.perf.metrics;

/**
 * Stand-in for a Firebase Performance trace (the SDK is not served here): measures its own duration
 * locally between start() and stop(); nothing is recorded remotely.
 */
public class Trace {

    private final String name;
    private long startNanos = -1;
    private long durationNanos = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public synchronized void start() {
        if (startNanos < 0) {
            startNanos = System.nanoTime();
        }
    }

    public synchronized void stop() {
        if (startNanos >= 0 && durationNanos < 0) {
            durationNanos = System.nanoTime() - startNanos;
        }
    }
}
