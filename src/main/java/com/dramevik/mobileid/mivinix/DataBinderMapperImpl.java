/*
 * Maps this module's seven renewal and replace layouts to their generated binding classes for the
 * data binding library, and turns view tags and variable ids into layout ids and names. Each
 * overridden mapper method passes a fixed command number to one private dispatcher. The dispatcher
 * reduces that number by a modulus built from DispatchKey and switches on the remainder, so each
 * public method works only while its number lands on the matching case. Two static tables back the
 * lookups. layoutIds turns a layout resource id into a local case number, and the nested classes
 * map tags to layout ids and variable ids to names. collectDependencies lists other modules'
 * mappers that the library also consults.
 */
package com.dramevik.mobileid.mivinix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.mivinix.databinding.FragmentMiviNixDataTransferBindingImpl;
import com.dramevik.mobileid.mivinix.databinding.FragmentRemoteReplaceInformationBindingImpl;
import com.dramevik.mobileid.mivinix.databinding.FragmentMiviNixInformationBindingImpl;
import com.dramevik.mobileid.mivinix.databinding.FragmentMiviNixPaymentBindingImpl;
import com.dramevik.mobileid.mivinix.databinding.FragmentMiviNixRenewedSuccessfullyBindingImpl;
import com.dramevik.mobileid.mivinix.databinding.MiviNixPaymentEntryBindingImpl;
import com.dramevik.mobileid.mivinix.databinding.RenewalAddressBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import guard.DispatchKey;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTREMOTERENEWALADDRESS = 1;

  private static final int LAYOUT_FRAGMENTREMOTERENEWALDATATRANSFER = 2;

  private static final int LAYOUT_FRAGMENTREMOTERENEWALINFORMATION = 3;

  private static final int LAYOUT_FRAGMENTREMOTERENEWALPAYMENT = 4;

  private static final int LAYOUT_FRAGMENTREMOTERENEWALPAYMENTENTRY = 5;

  private static final int LAYOUT_FRAGMENTREMOTERENEWALRENEWEDSUCCESSFULLY = 6;

  private static final int LAYOUT_FRAGMENTREMOTEREPLACEINFORMATION = 7;

  /**
   * Keys are R.layout ids and values are the local constants above; the capacity of 7 matches the
   * seven put calls below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.fragment_remote_renewal_address, LAYOUT_FRAGMENTREMOTERENEWALADDRESS);
    layoutIds.put(R.layout.fragment_remote_renewal_data_transfer, LAYOUT_FRAGMENTREMOTERENEWALDATATRANSFER);
    layoutIds.put(R.layout.fragment_remote_renewal_information, LAYOUT_FRAGMENTREMOTERENEWALINFORMATION);
    layoutIds.put(R.layout.fragment_remote_renewal_payment, LAYOUT_FRAGMENTREMOTERENEWALPAYMENT);
    layoutIds.put(R.layout.fragment_remote_renewal_payment_entry, LAYOUT_FRAGMENTREMOTERENEWALPAYMENTENTRY);
    layoutIds.put(R.layout.fragment_remote_renewal_renewed_successfully, LAYOUT_FRAGMENTREMOTERENEWALRENEWEDSUCCESSFULLY);
    layoutIds.put(R.layout.fragment_remote_replace_information, LAYOUT_FRAGMENTREMOTEREPLACEINFORMATION);
  }

  // Every public entry point is routed here; the key left after the modulo selects the implementation.
  private Object dispatch(int cmd, Object... args) {
    // The modulus is recomputed on every call from DispatchKey.get(), so a remainder that matches
    // no case falls to default and yields null.
    int key = cmd % (0xebdd660 ^ DispatchKey.get());
    switch (key) {
      case 1: {
        // A new list is built on each call, and its capacity of 5 matches the five mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dramevik.mid.error.DataBinderMapperImpl());
        result.add(new com.dramevik.mid.unlock.DataBinderMapperImpl());
        result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
        result.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
        return result;
      }
      case 2: {
        int localId = (Integer) args[0];
        // SparseArray.get returns null for an id it does not hold, so convertBrIdToString returns
        // null for any id other than 0 to 3.
        return InnerViewStringNames.names.get(localId);
      }
      case 3: {
        DataBindingComponent component = (DataBindingComponent) args[0];
        View view = (View) args[1];
        int layoutId = (Integer) args[2];
        // For example, a layout id never put into layoutIds gives 0 here, which skips the tag
        // checks and reaches return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
          // A known layout with an untagged root view is an error rather than a null result.
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  LAYOUT_FRAGMENTREMOTERENEWALADDRESS: {
              // Each case accepts only the single tag string for its own layout and builds that
              // layout's binding; any other tag throws IllegalArgumentException quoting the tag
              // received.
              if("layout/fragment_remote_renewal_address_0".equals(tag)) {
                return new RenewalAddressBinding(component, view);
              }
              throw new IllegalArgumentException(("The tag for fragment_remote_renewal_address is invalid. Received: " + tag));
            }
            case  LAYOUT_FRAGMENTREMOTERENEWALDATATRANSFER: {
              if("layout/fragment_remote_renewal_data_transfer_0".equals(tag)) {
                return new FragmentMiviNixDataTransferBindingImpl(component, view);
              }
              throw new IllegalArgumentException(("The tag for fragment_remote_renewal_data_transfer is invalid. Received: " + tag));
            }
            case  LAYOUT_FRAGMENTREMOTERENEWALINFORMATION: {
              if("layout/fragment_remote_renewal_information_0".equals(tag)) {
                return new FragmentMiviNixInformationBindingImpl(component, view);
              }
              throw new IllegalArgumentException(("The tag for fragment_remote_renewal_information is invalid. Received: " + tag));
            }
            case  LAYOUT_FRAGMENTREMOTERENEWALPAYMENT: {
              if("layout/fragment_remote_renewal_payment_0".equals(tag)) {
                return new FragmentMiviNixPaymentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(("The tag for fragment_remote_renewal_payment is invalid. Received: " + tag));
            }
            case  LAYOUT_FRAGMENTREMOTERENEWALPAYMENTENTRY: {
              if("layout/fragment_remote_renewal_payment_entry_0".equals(tag)) {
                return new MiviNixPaymentEntryBindingImpl(component, view);
              }
              throw new IllegalArgumentException(("The tag for fragment_remote_renewal_payment_entry is invalid. Received: " + tag));
            }
            case  LAYOUT_FRAGMENTREMOTERENEWALRENEWEDSUCCESSFULLY: {
              if("layout/fragment_remote_renewal_renewed_successfully_0".equals(tag)) {
                return new FragmentMiviNixRenewedSuccessfullyBindingImpl(component, view);
              }
              throw new IllegalArgumentException(("The tag for fragment_remote_renewal_renewed_successfully is invalid. Received: " + tag));
            }
            case  LAYOUT_FRAGMENTREMOTEREPLACEINFORMATION: {
              if("layout/fragment_remote_replace_information_0".equals(tag)) {
                return new FragmentRemoteReplaceInformationBindingImpl(component, view);
              }
              throw new IllegalArgumentException(("The tag for fragment_remote_replace_information is invalid. Received: " + tag));
            }
          }
        }
        // Reached when the layout id belongs to no layout of this module, which lets the library
        // try the mappers from collectDependencies.
        return null;
      }
      case 4: {
        // args[0], the component, is not read in this case.
        View[] views = (View[]) args[1];
        int layoutId = (Integer) args[2];
        // A null or empty array returns null before any lookup is made.
        if(views == null || views.length == 0) {
          return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
          final Object tag = views[0].getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
        }
        // Every path in this case that does not throw returns null, so the View-array overload
        // yields no binding for any layout here.
        return null;
      }
      case 5: {
        String tag = (String) args[0];
        Integer tmpVal = InnerLayoutTagLookup.idsByTag.get(tag);
        // An unknown tag maps to 0 rather than null, so the Integer unboxing in getLayoutId does
        // not fail on it.
        return tmpVal == null ? 0 : tmpVal;
      }
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The result is null when the layout is not one of this module's layouts.
    return (ViewDataBinding) dispatch(897507, component, view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return (ViewDataBinding) dispatch(102843, component, views, layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    // The result is unboxed, so this call must reach case 5; any other case returns null, and
    // unboxing null throws NullPointerException.
    return (Integer) dispatch(729227, tag);
  }

  @Override
  public String convertBrIdToString(int localId) {
    return (String) dispatch(102841, localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return (List) dispatch(299169);
  }

  
  /**
   * Exposes the dispatcher directly, so callers may pass any command number.
   */
  public Object uJ(int cmd, Object... args) {
    return dispatch(cmd, args);
  }

  /**
   * Tags have the form layout/<layout name>_0 and must equal the strings that case 3 compares
   * against.
   */
  public static final class InnerLayoutTagLookup {
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(7);

    static {
      idsByTag.put("layout/fragment_remote_renewal_address_0", R.layout.fragment_remote_renewal_address);
      idsByTag.put("layout/fragment_remote_renewal_data_transfer_0", R.layout.fragment_remote_renewal_data_transfer);
      idsByTag.put("layout/fragment_remote_renewal_information_0", R.layout.fragment_remote_renewal_information);
      idsByTag.put("layout/fragment_remote_renewal_payment_0", R.layout.fragment_remote_renewal_payment);
      idsByTag.put("layout/fragment_remote_renewal_payment_entry_0", R.layout.fragment_remote_renewal_payment_entry);
      idsByTag.put("layout/fragment_remote_renewal_renewed_successfully_0", R.layout.fragment_remote_renewal_renewed_successfully);
      idsByTag.put("layout/fragment_remote_replace_information_0", R.layout.fragment_remote_replace_information);
    }
  }

  public static final class InnerViewStringNames {
    /**
     * Index 0 is "_all", followed by the three bindable variable names this module knows.
     */
    public static final SparseArray<String> names = new SparseArray<String>(4);

    static {
      names.put(0, "_all");
      names.put(1, "email");
      names.put(2, "toolbarText");
      names.put(3, "viewModel");
    }
  }
}
