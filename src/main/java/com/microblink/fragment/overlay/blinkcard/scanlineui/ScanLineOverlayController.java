/*
 * Builds and drives the scan line overlay for card scanning. createView must run first: it fills
 * in default instructions when none were given, reads the style, inflates the layout, and creates
 * the instructions switcher, flip view, scan frame controller and buttons. The other methods and
 * the posted tasks all depend on those fields. Each lifecycle hook posts its own task to a
 * main-thread handler, and those tasks read the controller's public fields directly.
 */
package com.microblink.fragment.overlay.blinkcard.scanlineui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import com.microblink.fragment.overlay.OverlayStringProvider;
import com.microblink.fragment.overlay.blinkcard.BlinkCardOverlayController;
import com.microblink.recognition.Right;
import com.microblink.recognition.RightsManager;
import com.microblink.view.misavio.MisavioCameraOverlay;
import com.microblink.view.recognition.RecognizerRunnerView;

import scanframe.ScanController;
import app.ui2.TorchButton;
import cardscan.FlipCardView;
import instructions.InstructionsStyle;
import instructions.InstructionsSwitcher;

import androidx.annotation.NonNull;
import annotation.StyleResource;

import resources.R;

public class ScanLineOverlayController implements BlinkCardOverlayController {

    /**
     * Decides the exit button, the torch button, the toolbar spacer and whether the top button
     * container fits system windows.
     */
    public boolean showBackButton;

    /**
     * May arrive null from the constructor; createView then replaces it with the default front and
     * back texts.
     */
    public ScanInstructions config;

    public ScanController cardOverlay;
    public InstructionsSwitcher instructionsView;
    public ImageView torchButton;
    public FlipCardView flipView;

    public ScanLineOverlay lineOverlay;

    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread calls the
     * lifecycle hooks.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @StyleResource
    public final int styleResId;

    public ScanLineOverlayController(boolean showBackButton, @NonNull ScanInstructions instructions, @StyleResource int styleResId) {
        this.showBackButton = showBackButton;
        this.config = instructions;
        this.styleResId = styleResId;
    }

    @NonNull
    @Override
    public TorchButton createController(@NonNull RecognizerRunnerView recognizerRunnerView) {
        // Needs createView to have run, since it reads torchButton and lineOverlay; the off
        // drawable is passed before the on drawable.
        TorchButton controller = new TorchButton();
        controller.bindViews(torchButton,
                recognizerRunnerView,
                lineOverlay.torchOffDrawable,
                lineOverlay.torchOnDrawable);
        return controller;
    }

    @Override
    public void onResume() {
        // Resuming posts the flip task, which clears the text, flips the card and later shows the
        // back side instructions.
        handler.post(new FlipToBackTask(this));
    }

    @Override
    public void onPause() {
        // Pausing posts a task that restores the front side instructions and calls resume on the
        // scan frame controller.
        handler.post(new ShowFrontInstructionsTask(this));
    }

    @Override
    public void onStart() {
        // StartScanTask skips the call while cardOverlay is still unset.
        handler.post(new StartScanTask(this));
    }

    @NonNull
    @Override
    public View createView(@NonNull Activity activity, @NonNull ViewGroup root) {
        // Without given instructions, the default front and back side texts are used
        if (config == null) {
            OverlayStringProvider<ScanInstructions.ScanResultFailure, ScanInstructions.ScanResultFailure.Side> s = new ScanInstructions.ScanResultFailure(activity);
            config = new ScanInstructions(s.get(ScanInstructions.ScanResultFailure.Side.FRONT_SIDE_INSTRUCTIONS), s.get(ScanInstructions.ScanResultFailure.Side.BACK_SIDE_INSTRUCTIONS));
        }

        // Created before inflation because the text appearance and drawables used below come from
        // it.
        lineOverlay = new ScanLineOverlay(activity, styleResId);

        View view = activity.getLayoutInflater().inflate(R.layout.mb_overlay_blink_card, root, false);
        instructionsView = new InstructionsSwitcher((TextSwitcher) view.findViewById(R.id.scanInstructionsTv),
                new InstructionsStyle.TextAppearance(lineOverlay.instructionsTextAppearance));
        instructionsView.enableAnimation(true);

        flipView = new FlipCardView(view.findViewById(R.id.flipCardView));
        MisavioCameraOverlay frameLayout = view.findViewById(R.id.scan_frame_layout);
        // The logo is shown unless the rights manager is initialized and also allows removing it;
        // an uninitialized manager keeps the logo visible.
        boolean hideLogo = RightsManager.isInitialized() && RightsManager.isAllowed(Right.ALLOW_REMOVE_BLINK_CARD_OVERLAY);
        if (!hideLogo) {
            frameLayout.logoView.setVisibility(View.VISIBLE);
        }
        cardOverlay = new ScanController(frameLayout);


        // The top button container fits system windows only when the back button is shown.
        view.findViewById(R.id.top_buttons_container).setFitsSystemWindows(showBackButton);
        ImageView exitButton = view.findViewById(R.id.defaultBackButton);
        if (!showBackButton) {
            exitButton.setVisibility(View.GONE);
        } else {
            exitButton.setImageDrawable(lineOverlay.exitScanDrawable);
            exitButton.setVisibility(View.VISIBLE);
            exitButton.setOnClickListener(new BackButtonClickListener(activity));
        }

        torchButton = view.findViewById(R.id.defaultTorchButton);
        // The torch button follows showBackButton too; when hidden, the field is cleared, so later
        // code sees no torch button.
        if (!showBackButton) {
            torchButton.setVisibility(View.GONE);
            torchButton = null;
        } else {
            torchButton.setVisibility(View.VISIBLE);
        }

        View toolbarSpace = view.findViewById(R.id.toolbarSpace);
        // The spacer id may be missing from the inflated layout, hence the null check; it is
        // visible only when the buttons are hidden.
        if (toolbarSpace != null) {
            toolbarSpace.setVisibility(showBackButton ? View.GONE : View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onStop() {
        // StopScanTask likewise checks cardOverlay for null before stopping it.
        handler.post(new StopScanTask(this));
    }
}
