package registration;

import guideui.TutorialStepFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Callback with three outcomes: a failure screen, a tutorial step fragment with a flag, and a
 * token string.
 */
public interface ResultCallback {
    void onFailure(@NotNull EnrollmentScreen enrollmentScreen);

    void onResult(@NotNull TutorialStepFragment tutorialStepFragment, boolean z);

    void onToken(@NotNull String str);
}
