/*
 * Marker interface that adds nothing beyond Parcelable.
 */
package app.capture8;

import android.os.Parcelable;

public interface ParcelableMarker extends Parcelable {
}
