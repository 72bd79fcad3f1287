/*
 * Receives the result of an activity launched from the address fragment and, when it reports
 * success, asks that fragment's view model to navigate to the payment entry destination. Any other
 * result code leaves navigation unchanged. onActivityResult and dispatch both funnel into
 * navigateOnResult, which picks its branch from an integer code.
 */
package mivinix.address.observers;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dramevik.mobileid.mivinix.R;
import com.dramevik.mobileid.mivinix.ui.address.MiviNixAddressFragment;
import com.dramevik.mobileid.mivinix.ui.address.MiviNixAddressFragmentDirections;
import com.dramevik.mobileid.mivinix.ui.address.MiviNixAddressViewModel;

import app.loader.RandomSource3;

import navigation.NavigationCommand;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PaymentResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MiviNixAddressFragment address;

    private Object navigateOnResult(int code, Object... args) {
        // The branch is chosen by the remainder of code modulo a value built from a constant and
        // RandomSource3.nextInt3; codes matching no case do nothing, and every path returns null.
        switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2166: {
                Object result = (Object)args[0];
                MiviNixAddressFragment addressFragment = this.address;
                int resultCode = ((ActivityResult)result).getResultCode();
                MiviNixAddressViewModel viewModel = (MiviNixAddressViewModel)addressFragment.getViewModel();
                // -1 is the RESULT_OK result code
                if (resultCode == -1) {
                    MiviNixAddressFragmentDirections.Companion miviNixAddressFragmentDirections = MiviNixAddressFragmentDirections.Companion;
                    int n = R.id.toPaymentEntryFragment;
                    // ActionOnlyNavDirections carries only the destination action id, with no
                    // arguments.
                    NavDirections miviNixAddressFragmentDirections2 = new ActionOnlyNavDirections(n);
                    viewModel.navigate(new NavigationCommand.NavigateEvent(miviNixAddressFragmentDirections2));
                    break;
                }
                break;
            }
            default: {
                break;
            }
        }
        return null;
    }

    public PaymentResultCallback(MiviNixAddressFragment miviNixAddressFragment) {
        this.address = miviNixAddressFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        // The activity result is passed as the single argument under a fixed code.
        this.navigateOnResult(151750, activityResult);
    }

    public Object dispatch(int code, Object... args) {
        return this.navigateOnResult(code, args);
    }
}
