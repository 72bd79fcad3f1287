/*
 * Runs a credential byte array through an ordered list of transformation sources and turns the
 * final result back into one byte array. transform hands the input to run. run calls
 * transformCredential to chain the sources, then returns bytes directly or joins chunked output.
 */
package credentials2

import app.log.TopicLogger
import app.transform.DataTransformer
import app.transform.TransformationData
import app.transform.TransformationSource
import java.io.ByteArrayOutputStream

class CredentialDataManipulator(private val manipulators: List<TransformationSource>) :
    DataTransformer<ByteArray, ByteArray> {
    private val logger by TopicLogger("CredentialManipulator")

    override suspend fun transform(p1: ByteArray): ByteArray? {
        return run(p1)
    }

    private suspend fun run(input: ByteArray): ByteArray? {
        return when (val manipulatedCredential = transformCredential(input)) {
            is TransformationData.Bytes -> manipulatedCredential.data
            is TransformationData.ByteChunks -> {
                val outputStream = ByteArrayOutputStream()
                // Chunks are appended in list order, so chunks [1,2] and [3] yield [1,2,3].
                for (chunk in manipulatedCredential.chunks) {
                    outputStream.write(chunk)
                }
                outputStream.close()
                outputStream.toByteArray()
            }
        }
    }

    private suspend fun transformCredential(input: ByteArray): TransformationData {
        // Each source receives the previous source's output, and a null return keeps the prior
        // value. With an empty list, the input comes back unchanged.
        var transformed: TransformationData = TransformationData.Bytes(input)

        manipulators.forEach {
            val startTime = System.currentTimeMillis()
            transformed = it.transform(transformed) ?: transformed
            val manipulatorTime = System.currentTimeMillis() - startTime
        }
        return transformed
    }

}
