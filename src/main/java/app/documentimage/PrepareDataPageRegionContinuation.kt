package app.documentimage

import app.quality.DocumentType2
import app.vision.RegionBounds

internal fun DocumentImageProvider.prepareDataPageRegionContinuation(): RegionBounds? =
    (sourceImage.regions ?: emptyList()).find { it.status == DocumentType2.DOC_DATAPAGE }
