/*
 * Fetches configuration for the current credential and reports the outcome to the screen through
 * LiveData and the delegated action dispatcher. getConfigJob launches in viewModelScope, so
 * clearing the view model cancels the request, and callers get the Job to track or cancel it.
 */
package com.dramevik.mobileid.realid.ui.survey

import navigation.ActionDispatcher
import navigation.DefaultActionDispatcher
import navigation.NavigationCommand
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.realid.service.ConfigService
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import app.events3.ConsumableEvent
import app.events3.postUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.result2.Result2

class SurveyViewModel(
    private val configService: ConfigService,
    private val realIDCredentialViewModel: RealIDCredentialViewModel,
) : ViewModel(), ActionDispatcher by DefaultActionDispatcher() {

    private val errorMessage = MutableLiveData<String>()
    val publicErrorMessage: LiveData<String> = errorMessage

    val configResult = MutableLiveData<ConsumableEvent<Unit>>()

    fun getConfigJob(): Job = viewModelScope.launch {
        // Credential lookup and config request both run off the main thread
        val result = withContext(Dispatchers.IO) {
            val credential: RealIDCredentialViewModel.RealIDCredentialData =
                realIDCredentialViewModel.getRealIDCredentialData()
            configService.getConfig(credential.summary)
        }
        when (result) {
            is Result2.Success -> {
                // Code here runs back on the viewModelScope dispatcher, so value is set directly.
                // The config's survey field goes into errorMessage and so reaches
                // publicErrorMessage observers.
                errorMessage.value = result.data.survey
            }
            is Result2.Failure -> {
                // On failure, a unit event is posted on configResult before the error navigation
                // command is emitted.
                configResult.postUnit()
                emit(NavigationCommand.ShowErrorEvent)
            }
        }
    }
}
