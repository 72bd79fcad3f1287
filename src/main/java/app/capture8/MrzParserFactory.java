package app.capture8;

import com.dramevik.mrz.d_2;

import app.scan.model.DocumentData;

public final class MrzParserFactory {
    /**
     * Picks the DocumentData subtype from the document kind in parser.l; unlisted kinds fall back
     * to generic MrzData.
     */
    public static DocumentData createParser(d_2 parser) {
        switch(parser.l) {
            case MRTD_TD1:
                return new MrzTd1Parser(parser);
            case MRV_VISA_A:
                return new ModelNameProvider(parser);
            case MRV_VISA_B:
                return new ProfileNameProvider(parser);
            case MRTD_TD2:
                return new MrzTextSource(parser);
            case PASSPORT:
                return new PassportParser(parser);
            case FRENCH_ID:
                return new FrenchIdParser(parser);
            case SLOVAK_ID_234:
                return new SlovakIdParser(parser);
            default:
                return new MrzData(parser);
        }
    }
}
