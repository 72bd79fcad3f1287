/*
 * Adds an optional-value accessor to MrzData. It casts the wrapped document, which throws
 * ClassCastException if the document is not an MrzOptionalDocument.
 */
package app.capture8;

import mrz.MrzOptionalFields;
import mrzdocument.MrzOptionalDocument;

public final class MrzDataVariantB extends MrzData implements MrzOptionalFields {

    public MrzDataVariantB(com.dramevik.mrz.MrzRecord document) {
        super(document);
    }

    @Override
    public final String getOptionalValue() {
        return ((MrzOptionalDocument) document).optionalValue;
    }
}
