package aamva.license3

import com.dramevik.mid.aamva.encoder.common.DataElements

/**
 * The Kentucky encoder's own elements, in the jurisdiction's subfile ("ZK").
 */
object CustomElements {

    /** The issue type as the holder's values give it; left out when there is none. */
    class IssueTypeElement : DataElements.Element("ZKZKB") {
        override fun read(info: Map<String, String>): String =
            IssueTypeSelector(info)?.takeIf { it.isNotEmpty() } ?: DataElements.DO_NOT_ENCODE
    }
}
