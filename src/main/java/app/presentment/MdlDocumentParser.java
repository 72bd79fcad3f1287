/*
 * Parses a JSON string whose "documents" object maps each doc type to a "nameSpaces" object and a
 * Base64 "issuerAuth" string, and yields one MDLInfo per doc type. parseDocuments hands the string
 * to dispatch, and case 1 of dispatch does all the work in one pass. For each document it decodes
 * issuerAuth as CBOR to read the validityInfo dates into an IssuerAuthInfo. It then walks every
 * namespace and turns each Base64 element into an identifier and a display string. Driving
 * privilege arrays are rebuilt as objects and serialized with Gson, and a failure in issuerAuth or
 * in one element is absorbed locally rather than aborting the document.
 */
package app.presentment;

import android.util.Base64;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import app.loader.RandomSource;
import app.driving.privilege.DomesticDrivingPrivilege;
import app.driving.privilege.DrivingPrivilege;
import app.driving.privilege.RestrictionEntry;
import app.driving.privilege.VehicleCodes;
import app.driving.privilege.VehicleClass;
import app.driving.privilege.VehicleEndorsements;
import app.driving.privilege.VehicleFactory;
import app.namespace.ErrorInfo;
import app.namespace.IssuerAuthInfo;
import app.namespace.MDLInfo;
import app.namespace.NameSpaceDataElement;
import app.namespace.NameSpaceElement;
import app.namespace.ValidityInfo;
import co.nstant.in.cbor.model.Array;
import co.nstant.in.cbor.model.ByteString;
import co.nstant.in.cbor.model.DataItem;
import co.nstant.in.cbor.model.Map;
import co.nstant.in.cbor.model.SimpleValue;
import co.nstant.in.cbor.model.UnicodeString;
import co.nstant.in.cbor.model.UnsignedInteger;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Turns the JSON presentation of mdoc documents into MDLInfo entries, one per doc type, with
 * their namespaces, data elements and validity window.
 */
public final class MdlDocumentParser {

    /**
     * Returns one MDLInfo per key under "documents". When there is nothing to parse it
     * returns a single-element list whose entry carries only an ErrorInfo, so callers always get a
     * list.
     */
    @NotNull
    public final List<MDLInfo> parseDocuments(@Nullable String json) throws JSONException {
        // The fixed id 906854 and the JSON string go through dispatch, and the untyped result is
        // cast to a List. If dispatch picks any branch other than case 1, it returns null, and
        // that null is passed back unchanged.
        return (List) dispatch(906854, json);
    }

