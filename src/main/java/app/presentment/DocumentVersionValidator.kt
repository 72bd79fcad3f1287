/*
 * Decides whether a CBOR-encoded version record matches an auxiliary data header. verifyDocument
 * compares the config's type and id bytes with the UTF-8 bytes of the header's type and data. Only
 * when both match does it call parseVersion, which decodes the payload, treats the first top-level
 * item as a map and reads the text under unsigned key 0. Only the exact string "1.0" is accepted,
 * and other text gives null. Undecodable CBOR, a missing key or a non-text value throws instead.
 */
package app.presentment

import app.presentment.CoreException3.MissingKeyException
import app.presentment.CoreException3.ParseException2 as ParseException
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborException
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.MajorType
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger
import java.io.ByteArrayInputStream
import java.util.Arrays

object DocumentVersionValidator {
    @Throws(ParseException::class)
    fun verifyDocument(config: CborReaderConfig, header: AuxiliaryDataHeader):Boolean = with(header){

     Arrays.equals(
            config.type.value,
            this.type.toByteArray(Charsets.UTF_8)
        ) &&
            Arrays.equals(
                config.id.value,
                this.data.toByteArray(Charsets.UTF_8)
            ) && (parseVersion(config)!=null)
    }

    @Throws(ParseException::class)
    fun parseVersion(config: CborReaderConfig):TextHolder?{
        val output = config.payload.value
        val encodedData: List<DataItem> = try {
            val bais: ByteArrayInputStream = ByteArrayInputStream(output)
            val decoder = CborDecoder(bais)
            decoder.setMaxPreallocationSize(1024)
            decoder.decode()
        } catch (e: CborException) {
            throw ParseException(-1, "Invalid CBOR Encoded data ")
        }
        // Items after the first are ignored. An empty stream or a first item that is not a map
        // throws the same parse error as bytes that cannot be decoded.
        val data = encodedData.firstOrNull() as? Map
            ?: throw ParseException(-1, "Invalid CBOR Encoded data ")
        val docDataElements: DataItem = data[UnsignedInteger(0L)]
            ?: throw MissingKeyException(-1, data, 0L.toString())
        // version entry must be a text string
        val expectedType = MajorType.UNICODE_STRING
        val textItem = docDataElements as? UnicodeString
            ?: throw ParseException(-1, "error: exceptedType=$expectedType,majorType=${docDataElements.majorType}")
        val docData = textItem.toString()

        return  if (docData == "1.0") TextHolder(docData) else null    }
}
