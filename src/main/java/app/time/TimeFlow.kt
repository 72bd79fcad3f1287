package app.time

import android.content.Context
import app.di2.MigrationRepository

class TimeFlow(val context: Context) : MigrationRepository
