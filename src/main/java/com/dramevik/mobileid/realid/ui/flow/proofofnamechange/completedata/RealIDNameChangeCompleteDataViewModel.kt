/*
 * Backs the screen where a name-change document's data is completed, with texts and flow fixed at
 * construction by isAfterScan. checkIfAfterScan picks the branch: without a scan it prefills the
 * name from the stored credential, and after one it runs LoadSavedValuesCoroutine and then
 * ShowPhotoCoroutine on the IO dispatcher. Navigation goes through the delegated
 * DefaultActionDispatcher, and isNameValid follows mutableName.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata

import navigation.ActionDispatcher
import navigation.DefaultActionDispatcher
import navigation.NavigationCommand
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.lifecycle3.LoaderLiveData
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import app.navigation6.ResourcesProvider
import realid.RealIdTrackers
import realid.documents.DocumentStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * isAfterScan is a constructor value, so it cannot change later; it decides the screen texts and
 * the branch in checkIfAfterScan.
 */
public class RealIDNameChangeCompleteDataViewModel(val service: DocumentDataService,
                                                   val documentInformation: DocumentInformation,
                                                   private val resourcesProvider: ResourcesProvider,
                                                   private val completeDataInformation: DocumentStrings,
                                                   internal val realIDAnalyticsEventSender: RealIdTrackers,
                                                   private val realIDCredentialViewModel: RealIDCredentialViewModel,
                                                   val isAfterScan:Boolean,
) : ViewModel(), ActionDispatcher by DefaultActionDispatcher() {
    /**
     * Public and mutable, while photoBitmap below exposes the same object as read-only LiveData.
     */
    val mutablePhotoBitmap: MutableLiveData<Bitmap?> = MutableLiveData<Bitmap?>()
    val loadingState: LoaderLiveData = LoaderLiveData()
    public val photoBitmap: LiveData<Bitmap?> = mutablePhotoBitmap
    public val isLoading: LiveData<Boolean> = loadingState
    public val title: String
    public val buttonText: String
    public val description: String
    public val mutableName:MutableLiveData<String?> = MutableLiveData()
    /**
     * Null and "" both map to false, and a value such as "Ana" maps to true.
     */
    public val isNameValid: LiveData<Boolean> = mutableName.map {
        !it.isNullOrEmpty()
    }

    init{
        // After a scan the save title and subtitle are shown, before it the complete ones.
        title = if(isAfterScan) completeDataInformation.saveTitle else completeDataInformation.completeTitle
        description = if(isAfterScan) completeDataInformation.saveSubtitle else completeDataInformation.completeSubtitle
        buttonText = resourcesProvider.getString(if(isAfterScan) R.string.mid_wl_real_id_save else
            R.string.mid_wl_real_id_photograph_document_button)
    }

    /**
     * Returns the launched Job so that clearSession can wait for service.loadDocument to finish.
     */
    private fun clearFiles(): Job = viewModelScope.launch {
        loadingState.run {
            service.loadDocument(documentInformation)
        }
    }


    /**
     * An OnClickCoroutine instance, given this view model, is the body of the launched coroutine.
     */
    public fun getScanJob(): Job = viewModelScope.launch(block = OnClickCoroutine(this))

    /**
     * Unlike clearSession, it does not wait for clearFiles, so navigation may happen before the
     * load ends.
     */
    public fun resetState() {
        clearFiles()
        navigate(NavigationCommand.To(R.id.realIDRequirementsFragment))
    }

    // Clears the stored files and leaves the screen
    public fun clearSession(){
        viewModelScope.launch {
            // Joining first means back navigation only happens after the load has finished.
            clearFiles().join()
            navigate(NavigationCommand.Back)
        }
    }

    public fun checkIfAfterScan(): Job = viewModelScope.launch {
        loadingState.run {
            if(!isAfterScan) {
                loadDefaultValues()
            }else {
                // Runs in order: each withContext suspends until its block returns, so saved
                // values load before ShowPhotoCoroutine starts.
                loadNonScanData()
                saveCompleteData()
            }
        }
    }

    // Prefills the name from the stored credential when no scan has been made
    private suspend fun loadDefaultValues(){
        // Repeats the caller's check, so a call after a scan leaves mutableName unchanged.
        if(!isAfterScan) {
            mutableName.value = realIDCredentialViewModel.getRealIDCredentialData().realIDFormat.name
        }
    }


    private suspend fun loadNonScanData(){
       // The coroutine object is passed as the block of withContext, so it runs on Dispatchers.IO.
       withContext(Dispatchers.IO, LoadSavedValuesCoroutine(this))
    }



    private suspend fun saveCompleteData(){
        withContext(Dispatchers.IO, ShowPhotoCoroutine(this))
    }

    /**
     * The caller suspends until UpdateDatabaseCoroutine, given the flag, completes on
     * Dispatchers.IO.
     */
    internal suspend fun updateDatabase(isScanningComplete: Boolean){
        withContext(Dispatchers.IO, UpdateDatabaseCoroutine(this, isScanningComplete))
    }

}
