package app.layout.blocks

import android.content.Context

class DocumentStorage(
    val context: Context,
    val sdkOptions: Any,
) : BrandingSupportHolder
