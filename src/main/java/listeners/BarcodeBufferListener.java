package listeners;

import morpho.urt.msc.models.RTBuffer;

/**
 * A document capture's listener that takes a barcode read as the engine's raw buffer.
 */
public interface BarcodeBufferListener extends ResultListener {
    void onBarcodeBuffer(RTBuffer buffer);
}
