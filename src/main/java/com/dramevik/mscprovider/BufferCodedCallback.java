/*
 * Handles the engine's BUFFER_CODED callback. Each call reads a label string and a buffer from the
 * engine reader, and sends the buffer to the capture sink only when the buffer field is present.
 */
package com.dramevik.mscprovider;

import morpho.urt.msc.models.RTBuffer;

public final class BufferCodedCallback extends CallbackBase {
  @org.jetbrains.annotations.NotNull
  public final CaptureListener sink;
  @org.jetbrains.annotations.NotNull
  public final MscEngineWrapper reader;

  public BufferCodedCallback(@org.jetbrains.annotations.NotNull final CaptureListener sink, @org.jetbrains.annotations.NotNull final MscEngineWrapper reader) {
    super(CallbackType.BUFFER_CODED);
    this.sink = sink;
    this.reader = reader;
  }

  @Override
  public final void Callback() {
    reader.getString(FieldKey.LABEL.code);

    RTBuffer image = reader.getBuffer(FieldKey.BUFFER.code);

    if (image != null) {
      byte[] label = image.getData();
      // The sink gets the buffer bytes twice: raw, and decoded as UTF-8 text.
      sink.onData(image.getData(), new String(label, java.nio.charset.StandardCharsets.UTF_8));
    }
  }
}
