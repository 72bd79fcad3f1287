/*
 * Holds the two auxiliary data headers that tag ISO 18013 mdoc and mdoc-reader engagement data
 * with their type names.
 */
package app.presentment;

public final class EngagementTypes {
    public static final EngagementTypes instance;
    public static final AuxiliaryDataHeader MDOC_ENGAGEMENT;
    public static final AuxiliaryDataHeader MDOC_READER_ENGAGEMENT;
    static {
        // The instance and both headers are created once, at class load.
        EngagementTypes engagementTypes = new EngagementTypes();
        instance = engagementTypes;
        MDOC_ENGAGEMENT = new AuxiliaryDataHeader("iso.org:18013:deviceengagement", "mdoc");
        MDOC_READER_ENGAGEMENT = new AuxiliaryDataHeader("iso.org:18013:readerengagement", "mdocreader");
    }
}
