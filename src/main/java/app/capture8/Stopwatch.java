/*
 * Records wall-clock start and stop times in milliseconds. A stop without a running start is
 * ignored, so stopTime keeps its previous value.
 */
package app.capture8;

public final class Stopwatch {
    public long startTime;
    public long stopTime;
    public boolean running;

    public void start() {
        startTime = System.currentTimeMillis();
        running = true;
    }

    public void stop() {
        if (running) {
            stopTime = System.currentTimeMillis();
            running = false;
        }
    }

}
