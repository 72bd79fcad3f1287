/*
 * Runs a consumer thread that takes strings from a blocking queue and appends each one to a
 * LowLevelLogger while that logger is enabled. start sets the running flag before the thread
 * begins, and interrupt clears it so the loop ends.
 */
package app.capture8;

import java.util.concurrent.BlockingQueue;

public final class CommandQueueThread extends Thread {
    public LogSink handler;
    public boolean running = false;
    public BlockingQueue queue;

    public CommandQueueThread(BlockingQueue<String> q, LogSink handler) {
        this.queue = q;
        this.handler = handler;
    }

    @Override
    public void run() {
        while (running) {
            try {
                String msg = (String) queue.take();

                if (msg != null) {
                    // The handler must be a LowLevelLogger at run time, or this cast throws
                    // ClassCastException and ends the thread.
                    LowLevelLogger handler = (LowLevelLogger) this.handler;
                    // messages are only passed on while the logger is enabled
                    if (handler.enabled) {
                        handler.appendSafe(msg);
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt wakes take(); the loop then re-checks running and exits only if it
                // is false.
                e.getMessage();
            }
        }
    }

    @Override
    synchronized public void start() {
        this.running = true;
        super.start();
    }

    @Override
    public void interrupt() {
        this.running = false;
        super.interrupt();
    }
}
