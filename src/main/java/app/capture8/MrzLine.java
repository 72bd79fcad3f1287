package app.capture8;

import app.quality.QualityLevel;
import verification.TextReading;

/**
 * One MRZ line that a document capture's engine read (app.capture6.MrzCallback): its text, the engine's
 * quality level for it and its line number, collected with the capture's other readings.
 */
public class MrzLine extends TextReading {
    public QualityLevel level;
    public int index;
}
