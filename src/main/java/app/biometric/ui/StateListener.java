/*
 * Image listener that routes each scanned document under selector 778111 to a switch. Its handled
 * case unpacks the document, reads UiRegistry.VERSION_CODE and returns null.
 */
package app.biometric.ui;

import app.document3.ScannedDocument;

import app.loader.RandomSource3;

import app.usecase.ImageListener;

public final class StateListener implements ImageListener {

    @Override
    public final void onImage(ScannedDocument scannedDocument) {
        handleState(778111, scannedDocument);
    }

    private Object handleState(int selector, Object... params) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2144: {
                ScannedDocument scannedDocument = (ScannedDocument) params[0];
                // Like PropertyListener's read, this forces UiRegistry's static initializer to run
                // the first time.
                int versionCode = UiRegistry.VERSION_CODE;
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... params) {
        return this.handleState(selector, params);
    }
}
