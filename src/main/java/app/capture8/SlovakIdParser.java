package app.capture8;

import com.dramevik.mrz.MrzRecord;

/**
 * The document data of a Slovak identity card's zone (three lines of 34, MRZ format SLOVAK_ID_234): the
 * fields every zone has (MrzParserFactory makes it; com.dramevik.mrz.MrzParser reads no such zone yet).
 */
public final class SlovakIdParser extends MrzData {
    public SlovakIdParser(MrzRecord parser) {
        super(parser);
    }
}
