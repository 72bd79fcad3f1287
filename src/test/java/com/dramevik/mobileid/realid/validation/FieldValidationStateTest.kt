package com.dramevik.mobileid.realid.validation

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rule of the Real ID forms' fields: a field counts as valid only when it is filled and its strategy accepts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FieldValidationStateTest {

    private val digitsOnly = object : FieldValidationStrategy {
        override fun validate(value: String): ValidationResult =
            if (value.all(Char::isDigit)) ValidResult else InvalidResult("digits only")
    }

    @Test
    fun validOnlyWhenFilledAndAccepted() {
        val state = FieldValidationState(digitsOnly)
        state.isValid.observeForever { }
        state.errorMessage.observeForever { }

        state.errorText.value = "12a"
        assertEquals(false, state.isValid.value)
        assertEquals("digits only", state.errorMessage.value)

        state.errorText.value = "123"
        assertEquals(true, state.isValid.value)
        assertEquals("", state.errorMessage.value)

        // blank passes the strategy but is not filled
        state.errorText.value = ""
        assertEquals(false, state.isValid.value)
    }
}
