package morpho.urt.msc.mscengine;

/**
 * The device LED commands the vendor LED method takes (CameraSession case 77 passes [code] with the
 * level): off, or on as a torch.
 */
public enum LedMode {
    LED_OFF(0),
    LED_ON_TORCH(1);

    public final int code;

    LedMode(int code) {
        this.code = code;
    }
}
