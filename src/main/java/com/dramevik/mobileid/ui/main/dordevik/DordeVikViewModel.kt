/*
 * Builds the display list for one stored credential, once, from the init block. The credential is
 * fetched by id, its AAMVA data is decoded into fields, and each field is turned into a typed
 * value for display. All age_over_ fields are then merged into one entry, the list is sorted, and
 * ids are swapped for privacy strings. Progress is published through mutableState, which starts as
 * Loading and ends as Loaded or, on any exception, Error. Navigation calls such as navigate come
 * from the DefaultActionDispatcher delegate.
 */
package com.dramevik.mobileid.ui.main.dordevik

import aamva.DomesticDrivingPrivilegesTypeToken
import aamva.DrivingPrivilegesTypeToken
import aamva.GetAamvaFieldsUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import commonmodules.ScannedPage
import credentials.CredentialsAdapter
import credentials.MdlCredential
import fields.DomesticDrivingPrivilege
import fields.DrivingPrivilege
import fields.ExtendedDataModel.DrivingPrivilegesDisclosure
import fields.ExtendedDataModel.DrivingPrivilegesSection
import fields.ExtendedDataModel.FieldItem
import fields.ExtendedDataModel.FieldList
import fields.ExtendedDataModel.Portrait
import fields.ExtendedDataModel.Signature
import fields.LabeledField
import fields.OrderedField
import json.Json
import labels.GetLabeledAgeOverItemUseCase
import labels.GetLabeledFieldsUseCase
import labels.GetSortedFieldsUseCase
import labels.SortedFieldsComparator
import app.log3.LoggerFactory
import app.navigation6.ResourcesProvider as ResourceProvider
import navigation.ActionDispatcher
import navigation.DefaultActionDispatcher
import settings.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class DordeVikViewModel(
    private val credentialId: String,
    private val credentialsAdapter: CredentialsAdapter,
    val resourcesProvider: ResourceProvider,
    val settings: Settings,
    private val getAamvaFieldsUseCase: GetAamvaFieldsUseCase,
    private val getLabeledAgeOverItemUseCase: GetLabeledAgeOverItemUseCase,
    private val getSortedFieldsUseCase: GetSortedFieldsUseCase,
    private val getLabeledFieldsUseCase: GetLabeledFieldsUseCase
) : ViewModel(), ActionDispatcher by DefaultActionDispatcher() {

    private val log by LoggerFactory.default()

    /**
     * Starts as Loading so collectors see a state before the coroutine finishes; state exposes the
     * same flow read-only.
     */
    val mutableState = MutableStateFlow<DordeVikState>(DordeVikState.Loading)
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            try {
                mutableState.tryEmit(DordeVikState.Loading)

                // The cast throws if the credential is not an MdlCredential, and the catch below
                // turns that into Error.
                val credential = credentialsAdapter.getCredential(credentialId) as MdlCredential
                val decodedFields = getAamvaFieldsUseCase.decoder.decode(credential.aamvaData.bytes)
                // Each decoded field keeps its id and label; only the value is converted, chosen
                // by the field id.
                val mappedFields = decodedFields.map {
                    LabeledField(
                        id = it.id,
                        label = it.label,
                        value = when (it.id) {
                            "driving_privileges" -> {
                                // A null value yields an empty list, and an empty list is shown as
                                // a FieldItem holding "-" instead of a section.
                                val listOfPrivileges = it.value?.let { string ->
                                    val drivingPrivilegesType = DrivingPrivilegesTypeToken().type
                                    Json().gson().fromJson<List<DrivingPrivilege>>(string, drivingPrivilegesType)
                                } ?: listOf()

                                if (listOfPrivileges.isNotEmpty()) {
                                    DrivingPrivilegesSection(listOfPrivileges)
                                } else {
                                    FieldItem("-")
                                }
                            }

                            "domestic_driving_privileges" -> {
                                // Handled like driving_privileges, but parsed with the domestic
                                // type token into DomesticDrivingPrivilege items and wrapped as a
                                // disclosure.
                                val listOfPrivileges = it.value?.let { string ->
                                    val drivingPrivilegesType = DomesticDrivingPrivilegesTypeToken().type
                                    Json().gson().fromJson<List<DomesticDrivingPrivilege>>(string, drivingPrivilegesType)
                                } ?: listOf()

                                if (listOfPrivileges.isNotEmpty()) {
                                    DrivingPrivilegesDisclosure(listOfPrivileges)
                                } else {
                                    FieldItem("-")
                                }
                            }

                            "signature_usual_mark" -> {
                                // The string value is parsed by ScannedPage.Decoder into bytes; a
                                // null value or zero bytes falls back to "-".
                                val byteArray = it.value?.let { hexValue ->
                                    ScannedPage.Decoder(hexValue).parse().bytes()
                                } ?: byteArrayOf()
                                if (byteArray.isNotEmpty()) {
                                    Signature(byteArray)
                                } else {
                                    FieldItem("-")
                                }
                            }

                            "portrait" -> {
                                // Parsed the same way as the signature; non-empty bytes become a
                                // Portrait.
                                val byteArray = it.value?.let { hexValue ->
                                    ScannedPage.Decoder(hexValue).parse().bytes()
                                } ?: byteArrayOf()
                                if (byteArray.isNotEmpty()) {
                                    Portrait(byteArray)
                                } else {
                                    FieldItem("-")
                                }
                            }

                            else -> FieldItem(it.value?.takeIf(String::isNotBlank) ?: "-")
                        }
                    )
                }

                val ageOverItems = mappedFields.filter { it.id.startsWith("age_over_") }.map {
                    // The cast holds because age_over_ ids only reach the else branch above, which
                    // always builds a FieldItem.
                    OrderedField(it.id, (it.value as FieldItem).value)
                }
                val sortedAgeOverItems = ageOverItems.sortedWith(
                    GetLabeledAgeOverItemUseCase.AgeKeyComparator()
                )

                val ageOverExpandableField = FieldList(sortedAgeOverItems)
                // Searched in the original order and applied to updatedFields, a copy with the
                // same indices. Example: [name, age_over_18, address, age_over_21] gives index 1.
                val ageOverIndex = mappedFields.indexOfFirst { it.id.startsWith("age_over_") }

                // All age_over_ fields are collapsed into one expandable entry at the first one's position
                val updatedFields = mappedFields.toMutableList()
                // -1 means no age_over_ field exists, so the list is left unchanged and the empty
                // FieldList is not used.
                if (ageOverIndex != -1) {
                    val ageOverItem = mappedFields[ageOverIndex]
                    updatedFields[ageOverIndex] = LabeledField(
                        id = "ageOverExpandableField",
                        label = ageOverItem.label,
                        value = ageOverExpandableField
                    )
                    // Runs after the replacement so the index stays valid. The new id does not
                    // start with age_over_, so it survives, and the example becomes [name,
                    // ageOverExpandableField, address].
                    updatedFields.removeAll { it.id.startsWith("age_over_") }
                }

                // Sorting happens after the merge, so the merged entry is ordered under its new
                // id.
                val sortedMappedFields = updatedFields.sortedWith(
                    SortedFieldsComparator(getSortedFieldsUseCase, GetSortedFieldsUseCase.FieldOrder.AT_END)
                )

                // In the merged age-over entry, which is a FieldList, only the nested ids are
                // replaced and the outer id is kept. Every other entry has its own id replaced. An
                // empty privacy string keeps the original id.
                val privacyMappedFields = sortedMappedFields.map {
                    val fieldList = it.value
                    if (fieldList is FieldList) {
                        it.copy(
                            value = FieldList(
                                fieldList.fields.map { nestedItem ->
                                    OrderedField(
                                        id = getLabeledFieldsUseCase.isoLabelUseCase.getPrivacyString(
                                            nestedItem.id
                                        ).ifEmpty {
                                            nestedItem.id
                                        },
                                        value = nestedItem.value
                                    )
                                }
                            )
                        )
                    } else {
                        it.copy(
                            id = getLabeledFieldsUseCase.isoLabelUseCase.getPrivacyString(it.id).ifEmpty {
                                it.id
                            }
                        )
                    }
                }

                mutableState.tryEmit(DordeVikState.Loaded(privacyMappedFields))
            } catch (e: Exception) {
                // Any exception from fetching, casting, decoding or parsing ends here, is logged,
                // and leaves the state as Error.
                log.e(throwable = e)
                mutableState.tryEmit(DordeVikState.Error)
            }
        }
    }

    companion object {

        /**
         * Tag under which ShowErrorDialogAction opens its error dialog.
         */
        const val ERROR_DIALOG_TAG = "dordeVikErrorDialog"
    }

}
