/*
 * Every public method passes a code and its arguments to dispatchOverlayCall, which reduces the
 * code against a divisor built from RandomSource3 and runs the matching case. The case that
 * inflates the layout creates scanBoxOverlay, the text views, the torch view and cardOverlay, and
 * the side, glare and torch-binding cases read these, so that case has to run first. Card-side
 * changes and glare messages are posted to one main-looper handler, and the glare timer hides the
 * message again later. Helper runnables reach the overlay's fields through the static getters.
 */
package com.microblink.fragment.overlay.misavio.documentverification;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.microblink.fragment.overlay.OverlayStringProvider;
import com.microblink.fragment.overlay.misavio.OverlayController;
import com.microblink.fragment.overlay.misavio.ResourceStrings;
import com.microblink.view.RecognizerViewHost;
import com.microblink.view.recognition.RecognitionResult;
import com.microblink.view.recognition.RecognizerRunnerView;
import com.microblink.view.viewfinder.ViewfinderShapeView;

import app.ui2.TorchButton;

import ui.viewfinder.ViewfinderController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import annotation.PushRegistrationApi;

import resources.R;

import app.loader.RandomSource3;

// Document scan overlay that shows animated instructions on the card scan box
public class DocumentCameraOverlay implements OverlayController {

    /**
     * Like the other static getters, it passes the overlay to dispatchFieldRead rather than
     * reading the field directly. The field itself stays null until the attach case sets it.
     */
    public static TextView getGlareMessageView(DocumentCameraOverlay overlay) {
       return (TextView) dispatchFieldRead(916204, overlay);
    }

    // Reads a field of the given overlay selected by an encoded code
    public static Object dispatchFieldRead(int _methodCode, Object... args) {
        // Each case casts args[0] to the overlay and returns one field. A remainder with no case
        // returns null, the same as an unset field, so callers cannot tell the two apart.
        switch(_methodCode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2:
                TextView glareMessageView = ((DocumentCameraOverlay) args[0]).glareMessageView;
                return glareMessageView;
            case 3:
                return ((DocumentCameraOverlay) args[0]).cardOverlay;
            case 4:
                Handler handler = ((DocumentCameraOverlay) args[0]).handler;
                return handler;
            case 5:
                TextView instructionsView = ((DocumentCameraOverlay) args[0]).instructionsView;
                return instructionsView;
        }
        return null;
    }

    /**
     * Every posted splash, reveal and glare runnable runs on the UI thread through this handler,
     * and case 2032 clears them all at once.
     */
    public Handler handler;
    /**
     * Applied to the instructions text only if it is non-null when the attach case runs; views
     * built earlier never get a later value.
     */
    public View.OnClickListener instructionsClickListener;
    // Message view used to show that glare is detected
    public TextView glareMessageView;

    public ImageView torchButton;
    /**
     * Holds a GlareCountDownTimer, which is restarted on each positive glare report and hides the
     * glare text when it finishes.
     */
    public CountDownTimer glareTimer;

    /**
     * Style resource handed to ScanBoxOverlay in the attach case, which reads the torch, exit,
     * splash and instruction drawables from it.
     */
    @PushRegistrationApi
    public int theme;

    /**
     * Rebuilt from the activity's string keys when the attach case finds it null. The splash,
     * instruction and result-string cases all read it.
     */
    public DocumentOverlayStrings messages;
    /**
     * Wraps the viewfinder rectangle, card message text and card icon from the inflated layout.
     * CardMessageUpdater shows splashes on it and GlareTimerStarter fades it out.
     */
    public ViewfinderController cardOverlay;
    public ScanBoxOverlay scanBoxOverlay;
    public final boolean showBackButton;

    public TextView instructionsView;

    public static ViewfinderController getCardOverlay(DocumentCameraOverlay overlay) {
        return (ViewfinderController) dispatchFieldRead(542245, overlay);
    }

    public static Handler getHandler(DocumentCameraOverlay overlay) {
        return (Handler) dispatchFieldRead(579642, overlay);
    }

    public static TextView getInstructionsView(DocumentCameraOverlay overlay) {
        return (TextView) dispatchFieldRead(738576, overlay);
    }

