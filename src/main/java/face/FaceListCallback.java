/*
 * Bridges a ResultListener to the face enrollment coordinator for one scene set. onResult passes
 * the list to dispatch with a fixed key. The 2201 branch hands the scene set and the list to the
 * static RemoteFaceCaptureEnrollmentCoordinator.notifyListeners, and any other remainder ignores
 * the result.
 */
package face;

import java.util.List;

import app.facecapture2.FaceCaptureSceneSet;

import app.loader.RandomSource3;

import transport.ResultListener;

public final class FaceListCallback implements ResultListener {
    public final FaceCaptureSceneSet scene;

    public FaceListCallback(FaceCaptureSceneSet scene) {
        this.scene = scene;
    }

    // Picks the branch from the remainder of the call key.
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt())) {
            case 2201:
                {
                    List it = (List) objArr[0];
                    RemoteFaceCaptureEnrollmentCoordinator.notifyListeners(this.scene, it);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onResult(List list) {
        dispatch(731423, list);
    }

    @Override
    public Object uJ(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
