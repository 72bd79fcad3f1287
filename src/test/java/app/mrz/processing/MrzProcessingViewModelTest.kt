package app.mrz.processing

import draroren.CredentialSetConverter
import draroren.MrzParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The MRZ processing screen submits the scanned lines one by one and shows how the submission ended. */
@RunWith(RobolectricTestRunner::class)
class MrzProcessingViewModelTest {

    private class Parser(private val answer: CredentialSetConverter?) : MrzParser {
        var lines: List<String>? = null
        override suspend fun parse(mrzLines: List<String>): CredentialSetConverter? = answer.also { lines = mrzLines }
    }

    @Test
    fun submissionStateFollowsTheParser() = runBlocking {
        val parser = Parser(CredentialSetConverter.SUCCESS)
        val viewModel = MrzProcessingViewModel(parser)
        assertEquals(CredentialSetConverter.PROGRESS, viewModel.publicState.value)

        assertEquals(CredentialSetConverter.SUCCESS, viewModel.submitMrz("IDUSA123<<<\n8001014M3001012USA"))
        assertEquals(listOf("IDUSA123<<<", "8001014M3001012USA"), parser.lines)
        assertEquals(CredentialSetConverter.SUCCESS, viewModel.publicState.value)
    }

    @Test
    fun noResultIsAFailure() = runBlocking {
        val viewModel = MrzProcessingViewModel(Parser(null))
        assertEquals(CredentialSetConverter.FAILURE, viewModel.submitMrz("X"))
        assertEquals(CredentialSetConverter.FAILURE, viewModel.publicState.value)
    }
}
