/*
 * Handles the engine's TRACKING_ENTRY callback. It reads a document location code and four corner
 * points, turning each double into a Float that stays null when absent. If all nine values are
 * present, it sends any ESF analytics frame to the sink as a warning, then reports the mapped
 * location and the corners. If any value is missing, nothing reaches the sink.
 */
package com.dramevik.mscprovider;

import app.document3.Point2;

import com.google.gson.Gson;

import java.util.Optional;

public final class TrackingEntryCallback extends CallbackBase {
  @org.jetbrains.annotations.NotNull
  public final CaptureListener sink;
  @org.jetbrains.annotations.NotNull
  public final MscEngineWrapper reader;

  public TrackingEntryCallback(@org.jetbrains.annotations.NotNull final CaptureListener sink, @org.jetbrains.annotations.NotNull final MscEngineWrapper reader) {
    super(CallbackType.TRACKING_ENTRY);
    this.sink = sink;
    this.reader = reader;
  }

  @Override
  public final void Callback() {
    final Integer documentLocation = reader.getInteger(FieldKey.DOCUMENT_LOCATION.code);

    // A missing double stays null rather than failing.
    final Float x1 = Optional.ofNullable(reader.getDouble(FieldKey.TRACKING_X1.code))
            .map(Double::floatValue)
            .orElse(null);
    final Float y1 = Optional.ofNullable(reader.getDouble(FieldKey.TRACKING_Y1.code))
            .map(Double::floatValue)
            .orElse(null);
    final Float x2 = Optional.ofNullable(reader.getDouble(FieldKey.TRACKING_X2.code))
            .map(Double::floatValue)
            .orElse(null);
    final Float y2 = Optional.ofNullable(reader.getDouble(FieldKey.TRACKING_Y2.code))
            .map(Double::floatValue)
            .orElse(null);
    final Float x3 = Optional.ofNullable(reader.getDouble(FieldKey.TRACKING_X3.code))
            .map(Double::floatValue)
            .orElse(null);
    final Float y3 = Optional.ofNullable(reader.getDouble(FieldKey.TRACKING_Y3.code))
            .map(Double::floatValue)
            .orElse(null);
    final Float x4 = Optional.ofNullable(reader.getDouble(FieldKey.TRACKING_X4.code))
            .map(Double::floatValue)
            .orElse(null);
    final Float y4 = Optional.ofNullable(reader.getDouble(FieldKey.TRACKING_Y4.code))
            .map(Double::floatValue)
            .orElse(null);

    // The whole block, ESF warning included, runs only when ArrayUtils.noneNull accepts all nine
    // values. The switch below unboxes documentLocation, so it relies on this check.
    if (ArrayUtils.noneNull(documentLocation, x1, y1, x2, y2, x3, y3, x4, y4)
    ) {
      // The corners keep the reader's order, pairing x1 with y1 through x4 with y4.
      final Point2 corner1 = new Point2(x1, y1);
      final Point2 corner2 = new Point2(x2, y2);
      final Point2 corner3 = new Point2(x3, y3);
      final Point2 corner4 = new Point2(x4, y4);
      final String esf = reader.getString(FieldKey.DOCUMENT_ESF_ANALYTICS.code);
      // The analytics JSON is parsed into an EsfFrameInfo and sent before onResult.
      if (esf != null) {
        Gson gson = new Gson();
        EsfFrameInfo frameInfo = gson.fromJson(esf, EsfFrameInfo.class);
        sink.onWarning(frameInfo);
      }

      final DocumentLocation location;
      // Maps 256 to MRZ, 257 to DATAPAGE and 258 to PHOTO. Any other code, such as 300, becomes
      // UNKNOWN.
      switch (documentLocation) {
        case 256:
          location = DocumentLocation.MRZ;
          break;
        case 257:
          location = DocumentLocation.DATAPAGE;
          break;
        case 258:
          location = DocumentLocation.PHOTO;
          break;
        default:
          location = DocumentLocation.UNKNOWN;
          break;
      }
      sink.onResult(location, corner1, corner2, corner3, corner4);
    }
  }
}
