package app.ui

import app.di2.AppUpdateChecker

class UpdateHelperNoop : AppUpdateChecker
