/*
 * Adds primary and secondary name accessors to MrzData. Each getter casts the wrapped document to
 * MrzNameDocument, and throws ClassCastException if it is another type.
 */
package app.capture8;

import mrz.MrzNameFields;
import mrzdocument.MrzNameDocument;

public final class MrzDataVariantC extends MrzData implements MrzNameFields  {

    public MrzDataVariantC(com.dramevik.mrz.MrzRecord document) {
        super(document);
    }

    @Override
    public final String getPrimaryName() {
        return ((MrzNameDocument) document).primaryName;
    }

    @Override
    public final String getSecondaryName() {
        return ((MrzNameDocument) document).secondaryName;
    }
}
