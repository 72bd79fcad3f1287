/*
 * Fills the passport completion form's fields on the view model from the document status its
 * service returns: names, gender label, passport number, reformatted dates, the country text,
 * whether the I-94 step shows, and the photo. It reads and writes only view model state.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata

import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.DateFormatHelper
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.utils.defaultDateFormat
import app.utils.isoMinuteFormat

class LoadDefaultValuesCoroutine(
    private val viewModel: RealIDPassportCompleteDataViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loaderLiveData.run {
            val doc = viewModel.service.getStatus(viewModel.documentInformation)
            viewModel.firstName.value = doc.metadata["First Name"]
            viewModel.lastName.value = doc.metadata["Last Name"]

            // Map the document's gender code onto the localized gender labels
            val genderList = viewModel.resourcesProvider.getStringArray(R.array.mid_wl_real_id_genders)
            val genderValue = doc.metadata["Gender"]
            // A value of "M" picks the first label and "F" the second. Anything else, including a
            // missing entry or lowercase codes, gives an empty string.
            viewModel.gender.value =
                if (genderValue == "M") {
                    genderList[0]
                } else if (genderValue == "F") {
                    genderList[1]
                } else {
                    ""
                }

            viewModel.passportNumber.value = doc.metadata["Passport Number"]
            // A missing date is passed as an empty string. Both dates go from the ISO minute
            // pattern to the default display pattern.
            viewModel.dateOfBirth.value = DateFormatHelper.reformatDate(
                doc.metadata["Date of Birth"].orEmpty(), isoMinuteFormat(), defaultDateFormat()
            )
            viewModel.expirationDate.value = DateFormatHelper.reformatDate(
                doc.metadata["Expiration Date"].orEmpty(), isoMinuteFormat(), defaultDateFormat()
            )
            val country = doc.metadata["Passport Issuance Country"].orEmpty()
            // This is a reverse lookup that keeps the keys whose value equals the uppercased
            // issuance code, so "usa" matches "USA". It takes the last key if several match, or an
            // empty string if none do.
            viewModel.initialText.value = viewModel.resourceStrings.countries.filterValues {
                it == country.uppercase(Locale.getDefault())
            }.keys.lastOrNull().orEmpty()
            // The comparison is exact, so a missing country also turns the I-94 step on.
            viewModel.showI94.value = country != "USA"

            // Without a photo, the photo field keeps its earlier value. Otherwise it is decoded on
            // Dispatchers.Default.
            if (doc.photo.isNotEmpty()) {
                viewModel.photo.value = withContext(Dispatchers.Default, DocumentPhotoLoader(doc))
            }
        }
    }
}
