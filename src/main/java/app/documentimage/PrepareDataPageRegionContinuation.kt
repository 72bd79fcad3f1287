/*
 * Returns the source image's first data-page region; a null or empty region list yields null.
 */
package app.documentimage

import app.quality.DocumentType
import app.vision.RegionBounds

internal fun DocumentImageProvider.prepareDataPageRegionContinuation(): RegionBounds? =
    (sourceImage.regions ?: emptyList()).find { it.status == DocumentType.DOC_DATAPAGE }
