/*
 * Click handler for an inbox request screen that accepts the request through the fragment's view
 * model. When face authentication is among the allowed methods, it first makes sure camera
 * permission is granted, and asks for it otherwise. onClick and dispatch both go through handle,
 * which picks its branch from the id.
 */
package app.inbox3;

import android.view.View;

import com.dramevik.mobileid.ui.inbox.item.details.request.InboxItemRequestFragment;

import kotlin.collections.ArraysKt;

import app.auth3.AuthMethodTypes;

import app.loader.RandomSource3;

import app.camera.permission.CameraPermission;

public final class InboxItemClickListener implements View.OnClickListener {

    public final InboxItemRequestFragment fragment;

    public InboxItemClickListener(InboxItemRequestFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The branch runs only when methodId modulo the seed-derived divisor equals 6948; any other
     * remainder does nothing, and every path returns null.
     */
    private Object handle(int methodId, Object... args) {
        switch (methodId % (0xebdd660 ^ RandomSource3.seed())) {
            case 6948: {
                View it = (View) args[0];
                if (ArraysKt.contains(InboxItemRequestFragment.getViewModel(this.fragment).getAuthMethods(), AuthMethodTypes.AuthMethod.FaceAuth.Companion.getInstance())) {
                    // Face authentication needs the camera, so the request is accepted right away
                    // only when permission is already held.
                    if (((CameraPermission) this.fragment.permissionChecker.getValue()).isPermissionGranted()) {
                        InboxItemRequestFragment.getViewModel(this.fragment).accept();
                    } else {
                        // Without permission, this asks for the required permissions instead of
                        // accepting; accept is not called on this path.
                        this.fragment.permissionLauncher.launch(((CameraPermission) this.fragment.permissionChecker.getValue()).requiredPermissions(), null);
                    }
                } else {
                    InboxItemRequestFragment.getViewModel(this.fragment).accept();
                }
            }
            break;
        }
        return null;
    }

    @Override
    public final void onClick(View it) {
        // 380908 is the id that must land on the 6948 case in handle for a click to have any
        // effect.
        handle(380908, it);
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
