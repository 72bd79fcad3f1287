package app.capture8;

import com.dramevik.mrz.d_2;

import mrz.MrzFields;
import records.FrenchIdRecord;

public final class FrenchIdParser extends MrzData implements MrzFields {
    public FrenchIdParser(d_2 parser) {
        super(parser);
    }

    @Override
    public final String getExtraData() {
        // Assumes document is a FrenchIdRecord; any other record type throws ClassCastException.
        return ((FrenchIdRecord)document).extraData;
    }
}
