/*
 * Minimal contract for something that can be told to stop.
 */
package app.capture8;

public interface Task2 {
    void stop();
}
