package app.capture6;

import app.vision.ImageFrame;

/**
 * Runnable posted to the main thread to dispatch an image result to the
 * configured {@link ErrorListener}.
 */
public final class ResultNotifyTask implements Runnable {
    public final ImageCaptureCallback owner;
    public final ImageFrame result;
    public final String text;


    public ResultNotifyTask(ImageCaptureCallback owner, ImageFrame result, String textType) {
        this.owner = owner;
        this.result = result;
        this.text = textType;
    }

    @Override
    public final void run() {
        // Checked on the main thread because the session may stop between posting and running.
        if (owner.session.errorListener != null && !owner.session.isStopped()) {
            owner.session.errorListener.onImage(result, text);
        }
    }
}
