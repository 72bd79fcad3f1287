package verification;

import java.util.ArrayList;
import java.util.List;

/**
 * The texts that a document capture read from the MRZ, in the order the engine gave them
 * (app.capture6.DocumentCaptureHandler's mrzResult).
 */
public class MrzResult {
    public final List<TextReading> data = new ArrayList<>();

    public void add(TextReading reading) {
        data.add(reading);
    }
}
