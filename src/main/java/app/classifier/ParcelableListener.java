/*
 * A Parcelable listener with an on/off flag and id-keyed dispatch.
 */
package app.classifier;

import android.os.Parcelable;

public interface ParcelableListener extends Parcelable {
    Object dispatch(int i2, Object... args);

    public void setActive(boolean active);
}
