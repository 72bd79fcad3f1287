/*
 * Maps a parsed MRZ record to the DocumentData subclass for its document format, giving callers
 * one entry point for format-specific wrappers.
 */
package app.capture8;

import com.dramevik.mrz.MrzRecord;

import app.scan.model.DocumentData;

public final class MrzParserFactory {
    /**
     * Picks the DocumentData subtype from the document kind in parser.getFormat(); unlisted kinds fall back
     * to generic MrzData.
     */
    public static DocumentData createParser(MrzRecord parser) {
        // A null format makes the enum switch throw NullPointerException before the default case
        // is reached.
        switch(parser.getFormat()) {
            // Each case builds a new wrapper around the same record passed in.
            case MRTD_TD1:
                return new MrzDataVariantC(parser);
            case MRV_VISA_A:
                return new ModelNameProvider(parser);
            case MRV_VISA_B:
                return new ProfileNameProvider(parser);
            case MRTD_TD2:
                return new MrzTextSource(parser);
            case PASSPORT:
                return new MrzDataVariantB(parser);
            case FRENCH_ID:
                return new FrenchIdParser(parser);
            case SLOVAK_ID_234:
                return new SlovakIdParser(parser);
            default:
                return new MrzData(parser);
        }
    }
}
