/*
 * Turns the methods reported as supported into card button models for the QR and ID ways. Both
 * cards are built once at construction, with drawables and strings resolved through the resource
 * provider from ids in the enrollment flow. supported() maps each reported method to its card,
 * keeping the reported order and dropping Deeplink; tapping a card calls onClick with its method.
 */
package zendezo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramevik.mobileid.R
import com.dramevik.mobileid.enrollment.ui.preenrollment.zendezo.EnrollmentFlow
import enrollment3.EnrollmentMethod
import enrollment3.EnrollmentMethods
import app.navigation6.ResourcesProvider as ResourceProvider

class SupportedWaysButtons(
  private val resourcesProvider: ResourceProvider,
  private val enrollmentMethods: EnrollmentMethods,
  enrollmentFlow: EnrollmentFlow,
  private val onClick: (method: EnrollmentMethod) -> Unit,
) {

  /**
   * Built once, so repeated supported() calls return these same instances.
   */
  private val qrWay = createButton(
    icon = R.drawable.mobileid_ic_qr_ori,
    description = enrollmentFlow.descriptor.qrDescription,
    accessibility = enrollmentFlow.footer.qrAccessibility,
    method = EnrollmentMethod.QrCode
  )

  private val idWay = createButton(
    icon = R.drawable.mobileid_ic_id_ori,
    description = enrollmentFlow.descriptor.idDescription,
    accessibility = enrollmentFlow.footer.idAccessibility,
    method = EnrollmentMethod.ID
  )

  private fun createButton(
    @DrawableRes icon: Int,
    @StringRes description: Int,
    @StringRes accessibility: Int,
    method: EnrollmentMethod,
  ) =
    CardViewButtonModel(
      icon = resourcesProvider.getDrawable(icon),
      description = resourcesProvider.getString(description),
      accessibilityAction = resourcesProvider.getString(accessibility),
      onClick = { onClick(method) }
    )

  suspend fun supported(): List<CardViewButtonModel> =
    enrollmentMethods.supportedMethods().mapNotNull {
      when (it) {
        EnrollmentMethod.QrCode -> qrWay
        EnrollmentMethod.ID -> idWay
        // Deeplink enrollment has no button
        EnrollmentMethod.Deeplink -> null
      }
    }
}
