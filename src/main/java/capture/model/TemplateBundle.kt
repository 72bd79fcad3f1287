/*
 * Gson-serialisable bundle of string attributes plus template, portrait and signature data, each
 * held as an array of byte arrays.
 */
package capture.model

import com.google.gson.annotations.SerializedName

public class TemplateBundle(
    @SerializedName("attributes") public val attributes: Map<String, String>,
    @SerializedName("template") public val template: Array<ByteArray>,
    @SerializedName("portrait") public val portrait: Array<ByteArray>,
    @SerializedName("signature") public val signature: Array<ByteArray>,
)
