package app.quality;

import app.loader.RandomSource3;

/**
 * Holds two horizontal offsets kept within minOffset..maxOffset and two sizes kept within
 * minSize..maxSize. Both constructors store values only after clampOffset or clampSize, and the
 * write cases of dispatch clamp again, so the fields stay in range while written through this
 * class. Getters and setters reach the fields through dispatch, and clamp picks its check the same
 * way: the caller's id is reduced modulo a value built from RandomSource3.monitorCode(), and the
 * remainder chooses the case.
 */
public class CaptureBounds {
    /**
     * The defaults already lie inside the ranges (-700 and 0 within -1000..1000, 1400 and 900
     * within 0..2000), so the no-argument constructor stores them unchanged.
     */
    public static final int defaultLeftOffset = -700;
    public static final int defaultRightOffset = 0;
    public static final int defaultTopSize = 1400;
    public static final int defaultBottomSize = 900;
    public static final int minOffset = -1000;
    public static final int maxOffset = 1000;
    public static final int minSize = 0;
    public static final int maxSize = 2000;

    public int leftOffset;
    public int rightOffset;
    public int topSize;
    public int bottomSize;

    public CaptureBounds() {
        this.leftOffset = clampOffset(defaultLeftOffset);
        this.rightOffset = clampOffset(defaultRightOffset);
        this.topSize = clampSize(defaultTopSize);
        this.bottomSize = clampSize(defaultBottomSize);
    }

    /**
     * Out-of-range arguments are pulled to the nearest bound, for example leftOffset -1500 becomes
     * -1000 and topSize 2500 becomes 2000.
     */
    public CaptureBounds(int leftOffset, int rightOffset, int topSize, int bottomSize) {
        this.leftOffset = clampOffset(leftOffset);
        this.rightOffset = clampOffset(rightOffset);
        this.topSize = clampSize(topSize);
        this.bottomSize = clampSize(bottomSize);
    }

    public static int clampSize(int value) {
        // clamp returns Object, so if the id's remainder matches no case the null result makes
        // this unboxing cast throw NullPointerException.
        return (Integer) clamp(570300, value);
    }

    public static int clampOffset(int value) {
        return (Integer) clamp(832073, value);
    }

    // Range check selected by call id: 11 clamps a size, 12 an offset.
    public static Object clamp(int monitorCode, Object... parameters) {
        // Only remainders 11 and 12 are handled; any other remainder falls through to the null
        // return.
        switch (monitorCode % (0xebdd660 ^ RandomSource3.monitorCode())) {
            case 12:
                // Bounds are inclusive: 1000 and -1000 come back as given, 1001 becomes 1000.
                int value2 = (int) parameters[0];
                if (value2 > maxOffset) {
                    return maxOffset;
                }
                else {
                    if (value2 < minOffset) {
                        return minOffset;
                    }
                    return value2;
                }
            case 11:
                int value1 = (int) parameters[0];
                if (value1 > maxSize) {
                    return maxSize;
                }
                else {
                    if (value1 < minSize) {
                        return minSize;
                    }
                    return value1;
                }
        }
        return null;
    }

    // Field access selected by call id: 1-4 read, 5-8 write.
    private Object dispatch(int monitorCode, Object... parameters) {
        // Write cases break out and return null; read cases return the boxed field value.
        switch (monitorCode % (0xebdd660 ^ RandomSource3.monitorCode())) {
            case 5: {
                // Values written here are clamped, so a setter given 5000 stores 2000.
                this.bottomSize = clampSize((int) parameters[0]);
                break;
            }
            case 6: {
                this.topSize = clampSize((int) parameters[0]);
                break;
            }
            case 7: {
                this.leftOffset = clampOffset((int) parameters[0]);
                break;
            }
            case 8: {
                this.rightOffset = clampOffset((int) parameters[0]);
                break;
            }
            case 1: {
                return this.bottomSize;
            }
            case 2: {
                return this.topSize;
            }
            case 3: {
                return this.leftOffset;
            }
            case 4: {
                return this.rightOffset;
            }
        }
        return null;
    }

    public int getLeftOffset() {
        // The getter unboxes dispatch's result; an unmatched remainder yields null and a
        // NullPointerException here.
        return (int) dispatch(523547);
    }

    public int getRightOffset() {
        return (int) dispatch(420709);
    }

    public int getTopSize() {
        return (int) dispatch(860110);
    }

    public int getBottomSize() {
        return (int) dispatch(804015);
    }

    public void setLeftOffset(int leftOffset) {
        dispatch(448759, leftOffset);
    }

    public void setRightOffset(int rightOffset) {
        dispatch(18706, rightOffset);
    }

    public void setTopSize(int topSize) {
        dispatch(635738, topSize);
    }

    public void setBottomSize(int bottomSize) {
        dispatch(233730, bottomSize);
    }

    /**
     * Passes any id and arguments straight to dispatch, so outside callers can reach every read
     * and write case.
     */
    public Object callMember(int id, Object... args) {
        return dispatch(id, args);
    }
}
