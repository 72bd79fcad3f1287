package app.au

import android.app.Application
import notifications.NotificationsViewModel

class AvailableNotificationsFactory(val application: Application) : NotificationsViewModel()
