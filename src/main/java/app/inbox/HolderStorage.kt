package app.inbox

import android.content.Context
import app.di2.QrCodeIdRepository

class HolderStorage(val context: Context, val store: Any) : QrCodeIdRepository
