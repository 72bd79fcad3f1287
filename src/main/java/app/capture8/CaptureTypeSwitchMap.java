/*
 * Builds a table from TemplateType ordinals to branch numbers 1, 2 and 3 for FACE, FINGER and
 * UNKNOWN; any other constant's slot stays 0.
 */
package app.capture8;

/**
 * Maps {@link CaptureType} ordinals to switch branch numbers.
 */
public final class CaptureTypeSwitchMap {
    public static final int[] $SwitchMap$capture$CaptureType;

    static {
        int[] branches = new int[TemplateType.values().length];
        branches[TemplateType.FACE.ordinal()] = 1;
        branches[TemplateType.FINGER.ordinal()] = 2;
        branches[TemplateType.UNKNOWN.ordinal()] = 3;
        $SwitchMap$capture$CaptureType = branches;
    }
}
