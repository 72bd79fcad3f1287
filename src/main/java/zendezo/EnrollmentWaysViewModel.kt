/*
 * Builds the state of a screen for choosing an enrollment way. The title and description are
 * resolved from the enrollment flow's resource ids. The list of supported ways is loaded once at
 * construction, through the loader LiveData. A button's click runs handleMethod on viewModelScope,
 * which passes the method and this view model to ButtonsClickCoroutine. Navigation actions are
 * delegated to a NavigationEvents instance.
 */
package zendezo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel
import com.dramevik.mobileid.enrollment.ui.preenrollment.zendezo.EnrollmentFlow
import enrollment3.EnrollmentMethod
import enrollment3.EnrollmentMethods
import kotlinx.coroutines.launch
import app.lifecycle3.LoaderLiveData
import navigation.ActionDispatcher
import navigation.NavigationEvents
import app.navigation6.ResourcesProvider

class EnrollmentWaysViewModel(
    private val resourcesProvider: ResourcesProvider,
    enrollmentMethods: EnrollmentMethods,
    internal val enrollmentController: PreEnrollmentViewModel,
    private val enrollmentFlow: EnrollmentFlow
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    internal val dataSource = LoaderLiveData()
    val source: LoaderLiveData = dataSource
    /**
     * Starts as an empty list, so observers see no buttons until loading finishes.
     */
    private val waysMutable =
        MutableLiveData<List<CardViewButtonModel>>().apply { value = listOf() }
    val ways: MutableLiveData<List<CardViewButtonModel>> = waysMutable
    /**
     * Emits once: the header string is formatted with the app name string as its argument.
     */
    val title: LiveData<String> = liveData(viewModelScope.coroutineContext) {
        emit(
            resourcesProvider.getFormattedString(
                enrollmentFlow.header.headerResId,
                resourcesProvider.getString(enrollmentFlow.header.appNameResId)
            )
        )
    }

    val description: LiveData<String> = liveData(viewModelScope.coroutineContext) {
        emit(resourcesProvider.getString(enrollmentFlow.buttonResId))
    }
    private val loader =
        SupportedWaysButtons(resourcesProvider, enrollmentMethods, enrollmentFlow) {
            // The callback launches handleMethod in viewModelScope, so that work is cancelled when
            // the view model is cleared.
            viewModelScope.launch {
                handleMethod(it)
            }
        }

    init {
        viewModelScope.launch {
            dataSource.run {
                waysMutable.value = loader.supported()
            }
        }
    }

    /** A way's button was pressed: the pre-enrollment goes on with that method, under the loader. */
    suspend fun handleMethod(method: EnrollmentMethod) = ButtonsClickCoroutine(this, method).invokeSuspend()
}
