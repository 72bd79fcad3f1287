package app.usecase;

import app.document3.UsdlResultData;

/**
 * Takes a barcode (USDL) read with its message (app.integrity.AppInitHelper is the default).
 */
public interface ErrorListener {
    void onError(String errorMessage, UsdlResultData result);
}
