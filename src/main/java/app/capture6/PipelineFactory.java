/*
 * An Action that builds a VerificationController for the session. The controller gets a fresh
 * CaptureStarter and the session's resource probe, activity memory, pipeline factory, capture
 * state and device info, together with the current screen resolution.
 */
package app.capture6;

import android.content.Context;
import android.view.WindowManager;

import action.Action;
import app.loader.RandomSource3;
import app.device4.ScreenInfoProvider;
import app.capture8.VerificationController;

public final class PipelineFactory implements Action {

    public final DocumentCaptureHandler session;

    public PipelineFactory(DocumentCaptureHandler session){
        this.session = session;
    }

    @Override
    public Object dispatch(final int flyweight, final Object... arguments) {
        switch (flyweight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 5979:
                PipelineFactory self = this;
                self.session.getClass();
                // The screen resolution is read from the window manager each time this runs, so it
                // reflects the display at the moment the controller is built.
                return new VerificationController(new CaptureStarter(self.session),
                        self.session.resourceProbe,
                        self.session.activityMemory,
                        self.session.pipelineFactory,
                        self.session.captureState,
                        self.session.deviceInfo,
                        new ScreenInfoProvider((WindowManager) self.session.context.getSystemService(Context.WINDOW_SERVICE)).getScreenResolution());
            default: return null;
        }
    }

    @Override
    public final Object invoke() {
        // Returns the new controller, or null when the flyweight lands on no case.
        return dispatch(426684);
    }
}
