package filter;

import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class SmoothedPointTest {

    private static float offsetAfterOneStep(float smoothing) {
        SmoothedPoint point = new SmoothedPoint();
        point.setSmoothing(smoothing);
        point.setTarget(10f, 0f, 0f);
        return point.getX();
    }

    @Test
    public void differentSmoothingFactorsFollowTheTargetDifferently() {
        assertNotEquals(offsetAfterOneStep(0.2f), offsetAfterOneStep(0.8f), 1e-4f);
    }
}
