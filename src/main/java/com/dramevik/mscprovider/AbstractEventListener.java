/*
 * Implements the three CaptureListener callbacks as final methods, so subclasses inherit them but
 * cannot override them. Each callback packs its arguments into an Object array and passes it, with
 * its own fixed int key, to one private handler that dispatch also reaches. The handler picks a
 * branch from the key's remainder, unpacks the arguments by position with casts, and returns null
 * on every path.
 */
package com.dramevik.mscprovider;

import app.crop.CroppingPoints;
import app.document3.Point2;

import app.loader.RandomSource3;

import androidx.annotation.NonNull;

public abstract class AbstractEventListener implements CaptureListener {

  @Override
  public final void onQuality(@NonNull CroppingPoints croppingPoints) {
    int key = 165260;
    Object[] args = new Object[]{croppingPoints};
    handle(key, args);
  }

  @Override
  public final void onResult(@NonNull DocumentLocation docLocation, @NonNull Point2 topLeftCamera, @NonNull Point2 topRightCamera, @NonNull Point2 bottomRightCamera, @NonNull Point2 bottomLeftCamera) {
    int key = 819792;
    Object[] args = new Object[]{docLocation, topLeftCamera, topRightCamera, bottomRightCamera, bottomLeftCamera};
    handle(key, args);
  }

  @Override
  public final void onProgress(@NonNull String mrzLineString, int lineNumber) {
    int key = 726685;
    Object[] args = new Object[]{mrzLineString, lineNumber};
    handle(key, args);
  }

  private Object handle(int key, Object... args) {
    // The divisor is recomputed on every call from RandomSource3, so the branch taken depends on
    // that value as well as on the key. A remainder that matches no case returns null at once.
    switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 6327: {
        CroppingPoints croppingPoints = (CroppingPoints) args[0];
        break;
      }
      case 6429: {
        // The cast order must match the array built in onResult: location first, then the four
        // corner points.
        DocumentLocation docLocation = (DocumentLocation) args[0];
        Point2 topLeftCamera = (Point2) args[1];
        Point2 topRightCamera = (Point2) args[2];
        Point2 bottomRightCamera = (Point2) args[3];
        Point2 bottomLeftCamera = (Point2) args[4];
        break;
      }
      case 6812: {
        String mrzLineString = (String) args[0];
        ((Integer) args[1]).intValue();
        break;
      }
      default:
        return null;
    }
    return null;
  }

  @Override
  public Object dispatch(int key, Object... args) {
    return handle(key, args);
  }
}
