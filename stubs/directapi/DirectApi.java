// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package directapi;

import android.content.Context;

import androidx.annotation.NonNull;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerSettings;
import com.microblink.image.Image;
import com.microblink.metadata.MetadataCallbacks;
import com.microblink.metadata.Metadata;
import com.microblink.recognition.NativeRecognizerWrapper;
import com.microblink.recognition.RecognitionStatus;
import com.microblink.view.recognition.RecognitionHandler;

/**
 * The SDK's Direct API: recognizes single images (not the camera's stream) with the native engine
 * (NativeRecognizerWrapper). Its caller initializes it under its lock (FrameProcessor) and tears it
 * down the same way (DocumentCaptureOverlay.onStop).
 */
public final class DirectApi {
    public enum State { OFFLINE, READY }

    private static DirectApi instance;

    public State state = State.OFFLINE;
    public NativeRecognizerWrapper recognizerWrapper;
    public RecognizerSettings recognizerBundle;
    public RecognitionHandler recognitionListener;
    public ErrorCallback errorCallback;
    public Metadata metadataCallbacks = new Metadata();
    public Context context;
    /** What the engine reports to: it hands each recognition's end to recognitionListener, unless paused. */
    public final ProcessingCallback processingCallback = new ProcessingCallback();
    /** The same callback, as handed to the engine at initialization. */
    public final ProcessingCallback nativeCallback = processingCallback;

    public static synchronized DirectApi getInstance() {
        if (instance == null) {
            instance = new DirectApi();
        }
        return instance;
    }

    /** The recognizers of a recognition must all be there. */
    public static void verifyRecognizerSettings(@NonNull RecognizerSettings settings) {
        for (Recognizer recognizer : settings.getRecognizers()) {
            if (recognizer == null) {
                throw new IllegalArgumentException("Recognizer settings cannot contain null recognizers!");
            }
        }
    }

    /** Recognizes the image with these recognizers; listener is told how it ended. */
    public void recognizeImage(@NonNull Image image, @NonNull RecognitionHandler listener, @NonNull RecognizerSettings settings) {
        NativeRecognizerWrapper wrapper;
        synchronized (this) {
            if (state != State.READY) {
                throw new IllegalStateException("Cannot recognize image: recognizer is not initialized!");
            }
            recognitionListener = listener;
            wrapper = recognizerWrapper;
        }
        processingCallback.setPaused(false);
        wrapper.recognize(image, settings);
    }

    public final class ProcessingCallback implements RecognitionHandler {
        private boolean paused;
        private MetadataCallbacks metadata;

        public synchronized void setPaused(boolean paused) {
            this.paused = paused;
        }

        public synchronized void setMetadataCallbacks(MetadataCallbacks metadata) {
            this.metadata = metadata;
        }

        @Override
        public void onRecognitionDone(@NonNull RecognitionStatus recognitionStatus) {
            RecognitionHandler listener;
            synchronized (this) {
                listener = paused ? null : recognitionListener;
            }
            if (listener != null) {
                listener.onRecognitionDone(recognitionStatus);
            }
        }
    }
}
