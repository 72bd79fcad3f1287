/*
 * Derives two things from the value written to errorText: an error message from the strategy,
 * which is empty when the value is valid, and a validity flag that combines the value with that
 * message. Setting errorText is the only input.
 */
package com.dramevik.mobileid.realid.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import livedata.combinePair

class FieldValidationState(
    val validationStrategy: FieldValidationStrategy
) {
  val errorText = MutableLiveData<String>()

  /** The value entered (empty before any). */
  fun getText(): String = errorText.value.orEmpty()
  val errorMessage: LiveData<String> = errorText.map {
    // Each ValidResult maps to an empty string, which isValid reads as no error.
    when (val result = validationStrategy.validate(it)) {
      is ValidResult -> ""
      is InvalidResult -> result.message
    }
  }

  // True when a value has been entered and validation reported no error.
  val isValid: MediatorLiveData<Boolean> =
      MediatorLiveData<Boolean>().combinePair(errorText, errorMessage, FilledAndBlankPredicate)

  object FilledAndBlankPredicate : (String?, String?) -> Boolean {
    override fun invoke(first: String?, second: String?): Boolean {
      // For example, ("abc", "") gives true, while ("", "") and ("abc", "Required") give false.
      return !(first.isNullOrEmpty() || !second.isNullOrEmpty())
    }
  }
}