    // Routes an encoded method code to its implementation
    private Object dispatchOverlayCall(int _methodCode, Object... args) {
        Object o = null;
        final DocumentCameraOverlay overlay = this;
        switch(_methodCode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2032:
                // removeCallbacksAndMessages(null) drops every pending post, so queued splash
                // updates, reveals and glare shows do not run. Cancelling the timer stops a
                // pending glare hide.
                this.handler.removeCallbacksAndMessages(null);
                this.glareTimer.cancel();
                break;
            case 2692: {
                RecognizerRunnerView recognizerHost = (RecognizerRunnerView) args[0];
                // Needs the attach case first, because scanBoxOverlay supplies the off and on
                // torch drawables, passed in that order. overlay.torchButton is null when the back
                // button is hidden.
                TorchButton torchBinding = new TorchButton();
                o = torchBinding;
                ScanBoxOverlay scanBoxOverlay = overlay.scanBoxOverlay;
                torchBinding.bindViews(overlay.torchButton, recognizerHost, scanBoxOverlay.torchOffDrawable, scanBoxOverlay.torchOnDrawable);
                break;
            }
            case 3186: {
                ScanBoxOverlay scanBoxOverlay = overlay.scanBoxOverlay;
                Drawable backSideSplashDrawable = scanBoxOverlay.backSideSplashDrawable;
                DocumentOverlayStrings strings = overlay.messages;
                // The update is posted first, and the reveal then waits 1000 ms here against 1500
                // ms for the front side. The back splash therefore stays up for a shorter time
                // before the viewfinder fades and the instructions show.
                Runnable updateToBack = new CardMessageUpdater(overlay, strings.backSideSplash, backSideSplashDrawable, strings.backSideInstructions, scanBoxOverlay.backSideInstructionsDrawable);
                this.handler.post(updateToBack);
                this.handler.postDelayed(new GlareTimerStarter(overlay), 1000);
                break;
            }
            case 3705: {
                ScanBoxOverlay scanBoxOverlay = overlay.scanBoxOverlay;
                Drawable frontSideSplashDrawable = scanBoxOverlay.frontSideSplashDrawable;
                DocumentOverlayStrings strings = overlay.messages;
                Runnable updateToFront = new CardMessageUpdater(overlay, strings.frontSideSplash, frontSideSplashDrawable, strings.frontSideInstructions, scanBoxOverlay.frontSideInstructionsDrawable);
                this.handler.post(updateToFront);
                // Example: the front splash shows at once; after 1500 ms GlareTimerStarter fades
                // the viewfinder, and its callback then makes the new instructions visible.
                this.handler.postDelayed(new GlareTimerStarter(overlay), 1500);
                break;
            }
            case 4267: {
                DocumentOverlayStrings strings = overlay.messages;
                // Builds the title, the message and the shared retry button text. Cases 6674 and
                // 4508 build the same shape from their own title and message pairs.
                o = new ResourceStrings(strings.unsupportedDocTitle, strings.unsupportedDocMessage, strings.retryButton);
                break;
            }
            case 4101: {
                boolean glareDetected = (Boolean) args[0];
                // A false report does nothing here, and the message disappears only when the timer
                // finishes. The null check skips reports that arrive before the attach case has
                // found the glare view.
                if (overlay.glareMessageView != null && glareDetected) {
                    // Cancel followed by start restarts the 1500 ms countdown. With reports at 0
                    // and 1000 ms, the message hides near 2500 ms rather than 1500 ms.
                    overlay.glareTimer.cancel();
                    overlay.handler.post(new ShowGlareMessageRunnable(overlay));
                    overlay.glareTimer.start();

                }
                break;
            }
            case 6674: {
                DocumentOverlayStrings strings = overlay.messages;
                o = new ResourceStrings(strings.recognitionTimeoutTitle, strings.recognitionTimeoutMessage, strings.retryButton);
                break;
            }
            case 4508: {
                DocumentOverlayStrings strings = overlay.messages;
                o = new ResourceStrings(strings.notMatchingTitle, strings.notMatchingMessage, strings.retryButton);
                break;
            }
            case 6181: {
                Activity activity = (Activity) args[0];
                RecognizerViewHost view = (RecognizerRunnerView) args[1];
                // The constructor marks messages as non-null, but this guard rebuilds them when
                // they are null, before the glare text below reads glareMessage.
                if (overlay.messages == null) {
                    // string keys not initialized
                    OverlayStringProvider<DocumentOverlayStrings.StringKeyProvider, DocumentOverlayStrings.StringKeyProvider.Key> stringKeyProvider = new DocumentOverlayStrings.StringKeyProvider(activity);
                    overlay.messages = new DocumentOverlayStrings(
                            stringKeyProvider.get(DocumentOverlayStrings.StringKeyProvider.Key.FRONT_SIDE_INSTRUCTIONS),
                            stringKeyProvider.get(DocumentOverlayStrings.StringKeyProvider.Key.BACK_SIDE_INSTRUCTIONS),
                            stringKeyProvider.get(DocumentOverlayStrings.StringKeyProvider.Key.FRONT_SIDE_SPLASH),
                            stringKeyProvider.get(DocumentOverlayStrings.StringKeyProvider.Key.BACK_SIDE_SPLASH),
                            stringKeyProvider.get(DocumentOverlayStrings.StringKeyProvider.Key.NOT_MATCHING_TITLE),
                            stringKeyProvider.get(DocumentOverlayStrings.StringKeyProvider.Key.NOT_MATCHING_MESSAGE),
                            stringKeyProvider.get(DocumentOverlayStrings.StringKeyProvider.Key.UNSUPPORTED_DOC_TITLE),
                            stringKeyProvider.get(DocumentOverlayStrings.StringKeyProvider.Key.UNSUPPORTED_DOC_MESSAGE),
                            stringKeyProvider.get(DocumentOverlayStrings.StringKeyProvider.Key.RECOGNITION_TIMEOUT_TITLE),
                            stringKeyProvider.get(DocumentOverlayStrings.StringKeyProvider.Key.RECOGNITION_TIMEOUT_MESSAGE),
                            stringKeyProvider.get(DocumentOverlayStrings.StringKeyProvider.Key.RETRY_BUTTON),
                            stringKeyProvider.get(DocumentOverlayStrings.StringKeyProvider.Key.GLARE_MESSAGE));

                }

                // Created anew on each run of this case from the stored theme. The side, torch and
                // exit drawables all come from this object.
                overlay.scanBoxOverlay = new ScanBoxOverlay(activity, overlay.theme);

                // Inflated with the host view as parent for layout parameters but not attached to
                // it; addOverlayView at the end of this case adds it once every reference is
                // stored.
                View documentCameraOverlay = activity.getLayoutInflater().inflate(R.layout.mb_verification_document_camera_overlay, view, false);

                // instructions
                overlay.instructionsView = (TextView) documentCameraOverlay.findViewById(R.id.documentScanInstructions);
                View.OnClickListener instructionsClickListener = overlay.instructionsClickListener;
                if (instructionsClickListener != null) {
                    overlay.instructionsView.setOnClickListener(instructionsClickListener);

                }

                // glare message
                overlay.glareMessageView = (TextView) documentCameraOverlay.findViewById(R.id.tvGlareMessage);
                overlay.glareMessageView.setText(overlay.messages.glareMessage);

                // back button
                ImageView backButton = (ImageView) documentCameraOverlay.findViewById(R.id.defaultBackButton);
                // With the back button hidden it is GONE and takes no space. Otherwise it shows
                // the exit drawable and gets a BackButtonListener that forwards taps to the
                // activity.
                if (!overlay.showBackButton) {
                    backButton.setVisibility(View.GONE);

                } else {
                    backButton.setImageDrawable(overlay.scanBoxOverlay.exitScanDrawable);
                    backButton.setVisibility(View.VISIBLE);
                    backButton.setOnClickListener(new BackButtonListener(activity));

                }

                // torch button
                ImageView torchButton = null;
                View torchContainer = documentCameraOverlay.findViewById(R.id.torchContainer);
                // The torch container follows showBackButton as well. It is hidden along with the
                // back button; otherwise the top margin view is removed if the layout has one, and
                // torchButton is taken from inside the container.
                if (!overlay.showBackButton) {
                    // no torch button
                    torchContainer.setVisibility(View.GONE);

                } else {
                    View marginView = documentCameraOverlay.findViewById(R.id.viewfinderMarginTop);
                    if (marginView != null) {
                        marginView.setVisibility(View.GONE);

                    }
                    torchButton = (ImageView) torchContainer.findViewById(R.id.defaultTorchButton);

                }
                // Assigned on every pass, so a later attach without the back button replaces an
                // earlier torch view with null.
                overlay.torchButton = torchButton;

                // card viewfinder
                overlay.cardOverlay = new ViewfinderController((ViewfinderShapeView) documentCameraOverlay.findViewById(R.id.viewfinderRectangle), (TextView) documentCameraOverlay.findViewById(R.id.tvCardMessage), (ImageView) documentCameraOverlay.findViewById(R.id.ivCardIcon));
                view.addOverlayView(documentCameraOverlay, false);
                break;
            }
            case 6594:
                ((Boolean) args[0]).booleanValue();
                break;
            case 5886:
                ((Boolean) args[0]).booleanValue();
                break;
            case 5670:
            case 6416:
            case 6807:
                break;
            case 7281: {
                RecognitionResult result = (RecognitionResult) args[0];
                break;
            }
            case 6255:
                o = 0L;
                break;
            // Unmatched remainders return null at once; matched cases that produce nothing also
            // return null, through o.
            default:
                return null;
        }
        return o;
    }

