/*
 * Gson-serialisable record that pairs a document template with string attributes, one signature
 * byte array and a list of face byte arrays.
 */
package capture.model

import com.google.gson.annotations.SerializedName

public class CaptureRecord(
    @SerializedName("document") public val document: DocumentTemplate,
    @SerializedName("attributes") public val attributes: Map<String, String>,
    @SerializedName("signature") public val signature: ByteArray,
    @SerializedName("face") public val face: List<ByteArray>
)
