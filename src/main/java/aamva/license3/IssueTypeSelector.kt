package aamva.license3

import com.dramevik.mid.aamva.encoder.common.PlainFieldReader

/** Reads the issue type entry from a field map. */
object IssueTypeSelector : (Map<String, String>) -> String? {
    /**
     * The value comes from the "issueType" key and may be null.
     */
    override fun invoke(fields: Map<String, String>) = PlainFieldReader.read(fields, "issueType")
}