    public DocumentCameraOverlay(boolean showBackButton, @NonNull DocumentOverlayStrings messages, @PushRegistrationApi int theme, @Nullable View.OnClickListener instructionsClickListener) {
        this.showBackButton = showBackButton;

        // The timer keeps a reference back to this overlay so that its finish can post the glare
        // hide through the overlay's handler.
        this.glareTimer = new GlareCountDownTimer(this);

        this.messages = messages;
        this.theme = theme;
        // Bound to the main looper whatever thread builds the overlay, so posted view updates run
        // on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.instructionsClickListener = instructionsClickListener;

    }

    @Override
    public long getElapsedTime() {
        return (Long) dispatchOverlayCall(53000);
    }

    @Override
    public void attach(@NonNull Activity activity, @NonNull RecognizerRunnerView recognizerHost) {
        dispatchOverlayCall(473631, activity, recognizerHost);
    }

    @Override
    public void start() {
        dispatchOverlayCall(706845);

    }

    @NonNull
    @Override
    public ResourceStrings getDefaultStrings() {
        return (ResourceStrings) dispatchOverlayCall(686985);
    }

    @Override
    public Object dispatch(int _methodCode, Object... args) {

        final Object o;
        o = dispatchOverlayCall(_methodCode, args);
        if (o != null) {
            return o;
        }
        return null;
    }

