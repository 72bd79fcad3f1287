/*
 * Fans one accessibility feedback event out to several listeners. onFeedback passes the event to
 * dispatch with a fixed key. In the 2233 branch, the owner's current face scene controller
 * receives it first, through its state listener. Each tracking source of the scene set then
 * receives it in iteration order. Other remainders drop the event.
 */
package face;

import java.util.Iterator;

import app.facecapture2.FaceCaptureSceneSet;

import feedback.FeedbackListener;

import ui.AccessibilityInfo;

import app.loader.RandomSource3;

public final class FaceSceneListener implements FeedbackListener {
    public final RemoteFaceCaptureEnrollmentCoordinator owner;
    public final FaceCaptureSceneSet scene;

    public FaceSceneListener(RemoteFaceCaptureEnrollmentCoordinator remoteFaceCaptureEnrollmentCoordinator, FaceCaptureSceneSet faceCaptureSceneSet) {
        this.owner = remoteFaceCaptureEnrollmentCoordinator;
        this.scene = faceCaptureSceneSet;
    }

    // Picks the branch from the remainder of the call key.
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt())) {
            case 2233:
                {
                    AccessibilityInfo it = (AccessibilityInfo) objArr[0];
                    RemoteFaceCaptureEnrollmentCoordinator remoteFaceCaptureEnrollmentCoordinator = this.owner;
                    FaceCaptureSceneSet faceCaptureSceneSet = this.scene;
                    com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController faceCaptureSceneController = remoteFaceCaptureEnrollmentCoordinator.getFaceScene();
                    // The controller and its state listener are each checked for null. A missing
                    // one skips only that delivery, and the tracking sources still get the event.
                    if (faceCaptureSceneController != null) {
                        FeedbackListener feedbackListener = faceCaptureSceneController.getStateListener();
                        if (feedbackListener != null) {
                            feedbackListener.onFeedback(it);
                        }
                    }
                    // The tracking sources are fetched again for every event rather than cached in
                    // this listener.
                    Iterator<FeedbackListener> it2 = faceCaptureSceneSet.getTrackingSources().iterator();
                    while (it2.hasNext()) {
                        it2.next().onFeedback(it);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onFeedback(AccessibilityInfo accessibilityInfo) {
        dispatch(768851, accessibilityInfo);
    }

    @Override
    public Object uJ(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
