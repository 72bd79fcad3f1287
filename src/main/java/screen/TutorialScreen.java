package screen;

import org.jetbrains.annotations.NotNull;

import registration.TipsStep;

/**
 * A tutorial step with tips: registration.TipsStep, whose tips message and tips title this step
 * gives under the names getSubtitle2 and getCenteringTipsMessage.
 */
public interface TutorialScreen extends TipsStep {
    @NotNull
    String getSubtitle2();

    @NotNull
    String getCenteringTipsMessage();

    @Override
    @NotNull
    default String getTipsMessage() {
        return getSubtitle2();
    }

    @Override
    @NotNull
    default String getTipsTitle() {
        return getCenteringTipsMessage();
    }
}
