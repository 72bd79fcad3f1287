package app.ralraro

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import app.capture8.ListMapAction
import biometric.DefaultFormattedBiometric
import iris.IrisTemplate

/**
 * Built once and reused, so each list getter returns the same converter instance.
 */
private val toBiometricDataConverter = ListMapAction(::toBiometricData   )
private val toTemplateConverter = ListMapAction(::toTemplate)

fun toBiometricDataList(): (List<IMorphoTemplate>) -> List<BiometricsData> = toBiometricDataConverter

fun toTemplateList(): (List<BiometricsData>) -> List<IMorphoTemplate> = toTemplateConverter

/**
 * Iris is checked before the default type; any other template type throws RuntimeException.
 */
fun toBiometricData(template: IMorphoTemplate): BiometricsData = when (template) {
  is IrisTemplate -> IrisBiometricData(
    template.g0(),
    template.a2(),
    template.h(),
    template.f4(),
    template.Y0(),
    template.L(),
    template.j5(),
    template.getFormat()
  )
  is DefaultFormattedBiometric -> CaptureRequest2(
    template.g0(),
    template.a2(),
    template.h(),
    template.f4(),
    template.Y0(),
    template.L(),
    template.W1(),
    template.getFormat()
  )

  else -> throw RuntimeException("type ${template.javaClass} is not supported")
}

/**
 * Exhaustive over the sealed hierarchy, so no else branch is needed.
 */
fun toTemplate(data: BiometricsData): IMorphoTemplate = when (data) {
  is IrisBiometricData -> {
    IrisTemplate(
      data.location,
      data.modality,
      data.buffer
    ).apply {
      // Eye positions are appended to the template's existing list, not assigned.
      j5().addAll(data.eyesPosition)
      K4(data.source)
      m0(data.id)
      a5(data.userId)
      e5(data.format)
    }
  }

  is CaptureRequest2 -> {
    // Only location, modality and buffer go through the constructor; the remaining fields are set
    // afterwards.
    DefaultFormattedBiometric(
      data.location,
      data.modality,
      data.buffer
    ).apply {
      t2(data.quality)
      K4(data.source)
      m0(data.id)
      a5(data.userId)
      Q5(data.format)
    }

  }
}
