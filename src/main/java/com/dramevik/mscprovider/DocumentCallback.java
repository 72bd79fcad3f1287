/*
 * Turns engine results into listener calls. When the engine fires Callback, the code reads the
 * document image and its quality fields from the shared MscEngineWrapper and hands one
 * MscDocumentImage to the CaptureListener. When no image is available, it forwards the four region
 * corners as CroppingPoints instead. Callback and dispatch both enter a private process method,
 * whose branch is picked by the remainder of a selector against a divisor that mixes a constant
 * with RandomSource3.nextInt3(). The listener and the engine wrapper are fixed at construction.
 */
package com.dramevik.mscprovider;

import app.crop.CropImagesKt;
import app.crop.CroppingPoints;

import app.loader.RandomSource3;

import morpho.urt.msc.models.RTImage;

public final class DocumentCallback extends CallbackBase {
    @org.jetbrains.annotations.NotNull
    public final CaptureListener output;
    @org.jetbrains.annotations.NotNull
    public final MscEngineWrapper metadata;

    public DocumentCallback(@org.jetbrains.annotations.NotNull CaptureListener output, @org.jetbrains.annotations.NotNull MscEngineWrapper metadata) {
        // Passes IMAGE_CODED to CallbackBase as this callback's type.
        super(CallbackType.IMAGE_CODED);
        this.output = output;
        this.metadata = metadata;
    }

    @Override
    public final void Callback() {
        // Runs process with a fixed selector and no arguments; only a remainder of 451 does any
        // work, and any other remainder returns null with no listener call.
        this.process(458552, new Object[0]);

    }

    private Object process(int x, Object... args) {
        switch (x % (0xebdd660 ^ RandomSource3.nextInt3())) {
            default:
                return null;
            case 451:
                {
                    int imageCode = FieldKey.DOCUMENT_PART_IMAGE.code;
                    MscEngineWrapper metadata = this.metadata;
                    // A null image sends the method down the corner branch instead of building a
                    // document image.
                    RTImage image = metadata.getImage(imageCode);
                    CaptureListener output = this.output;
                    boolean coded = true;
                    if (image != null) {
                        // -99999 stands in for a value the engine did not report
                        Integer sharpnessValue = metadata.getInteger(FieldKey.DOCUMENT_QUALITY_SHARPNESS.code);
                        int missing = -99999;
                        int sharpness = sharpnessValue != null ? sharpnessValue.intValue() : -99999;
                        Integer lightingValue = metadata.getInteger(FieldKey.DOCUMENT_QUALITY_LIGHTING.code);
                        int lighting = lightingValue != null ? lightingValue.intValue() : -99999;
                        Integer integrityValue = metadata.getInteger(FieldKey.DOCUMENT_QUALITY_INTEGRITY.code);
                        int integrity = integrityValue != null ? integrityValue.intValue() : -99999;
                        Integer reflectionValue = metadata.getInteger(FieldKey.DOCUMENT_QUALITY_REFLECTION.code);
                        // Reflection counts as present only when the engine reports exactly 1; a
                        // missing value or any other number gives false.
                        boolean reflection = reflectionValue != null && reflectionValue.intValue() == 1;
                        Integer codedModeValue = metadata.getInteger(FieldKey.DOCUMENT_CODED_MODE.code);
                        int codedModeRaw = codedModeValue != null ? codedModeValue.intValue() : -99999;
                        Integer levelValue = metadata.getInteger(FieldKey.DOCUMENT_LEVEL.code);
                        int levelRaw = levelValue != null ? levelValue.intValue() : -99999;
                        Integer locationValue = metadata.getInteger(FieldKey.DOCUMENT_LOCATION.code);
                        int location = locationValue != null ? locationValue.intValue() : missing;
                        // A missing coded mode or level reaches ResultCodeMapper and
                        // ConfidenceMapper as -99999, so those mappers decide what an absent value
                        // becomes.
                        int codedMode = ResultCodeMapper.mapCode(codedModeRaw);
                        ConfidenceLevel level = ConfidenceMapper.toLevel(levelRaw);
                        DocumentLocation part;
                        // Location 256, 257 and 258 map to MRZ, DATAPAGE and PHOTO; any other
                        // value, including the -99999 used when it is absent, becomes UNKNOWN.
                        switch (location) {
                            case 256:
                                part = DocumentLocation.MRZ;
                                break;
                            case 257:
                                part = DocumentLocation.DATAPAGE;
                                break;
                            case 258:
                                part = DocumentLocation.PHOTO;
                                break;
                            default:
                                part = DocumentLocation.UNKNOWN;
                                break;
                        }
                        // The image is flagged coded unless the mapped coded mode is 3; e.g. a
                        // mapped mode of 3 gives false and 0 or 5 give true.
                        boolean isCoded = codedMode == 3 ? false : coded;
                        // The image is passed on twice, as the bytes from compressRaw at
                        // DEFAULT_QUALITY and as the object from toImage.
                        byte[] compressRaw = CropImagesKt.compressRaw(image, CropImagesKt.DEFAULT_QUALITY);
                        // The constructor takes integrity before reflection and lighting, which
                        // differs from the order the values were read, so keep this argument order
                        // when editing.
                        output.onError(new MscDocumentImage(sharpness, integrity, reflection, lighting, part, level, compressRaw, CropImagesKt.toImage(image), isCoded));
                    } else {
                        // Each coordinate is a boxed Double and may be null when the engine has no
                        // value for it.
                        Double x1 = metadata.getDouble(FieldKey.DOCUMENT_REGION_X1.code);
                        Double y1 = metadata.getDouble(FieldKey.DOCUMENT_REGION_Y1.code);
                        Double x2 = metadata.getDouble(FieldKey.DOCUMENT_REGION_X2.code);
                        Double y2 = metadata.getDouble(FieldKey.DOCUMENT_REGION_Y2.code);
                        Double x3 = metadata.getDouble(FieldKey.DOCUMENT_REGION_X3.code);
                        Double y3 = metadata.getDouble(FieldKey.DOCUMENT_REGION_Y3.code);
                        Double x4 = metadata.getDouble(FieldKey.DOCUMENT_REGION_X4.code);
                        Double y4 = metadata.getDouble(FieldKey.DOCUMENT_REGION_Y4.code);
                        // Corners are forwarded only when all eight
                        // values are present, so incomplete frames produce no callback.
                        if (ArrayUtils.noneNull(x1, y1, x2, y2, x3, y3, x4, y4)) {
                            output.onQuality(new CroppingPoints(x1, y1, x2, y2, x3, y3, x4, y4));
                        }
                    }
                    // Both branches return null; the effect of this branch is only the listener
                    // call.
                    return null;
                }
        }



    }

    @Override
    public Object dispatch(int x, Object... args) {
        return this.process(x, args);

    }
}
