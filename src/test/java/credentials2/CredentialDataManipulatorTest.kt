package credentials2

import app.transform.TransformationData
import app.transform.TransformationSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CredentialDataManipulatorTest {

    private val split = object : TransformationSource {
        override suspend fun transform(transformationData: TransformationData): TransformationData? {
            val data = (transformationData as TransformationData.Bytes).data
            return TransformationData.ByteChunks(listOf(data.copyOfRange(0, 1), data.copyOfRange(1, data.size)))
        }
    }

    private val nothing = object : TransformationSource {
        override suspend fun transform(transformationData: TransformationData): TransformationData? = null
    }

    @Test
    fun runsTheManipulatorsInOrderAndJoinsTheChunks() = runBlocking {
        val result = CredentialDataManipulator(listOf(nothing, split)).transform(byteArrayOf(1, 2, 3))

        assertArrayEquals(byteArrayOf(1, 2, 3), result)
    }

    @Test
    fun keepsTheInputWithoutManipulators() = runBlocking {
        assertArrayEquals(byteArrayOf(7), CredentialDataManipulator(emptyList()).transform(byteArrayOf(7)))
    }
}
