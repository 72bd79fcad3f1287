/*
 * Passes a capture image's data and parameters to the credential set converter.
 */
package app.settings2

import biometric.data.CaptureImage
import credentials.CredentialSetConverter

class MorphoImageAdapter(morphoImage: CaptureImage) : CredentialSetConverter(
    morphoImage.imageData(),
    morphoImage.imageParameters()
)
