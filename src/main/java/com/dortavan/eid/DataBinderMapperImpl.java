/*
 * Maps this app's data-binding requests to concrete binding classes. A layout resource id becomes
 * a table number from 1 to 72, and the root view's tag string then picks the binding class for
 * that number. A tag string can also be turned back into its layout resource id. Three nested
 * tables hold the lookup data: layoutIds maps resource id to table number, LayoutTags maps tag to
 * resource id, and BindingVariables maps variable id to name. Every public method forwards a fixed
 * operation number and its arguments to one private dispatch method, which reduces that number by
 * a key computed on each call and switches on the remainder. Branch 1 lists mappers from twenty
 * other packages, branch 2 names a variable id, branches 3 and 4 serve the single-view and
 * view-array getDataBinder forms, and branch 5 resolves a tag.
 */
package com.dortavan.eid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.databinding.CredentialDetailsBinding;
import com.dortavan.eid.databinding.DocumentListBinding;
import com.dortavan.eid.databinding.FragmentContainerBinding;
import com.dortavan.eid.databinding.ProfileFragmentBindingImpl;
import com.dortavan.eid.databinding.ActionButtonsBindingImpl;
import com.dortavan.eid.databinding.LoaderBinding;
import com.dortavan.eid.databinding.UnenrollBinding;
import com.dortavan.eid.databinding.MaterialTextRecyclerBinding;
import com.dortavan.eid.databinding.ImageTextClickBinding;
import com.dortavan.eid.databinding.StyledTextBinding;
import com.dortavan.eid.databinding.TabbedPagerBinding;
import com.dortavan.eid.databinding.FilterBarBinding;
import com.dortavan.eid.databinding.ConsentSettingsBinding;
import com.dortavan.eid.databinding.InboxItemDetailsBinding;
import com.dortavan.eid.databinding.StatusCardBinding;
import com.dortavan.eid.databinding.CardItemBinding;
import com.dortavan.eid.databinding.DetailsToolbarBindingImpl;
import com.dortavan.eid.databinding.ProgressButtonBindingImpl;
import com.dortavan.eid.databinding.ImageCardItemBinding;
import com.dortavan.eid.databinding.ItemDetailsFragmentBinding;
import com.dortavan.eid.databinding.ItemListBinding;
import com.dortavan.eid.databinding.LoadingStateBinding;
import com.dortavan.eid.databinding.InboxDetailsItemBinding;
import com.dortavan.eid.databinding.CloseActionBarComposeBinding;
import com.dortavan.eid.databinding.InboxActionBarBinding;
import com.dortavan.eid.databinding.ItemMoreWlBinding;
import com.dortavan.eid.databinding.EngagementQrBindingImpl;
import com.dortavan.eid.databinding.CredentialStatusBindingImpl;
import com.dortavan.eid.databinding.CardItemBindingImpl;
import com.dortavan.eid.databinding.ShareRequestBinding;
import com.dortavan.eid.databinding.CredentialStatusBinding;
import com.dortavan.eid.databinding.ImageOverlayBindingImpl;
import com.dortavan.eid.databinding.ErrorDialogBinding;
import com.dortavan.eid.databinding.FragmentIsoSuccessBinding;
import com.dortavan.eid.databinding.ToolbarRecyclerBinding;
import com.dortavan.eid.databinding.MoreItemBinding;
import com.dortavan.eid.databinding.BannerActionsBinding;
import com.dortavan.eid.databinding.TalveRioListBinding;
import com.dortavan.eid.databinding.ToolbarListBindingImpl;
import com.dortavan.eid.databinding.ComposeViewBinding;
import com.dortavan.eid.databinding.LinearTextBinding;
import com.dortavan.eid.databinding.DialogShareIdBinding;
import com.dortavan.eid.databinding.ActionButtonBinding;
import com.dortavan.eid.databinding.MaterialTextViewBinding;
import com.dortavan.eid.databinding.DialogWelcomeBinding;
import com.dortavan.eid.databinding.AbstractItemBindingImpl;
import com.dortavan.eid.databinding.SimpleFrameBinding;
import com.dortavan.eid.databinding.LicenseActionBinding;
import com.dortavan.eid.databinding.CredentialOptionsBinding;
import com.dortavan.eid.databinding.DriverLicenseStatusBinding;
import com.dortavan.eid.databinding.DualLabelBinding;
import com.dortavan.eid.databinding.EnrollmentMenuBinding;
import com.dortavan.eid.databinding.PinInputBindingImpl;
import com.dortavan.eid.databinding.ActivityFullScreenDocumentBindingImpl;
import com.dortavan.eid.databinding.WalletItemExpiryBinding;
import com.dortavan.eid.databinding.ActivityFullScreenDocumentBindingLandImpl;
import com.dortavan.eid.databinding.GuidelineTextBinding;
import com.dortavan.eid.databinding.FragmentPinSuccessUpdateBinding;
import com.dortavan.eid.databinding.TextItemBinding;
import com.dortavan.eid.databinding.FragmentBiometricEnrollBinding;
import com.dortavan.eid.databinding.LoadingStateBindingImpl;
import com.dortavan.eid.databinding.ActionItemBindingImpl;
import com.dortavan.eid.databinding.MainNavigationBinding;
import com.dortavan.eid.databinding.ClickableListItemBinding;
import com.dortavan.eid.databinding.MainPrivacyBinding;
import com.dortavan.eid.databinding.SimpleTextBinding;
import com.dortavan.eid.databinding.BiometricSettingsBindingImpl;
import com.dortavan.eid.databinding.AgeProfileBindingImpl;
import com.dortavan.eid.databinding.InfoItemBindingImpl;
import com.dortavan.eid.databinding.FragmentChooseDocumentTypeBinding;
import com.dortavan.eid.databinding.CredentialsProvider;
import com.dortavan.eid.databinding.LoaderRecyclerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.loader.RandomSource3;

