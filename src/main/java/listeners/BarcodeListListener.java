package listeners;

import java.util.List;

/**
 * A document capture's listener that takes a barcode read as the list of its texts.
 */
public interface BarcodeListListener extends ResultListener {
    void onBarcodes(List<String> barcodes);
}