    /**
     * All parsing lives in case 1 of this switch. The varargs carry the JSON string as the first
     * element, and JSONException from a malformed top-level string is declared rather than caught.
     */
    private Object dispatch(int id, Object... args) throws JSONException {
        // The branch is chosen by the remainder of id divided by the constant XORed with
        // RandomSource.nextInt(), so the result depends on that call at run time. Only a remainder
        // of 1 runs the parser, and any other remainder returns null. If the XOR ever came to
        // zero, the % operator would throw ArithmeticException.
        switch (id % (0xebdd660 ^ RandomSource.nextInt())) {
        case 1:
            String json = (String) args[0];
            // Accumulates one MDLInfo per key of the "documents" object. It is returned only when
            // that object exists, and otherwise a single error entry is returned instead.
            ArrayList<MDLInfo> documents = new ArrayList<>();
            MDLInfo errorDocument;
            // A null or zero-length input never reaches org.json. It yields one MDLInfo with no
            // doc type, an empty namespace list, no issuer info and an ErrorInfo that explains the
            // cause.
            if (json == null || json.length() == 0) {
                errorDocument = new MDLInfo(null, EmptyList.INSTANCE, null, new ErrorInfo("Provided Json String is empty or null"));
            } else {
                // new JSONObject throws JSONException for text that is not a JSON object, and that
                // exception leaves this method. optJSONObject returns null when "documents" is
                // missing or is not an object, which leads to the "Document key is null" entry
                // further down.
                JSONObject documentsJson = new JSONObject(json).optJSONObject("documents");
                if (documentsJson != null) {
                    // Each key is treated as a doc type. An empty "documents" object skips the
                    // loop and returns an empty list, not an error entry.
                    Iterator<String> keys = documentsJson.keys();
                    while (keys.hasNext()) {
                        String docType = keys.next();
                        JSONObject documentJson = documentsJson.optJSONObject(docType);
                        // When a document's value is not a JSON object, documentJson is null, so
                        // both nameSpacesJson and issuerAuthBase64 stay null. The document is
                        // still added, with no namespaces.
                        JSONObject nameSpacesJson = documentJson == null ? null : documentJson.optJSONObject("nameSpaces");
                        String issuerAuthBase64 = documentJson == null ? null : documentJson.optString("issuerAuth");
                        IssuerAuthInfo validityInfo;
                        // Everything that reads issuerAuth sits in this try. Any exception,
                        // including a bad Base64 string, a malformed CBOR item or an array with
                        // fewer than three entries, leaves validityInfo null and does not stop the
                        // namespace parsing below.
                        try {
                            // Base64 flag 0 is android.util.Base64.DEFAULT. Only the first
                            // top-level CBOR item of the decoded bytes is used, and any items
                            // after it are ignored.
                            DataItem issuerAuthItem = CollectionsKt.firstOrNull(CborUtil.decodeItems(Base64.decode(issuerAuthBase64, 0)));
                            Array issuerAuth;
                            if (issuerAuthItem == null) {
                                issuerAuth = null;
                            } else {
                                issuerAuth = CborUtil.asArrayItem(issuerAuthItem);
                            }
                            // The security object map is nested inside the encoded payload of issuerAuth
                            Map securityObject;
                            List<DataItem> issuerAuthItems;
                            DataItem payload;
                            byte[] payloadBytes;
                            List<DataItem> payloadItems;
                            DataItem wrappedObject;
                            byte[] objectBytes;
                            List<DataItem> objectItems;
                            DataItem objectItem;
                            // Each link of this chain must yield a value, or securityObject stays
                            // null. The chain takes element 2 of the issuerAuth array as a byte
                            // string, which is the payload position in a COSE_Sign1 array, and
                            // decodes it. It then encodes the first decoded item again and decodes
                            // that result, and the first item of the second decode is read as the
                            // security object map.
                            if (issuerAuth != null && (issuerAuthItems = issuerAuth.getDataItems()) != null
                                    && (payload = issuerAuthItems.get(2)) != null
                                    && (payloadBytes = CborUtil.asByteArray(payload)) != null
                                    && (payloadItems = CborUtil.decodeItems(payloadBytes)) != null
                                    && (wrappedObject = CollectionsKt.firstOrNull(payloadItems)) != null
                                    && (objectBytes = CborUtil.encodeItem(wrappedObject)) != null
                                    && (objectItems = CborUtil.decodeItems(objectBytes)) != null
                                    && (objectItem = CollectionsKt.firstOrNull(objectItems)) != null) {
                                securityObject = CborUtil.asMapItem(objectItem);
                            } else {
                                securityObject = null;
                            }
                            Map validityMap;
                            if (securityObject == null) {
                                validityMap = null;
                            } else {
                                // validityInfo is read from the security object as a nested map.
                                // signed, validFrom and validUntil are looked up with
                                // getItemByTextKey, while expectedUpdate is looked up with
                                // findItemByTextKey and checked for null before its text is read.
                                validityMap = CborUtil.asMapItem(CborUtil.getItemByTextKey(securityObject, "validityInfo"));
                            }
                            // Each of these three strings is null when there is no validity map.
                            // Otherwise it is the text form that getTextOrNull returns for the
                            // item under that key.
                            String signed = validityMap == null ? null : CborUtil.getTextOrNull(CborUtil.getItemByTextKey(validityMap, "signed"));
                            String validFrom = validityMap == null ? null : CborUtil.getTextOrNull(CborUtil.getItemByTextKey(validityMap, "validFrom"));
                            String validUntil = validityMap == null ? null : CborUtil.getTextOrNull(CborUtil.getItemByTextKey(validityMap, "validUntil"));
                            String expectedUpdate;
                            DataItem expectedUpdateItem;
                            // expectedUpdate is optional. It stays null when the map is missing or
                            // the key is absent, and a null here does not drop the IssuerAuthInfo.
                            if (validityMap != null && (expectedUpdateItem = CborUtil.findItemByTextKey(validityMap, "expectedUpdate")) != null) {
                                expectedUpdate = CborUtil.getTextOrNull(expectedUpdateItem);
                            } else {
                                expectedUpdate = null;
                            }
                            // The expiry flag comes from a separate parse of the whole security
                            // object by ValidityInfoHelper, not from the strings read above.
                            // isExpired is just the negation of checkValidity for the current time
                            // in epoch milliseconds.
                            ValidityInfo validityRange = new ValidityInfoHelper().parseValidityInfo(securityObject);
                            boolean isValid = new ValidityInfoHelper().checkValidity(validityRange, new Date().getTime());
                            boolean isExpired = !isValid;
                            IsoDateUtils isoDateUtils = IsoDateUtils.INSTANCE;
                            // IsoDateUtils turns each text date into a Date. The null checks below
                            // show that a missing or unparsable value comes back as null rather
                            // than throwing.
                            Date validFromDate = isoDateUtils.parseDate(validFrom);
                            Date signedDate = isoDateUtils.parseDate(signed);
                            Date validUntilDate = isoDateUtils.parseDate(validUntil);
                            Date expectedUpdateDate = isoDateUtils.parseDate(expectedUpdate);
                            // signed, validFrom and validUntil must all parse, or the whole
                            // IssuerAuthInfo is dropped. A missing expectedUpdate is allowed.
                            if (signedDate != null && validFromDate != null && validUntilDate != null) {
                                validityInfo = new IssuerAuthInfo(signedDate, validFromDate, validUntilDate, expectedUpdateDate, isExpired);
                            } else {
                                validityInfo = null;
                            }
                        } catch (Exception unused) {
                            // The caught exception is discarded without logging, so a document
                            // with broken issuerAuth looks the same as one with no validity data:
                            // validityInfo is null.
                            validityInfo = null;
                        }
                        // Built fresh for each document. A namespace entry is added for every key
                        // in nameSpacesJson, even when its elements are missing or all of them
                        // fail.
                        ArrayList<NameSpaceElement> nameSpaces = new ArrayList<>();
                        if (nameSpacesJson != null) {
                            Iterator<String> nameSpaceKeys = nameSpacesJson.keys();
                            if (nameSpaceKeys != null) {
                                while (nameSpaceKeys.hasNext()) {
                                    String nameSpace = nameSpaceKeys.next();
                                    // A namespace value that is not a JSON object gives null here,
                                    // so the namespace is still recorded, with an empty element
                                    // list.
                                    JSONObject elementsJson = nameSpacesJson.optJSONObject(nameSpace);
                                    ArrayList<NameSpaceDataElement> elements = new ArrayList<>();
                                    if (elementsJson != null) {
                                        Iterator<String> elementKeys = elementsJson.keys();
                                        if (elementKeys != null) {
                                            while (elementKeys.hasNext()) {
                                                // Each element value is a Base64 string. Decoded,
                                                // its first CBOR item must be a byte string, and
                                                // those bytes are decoded again into a map that
                                                // holds elementIdentifier and elementValue.
                                                String elementKey = elementKeys.next();
                                                try {
                                                    // optString returns a string even when the value is
                                                    // not text, so a non-Base64 value fails inside
                                                    // Base64.decode. That failure is caught below, and
                                                    // only this element is lost.
                                                    byte[] encodedElement = Base64.decode(elementsJson.optString(elementKey), 0);
                                                    byte[] elementBytes;
                                                    List<DataItem> wrapperItems;
                                                    DataItem wrapper;
                                                    if (encodedElement != null && (wrapperItems = CborUtil.decodeItems(encodedElement)) != null
                                                            && (wrapper = CollectionsKt.firstOrNull(wrapperItems)) != null) {
                                                        elementBytes = CborUtil.asByteArray(wrapper);
                                                    } else {
                                                        elementBytes = null;
                                                    }
                                                    // When elementBytes is null, the result depends on
                                                    // how CborUtil.decodeItems handles null. Any
                                                    // exception it throws falls to the catch below and
                                                    // skips this element.
                                                    DataItem signedItem = CollectionsKt.firstOrNull(CborUtil.decodeItems(elementBytes));
                                                    Map signedItemMap;
                                                    if (signedItem == null) {
                                                        signedItemMap = null;
                                                    } else {
                                                        signedItemMap = CborUtil.asMapItem(signedItem);
                                                    }
                                                    DataItem elementIdentifier;
                                                    if (signedItemMap == null) {
                                                        elementIdentifier = null;
                                                    } else {
                                                        elementIdentifier = CborUtil.getItemByTextKey(signedItemMap, "elementIdentifier");
                                                    }
                                                    DataItem elementValue = null;
                                                    if (signedItemMap != null) {
                                                        elementValue = CborUtil.getItemByTextKey(signedItemMap, "elementValue");
                                                    }
                                                    String value;
                                                    // The value is turned into a display string by CBOR
                                                    // type. Text is used as is, a byte string becomes
                                                    // hex through toHexString, and an unsigned integer
                                                    // or simple value uses its toString. Arrays get
                                                    // special handling, and any other type, for example
                                                    // a Map or NegativeInteger, gives a null value while
                                                    // still keeping the identifier.
                                                    if (elementValue instanceof UnicodeString) {
                                                        value = CborUtil.getTextOrNull(elementValue);
                                                    } else if (elementValue instanceof ByteString) {
                                                        byte[] valueBytes = CborUtil.asByteArray(elementValue);
                                                        if (valueBytes != null) {
                                                            value = CborUtil.toHexString(valueBytes);
                                                        } else {
                                                            value = null;
                                                        }
                                                    } else if (elementValue instanceof UnsignedInteger) {
                                                        value = ((UnsignedInteger) elementValue).toString();
                                                    } else if (elementValue instanceof Array) {
                                                        // The identifier is matched through String.valueOf,
                                                        // which uses the DataItem's toString. A null
                                                        // identifier becomes the text "null", which matches
                                                        // neither privilege key, so the array is handled by
                                                        // the generic toString branch.
                                                        if (String.valueOf(elementIdentifier).equals("driving_privileges")) {
                                                            ArrayList<DrivingPrivilege> privileges = new ArrayList<>();
                                                            List<DataItem> privilegeItems = ((Array) elementValue).getDataItems();
                                                            if (privilegeItems != null) {
                                                                // The list follows the CBOR array one to one. An
                                                                // entry that is not a map adds a null privilege, so
                                                                // the serialized JSON array keeps the same length as
                                                                // the source array.
                                                                for (DataItem privilegeItem : privilegeItems) {
                                                                    Map privilegeMap;
                                                                    if (privilegeItem instanceof Map) {
                                                                        privilegeMap = (Map) privilegeItem;
                                                                    } else {
                                                                        privilegeMap = null;
                                                                    }
                                                                    DrivingPrivilege privilege;
                                                                    if (privilegeMap == null) {
                                                                        privilege = null;
                                                                    } else {
                                                                        new VehicleFactory();
                                                                        // A missing vehicle_category_code gives "", while
                                                                        // missing dates give null and missing codes give
                                                                        // null. The category code is the item's toString,
                                                                        // not a decoded text value.
                                                                        DataItem categoryCodeItem = CborUtil.findItemByTextKey(privilegeMap, "vehicle_category_code");
                                                                        String categoryCode;
                                                                        if (categoryCodeItem == null || (categoryCode = categoryCodeItem.toString()) == null) {
                                                                            categoryCode = "";
                                                                        }
                                                                        DataItem issueDateItem = CborUtil.findItemByTextKey(privilegeMap, "issue_date");
                                                                        List<VehicleCodes> codesOrNull = null;
                                                                        String issueDate;
                                                                        byte[] issueDateBytes;
                                                                        List<DataItem> issueDateItems;
                                                                        DataItem issueDateValue;
                                                                        // The issue_date value is expected to be a byte
                                                                        // string that holds encoded CBOR. Its bytes are
                                                                        // decoded, and the first item's toString becomes the
                                                                        // date text. If any step yields null, issueDate is
                                                                        // null.
                                                                        if (issueDateItem != null && (issueDateBytes = CborUtil.getByteStringValue(issueDateItem)) != null
                                                                                && (issueDateItems = CborUtil.decodeItems(issueDateBytes)) != null
                                                                                && (issueDateValue = CollectionsKt.firstOrNull(issueDateItems)) != null) {
                                                                            issueDate = issueDateValue.toString();
                                                                        } else {
                                                                            issueDate = null;
                                                                        }
                                                                        DataItem expiryDateItem = CborUtil.findItemByTextKey(privilegeMap, "expiry_date");
                                                                        String expiryDate;
                                                                        byte[] expiryDateBytes;
                                                                        List<DataItem> expiryDateItems;
                                                                        DataItem expiryDateValue;
                                                                        // This reads expiry_date by the same byte-string,
                                                                        // decode and first-item steps as issue_date, and it
                                                                        // is null when any step fails.
                                                                        if (expiryDateItem != null && (expiryDateBytes = CborUtil.getByteStringValue(expiryDateItem)) != null
                                                                                && (expiryDateItems = CborUtil.decodeItems(expiryDateBytes)) != null
                                                                                && (expiryDateValue = CollectionsKt.firstOrNull(expiryDateItems)) != null) {
                                                                            expiryDate = expiryDateValue.toString();
                                                                        } else {
                                                                            expiryDate = null;
                                                                        }
                                                                        ArrayList<VehicleCodes> codes = new ArrayList<>();
                                                                        DataItem codesItem = CborUtil.findItemByTextKey(privilegeMap, "codes");
                                                                        List<DataItem> codeItems;
                                                                        if (codesItem == null) {
                                                                            codeItems = null;
                                                                        } else {
                                                                            // codes must be a CBOR array. A codes value that
                                                                            // asArrayItem cannot treat as an array can fail
                                                                            // here, and that failure discards the whole data
                                                                            // element through the outer catch.
                                                                            codeItems = CborUtil.asArrayItem(codesItem).getDataItems();
                                                                        }
                                                                        if (codeItems != null) {
                                                                            // Each entry becomes one VehicleCodes, even when it
                                                                            // is not a map. code falls back to "" while sign and
                                                                            // value fall back to null, so an unusable entry
                                                                            // still adds a VehicleCodes with empty fields.
                                                                            for (DataItem codeItem : codeItems) {
                                                                                Map codeMap = CborUtil.asMapItem(codeItem);
                                                                                String code;
                                                                                DataItem codeValue;
                                                                                if (codeMap == null
                                                                                        || (codeValue = CborUtil.findItemByTextKey(codeMap, "code")) == null
                                                                                        || (code = codeValue.toString()) == null) {
                                                                                    code = "";
                                                                                }
                                                                                String sign;
                                                                                DataItem signValue;
                                                                                if (codeMap != null && (signValue = CborUtil.findItemByTextKey(codeMap, "sign")) != null) {
                                                                                    sign = signValue.toString();
                                                                                } else {
                                                                                    sign = null;
                                                                                }
                                                                                String codeValueText;
                                                                                DataItem valueItem;
                                                                                if (codeMap != null && (valueItem = CborUtil.findItemByTextKey(codeMap, "value")) != null) {
                                                                                    codeValueText = valueItem.toString();
                                                                                } else {
                                                                                    codeValueText = null;
                                                                                }
                                                                                codes.add(new VehicleCodes(code, sign, codeValueText));
                                                                            }
                                                                        }
                                                                        // An empty codes list is passed as null, not as an
                                                                        // empty list. So a missing "codes" key and an empty
                                                                        // array both give a DrivingPrivilege with null
                                                                        // codes.
                                                                        if (!codes.isEmpty()) {
                                                                            codesOrNull = codes;
                                                                        }
                                                                        privilege = new DrivingPrivilege(categoryCode, issueDate, expiryDate, codesOrNull);
                                                                    }
                                                                    privileges.add(privilege);
                                                                }
                                                            }
                                                            // The value stored for driving_privileges is the
                                                            // Gson JSON of the rebuilt list, and the JSON field
                                                            // names come from DrivingPrivilege's fields. For an
                                                            // element that has an empty array or no data items,
                                                            // this is the JSON of an empty list.
                                                            value = new Gson().toJson(privileges);
                                                        } else if (!String.valueOf(elementIdentifier).equals("domestic_driving_privileges")) {
                                                            // Any array other than the two privilege keys is
                                                            // shown with the CBOR library's Array.toString, not
                                                            // as JSON.
                                                            value = ((Array) elementValue).toString();
                                                        } else {
                                                            ArrayList<DomesticDrivingPrivilege> domesticPrivileges = new ArrayList<>();
                                                            List<DataItem> privilegeItems = ((Array) elementValue).getDataItems();
                                                            if (privilegeItems != null) {
                                                                // As with driving_privileges, every array entry
                                                                // yields one list slot, and entries that are not
                                                                // maps become null.
                                                                for (DataItem privilegeItem : privilegeItems) {
                                                                    Map privilegeMap;
                                                                    if (privilegeItem instanceof Map) {
                                                                        privilegeMap = (Map) privilegeItem;
                                                                    } else {
                                                                        privilegeMap = null;
                                                                    }
                                                                    DomesticDrivingPrivilege domesticPrivilege;
                                                                    if (privilegeMap == null) {
                                                                        domesticPrivilege = null;
                                                                    } else {
                                                                        new VehicleFactory();
                                                                        // The domestic privilege is split into three parts,
                                                                        // read in order: the vehicle class map, the
                                                                        // restrictions array and the endorsements array.
                                                                        // Each part may be absent without affecting the
                                                                        // others.
                                                                        DataItem vehicleClassItem = CborUtil.findItemByTextKey(privilegeMap, "domestic_vehicle_class");
                                                                        List<VehicleEndorsements> endorsementsOrNull = null;
                                                                        Map vehicleClassMap;
                                                                        if (vehicleClassItem == null) {
                                                                            vehicleClassMap = null;
                                                                        } else {
                                                                            vehicleClassMap = CborUtil.asMapItem(vehicleClassItem);
                                                                        }
                                                                        VehicleClass vehicleClass;
                                                                        // vehicleClass is null when domestic_vehicle_class
                                                                        // is missing or asMapItem gives no map. When the map
                                                                        // exists, a missing code or description gives "" and
                                                                        // missing dates give null, using the same
                                                                        // byte-string decoding as the driving privilege
                                                                        // dates.
                                                                        if (vehicleClassMap != null) {
                                                                            DataItem classCodeItem = CborUtil.findItemByTextKey(vehicleClassMap, "domestic_vehicle_class_code");
                                                                            String classCode;
                                                                            if (classCodeItem == null || (classCode = classCodeItem.toString()) == null) {
                                                                                classCode = "";
                                                                            }
                                                                            DataItem classDescriptionItem = CborUtil.findItemByTextKey(vehicleClassMap, "domestic_vehicle_class_description");
                                                                            String classDescription;
                                                                            if (classDescriptionItem == null || (classDescription = classDescriptionItem.toString()) == null) {
                                                                                classDescription = "";
                                                                            }
                                                                            DataItem issueDateItem = CborUtil.findItemByTextKey(vehicleClassMap, "issue_date");
                                                                            String issueDate;
                                                                            byte[] issueDateBytes;
                                                                            List<DataItem> issueDateItems;
                                                                            DataItem issueDateValue;
                                                                            if (issueDateItem != null && (issueDateBytes = CborUtil.getByteStringValue(issueDateItem)) != null
                                                                                    && (issueDateItems = CborUtil.decodeItems(issueDateBytes)) != null
                                                                                    && (issueDateValue = CollectionsKt.firstOrNull(issueDateItems)) != null) {
                                                                                issueDate = issueDateValue.toString();
                                                                            } else {
                                                                                issueDate = null;
                                                                            }
                                                                            DataItem expiryDateItem = CborUtil.findItemByTextKey(vehicleClassMap, "expiry_date");
                                                                            String expiryDate;
                                                                            byte[] expiryDateBytes;
                                                                            List<DataItem> expiryDateItems;
                                                                            DataItem expiryDateValue;
                                                                            if (expiryDateItem != null && (expiryDateBytes = CborUtil.getByteStringValue(expiryDateItem)) != null
                                                                                    && (expiryDateItems = CborUtil.decodeItems(expiryDateBytes)) != null
                                                                                    && (expiryDateValue = CollectionsKt.firstOrNull(expiryDateItems)) != null) {
                                                                                expiryDate = expiryDateValue.toString();
                                                                            } else {
                                                                                expiryDate = null;
                                                                            }
                                                                            vehicleClass = new VehicleClass(classCode, classDescription, issueDate, expiryDate);
                                                                        } else {
                                                                            vehicleClass = null;
                                                                        }
                                                                        ArrayList<RestrictionEntry> restrictions = new ArrayList<>();
                                                                        DataItem restrictionsItem = CborUtil.findItemByTextKey(privilegeMap, "domestic_vehicle_restrictions");
                                                                        List<DataItem> restrictionItems;
                                                                        if (restrictionsItem == null) {
                                                                            restrictionItems = null;
                                                                        } else {
                                                                            // Like codes, the restrictions value must be an
                                                                            // array. A failure here skips the whole element
                                                                            // through the outer catch.
                                                                            restrictionItems = CborUtil.asArrayItem(restrictionsItem).getDataItems();
                                                                        }
                                                                        if (restrictionItems != null) {
                                                                            for (DataItem restrictionItem : restrictionItems) {
                                                                                Map restrictionMap = CborUtil.asMapItem(restrictionItem);
                                                                                String restrictionCode;
                                                                                DataItem restrictionCodeItem;
                                                                                // A restriction entry with no code gets a null code,
                                                                                // while a missing description becomes "". Each array
                                                                                // entry still adds one RestrictionEntry.
                                                                                if (restrictionMap != null && (restrictionCodeItem = CborUtil.findItemByTextKey(restrictionMap,
                                                                                        "domestic_vehicle_restriction_code")) != null) {
                                                                                    restrictionCode = restrictionCodeItem.toString();
                                                                                } else {
                                                                                    restrictionCode = null;
                                                                                }
                                                                                String restrictionDescription;
                                                                                DataItem restrictionDescriptionItem;
                                                                                if (restrictionMap == null || (restrictionDescriptionItem = CborUtil.findItemByTextKey(restrictionMap,
                                                                                        "domestic_vehicle_restriction_description")) == null
                                                                                        || (restrictionDescription = restrictionDescriptionItem.toString()) == null) {
                                                                                    restrictionDescription = "";
                                                                                }
                                                                                restrictions.add(new RestrictionEntry(restrictionCode, restrictionDescription));
                                                                            }
                                                                        }
                                                                        ArrayList<VehicleEndorsements> endorsements = new ArrayList<>();
                                                                        DataItem endorsementsItem = CborUtil.findItemByTextKey(privilegeMap, "domestic_vehicle_endorsements");
                                                                        List<DataItem> endorsementItems;
                                                                        if (endorsementsItem == null) {
                                                                            endorsementItems = null;
                                                                        } else {
                                                                            // Endorsements are read the same way as
                                                                            // restrictions: a null code when missing, a
                                                                            // description of "" when missing, and one
                                                                            // VehicleEndorsements per array entry.
                                                                            endorsementItems = CborUtil.asArrayItem(endorsementsItem).getDataItems();
                                                                        }
                                                                        if (endorsementItems != null) {
                                                                            for (DataItem endorsementItem : endorsementItems) {
                                                                                Map endorsementMap = CborUtil.asMapItem(endorsementItem);
                                                                                String endorsementCode;
                                                                                DataItem endorsementCodeItem;
                                                                                if (endorsementMap != null && (endorsementCodeItem = CborUtil.findItemByTextKey(endorsementMap,
                                                                                        "domestic_vehicle_endorsement_code")) != null) {
                                                                                    endorsementCode = endorsementCodeItem.toString();
                                                                                } else {
                                                                                    endorsementCode = null;
                                                                                }
                                                                                String endorsementDescription;
                                                                                DataItem endorsementDescriptionItem;
                                                                                if (endorsementMap == null || (endorsementDescriptionItem = CborUtil.findItemByTextKey(endorsementMap,
                                                                                        "domestic_vehicle_endorsement_description")) == null
                                                                                        || (endorsementDescription = endorsementDescriptionItem.toString()) == null) {
                                                                                    endorsementDescription = "";
                                                                                }
                                                                                endorsements.add(new VehicleEndorsements(endorsementCode, endorsementDescription));
                                                                            }
                                                                        }
                                                                        // Both empty lists are passed as null, so
                                                                        // DomesticDrivingPrivilege gets null rather than an
                                                                        // empty list when its arrays are absent or contain
                                                                        // nothing.
                                                                        if (restrictions.isEmpty()) {
                                                                            restrictions = null;
                                                                        }
                                                                        if (!endorsements.isEmpty()) {
                                                                            endorsementsOrNull = endorsements;
                                                                        }
                                                                        domesticPrivilege = new DomesticDrivingPrivilege(vehicleClass, restrictions, endorsementsOrNull);
                                                                    }
                                                                    domesticPrivileges.add(domesticPrivilege);
                                                                }
                                                            }
                                                            // The value stored for domestic_driving_privileges
                                                            // is the Gson JSON of the rebuilt list, with null
                                                            // slots kept for entries that are not maps.
                                                            value = new Gson().toJson(domesticPrivileges);
                                                        }
                                                    } else if (elementValue instanceof SimpleValue) {
                                                        value = ((SimpleValue) elementValue).toString();
                                                    } else {
                                                        value = null;
                                                    }
                                                    // An element is kept only when it has an identifier,
                                                    // whose text comes from getUnicodeText. An element
                                                    // with a value but no identifier is dropped.
                                                    if (elementIdentifier != null) {
                                                        elements.add(new NameSpaceDataElement(CborUtil.getUnicodeText(elementIdentifier), value));
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                    nameSpaces.add(new NameSpaceElement(nameSpace, elements));
                                }
                            }
                        }
                        // The MDLInfo carries the doc type, the namespaces built above and the
                        // possibly null IssuerAuthInfo, with no ErrorInfo because the document
                        // itself was found.
                        documents.add(new MDLInfo(docType, CollectionsKt.toList(nameSpaces), validityInfo, null));
                    }
                    return documents;
                }
                // Reached only when the input was valid JSON but "documents" was missing or was
                // not an object.
                errorDocument = new MDLInfo(null, EmptyList.INSTANCE, null, new ErrorInfo("Document key is null"));
            }
            // Both error paths return a one-element list built by Collections.singletonList, which
            // cannot be modified.
            return Collections.singletonList(errorDocument);
        default:
            return null;
        }
    }

    /**
     * Passes any id straight to dispatch, so the caller gets the same remainder-based choice of
     * branch as parseDocuments.
     */
    public Object invoke(int i, Object... args) throws JSONException {
        return dispatch(i, args);
    }
}
