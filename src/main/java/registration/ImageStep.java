package registration;

public interface ImageStep extends EnrollmentScreen {
    /**
     * Android resource ID for the drawable image to display.
     */
    int getImageResId();

    Object dispatch(int opcode, Object... args);
}