    @Override
    public void setGlareDetected(boolean glareDetected) {
        dispatchOverlayCall(378061, glareDetected);
    }

    @Override
    public void stop() {
        dispatchOverlayCall(931967);
    }

    @Override
    public void reset() {
        dispatchOverlayCall(217059);
    }

    @Override
    @NonNull
    public ResourceStrings getStrings() {
        return (ResourceStrings) dispatchOverlayCall(817630);
    }

    @Override
    public void setReticleVisible(boolean visible) {
        dispatchOverlayCall(866702, visible);
    }

    @Override
    public void pause() {
        dispatchOverlayCall(717331);
    }

    @Override
    @NonNull
    public ResourceStrings getAltStrings() {
        return (ResourceStrings) dispatchOverlayCall(25372);
    }

    @Override
    public void setScanningEnabled(boolean scanningEnabled) {
        dispatchOverlayCall(772504, scanningEnabled);
    }

    @NonNull
    @Override
    public TorchButton createOverlayBinding(@NonNull RecognizerRunnerView recognizerHost) {
        return (TorchButton) dispatchOverlayCall(227068, recognizerHost);
    }

    @Override
    public void showFrontSide() {
        dispatchOverlayCall(620739);
    }

    @Override
    public void showBackSide() {
        dispatchOverlayCall(143421);
    }

    @Override
    public void showResult(@NonNull final RecognitionResult result) {

        dispatchOverlayCall(586919, result);
    }

    // Its dispatch has no step for these: the torch button that createOverlayBinding binds keeps the
    // torch's state, and the overlay holds nothing to resume or release.
    @Override
    public void setFlashEnabled(boolean flashEnabled) {
    }

    @Override
    public void resume() {
    }

    @Override
    public void release() {
    }

}
