/*
 * Handles the outcome of a multi-permission request made by the address fragment. handleErrors
 * scans the grant map: when it is empty or every entry is true, it calls startRenewal on the
 * fragment. When any entry is false, it navigates to the camera-disabled destination through
 * EventBinder. onActivityResult and dispatch both route into handleErrors by integer code.
 */
package mivinix.address.observers;

import com.dramevik.mobileid.mivinix.ui.address.MiviNixAddressFragment;
import com.dramevik.mobileid.mivinix.ui.address.MiviNixAddressFragmentDirections;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.loader.RandomSource3;

import navigation.EventBinder;
import navigation.NavigationCommand;

import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final MiviNixAddressFragment address;

    private Object handleErrors(int code, Object... args) {
        // The case is chosen by the remainder of code modulo a value built from a constant and
        // RandomSource3.nextInt3; unmatched codes do nothing and every path returns null.
        switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2166: {
                Object result = (Object)args[0];
                MiviNixAddressFragment addressFragment = this.address;
                // Set when the result is empty or every permission in it was granted.
                boolean needPermission;
                Map<String, Boolean> grantResults = (Map<String, Boolean>)result;
                block5: {
                    block4: {
                        if (grantResults.isEmpty()) break block4;
                        Set<Map.Entry<String, Boolean>> entrySet = grantResults.entrySet();
                        Iterator iterator = entrySet.iterator();
                        do {
                            // Running out of entries without meeting a false value exits to
                            // block4, which sets the flag true; an empty map skips the loop and
                            // lands there directly.
                            if (!iterator.hasNext()) break block4;
                        } while ((Boolean)((Map.Entry)iterator.next()).getValue());
                        needPermission = false;
                        break block5;
                    }
                    needPermission = true;
                }
                if (needPermission) {
                    MiviNixAddressFragment.startRenewal((MiviNixAddressFragment)addressFragment);
                    break;
                }
                MiviNixAddressFragmentDirections.Companion miviNixAddressFragmentDirections = MiviNixAddressFragmentDirections.Companion;
                MiviNixAddressFragmentDirections.ToCameraDisabled toCameraDisabled = new MiviNixAddressFragmentDirections.ToCameraDisabled(false);
                // This path navigates through EventBinder on the fragment itself, while
                // startRenewal handles the other case.
                EventBinder.navigate(addressFragment, new NavigationCommand.NavigateEvent(toCameraDisabled));
                break;
            }
            default: {
                break;
            }
        }
        return null;
    }

    public PermissionResultCallback(MiviNixAddressFragment miviNixAddressFragment) {
        this.address = miviNixAddressFragment;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> map) {
        // The permission map is passed as the single argument under a fixed code.
        this.handleErrors(563106, map);
    }

    public Object dispatch(int code, Object... args) {
        return this.handleErrors(code, args);
    }
}
