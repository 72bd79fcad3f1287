/*
 * Engine callback that, while the session is capturing, reads one text reading from the engine:
 * one string and two integer parameters. It appends the reading to the session's MRZ result, and
 * when no MRZ result exists the reading is built and then dropped. DetectionResult later passes
 * that result's data to the error listener.
 */
package app.capture6;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.mscengine.MSCEngine;

import app.loader.RandomSource3;
import verification.MrzResult;
import verification.TextReading;

public final class ParameterCallback implements MSCCallback {

    public final DocumentCaptureHandler session;

    public ParameterCallback(DocumentCaptureHandler session) {
        super();
        this.session = session;
    }

    @Override
    public final void Callback() {
        this.uJ(664230);
    }

    @Override
    public Object uJ(final int flyweight, final Object... arguments) {
        ParameterCallback self = this;
        switch (flyweight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451:
                if (self.session.isCapturing() && MSCEngine.getInstance() != null) {
                    String text = MSCEngine.getInstance().GetStringParameter(221185);
                    int firstValue = MSCEngine.getInstance().GetInt32Parameter(221186);
                    int secondValue = MSCEngine.getInstance().GetInt32Parameter(221187);
                    // Each callback makes one new reading, so repeated callbacks add further
                    // readings to the same MRZ result.
                    TextReading reading = new TextReading();
                    reading.primaryValue = firstValue;
                    reading.secondaryValue = secondValue;
                    reading.text = text;
                    if (self.session.mrzResult != null) {
                        ((MrzResult) self.session.mrzResult).add(reading);
                    }
                }
                break;
        }
        return null;
    }
}
