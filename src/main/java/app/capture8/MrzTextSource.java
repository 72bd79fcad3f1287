/*
 * Exposes an MRZ record as a TextSource; getText casts the inherited document to MrzTextRecord and
 * returns its text.
 */
package app.capture8;

import com.dramevik.mrz.MrzRecord;

import mrzdata.MrzTextRecord;
import text.TextSource;

public final class MrzTextSource extends MrzData implements TextSource {
    public MrzTextSource(MrzRecord document) {
        super(document);
    }

    @Override
    public final String getText() {
        return ((MrzTextRecord) this.document).text;
    }
}
