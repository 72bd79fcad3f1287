package app.zalbetro.unenroll

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.ui.dalviria.ZalbeTroStorage
import com.dortavan.eid.ui.onboarding.OnBoardingTutorialActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log3.LoggerFactory
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import unenroll.UnenrollService

class DalviRiaUnenrollViewModel(private val unenrollService: UnenrollService,
                    private val zalbeTroStorage: ZalbeTroStorage
): ViewModel(), ActionDispatcher by NavigationEvents() {
    private val log by LoggerFactory.DEFAULT.loggerProvider()
    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                unenrollService.unenroll()
                log.i { "Unenrolled" }
            } catch (e: Exception) {
                log.e { "Error unenrolling" }
            } finally {
                zalbeTroStorage.clear()
                navigateToEnroll()
            }
        }
    }

    private suspend fun navigateToEnroll() = withContext(Dispatchers.Main) {
        postEvent(NavigationCommand.ActivityNavigation(OnBoardingTutorialActivity::class.java, clearTop = true))
    }
}
