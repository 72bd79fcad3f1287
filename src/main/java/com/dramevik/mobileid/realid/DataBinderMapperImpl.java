package com.dramevik.mobileid.realid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dramevik.mobileid.realid.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The Real ID module's data binding mapper, which the app's mapper lists among its dependencies: each
 * Real ID layout that has a binding is bound by the binding class that the Real ID screens use for it
 * (the class that extends the layout's abstract binding).
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSETTINGSREALID = 1;
  private static final int LAYOUT_DIALOGFRAGMENTREALIDINELIGIBLEFORSSN = 2;
  private static final int LAYOUT_FRAGMENTINFORMATION = 3;
  private static final int LAYOUT_FRAGMENTOTHERCOMPLETEDATA = 4;
  private static final int LAYOUT_FRAGMENTREALIDBIRTHCERTIFICATECOMPLETEDATA = 5;
  private static final int LAYOUT_FRAGMENTREALIDCERTIFICATEOFNATURALIZATION = 6;
  private static final int LAYOUT_FRAGMENTREALIDCONGRATULATIONS = 7;
  private static final int LAYOUT_FRAGMENTREALIDGETTINGREADY = 8;
  private static final int LAYOUT_FRAGMENTREALIDNAMECHANGECOMPLETEDATA = 9;
  private static final int LAYOUT_FRAGMENTREALIDPASSPORTCOMPLETEDATA = 10;
  private static final int LAYOUT_FRAGMENTREALIDPERMANENTRESIDENTCARDCOMPLETEDATA = 11;
  private static final int LAYOUT_FRAGMENTREALIDPROOF = 12;
  private static final int LAYOUT_FRAGMENTREALIDREMOVEDOCUMENT = 13;
  private static final int LAYOUT_FRAGMENTREALIDREQUIREMENTS = 14;
  private static final int LAYOUT_FRAGMENTREALIDREVIEW = 15;
  private static final int LAYOUT_FRAGMENTREALIDSIGNATURE = 16;
  private static final int LAYOUT_FRAGMENTREALIDSOCIALSECURITYCARDCOMPLETEDATA = 17;
  private static final int LAYOUT_FRAGMENTREALIDTWOPROOFSCOMPLETEDATA = 18;
  private static final int LAYOUT_FRAGMENTREVIEWDOCUMENT = 19;
  private static final int LAYOUT_FRAGMENTSENDAPPLICATION = 20;
  private static final int LAYOUT_FRAGMENTTUTORIAL = 21;
  private static final int LAYOUT_REALIDDOCUMENTBUTTON = 22;
  private static final int LAYOUT_REMOVEDOCUMENTBINITEM = 23;
  private static final int LAYOUT_REMOVEDOCUMENTITEM = 24;
  private static final int LAYOUT_REQUIREMENTSITEM = 25;
  private static final int LAYOUT_REVIEWSITEM = 26;
  private static final int LAYOUT_SENDAPPLICATIONDOCUMENTITEM = 27;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.activity_settings_real_id, LAYOUT_ACTIVITYSETTINGSREALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.dialog_fragment_real_id_ineligible_for_ssn, LAYOUT_DIALOGFRAGMENTREALIDINELIGIBLEFORSSN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_other_complete_data, LAYOUT_FRAGMENTOTHERCOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_birth_certificate_complete_data, LAYOUT_FRAGMENTREALIDBIRTHCERTIFICATECOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_certificate_of_naturalization, LAYOUT_FRAGMENTREALIDCERTIFICATEOFNATURALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_congratulations, LAYOUT_FRAGMENTREALIDCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_getting_ready, LAYOUT_FRAGMENTREALIDGETTINGREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_name_change_complete_data, LAYOUT_FRAGMENTREALIDNAMECHANGECOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_passport_complete_data, LAYOUT_FRAGMENTREALIDPASSPORTCOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_permanent_resident_card_complete_data, LAYOUT_FRAGMENTREALIDPERMANENTRESIDENTCARDCOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_proof, LAYOUT_FRAGMENTREALIDPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_remove_document, LAYOUT_FRAGMENTREALIDREMOVEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_requirements, LAYOUT_FRAGMENTREALIDREQUIREMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_review, LAYOUT_FRAGMENTREALIDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_signature, LAYOUT_FRAGMENTREALIDSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_social_security_card_complete_data, LAYOUT_FRAGMENTREALIDSOCIALSECURITYCARDCOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_two_proofs_complete_data, LAYOUT_FRAGMENTREALIDTWOPROOFSCOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_review_document, LAYOUT_FRAGMENTREVIEWDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_send_application, LAYOUT_FRAGMENTSENDAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.real_id_document_button, LAYOUT_REALIDDOCUMENTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.remove_document_bin_item, LAYOUT_REMOVEDOCUMENTBINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.remove_document_item, LAYOUT_REMOVEDOCUMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.requirements_item, LAYOUT_REQUIREMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.reviews_item, LAYOUT_REVIEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.send_application_document_item, LAYOUT_SENDAPPLICATIONDOCUMENTITEM);
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  LAYOUT_ACTIVITYSETTINGSREALID: {
          if ("layout/activity_settings_real_id_0".equals(tag)) {
            return new ActivitySettingsRealIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_real_id is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTREALIDINELIGIBLEFORSSN: {
          if ("layout/dialog_fragment_real_id_ineligible_for_ssn_0".equals(tag)) {
            return new IneligibleForSsnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_real_id_ineligible_for_ssn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERCOMPLETEDATA: {
          if ("layout/fragment_other_complete_data_0".equals(tag)) {
            return new OtherFlowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_complete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDBIRTHCERTIFICATECOMPLETEDATA: {
          if ("layout/fragment_real_id_birth_certificate_complete_data_0".equals(tag)) {
            return new BirthCertificateCompleteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_birth_certificate_complete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDCERTIFICATEOFNATURALIZATION: {
          if ("layout/fragment_real_id_certificate_of_naturalization_0".equals(tag)) {
            return new NaturalizationFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_certificate_of_naturalization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDCONGRATULATIONS: {
          if ("layout/fragment_real_id_congratulations_0".equals(tag)) {
            return new CongratulationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_congratulations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDGETTINGREADY: {
          if ("layout/fragment_real_id_getting_ready_0".equals(tag)) {
            return new GettingReadyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_getting_ready is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDNAMECHANGECOMPLETEDATA: {
          if ("layout/fragment_real_id_name_change_complete_data_0".equals(tag)) {
            return new ProofOfNameChangeCompleteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_name_change_complete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDPASSPORTCOMPLETEDATA: {
          if ("layout/fragment_real_id_passport_complete_data_0".equals(tag)) {
            return new PassportCompleteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_passport_complete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDPERMANENTRESIDENTCARDCOMPLETEDATA: {
          if ("layout/fragment_real_id_permanent_resident_card_complete_data_0".equals(tag)) {
            return new CompleteDataFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_permanent_resident_card_complete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDPROOF: {
          if ("layout/fragment_real_id_proof_0".equals(tag)) {
            return new AcceptedDocumentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_proof is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDREMOVEDOCUMENT: {
          if ("layout/fragment_real_id_remove_document_0".equals(tag)) {
            return new RemovedDocumentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_remove_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDREQUIREMENTS: {
          if ("layout/fragment_real_id_requirements_0".equals(tag)) {
            return new RealIdRequirementsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_requirements is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDREVIEW: {
          if ("layout/fragment_real_id_review_0".equals(tag)) {
            return new RealIdReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDSIGNATURE: {
          if ("layout/fragment_real_id_signature_0".equals(tag)) {
            return new SignatureFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDSOCIALSECURITYCARDCOMPLETEDATA: {
          if ("layout/fragment_real_id_social_security_card_complete_data_0".equals(tag)) {
            return new SocialSecurityCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_social_security_card_complete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDTWOPROOFSCOMPLETEDATA: {
          if ("layout/fragment_real_id_two_proofs_complete_data_0".equals(tag)) {
            return new CompleteDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_two_proofs_complete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWDOCUMENT: {
          if ("layout/fragment_review_document_0".equals(tag)) {
            return new FragmentReviewDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDAPPLICATION: {
          if ("layout/fragment_send_application_0".equals(tag)) {
            return new SendApplicationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_application is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new TutorialFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_REALIDDOCUMENTBUTTON: {
          if ("layout/real_id_document_button_0".equals(tag)) {
            return new RemovedDocumentCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for real_id_document_button is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOVEDOCUMENTBINITEM: {
          if ("layout/remove_document_bin_item_0".equals(tag)) {
            return new RemoveDocumentBinItemFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for remove_document_bin_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOVEDOCUMENTITEM: {
          if ("layout/remove_document_item_0".equals(tag)) {
            return new RemoveDocumentItemConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for remove_document_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUIREMENTSITEM: {
          if ("layout/requirements_item_0".equals(tag)) {
            return new RequirementsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for requirements_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWSITEM: {
          if ("layout/reviews_item_0".equals(tag)) {
            return new ReviewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reviews_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDAPPLICATIONDOCUMENTITEM: {
          if ("layout/send_application_document_item_0".equals(tag)) {
            return new SendApplicationDocumentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_application_document_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "card");
      sKeys.put(3, "countryAdapter");
      sKeys.put(4, "documents");
      sKeys.put(5, "dropdownAdapter");
      sKeys.put(6, "item");
      sKeys.put(7, "model");
      sKeys.put(8, "stateAdapter");
      sKeys.put(9, "title");
      sKeys.put(10, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      sKeys.put("layout/activity_settings_real_id_0", com.dramevik.mobileid.realid.R.layout.activity_settings_real_id);
      sKeys.put("layout/dialog_fragment_real_id_ineligible_for_ssn_0", com.dramevik.mobileid.realid.R.layout.dialog_fragment_real_id_ineligible_for_ssn);
      sKeys.put("layout/fragment_information_0", com.dramevik.mobileid.realid.R.layout.fragment_information);
      sKeys.put("layout/fragment_other_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_other_complete_data);
      sKeys.put("layout/fragment_real_id_birth_certificate_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_birth_certificate_complete_data);
      sKeys.put("layout/fragment_real_id_certificate_of_naturalization_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_certificate_of_naturalization);
      sKeys.put("layout/fragment_real_id_congratulations_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_congratulations);
      sKeys.put("layout/fragment_real_id_getting_ready_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_getting_ready);
      sKeys.put("layout/fragment_real_id_name_change_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_name_change_complete_data);
      sKeys.put("layout/fragment_real_id_passport_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_passport_complete_data);
      sKeys.put("layout/fragment_real_id_permanent_resident_card_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_permanent_resident_card_complete_data);
      sKeys.put("layout/fragment_real_id_proof_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_proof);
      sKeys.put("layout/fragment_real_id_remove_document_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_remove_document);
      sKeys.put("layout/fragment_real_id_requirements_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_requirements);
      sKeys.put("layout/fragment_real_id_review_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_review);
      sKeys.put("layout/fragment_real_id_signature_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_signature);
      sKeys.put("layout/fragment_real_id_social_security_card_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_social_security_card_complete_data);
      sKeys.put("layout/fragment_real_id_two_proofs_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_two_proofs_complete_data);
      sKeys.put("layout/fragment_review_document_0", com.dramevik.mobileid.realid.R.layout.fragment_review_document);
      sKeys.put("layout/fragment_send_application_0", com.dramevik.mobileid.realid.R.layout.fragment_send_application);
      sKeys.put("layout/fragment_tutorial_0", com.dramevik.mobileid.realid.R.layout.fragment_tutorial);
      sKeys.put("layout/real_id_document_button_0", com.dramevik.mobileid.realid.R.layout.real_id_document_button);
      sKeys.put("layout/remove_document_bin_item_0", com.dramevik.mobileid.realid.R.layout.remove_document_bin_item);
      sKeys.put("layout/remove_document_item_0", com.dramevik.mobileid.realid.R.layout.remove_document_item);
      sKeys.put("layout/requirements_item_0", com.dramevik.mobileid.realid.R.layout.requirements_item);
      sKeys.put("layout/reviews_item_0", com.dramevik.mobileid.realid.R.layout.reviews_item);
      sKeys.put("layout/send_application_document_item_0", com.dramevik.mobileid.realid.R.layout.send_application_document_item);
    }
  }
}
