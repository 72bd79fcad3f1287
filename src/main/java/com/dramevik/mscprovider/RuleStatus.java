/*
 * Value pair of a DetectorMode and a CaptureStatus that provides data-class-style equals, hashCode
 * and toString. Each public method passes a fixed key to one private handle method, and the
 * remainder picks the branch: 4180 compares, 5774 hashes and 8505 formats. When the remainder
 * matches none of them, handle returns null.
 */
package com.dramevik.mscprovider;

import app.capture5.DetectorMode;

import app.loader.RandomSource3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RuleStatus {
    @NonNull
    public final DetectorMode type;
    @NonNull
    public final CaptureStatus status;

    @Override
    public final boolean equals(@Nullable Object other) {
        return (boolean) (handle(911033, new Object[]{other}));
    }

    @Override
    public final int hashCode() {
        return (int) (handle(332989, new Object[]{}));
    }

    @Override
    @NonNull
    public final String toString() {
        return (String) (handle(17854, new Object[]{}));
    }

    private Object handle(int key, Object... args) {
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 4180: {
                Object object = args[0];
                boolean result = true;
                // The same reference is equal without further checks. Otherwise the other object
                // must be a RuleStatus whose type and status are the same references, compared
                // with != and not with equals.
                if (this != object) {
                    if (!(object instanceof RuleStatus)) {
                        result = false;
                    } else {
                        RuleStatus other = (RuleStatus) object;
                        if (type != other.type) {
                            result = false;
                        } else if (status != other.status) {
                            result = false;
                        }
                    }
                }
                return result;
            }
            case 5774: {
                // The hash is 31 * type.hashCode() + status.hashCode(). For example, hashes 2 and
                // 5 give 62 + 5 = 67, so swapping the fields changes the result.
                int type = this.type.hashCode() * 31;
                CaptureStatus status = this.status;
                int result = type + status.hashCode();
                return result;
            }
            case 8505: {
                DetectorMode type = this.type;
                CaptureStatus status = this.status;
                // Each field contributes its own toString, producing text such as
                // RuleStatus(type=..., status=...).
                return "RuleStatus(type=" + type + ", status=" + status + ')';
            }
            default:
                return null;
        }
    }

    /**
     * Gives callers keyed access to the same handle method that equals, hashCode and toString use.
     */
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    public RuleStatus(@NonNull DetectorMode type, @NonNull CaptureStatus status) {
        this.type = type;
        this.status = status;
    }
}
