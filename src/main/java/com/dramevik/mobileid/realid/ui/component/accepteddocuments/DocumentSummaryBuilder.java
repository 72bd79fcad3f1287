/*
 * Joins title, document information, country, location and separator into one StringBuilder in
 * that fixed order, with nothing inserted between them. buildSummary only packs the arguments and
 * returns what the opcode dispatcher produces.
 */
package com.dramevik.mobileid.realid.ui.component.accepteddocuments;

import com.dramevik.mobileid.realid.service.DocumentInformation;

import app.loader.RandomSource3;

/**
 * DocumentSummaryBuilder is a utility class responsible for building a summary of document infos.
 */
public final class DocumentSummaryBuilder {

    public static StringBuilder buildSummary(
            String title,
            DocumentInformation info,
            String country,
            int location,
            String separator) {
        // Location is autoboxed here and unboxed in the case. The result is null when the reduced
        // opcode misses case 1.
        return (StringBuilder) dispatch(850760, title, info, country, location, separator);
    }

    // Selects the operation from the opcode reduced by the loader key.
    public static Object dispatch(int opcode, Object... initParameters) {
        StringBuilder buildSummary;
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                String title = (String) initParameters[0];
                DocumentInformation documentInformation = (DocumentInformation) initParameters[1];
                String country = (String) initParameters[2];
                int intValue = ((Integer) initParameters[3]).intValue();
                String separator = (String) initParameters[4];
                // The info is appended through String.valueOf, which calls its toString. A null
                // title makes the StringBuilder constructor throw, while null info or country
                // appends the text null. For example, title A, info X, country B, location 7 and
                // separator ; give AXB7;.
                buildSummary = new StringBuilder(title).append(documentInformation).append(country).append(intValue).append(separator);
                return buildSummary;
        }
        return null;
    }
}
