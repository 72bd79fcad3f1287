package capture;

import app.loader.RandomSource3;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.models.RTImage;
import morpho.urt.msc.mscengine.MSCEngine;

/**
 * Pulls the latest preview image from the engine each time this callback fires and hands it to the
 * handler's onImage. The same frame also goes to the handler's image store, but only when storage
 * is enabled for the handler and its storageFailed flag is set.
 */
public final class PreviewImageCallback implements MSCCallback {
    public final CaptureHandler2 handler;

    public PreviewImageCallback(CaptureHandler2 handler) {
        this.handler = handler;
    }

    @Override public void Callback() {
        this.handleCapturedImage(552042);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.handleCapturedImage(selector, args);
    }

    private Object handleCapturedImage(int selector, Object... args) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451: {
                // The image is passed on exactly as the engine returns it, without a null check.
                final RTImage image = MSCEngine.getInstance().GetImageParameter(198145);
                handler.onImage(image);
                if (CaptureHandler2.isStorageEnabled(handler) && handler.storageFailed) {
                    handler.imageStore.addFrame(image);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
