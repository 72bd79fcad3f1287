/*
 * Turns a captured document image into a ScannedDocument. It resizes the image so that its longer
 * side matches the configured size, then encodes it as JPEG. onEvent stores the options that
 * evaluate reads, so onEvent must run first; otherwise config is null.
 */
package com.dramevik.mscprovider;

import app.document3.DocumentKind;
import app.document3.PageSide;
import app.document3.ScannedDocument;

import morpho.rt.imageconvert.Image;
import morpho.rt.imageconvert.MorphoImageConvert;
import morpho.rt.imageconvert.SamplingAlgoType;

public final class ImageCompressor implements CaptureListener2 {
    public DocumentImageOptions config;

    @org.jetbrains.annotations.NotNull
    @Override
    public final ScannedDocument evaluate(@org.jetbrains.annotations.NotNull MscDocumentImage morphoImage, @org.jetbrains.annotations.NotNull PageSide side, @org.jetbrains.annotations.NotNull DocumentKind kind) {
        // A rate of 0.5 becomes 50. The cast truncates, so a rate below 0.01 gives 0, which
        // compressImage rejects.
        final int quality = (int)(config.getCompressionRate() * 100);

        final byte[] data = compressImage(morphoImage.getMorphoImage(), quality);

        return new ScannedDocument(data, side, kind);
    }

    @Override
    public final void onEvent(@org.jetbrains.annotations.NotNull DocumentImageOptions documentImageOptions) {
        this.config = documentImageOptions;
    }

    private byte[] compressImage(@org.jetbrains.annotations.NotNull Image inputImage, int quality) {
        int newWidth = Math.max(this.config.getWidth(), this.config.getHeight());
        if (newWidth == 0) {
            throw new IllegalArgumentException("maxSideLengthInPixels is 0".toString());
        }
        if (!(quality >= 1 && quality < 101)) {
            throw new IllegalArgumentException(("compression should be in range from 0 to 100.").toString());
        }
        try {
            if (false) {
                throw (morpho.rt.imageconvert.Exception) null;
            }
            float aspectRatio = (float) inputImage.getWidth() / inputImage.getHeight();
            int newHeight;
            // Keeps the aspect ratio with a target of 1600. A 4000x3000 input gives 1600x1200. A
            // 3000x4000 input takes the else branch and gives 1200x1600. A square input also takes
            // the else branch and gives 1600x1600.
            if (aspectRatio > 1) {
                newHeight = (int) (newWidth / aspectRatio);
            } else {
                newHeight = newWidth;
                newWidth = (int) (newWidth * aspectRatio);
            }

            Image image = MorphoImageConvert.DoResize(inputImage, newWidth, newHeight, SamplingAlgoType.LI_SAT_NEAREST);

            return MorphoImageConvert.RAWToJPG(image, quality);
        } catch (morpho.rt.imageconvert.Exception conversionError) {
            // Only the library exception's message survives.
            throw sneakyThrow(new Exception(conversionError.getMessage()));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased and T is inferred as unchecked at the call site, so the checked
        // exception escapes as is. The method never returns, and its return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}
