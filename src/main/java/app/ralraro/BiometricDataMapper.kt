/*
 * Converts the SDK's template records to the app's sealed BiometricsData types and back, either
 * one item or a whole list at a time. toBiometricData chooses the subclass from the template's
 * runtime type and copies each field, with the template bytes becoming buffer. toTemplate builds
 * the template from location, modality and buffer, then sets the other fields. The list functions
 * reuse these single-item mappings.
 */
package app.ralraro

import app.biometric.BiometricRecord as IMorphoTemplate
import app.capture8.ListMapAction
import biometric.DefaultFormattedBiometric
import iris.IrisTemplate

object BiometricDataMapper {

  /**
   * Each element is cast before it is mapped, so an element of another type fails with
   * ClassCastException.
   */
  private val toBiometricDataConverter = ListMapAction { toBiometricData(it as IMorphoTemplate) }
  private val toTemplateConverter = ListMapAction { toTemplate(it as BiometricsData) }

  /**
   * The cast is unchecked, so the list's element types are not checked when this function is
   * returned.
   */
  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun toBiometricDataList(): (List<IMorphoTemplate>) -> List<BiometricsData> =
    toBiometricDataConverter as (List<IMorphoTemplate>) -> List<BiometricsData>

  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun toTemplateList(): (List<BiometricsData>) -> List<IMorphoTemplate> =
    toTemplateConverter as (List<BiometricsData>) -> List<IMorphoTemplate>

  @JvmStatic
  fun toBiometricData(template: IMorphoTemplate): BiometricsData = when (template) {
    is IrisTemplate -> IrisBiometricData(
      template.id,
      template.userId,
      template.template,
      template.location,
      template.modality,
      template.source,
      template.eyesPosition,
      template.getFormat()
    )
    is DefaultFormattedBiometric -> DefaultBiometricData(
      template.id,
      template.userId,
      template.template,
      template.location,
      template.modality,
      template.source,
      template.positionData,
      template.getFormat()
    )

    else -> throw RuntimeException("type ${template.javaClass} is not supported")
  }

  @JvmStatic
  fun toTemplate(data: BiometricsData): IMorphoTemplate = when (data) {
    is IrisBiometricData -> {
      IrisTemplate(
        data.location,
        data.modality,
        data.buffer
      ).apply {
        // addAll appends to the new template's existing list rather than replacing that list.
        eyesPosition.addAll(data.eyesPosition)
        source = data.source
        id = data.id
        userId = data.userId
        setFormat(data.format)
      }
    }

    is DefaultBiometricData -> {
      DefaultFormattedBiometric(
        data.location,
        data.modality,
        data.buffer
      ).apply {
        positionData = data.fingerPosition
        source = data.source
        id = data.id
        userId = data.userId
        setFormat(data.format)
      }

    }
  }
}
