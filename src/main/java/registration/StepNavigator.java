/*
 * Walks a fixed, non-empty list of EnrollmentScreen pages one at a time and feeds each page to a
 * flow controller. goToStep sets the index and title, hands the page's subtitle to onToken and
 * binds the buttons. navigate moves one page back or forward, and on forward moves it builds a
 * TutorialStepFragment with createStepFragment and sends it to onResult. currentStep starts at -1,
 * so goToStep must run before createStepFragment, and buttons must be assigned before any goToStep
 * call.
 */
package registration;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.dramevik.mobileid.sdk.features.enrollment.base.StepFlowController;

import java.util.List;

import guideui.TutorialStepFragment;
import app.loader.RandomSource3;

public final class StepNavigator {
    @NonNull
    public final List<EnrollmentScreen> steps;
    @NonNull
    public final ResultCallback flowController;
    public final boolean showNext;

    public int currentStep;
    @NonNull
    public String currentTitle;
    public List<? extends Button> buttons;

    public StepNavigator(
            @NonNull List<EnrollmentScreen> steps,
            @NonNull StepFlowController flowController,
            boolean showNext
    ) {
        this.steps = steps;
        this.flowController = flowController;
        this.showNext = showNext;
        // -1 means no page is shown yet, so the first forward navigate moves to index 0.
        currentStep = -1;
        currentTitle = "";

        // Rejecting an empty list guarantees that index 0 exists for the first forward move.
        if (steps.isEmpty()) {
            throw new IllegalArgumentException("Steps cannot be empty");
        }
    }

    public final void goToStep(int step) {
        // Example: with three steps the valid indices are 0 to 2, and goToStep(3) or goToStep(-1)
        // throws.
        if (step < 0 || step >= steps.size()) {
            throw new IndexOutOfBoundsException("Step accessing out of bound");
        }
        currentStep = step;
        currentTitle = steps.get(step).getTitle();
        flowController.onToken(steps.get(currentStep).getSubtitle());
        // buttons has no initial value, so it must be set before this call; a non-empty list needs
        // at least three entries, or get(2) throws.
        if (!buttons.isEmpty()) {
            steps.get(currentStep).setButtons(
                    buttons.get(0),
                    buttons.get(1),
                    buttons.get(2),
                    showNext
            );
        }
    }

    /** Direction 0 moves back, direction 1 moves forward; returns whether the step changed. */
    public final boolean navigate(int direction) {
        boolean moved = false;
        // Any direction other than 0 or 1 returns false and changes nothing.
        if (direction != 0) {
            // Forward moves stop at the last page: with three steps and currentStep at 2, nothing
            // happens and false is returned.
            if (direction == 1 && currentStep < (steps.size() - 1)) {
                goToStep(currentStep + 1);
                // Only forward moves build and deliver a fragment; backward moves just re-bind the
                // page through goToStep.
                TutorialStepFragment f = createStepFragment();
                flowController.onResult(f, true);
                moved = true;
            }
        } else if (currentStep > 0) {
            goToStep(currentStep - 1);
            moved = true;
        }
        return moved;
    }

    @NonNull
    public final TutorialStepFragment createStepFragment() {
        // currentStep must be in range here; at -1, get throws IndexOutOfBoundsException.
        EnrollmentScreen screen = steps.get(currentStep);
        TutorialStepFragment fragment = new TutorialStepFragment();
        Bundle args = new Bundle();
        args.putString("header", screen.getTitle());
        args.putString("subtitle", screen.getFooter());
        // Image and animation exclude each other: a screen that is both an ImageStep and a
        // ScaledImageStyle gets only the image argument. Tips are checked separately and can
        // appear with either.
        if (screen instanceof ImageStep imageStep) {
            args.putInt("image", imageStep.getImageResId());
        } else if (screen instanceof ScaledImageStyle anim) {
            args.putString("animation", anim.getLabel());
            // The scale type is passed as its enum constant name.
            args.putString("scale_type", anim.getScaleType().name());
        }
        if (screen instanceof TipsStep tips) {
            args.putString("tips_title", tips.getTipsTitle());
            args.putString("tips_message", tips.getTipsMessage());
        }
        fragment.setArguments(args);
        return fragment;
    }

    // Routes an encoded opcode to the matching method.
    public Object dispatch(int opcode, Object... args) {
        // Remainders 1, 2 and 3 map to createStepFragment, navigate and goToStep, with the Integer
        // argument unboxed; other remainders return null.
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                return createStepFragment();
            case 2:
                return navigate((Integer) args[0]);
            case 3:
                goToStep((Integer) args[0]);
                return null;
            default:
                return null;
        }
    }
}
