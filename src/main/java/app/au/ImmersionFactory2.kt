package app.au

import android.app.Application
import immersion.ImmersionViewModel

class ImmersionFactory2(val application: Application) : ImmersionViewModel()
