package app.inbox3;

import android.view.View;

import com.dramevik.mobileid.ui.inbox.item.details.request.InboxItemRequestFragment;

import kotlin.collections.q_2;

import app.auth3.AuthMethodTypes;

import app.loader.RandomSource3;

import app.permission.PermissionHelper;

public final class InboxItemClickListener implements View.OnClickListener {

    public final InboxItemRequestFragment fragment;

    public InboxItemClickListener(InboxItemRequestFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0xebdd660 ^ RandomSource3.seed())) {
            case 6948: {
                View it = (View) args[0];
                if (q_2.v5(InboxItemRequestFragment.getViewModel(this.fragment).state.getAuthMethod(), AuthMethodTypes.AuthMethod.FaceAuth.INSTANCE)) {
                    if (((PermissionHelper) this.fragment.permissionChecker.getValue()).arePermissionsGranted()) {
                        InboxItemRequestFragment.getViewModel(this.fragment).proceed();
                    } else {
                        this.fragment.permissionLauncher.launch(((PermissionHelper) this.fragment.permissionChecker.getValue()).getRequiredPermissions(), null);
                    }
                } else {
                    InboxItemRequestFragment.getViewModel(this.fragment).proceed();
                }
            }
            break;
        }
        return null;
    }

    @Override
    public final void onClick(View it) {
        handle(380908, it);
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