/**
 * Holds no instance fields, so every answer comes from the static tables below and from the key
 * that dispatch computes on each call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Resource id of each data-bound layout to a table number from 1 to 72; branch 3 switches on
     * the number, not on the resource id. SparseIntArray.get returns 0 for a resource id that was
     * never added, and branches 3 and 4 treat any value of 0 or less as an unknown layout.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(72);

    static {
        // Numbers run one per line in this block, and each one matches the case label in branch 3
        // that checks its tag. Adding a layout needs a new number here, a matching case in the
        // right block of 50, and a tag entry in LayoutTags.
        layoutIds.put(R.layout.activity_all_credentials_added_info, 1);
        // The resource name and the checked tag differ for number 2. Case 2 accepts only
        // "layout/activity_attributes_settings_0", and LayoutTags maps that same tag back to
        // R.layout.attribute_consent_settings, so the round trip from tag to id to number lands on
        // case 2.
        layoutIds.put(R.layout.attribute_consent_settings, 2);
        layoutIds.put(R.layout.activity_enrollment_loader, 3);
        layoutIds.put(R.layout.activity_enrollment_success, 4);
        // Number 5 is one of two entries whose case in branch 3 accepts two tags, a default one
        // and a layout-land one, and each tag builds a different binding class from the same
        // resource id.
        layoutIds.put(R.layout.activity_full_screen_document, 5);
        layoutIds.put(R.layout.activity_main, 6);
        layoutIds.put(R.layout.activity_payment_trial, 7);
        layoutIds.put(R.layout.activity_privacy, 8);
        layoutIds.put(R.layout.attribute_response_item, 9);
        layoutIds.put(R.layout.item_attribute_settings, 10);
        layoutIds.put(R.layout.card_view_button_item, 11);
        layoutIds.put(R.layout.card_view_vertical_button_item, 12);
        layoutIds.put(R.layout.create_pin_fragment, 13);
        layoutIds.put(R.layout.credentials_manage_item, 14);
        layoutIds.put(R.layout.credentials_select_item, 15);
        layoutIds.put(R.layout.dialog_error, 16);
        layoutIds.put(R.layout.dialog_manage_credentials, 17);
        // Tag and resource name differ here: case 18 checks "layout/dialog_privacy_context_0", and
        // LayoutTags maps that tag to R.layout.toolbar_list.
        layoutIds.put(R.layout.toolbar_list, 18);
        // Number 19 pairs R.layout.simple_item with the tag "layout/dialog_share_id_0", which case
        // 19 turns into DialogShareIdBinding.
        layoutIds.put(R.layout.simple_item, 19);
        layoutIds.put(R.layout.dialog_welcome, 20);
        layoutIds.put(R.layout.documents_header_view, 21);
        layoutIds.put(R.layout.enrollment_menu_item, 22);
        layoutIds.put(R.layout.enrollment_processing_activity, 23);
        layoutIds.put(R.layout.fragment_biometric_enroll, 24);
        layoutIds.put(R.layout.fragment_biometric_failure, 25);
        layoutIds.put(R.layout.fragment_biometric_settings, 26);
        layoutIds.put(R.layout.fragment_choose_document_type, 27);
        layoutIds.put(R.layout.fragment_document_details, 28);
        // Number 29 pairs R.layout.profile_fragment with the tag "layout/fragment_documents_0",
        // built as ProfileFragmentBindingImpl.
        layoutIds.put(R.layout.profile_fragment, 29);
        // Number 30 pairs R.layout.abstract_loader with the tag
        // "layout/fragment_documents_loaders_0", built as LoaderBinding.
        layoutIds.put(R.layout.abstract_loader, 30);
        layoutIds.put(R.layout.fragment_enrollment_menu, 31);
        layoutIds.put(R.layout.fragment_inbox, 32);
        layoutIds.put(R.layout.inbox_details, 33);
        layoutIds.put(R.layout.fragment_inbox_item_request, 34);
        layoutIds.put(R.layout.fragment_inbox_item_select_credential, 35);
        layoutIds.put(R.layout.swipe_list_fragment, 36);
        layoutIds.put(R.layout.list_screen_base, 37);
        layoutIds.put(R.layout.fragment_iso_engagement, 38);
        layoutIds.put(R.layout.fragment_iso_request, 39);
        layoutIds.put(R.layout.fragment_iso_success, 40);
        layoutIds.put(R.layout.fragment_more, 41);
        layoutIds.put(R.layout.compose_container, 42);
        layoutIds.put(R.layout.fragment_non_wallet_migration_finished, 43);
        layoutIds.put(R.layout.fragment_non_wallet_migration_in_progress, 44);
        layoutIds.put(R.layout.button_text, 45);
        layoutIds.put(R.layout.fragment_non_wallet_migration_verify_pin, 46);
        layoutIds.put(R.layout.fragment_pin_success_update, 47);
        layoutIds.put(R.layout.privacy_tabs, 48);
        layoutIds.put(R.layout.fragment_privacy_barcode, 49);
        // Number 50 is the last in block 0, since (50 - 1) / 50 = 0.
        layoutIds.put(R.layout.fragment_age_profile, 50);
        // Number 51 opens block 1, since (51 - 1) / 50 = 1.
        layoutIds.put(R.layout.fragment_registration_ways, 51);
        layoutIds.put(R.layout.list, 52);
        layoutIds.put(R.layout.fragment_share_id_permission, 53);
        layoutIds.put(R.layout.fragment_portal_unenroll, 54);
        layoutIds.put(R.layout.inbox_credential_item, 55);
        layoutIds.put(R.layout.inbox_filter_status_menu_dialog, 56);
        layoutIds.put(R.layout.inbox_item, 57);
        layoutIds.put(R.layout.inbox_load_state_item, 58);
        layoutIds.put(R.layout.inbox_select_credential_menu_dialog, 59);
        layoutIds.put(R.layout.include_inbox_item_details, 60);
        layoutIds.put(R.layout.item_more_wl, 61);
        layoutIds.put(R.layout.privacy_selection_wallet_item, 62);
        layoutIds.put(R.layout.share_credential_item, 63);
        layoutIds.put(R.layout.view_banner, 64);
        layoutIds.put(R.layout.view_last_update_date, 65);
        // Number 66 pairs R.layout.selection with the tag "layout/wallet_document_menu_dialog_0".
        layoutIds.put(R.layout.selection, 66);
        layoutIds.put(R.layout.wallet_item_default, 67);
        layoutIds.put(R.layout.wallet_item_expiry, 68);
        layoutIds.put(R.layout.wallet_item_expiry_default, 69);
        layoutIds.put(R.layout.wallet_item_expiry_renew, 70);
        layoutIds.put(R.layout.wallet_item_flag, 71);
        // This is the highest number. Block 1 covers numbers up to 100, so a number above 100
        // would need a new outer case in branch 3; without one it would fall through to return
        // null.
        layoutIds.put(R.layout.wallet_item_horizontal, 72);
    }


    /**
     * Does the work behind every public method. The op argument picks the branch after reduction,
     * and args carries the caller's parameters in the caller's order; each branch casts only the
     * slots it reads. The result is a plain Object that each caller casts to its own return type.
     * A null result passes those reference casts, but a result of another type makes them throw
     * ClassCastException.
     */
    private Object dispatch(int op, Object... args) {

        // Operation codes are reduced by a runtime key before dispatch.
        int key = RandomSource3.nextInt3() ^ 0xebdd660;
        // Any result of the reduction other than 1 to 5 gives null. A public method whose number
        // stops reducing to its intended branch therefore silently ends up there instead of failing.
        switch (op % key) {
            // Java's % takes the sign of the dividend, and every op passed by the public methods
            // is positive, so the remainder lies between 0 and one less than the key's magnitude.
            // A key of 0 throws ArithmeticException before any case runs. The key is computed
            // again on each call, so a given op reaches the same branch only while nextInt3 keeps
            // returning the same value.
            case 1:
                // Builds a new list on each call, sized for the twenty mappers added below, so no
                // two callers share a list or its mapper instances. The list holds mappers of
                // other packages, not this class.
                ArrayList arrayList = new ArrayList(20);
                ArrayList arrayList2 = arrayList;
                // The list is returned in the order of these additions, starting with the androidx
                // baseAdapters mapper.
                arrayList2.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
                arrayList2.add(new com.dramevik.mid.error.DataBinderMapperImpl());
                arrayList2.add(new com.dramevik.mid.unlock.DataBinderMapperImpl());
                arrayList2.add(new com.dramevik.mobileid.activitylog.DataBinderMapperImpl());
                arrayList2.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
                arrayList2.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
                arrayList2.add(new com.dramevik.mobileid.documentrenderer.DataBinderMapperImpl());
                arrayList2.add(new com.dramevik.mobileid.miduiextension.DataBinderMapperImpl());
                arrayList2.add(new com.dramevik.mobileid.realid.DataBinderMapperImpl());
                arrayList2.add(new com.dramevik.mobileid.mivinix.DataBinderMapperImpl());
                arrayList2.add(new com.dramevik.mobileid.sdk.api.DataBinderMapperImpl());
                arrayList2.add(new com.dramevik.mobileid.sdk.features.authentication.pin.DataBinderMapperImpl());
                arrayList2.add(new com.dramevik.mobileid.sdk.features.document_rendering.DataBinderMapperImpl());
                arrayList2.add(new com.dramevik.mobileid.sdk.features.enrollment.base.DataBinderMapperImpl());
                arrayList2.add(new com.dramevik.mobileid.sdk.features.enrollment.commonui.DataBinderMapperImpl());
                arrayList2.add(new com.dramevik.mobileid.sdk.features.enrollment.mrz.DataBinderMapperImpl());
                arrayList2.add(new com.dramevik.mobileid.sdk.features.enrollment.nfc.DataBinderMapperImpl());
                arrayList2.add(new com.dramevik.mobileid.sdk.features.unlock.DataBinderMapperImpl());
                arrayList2.add(new com.dramevik.mobileid.tutorial.DataBinderMapperImpl());
                // This is the last of the twenty. Another package with its own data-bound layouts
                // would need its own line here to appear in this list.
                arrayList2.add(new com.dramevik.qrscanner.DataBinderMapperImpl());
                // Returns the raw ArrayList; collectDependencies casts it to
                // List<DataBinderMapper> without checking element types.
                return arrayList2;
            // Reads args[0] as an Integer, the single boxed argument that convertBrIdToString
            // passes.
            case 2:
                // SparseArray.get gives null for an id not in variableNames, so only ids 0 to 25
                // yield a name. For example, 25 yields "viewModel" and 26 yields null. A null
                // args[0] throws NullPointerException when it is unboxed for the key.
                return BindingVariables.variableNames.get(((Integer) args[0]));
            // Reads args[0] as the DataBindingComponent, args[1] as the root View and args[2] as
            // the layout resource id, the order in which the single-view getDataBinder packs them.
            case 3:
                // This is the layout resource id the caller passed in, not a table number.
                int internalId = ((Integer) args[2]).intValue();
                // Gives the table number from 1 to 72, or 0 when the resource id is not in
                // layoutIds. Example: R.layout.fragment_iso_success gives 40, (40 - 1) / 50 = 0
                // selects block 0, and case 40 accepts "layout/fragment_iso_success_0" and builds
                // FragmentIsoSuccessBinding.
                int localizedLayoutId = layoutIds.get(internalId);
                // An unknown layout skips the tag check entirely and falls through to return null,
                // so the caller gets no binding instead of an exception.
                if (localizedLayoutId > 0) {
                    // The tag comes from the root view in args[1] and is compared with
                    // String.equals. A tag that is not a String never matches, so it lands in the
                    // IllegalArgumentException of its case.
                    Object tag = ((View) args[1]).getTag();
                    // A known layout whose root view has no tag goes to the else branch below and
                    // throws a RuntimeException instead of returning null.
                    if (tag != null) {
                        // Layouts are handled in blocks of 50.
                        switch ((localizedLayoutId + -1) / 50) {
                            // Block 0 covers numbers 1 to 50: for 1, 0 / 50 = 0, and for 50, 49 /
                            // 50 = 0.
                            case 0:
                                // Switches on the number itself. Each number from 1 to 50 has a
                                // case that either returns a binding or throws, so the break after
                                // this switch is reached only for a number without a case.
                                switch (localizedLayoutId) {
                                    case 1:
                                        // Each case accepts only the exact tag string, including
                                        // the folder prefix and the _0 suffix. On a match, the
                                        // component and view go straight into the binding
                                        // constructor and the new binding is returned.
                                        if ("layout/activity_all_credentials_added_info_0".equals(tag)) {
                                            return new com.dortavan.eid.databinding.ActivityAllCredentialsAddedInfoBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        // A known layout with an unexpected tag is a hard error
                                        // whose message names the tag received, not a null result.
                                        throw new IllegalArgumentException(("The tag for activity_all_credentials_added_info is invalid. Received: " + tag));
                                    case 2:
                                        if ("layout/activity_attributes_settings_0".equals(tag)) {
                                            return new TalveRioListBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for activity_attributes_settings is invalid. Received: " + tag));
                                    case 3:
                                        if ("layout/activity_enrollment_loader_0".equals(tag)) {
                                            return new SimpleFrameBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for activity_enrollment_loader is invalid. Received: " + tag));
                                    case 4:
                                        if ("layout/activity_enrollment_success_0".equals(tag)) {
                                            return new com.dortavan.eid.databinding.SuccessLoaderBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for activity_enrollment_success is invalid. Received: " + tag));
                                    case 5:
                                        // The default tag is checked first and builds
                                        // ActivityFullScreenDocumentBindingImpl.
                                        if ("layout/activity_full_screen_document_0".equals(tag)) {
                                            return new ActivityFullScreenDocumentBindingImpl((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        // The layout-land tag builds a separate class, so one
                                        // resource id yields different binding types depending on
                                        // the tag of the inflated root view. The exception below
                                        // names only the layout, not the folder.
                                        if ("layout-land/activity_full_screen_document_0".equals(tag)) {
                                            return new ActivityFullScreenDocumentBindingLandImpl((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for activity_full_screen_document is invalid. Received: " + tag));
                                    case 6:
                                        if ("layout/activity_main_0".equals(tag)) {
                                            return new MainNavigationBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for activity_main is invalid. Received: " + tag));
                                    case 7:
                                        if ("layout/activity_payment_trial_0".equals(tag)) {
                                            return new CredentialsProvider((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for activity_payment_trial is invalid. Received: " + tag));
                                    case 8:
                                        if ("layout/activity_privacy_0".equals(tag)) {
                                            return new FragmentContainerBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for activity_privacy is invalid. Received: " + tag));
                                    case 9:
                                        if ("layout/attribute_response_item_0".equals(tag)) {
                                            return new StyledTextBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for attribute_response_item is invalid. Received: " + tag));
                                    case 10:
                                        if ("layout/attribute_settings_item_0".equals(tag)) {
                                            return new ConsentSettingsBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for attribute_settings_item is invalid. Received: " + tag));
                                    case 11:
                                        if ("layout/card_view_button_item_0".equals(tag)) {
                                            return new CardItemBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for card_view_button_item is invalid. Received: " + tag));
                                    case 12:
                                        if ("layout/card_view_vertical_button_item_0".equals(tag)) {
                                            return new ImageCardItemBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for card_view_vertical_button_item is invalid. Received: " + tag));
                                    case 13:
                                        if ("layout/create_pin_fragment_0".equals(tag)) {
                                            return new CloseActionBarComposeBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for create_pin_fragment is invalid. Received: " + tag));
                                    case 14:
                                        if ("layout/credentials_manage_item_0".equals(tag)) {
                                            return new CredentialStatusBindingImpl((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for credentials_manage_item is invalid. Received: " + tag));
                                    case 15:
                                        if ("layout/credentials_select_item_0".equals(tag)) {
                                            return new CredentialStatusBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for credentials_select_item is invalid. Received: " + tag));
                                    case 16:
                                        if ("layout/dialog_error_0".equals(tag)) {
                                            return new ErrorDialogBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for dialog_error is invalid. Received: " + tag));
                                    case 17:
                                        if ("layout/dialog_manage_credentials_0".equals(tag)) {
                                            return new ToolbarRecyclerBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for dialog_manage_credentials is invalid. Received: " + tag));
                                    case 18:
                                        if ("layout/dialog_privacy_context_0".equals(tag)) {
                                            return new ToolbarListBindingImpl((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for dialog_privacy_context is invalid. Received: " + tag));
                                    case 19:
                                        if ("layout/dialog_share_id_0".equals(tag)) {
                                            return new DialogShareIdBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for dialog_share_id is invalid. Received: " + tag));
                                    case 20:
                                        if ("layout/dialog_welcome_0".equals(tag)) {
                                            return new DialogWelcomeBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for dialog_welcome is invalid. Received: " + tag));
                                    case 21:
                                        if ("layout/documents_header_view_0".equals(tag)) {
                                            return new DriverLicenseStatusBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for documents_header_view is invalid. Received: " + tag));
                                    case 22:
                                        if ("layout/enrollment_menu_item_0".equals(tag)) {
                                            return new EnrollmentMenuBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for enrollment_menu_item is invalid. Received: " + tag));
                                    case 23:
                                        if ("layout/enrollment_processing_activity_0".equals(tag)) {
                                            return new GuidelineTextBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for enrollment_processing_activity is invalid. Received: " + tag));
                                    case 24:
                                        if ("layout/fragment_biometric_enroll_0".equals(tag)) {
                                            return new FragmentBiometricEnrollBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_biometric_enroll is invalid. Received: " + tag));
                                    case 25:
                                        if ("layout/fragment_biometric_failure_0".equals(tag)) {
                                            return new ClickableListItemBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_biometric_failure is invalid. Received: " + tag));
                                    case 26:
                                        if ("layout/fragment_biometric_settings_0".equals(tag)) {
                                            return new BiometricSettingsBindingImpl((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_biometric_settings is invalid. Received: " + tag));
                                    case 27:
                                        if ("layout/fragment_choose_document_type_0".equals(tag)) {
                                            return new FragmentChooseDocumentTypeBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_choose_document_type is invalid. Received: " + tag));
                                    case 28:
                                        if ("layout/fragment_document_details_0".equals(tag)) {
                                            return new CredentialDetailsBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_document_details is invalid. Received: " + tag));
                                    case 29:
                                        if ("layout/fragment_documents_0".equals(tag)) {
                                            return new ProfileFragmentBindingImpl((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_documents is invalid. Received: " + tag));
                                    case 30:
                                        if ("layout/fragment_documents_loaders_0".equals(tag)) {
                                            // Case 30 is reached for R.layout.abstract_loader,
                                            // whose tag names fragment_documents_loaders.
                                            return new LoaderBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_documents_loaders is invalid. Received: " + tag));
                                    case 31:
                                        if ("layout/fragment_enrollment_menu_0".equals(tag)) {
                                            return new MaterialTextRecyclerBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_enrollment_menu is invalid. Received: " + tag));
                                    case 32:
                                        if ("layout/fragment_inbox_0".equals(tag)) {
                                            return new TabbedPagerBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_inbox is invalid. Received: " + tag));
                                    case 33:
                                        if ("layout/fragment_inbox_item_details_0".equals(tag)) {
                                            return new InboxItemDetailsBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_inbox_item_details is invalid. Received: " + tag));
                                    case 34:
                                        if ("layout/fragment_inbox_item_request_0".equals(tag)) {
                                            return new DetailsToolbarBindingImpl((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_inbox_item_request is invalid. Received: " + tag));
                                    case 35:
                                        if ("layout/fragment_inbox_item_select_credential_0".equals(tag)) {
                                            return new ItemDetailsFragmentBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_inbox_item_select_credential is invalid. Received: " + tag));
                                    case 36:
                                        if ("layout/fragment_inbox_items_0".equals(tag)) {
                                            return new LoadingStateBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_inbox_items is invalid. Received: " + tag));
                                    case 37:
                                        if ("layout/fragment_iso_attributes_consent_0".equals(tag)) {
                                            return new InboxActionBarBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_iso_attributes_consent is invalid. Received: " + tag));
                                    case 38:
                                        if ("layout/fragment_iso_engagement_0".equals(tag)) {
                                            return new EngagementQrBindingImpl((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_iso_engagement is invalid. Received: " + tag));
                                    case 39:
                                        if ("layout/fragment_iso_request_0".equals(tag)) {
                                            return new ShareRequestBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_iso_request is invalid. Received: " + tag));
                                    case 40:
                                        if ("layout/fragment_iso_success_0".equals(tag)) {
                                            return new FragmentIsoSuccessBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_iso_success is invalid. Received: " + tag));
                                    case 41:
                                        if ("layout/fragment_more_0".equals(tag)) {
                                            return new MoreItemBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_more is invalid. Received: " + tag));
                                    case 42:
                                        if ("layout/fragment_no_render_document_details_0".equals(tag)) {
                                            // Number 42 pairs R.layout.compose_container with the
                                            // fragment_no_render_document_details tag and builds
                                            // ComposeViewBinding.
                                            return new ComposeViewBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_no_render_document_details is invalid. Received: " + tag));
                                    case 43:
                                        if ("layout/fragment_non_wallet_migration_finished_0".equals(tag)) {
                                            return new ActionButtonBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_non_wallet_migration_finished is invalid. Received: " + tag));
                                    case 44:
                                        if ("layout/fragment_non_wallet_migration_in_progress_0".equals(tag)) {
                                            return new AbstractItemBindingImpl((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_non_wallet_migration_in_progress is invalid. Received: " + tag));
                                    case 45:
                                        if ("layout/fragment_non_wallet_migration_initialize_process_0".equals(tag)) {
                                            return new LicenseActionBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_non_wallet_migration_initialize_process is invalid. Received: " + tag));
                                    case 46:
                                        if ("layout/fragment_non_wallet_migration_verify_pin_0".equals(tag)) {
                                            return new PinInputBindingImpl((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_non_wallet_migration_verify_pin is invalid. Received: " + tag));
                                    case 47:
                                        if ("layout/fragment_pin_success_update_0".equals(tag)) {
                                            return new FragmentPinSuccessUpdateBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_pin_success_update is invalid. Received: " + tag));
                                    case 48:
                                        if ("layout/fragment_privacy_0".equals(tag)) {
                                            // Number 48 pairs R.layout.privacy_tabs with the
                                            // fragment_privacy tag and builds MainPrivacyBinding.
                                            return new MainPrivacyBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_privacy is invalid. Received: " + tag));
                                    case 49:
                                        if ("layout/fragment_privacy_barcode_0".equals(tag)) {
                                            return new LoadingStateBindingImpl((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_privacy_barcode is invalid. Received: " + tag));
                                    case 50:
                                        if ("layout/fragment_privacy_information_0".equals(tag)) {
                                            // Number 50 pairs R.layout.fragment_age_profile with
                                            // the fragment_privacy_information tag and builds
                                            // AgeProfileBindingImpl.
                                            return new AgeProfileBindingImpl((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        // This is the last case of block 0. A number above 50
                                        // placed in this inner switch would never be reached,
                                        // because the outer switch sends it to block 1.
                                        throw new IllegalArgumentException(("The tag for fragment_privacy_information is invalid. Received: " + tag));
                                }
                                // Reached only for a block-0 number without a case; it leaves the
                                // outer switch and returns null.
                                break;
                            // Block 1 covers numbers 51 to 100: for 51, 50 / 50 = 1, and for 72,
                            // 71 / 50 = 1.
                            case 1:
                                // Only 51 to 72 have cases here, so a number from 73 to 100
                                // reaches the break and returns null.
                                switch (localizedLayoutId) {
                                    case 51:
                                        if ("layout/fragment_registration_ways_0".equals(tag)) {
                                            // Number 51 builds ImageConvertHelper from the
                                            // fragment_registration_ways tag, using the fully
                                            // qualified class name.
                                            return new com.dortavan.eid.databinding.ImageConvertHelper((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_registration_ways is invalid. Received: " + tag));
                                    case 52:
                                        if ("layout/fragment_share_id_document_selection_0".equals(tag)) {
                                            // Number 52 pairs R.layout.list with the
                                            // fragment_share_id_document_selection tag, matching
                                            // its entry in LayoutTags.
                                            return new DocumentListBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_share_id_document_selection is invalid. Received: " + tag));
                                    case 53:
                                        if ("layout/fragment_share_id_permission_0".equals(tag)) {
                                            return new ActionButtonsBindingImpl((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_share_id_permission is invalid. Received: " + tag));
                                    case 54:
                                        if ("layout/fragment_unenroll_0".equals(tag)) {
                                            // Number 54 is registered under
                                            // R.layout.fragment_portal_unenroll, but the tag it
                                            // accepts is fragment_unenroll.
                                            return new UnenrollBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for fragment_unenroll is invalid. Received: " + tag));
                                    case 55:
                                        if ("layout/inbox_credential_item_0".equals(tag)) {
                                            return new ImageTextClickBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for inbox_credential_item is invalid. Received: " + tag));
                                    case 56:
                                        if ("layout/inbox_filter_status_menu_dialog_0".equals(tag)) {
                                            return new FilterBarBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for inbox_filter_status_menu_dialog is invalid. Received: " + tag));
                                    case 57:
                                        if ("layout/inbox_item_0".equals(tag)) {
                                            return new StatusCardBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for inbox_item is invalid. Received: " + tag));
                                    case 58:
                                        if ("layout/inbox_load_state_item_0".equals(tag)) {
                                            return new ProgressButtonBindingImpl((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for inbox_load_state_item is invalid. Received: " + tag));
                                    case 59:
                                        if ("layout/inbox_select_credential_menu_dialog_0".equals(tag)) {
                                            return new ItemListBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for inbox_select_credential_menu_dialog is invalid. Received: " + tag));
                                    case 60:
                                        if ("layout/include_inbox_item_details_0".equals(tag)) {
                                            return new InboxDetailsItemBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for include_inbox_item_details is invalid. Received: " + tag));
                                    case 61:
                                        if ("layout/item_more_wl_0".equals(tag)) {
                                            return new ItemMoreWlBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for item_more_wl is invalid. Received: " + tag));
                                    case 62:
                                        if ("layout/privacy_selection_wallet_item_0".equals(tag)) {
                                            return new CardItemBindingImpl((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for privacy_selection_wallet_item is invalid. Received: " + tag));
                                    case 63:
                                        if ("layout/share_credential_item_0".equals(tag)) {
                                            return new ImageOverlayBindingImpl((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for share_credential_item is invalid. Received: " + tag));
                                    case 64:
                                        if ("layout/view_banner_0".equals(tag)) {
                                            return new BannerActionsBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for view_banner is invalid. Received: " + tag));
                                    case 65:
                                        // This is the second layout with two accepted tags; the
                                        // default tag builds LinearTextBinding.
                                        if ("layout/view_last_update_date_0".equals(tag)) {
                                            return new LinearTextBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        // The layout-land tag builds MaterialTextViewBinding.
                                        // LayoutTags maps both tags to
                                        // R.layout.view_last_update_date, so getLayoutId returns
                                        // the same id for either.
                                        if ("layout-land/view_last_update_date_0".equals(tag)) {
                                            return new MaterialTextViewBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for view_last_update_date is invalid. Received: " + tag));
                                    case 66:
                                        if ("layout/wallet_document_menu_dialog_0".equals(tag)) {
                                            // Number 66 builds CredentialOptionsBinding for
                                            // R.layout.selection.
                                            return new CredentialOptionsBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for wallet_document_menu_dialog is invalid. Received: " + tag));
                                    case 67:
                                        if ("layout/wallet_item_default_0".equals(tag)) {
                                            return new DualLabelBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for wallet_item_default is invalid. Received: " + tag));
                                    case 68:
                                        if ("layout/wallet_item_expiry_0".equals(tag)) {
                                            return new WalletItemExpiryBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for wallet_item_expiry is invalid. Received: " + tag));
                                    case 69:
                                        if ("layout/wallet_item_expiry_default_0".equals(tag)) {
                                            return new TextItemBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for wallet_item_expiry_default is invalid. Received: " + tag));
                                    case 70:
                                        if ("layout/wallet_item_expiry_renew_0".equals(tag)) {
                                            return new ActionItemBindingImpl((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for wallet_item_expiry_renew is invalid. Received: " + tag));
                                    case 71:
                                        if ("layout/wallet_item_flag_0".equals(tag)) {
                                            return new SimpleTextBinding((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        throw new IllegalArgumentException(("The tag for wallet_item_flag is invalid. Received: " + tag));
                                    case 72:
                                        if ("layout/wallet_item_horizontal_0".equals(tag)) {
                                            return new InfoItemBindingImpl((DataBindingComponent) args[0], (View) args[1]);
                                        }
                                        // This is the highest case and must match the last number
                                        // in layoutIds.
                                        throw new IllegalArgumentException(("The tag for wallet_item_horizontal is invalid. Received: " + tag));
                                }
                                // As in block 0, a number in 51 to 100 without a case ends here
                                // and returns null.
                                break;
                        }
                    } else {
                        // Reached only for a known layout whose root view tag is null.
                        throw new RuntimeException("view must have a tag");
                    }
                }
                // Reached for an unknown layout, for a number in a block but without a case, and
                // for a number above 100, which matches no block.
                return null;
            // Reads args[1] as a View array and args[2] as a layout resource id, the order the
            // array getDataBinder uses; args[0] is never read here.
            case 4:
                int internalId2 = ((Integer) args[2]).intValue();
                // The cast accepts null, and the check below handles null before any indexing.
                View[] views = (View[]) args[1];
                // Returns null when the array is null or empty, when layoutIds has no number for
                // the id, or when the first view already has a tag. Because || stops at the first
                // true test, views[0] is read only for a non-empty array and a known layout.
                if (views == null || views.length == 0 || layoutIds.get(internalId2) <= 0 || views[0].getTag() != null) {
                    return null;
                }
                // Thrown only for a known layout whose first view has no tag, so this branch never
                // builds a binding.
                throw new RuntimeException("view must have a tag");
            // Reads args[0] as the tag string, the single argument getLayoutId passes, and returns
            // a boxed resource id.
            case 5:
                // Starts at 0, which is the value returned when the tag is null or missing from
                // LayoutTags.idsByTag.
                Integer tmpVal = 0;
                // An args[0] that is not a String throws ClassCastException here.
                String tag2 = (String) args[0];
                if (tag2 != null) {
                    // For example, "layout-land/activity_full_screen_document_0" yields
                    // R.layout.activity_full_screen_document, the same id as its default tag.
                    Integer candidate = LayoutTags.idsByTag.get(tag2);
                    if (candidate != null) {
                        tmpVal = candidate;
                    }
                }
                // This branch never returns null, so getLayoutId can always unbox its result.
                return tmpVal;
            // No argument is read on this path. Of the public methods, only getLayoutId unboxes
            // the result, so only it throws on this null, as a NullPointerException.
            default:
                return null;
        }
    }

    /**
     * Passes no arguments. Branches 2 to 5 all index args and would throw
     * ArrayIndexOutOfBoundsException on the empty array, so only branch 1 and the default can run
     * with this call. The result is cast to List without checking its elements.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        return (List) dispatch(280471);
    }

    /**
     * The parameter is a variable id, whatever its name says. It is boxed as the single argument,
     * and a null result is returned as is.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int layoutId) {
        return (String) dispatch(336566, Integer.valueOf(layoutId));
    }

    /**
     * Packs the component, root view and layout id in the order branch 3 reads them; the int is
     * boxed so that args[2] can be cast to Integer.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        return (ViewDataBinding) dispatch(747923, bindingComponent, view, Integer.valueOf(i));
    }

    /**
     * Puts the view array in args[1], where branch 4 expects it. From branch 4, the result is
     * always null or an exception.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int i) {
        return (ViewDataBinding) dispatch(65447, bindingComponent, views, Integer.valueOf(i));
    }

    /**
     * Unboxes the returned Integer, so a null result throws NullPointerException. From branch 5,
     * the value is a layout resource id or 0.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        return ((Integer) dispatch(56099, tag)).intValue();
    }

    /**
     * Forwards any operation number and arguments unchanged, so a caller can reach every branch
     * directly. The caller must pass the argument shape that branch reads, or it gets
     * ClassCastException or ArrayIndexOutOfBoundsException.
     */
    public Object uJ(int op, Object... args) {
        return dispatch(op, args);
    }

    /**
     * Reverse table used by branch 5, from a root view's tag string to its layout resource id. Its
     * keys are the same strings branch 3 compares, so each tag resolves to an id whose layoutIds
     * number leads to the case that accepts it.
     */
    public static final class LayoutTags {
        /**
         * Holds 74 entries: one default tag for each of the 72 layouts, plus a layout-land tag for
         * two of them. The constructor argument is only an initial capacity.
         */
        public static final HashMap<String, Integer> idsByTag = new HashMap<>(74);

        static {
            // Keys carry the layout folder and the _0 suffix exactly as branch 3 compares them;
            // the int R.layout values are autoboxed to Integer on put.
            idsByTag.put("layout/activity_all_credentials_added_info_0", R.layout.activity_all_credentials_added_info);
            idsByTag.put("layout/activity_attributes_settings_0", R.layout.attribute_consent_settings);
            idsByTag.put("layout/activity_enrollment_loader_0", R.layout.activity_enrollment_loader);
            idsByTag.put("layout/activity_enrollment_success_0", R.layout.activity_enrollment_success);
            // Boxed once and reused, so both tags of this layout map to the same id.
            Integer valueOf = R.layout.activity_full_screen_document;
            idsByTag.put("layout/activity_full_screen_document_0", valueOf);
            // The layout-land key lets getLayoutId resolve this tag as well; branch 3 is where the
            // two tags lead to different binding classes.
            idsByTag.put("layout-land/activity_full_screen_document_0", valueOf);
            idsByTag.put("layout/activity_main_0", R.layout.activity_main);
            idsByTag.put("layout/activity_payment_trial_0", R.layout.activity_payment_trial);
            idsByTag.put("layout/activity_privacy_0", R.layout.activity_privacy);
            idsByTag.put("layout/attribute_response_item_0", R.layout.attribute_response_item);
            idsByTag.put("layout/attribute_settings_item_0", R.layout.item_attribute_settings);
            idsByTag.put("layout/card_view_button_item_0", R.layout.card_view_button_item);
            idsByTag.put("layout/card_view_vertical_button_item_0", R.layout.card_view_vertical_button_item);
            idsByTag.put("layout/create_pin_fragment_0", R.layout.create_pin_fragment);
            idsByTag.put("layout/credentials_manage_item_0", R.layout.credentials_manage_item);
            idsByTag.put("layout/credentials_select_item_0", R.layout.credentials_select_item);
            idsByTag.put("layout/dialog_error_0", R.layout.dialog_error);
            idsByTag.put("layout/dialog_manage_credentials_0", R.layout.dialog_manage_credentials);
            // Tag and resource names differ here. The pairing must agree with number 18 in
            // layoutIds and with case 18, or a tag would resolve to a layout whose case rejects
            // that tag.
            idsByTag.put("layout/dialog_privacy_context_0", R.layout.toolbar_list);
            idsByTag.put("layout/dialog_share_id_0", R.layout.simple_item);
            idsByTag.put("layout/dialog_welcome_0", R.layout.dialog_welcome);
            idsByTag.put("layout/documents_header_view_0", R.layout.documents_header_view);
            idsByTag.put("layout/enrollment_menu_item_0", R.layout.enrollment_menu_item);
            idsByTag.put("layout/enrollment_processing_activity_0", R.layout.enrollment_processing_activity);
            idsByTag.put("layout/fragment_biometric_enroll_0", R.layout.fragment_biometric_enroll);
            idsByTag.put("layout/fragment_biometric_failure_0", R.layout.fragment_biometric_failure);
            idsByTag.put("layout/fragment_biometric_settings_0", R.layout.fragment_biometric_settings);
            idsByTag.put("layout/fragment_choose_document_type_0", R.layout.fragment_choose_document_type);
            idsByTag.put("layout/fragment_document_details_0", R.layout.fragment_document_details);
            idsByTag.put("layout/fragment_documents_0", R.layout.profile_fragment);
            idsByTag.put("layout/fragment_documents_loaders_0", R.layout.abstract_loader);
            idsByTag.put("layout/fragment_enrollment_menu_0", R.layout.fragment_enrollment_menu);
            idsByTag.put("layout/fragment_inbox_0", R.layout.fragment_inbox);
            idsByTag.put("layout/fragment_inbox_item_details_0", R.layout.inbox_details);
            idsByTag.put("layout/fragment_inbox_item_request_0", R.layout.fragment_inbox_item_request);
            idsByTag.put("layout/fragment_inbox_item_select_credential_0", R.layout.fragment_inbox_item_select_credential);
            idsByTag.put("layout/fragment_inbox_items_0", R.layout.swipe_list_fragment);
            idsByTag.put("layout/fragment_iso_attributes_consent_0", R.layout.list_screen_base);
            idsByTag.put("layout/fragment_iso_engagement_0", R.layout.fragment_iso_engagement);
            idsByTag.put("layout/fragment_iso_request_0", R.layout.fragment_iso_request);
            idsByTag.put("layout/fragment_iso_success_0", R.layout.fragment_iso_success);
            idsByTag.put("layout/fragment_more_0", R.layout.fragment_more);
            idsByTag.put("layout/fragment_no_render_document_details_0", R.layout.compose_container);
            idsByTag.put("layout/fragment_non_wallet_migration_finished_0", R.layout.fragment_non_wallet_migration_finished);
            idsByTag.put("layout/fragment_non_wallet_migration_in_progress_0", R.layout.fragment_non_wallet_migration_in_progress);
            // Another pair with different names: the
            // fragment_non_wallet_migration_initialize_process tag maps to R.layout.button_text,
            // which is number 45 and builds LicenseActionBinding.
            idsByTag.put("layout/fragment_non_wallet_migration_initialize_process_0", R.layout.button_text);
            idsByTag.put("layout/fragment_non_wallet_migration_verify_pin_0", R.layout.fragment_non_wallet_migration_verify_pin);
            idsByTag.put("layout/fragment_pin_success_update_0", R.layout.fragment_pin_success_update);
            idsByTag.put("layout/fragment_privacy_0", R.layout.privacy_tabs);
            idsByTag.put("layout/fragment_privacy_barcode_0", R.layout.fragment_privacy_barcode);
            idsByTag.put("layout/fragment_privacy_information_0", R.layout.fragment_age_profile);
            idsByTag.put("layout/fragment_registration_ways_0", R.layout.fragment_registration_ways);
            idsByTag.put("layout/fragment_share_id_document_selection_0", R.layout.list);
            idsByTag.put("layout/fragment_share_id_permission_0", R.layout.fragment_share_id_permission);
            idsByTag.put("layout/fragment_unenroll_0", R.layout.fragment_portal_unenroll);
            idsByTag.put("layout/inbox_credential_item_0", R.layout.inbox_credential_item);
            idsByTag.put("layout/inbox_filter_status_menu_dialog_0", R.layout.inbox_filter_status_menu_dialog);
            idsByTag.put("layout/inbox_item_0", R.layout.inbox_item);
            idsByTag.put("layout/inbox_load_state_item_0", R.layout.inbox_load_state_item);
            idsByTag.put("layout/inbox_select_credential_menu_dialog_0", R.layout.inbox_select_credential_menu_dialog);
            idsByTag.put("layout/include_inbox_item_details_0", R.layout.include_inbox_item_details);
            idsByTag.put("layout/item_more_wl_0", R.layout.item_more_wl);
            idsByTag.put("layout/privacy_selection_wallet_item_0", R.layout.privacy_selection_wallet_item);
            idsByTag.put("layout/share_credential_item_0", R.layout.share_credential_item);
            idsByTag.put("layout/view_banner_0", R.layout.view_banner);
            // Same reuse as valueOf above, for the second layout with two tags.
            Integer valueOf2 = R.layout.view_last_update_date;
            idsByTag.put("layout/view_last_update_date_0", valueOf2);
            idsByTag.put("layout-land/view_last_update_date_0", valueOf2);
            // The wallet_document_menu_dialog tag maps to R.layout.selection, which is number 66
            // in layoutIds and builds CredentialOptionsBinding in branch 3.
            idsByTag.put("layout/wallet_document_menu_dialog_0", R.layout.selection);
            idsByTag.put("layout/wallet_item_default_0", R.layout.wallet_item_default);
            idsByTag.put("layout/wallet_item_expiry_0", R.layout.wallet_item_expiry);
            idsByTag.put("layout/wallet_item_expiry_default_0", R.layout.wallet_item_expiry_default);
            idsByTag.put("layout/wallet_item_expiry_renew_0", R.layout.wallet_item_expiry_renew);
            idsByTag.put("layout/wallet_item_flag_0", R.layout.wallet_item_flag);
            // This is the last entry; any tag not listed here makes getLayoutId return 0.
            idsByTag.put("layout/wallet_item_horizontal_0", R.layout.wallet_item_horizontal);
        }
    }

    /**
     * Variable ids to the variable names used in layouts; only branch 2 reads this table. Id 0
     * holds "_all", and ids 1 to 25 follow the alphabetical order of their names.
     */
    public static final class BindingVariables {
        /**
         * Sized for 26 ids, 0 to 25; SparseArray.get returns null for any other id.
         */
        public static final SparseArray<String> variableNames = new SparseArray<>(26);

        static {
            variableNames.put(0, "_all");
            variableNames.put(1, "actionViewModel");
            variableNames.put(2, "attributesViewModel");
            variableNames.put(3, "badgeViewModel");
            variableNames.put(4, "bannerViewModel");
            variableNames.put(5, "consentViewModel");
            variableNames.put(6, "detailsViewModel");
            variableNames.put(7, "documentDetailsViewModel");
            variableNames.put(8, "documentViewModel");
            variableNames.put(9, "email");
            variableNames.put(10, "enrollmentMenuObject");
            variableNames.put(11, "enrollmentMenuViewModel");
            variableNames.put(12, "filterStatus");
            variableNames.put(13, "filterStatusViewModel");
            variableNames.put(14, "genderSpinnerAdapter");
            variableNames.put(15, "isoRequestViewModel");
            variableNames.put(16, "item");
            variableNames.put(17, "itemsViewModel");
            variableNames.put(18, "loaderController");
            variableNames.put(19, "privacySelectionViewModel");
            variableNames.put(20, "requestViewModel");
            variableNames.put(21, "responseViewModel");
            variableNames.put(22, "selectViewModel");
            variableNames.put(23, "statesSpinnerAdapter");
            variableNames.put(24, "toolbarText");
            // This is the highest id, so branch 2 returns null for 26 and above.
            variableNames.put(25, "viewModel");
        }
    }
}
