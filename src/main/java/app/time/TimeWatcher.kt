package app.time

import app.di2.MobileIdProvider

class TimeWatcher(val migrationRepository: Any) : MobileIdProvider
