/*
 * Main-thread step that completes the current scan. The status controller writes records for it,
 * the session's pending items are added to its regions, and the error listener, if set, receives
 * it through onDocument. Nothing happens when there is no scan or the session is stopped.
 */
package app.capture6;

import app.loader.RandomSource3;

public final class ResultPublisher implements Runnable {

    public final DocumentCaptureHandler session;

    public ResultPublisher(DocumentCaptureHandler session) {
        super();
        this.session = session;
    }

    @Override
    public final void run() {
        this.dispatch(129354);
    }

    public Object dispatch(final int flyweight, final Object... arguments) {
        ResultPublisher self = this;
        switch (flyweight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7817: {
                // Both conditions guard the whole step, writeRecords included.
                if (self.session.currentScan != null && !self.session.isStopped()) {
                    self.session.statusController.writeRecords(self.session.currentScan);

                    self.session.currentScan.getRegions().addAll(self.session.pendingItems);
                    if (self.session.errorListener != null) {
                        self.session.errorListener.onDocument(self.session.currentScan);
                    }
                }
                return null;
            }
        }
        return null;
    }

}
