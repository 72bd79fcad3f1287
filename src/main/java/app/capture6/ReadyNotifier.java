/*
 * Main-thread runnable that passes the session's currentScan to the error listener's onDocument
 * when a listener is set and the session is not stopped. The scan goes out as it is, whereas
 * ResultPublisher first writes records and adds pending regions.
 */
package app.capture6;

import app.loader.RandomSource3;

public final class ReadyNotifier implements Runnable {

    public final DocumentCaptureHandler session;

    public ReadyNotifier(DocumentCaptureHandler session) {
        super();
        this.session = session;
    }

   @Override
   public final void run() {
        this.dispatch(522012);
    }

    public Object dispatch(final int flyweight, final Object... arguments) {
        ReadyNotifier self = this;
        switch(flyweight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7817: {
                if (self.session.errorListener != null && !self.session.isStopped()) {
                    self.session.errorListener.onDocument(self.session.currentScan);
                }
                break;
            }

        }

        return null;
    }
}
