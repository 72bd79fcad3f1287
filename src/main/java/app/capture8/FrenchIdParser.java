/*
 * MRZ data wrapper for French identity cards that reads the extra data field from the underlying
 * FrenchIdRecord.
 */
package app.capture8;

import com.dramevik.mrz.MrzRecord;

import mrz.MrzFields;
import records.FrenchIdRecord;

public final class FrenchIdParser extends MrzData implements MrzFields {
    public FrenchIdParser(MrzRecord parser) {
        super(parser);
    }

    @Override
    public final String getExtraData() {
        return ((FrenchIdRecord)document).extraData;
    }
}
