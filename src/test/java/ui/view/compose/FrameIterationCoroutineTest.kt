package ui.view.compose

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class FrameIterationCoroutineTest {

    @Test
    fun noPortraitsEndsTheWalkAtOnceAndKeepsTheFirstIndex() = runBlocking {
        val index = mutableStateOf(0)

        withTimeout(5_000) { FrameIterationCoroutine(emptyList<Any>(), index).invoke(this) }

        assertEquals(0, index.value)
    }
}
