/*
 * An Action that starts a capture on the session. It turns auto mode off, finishes any earlier
 * capture, prepares the session, writes the inverse of auto mode to an engine parameter, sends a
 * start event and installs an ErrorHandler as the listener. Any exception along the way is
 * reported as TECHNICAL_ISSUE.
 */
package app.capture6;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;

import action.Action;
import app.loader.RandomSource3;

public final class CaptureStarter implements Action {

    public final DocumentCaptureHandler session;

    public CaptureStarter(DocumentCaptureHandler session) {
        this.session = session;
    }

    @Override
    public Object dispatch(final int flyweight, final Object... arguments) {
        switch (flyweight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 5979:
                CaptureStarter self = this;

                self.session.getClass();
                try {
                    self.session.getState().setAutoMode(false);
                    self.session.finishCapture();
                    self.session.prepare();
                    // Auto mode was set false just above, so this writes 1 unless finishCapture or
                    // prepare turned it back on.
                    self.session.setEngineParameter(0x0003030C, ((!self.session.getState().isAutoMode()) ? 1 : 0));
                    self.session.sendEngineEvent(0x00050301);
                    self.session.setListener(new ErrorHandler(self.session));

                } catch (Exception e) {
                    e.toString();
                    self.session.reportError(CaptureError.TECHNICAL_ISSUE);
                }
                break;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        // Runs dispatch with a fixed flyweight; the result is always null whichever case is
        // reached.
        return dispatch(164912);
    }
}
