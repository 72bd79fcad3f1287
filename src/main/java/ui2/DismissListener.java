/*
 * Dismiss listener that clears the fragment's reloadPending flag when its dialog closes. onDismiss
 * and dispatch go through one selector switch that returns null.
 */
package ui2;

import android.content.DialogInterface;

import com.dramevik.mobileid.enrollment.base.more.view.MoreFragment;

import app.loader.RandomSource3;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final MoreFragment fragment;
    public DismissListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }
    // The selector is reduced by a runtime key before choosing the branch.
    private Object go(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6994:
                // Only this field changes; the dialog argument is not used, and other selectors
                // change nothing.
                this.fragment.reloadPending = false;
                break;
        }
        return null;
    }
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        go(240719, dialogInterface);
    }
    public Object dispatch(int i, Object... objArr) {
        return go(i, objArr);
    }
}
