package com.dramevik.mscprovider;

import morpho.urt.msc.models.RTBuffer;

public final class BufferCodedCallback extends CallbackBase {
  @tp.l_2
  public final CaptureListener sink;
  @tp.l_2
  public final MscEngineWrapper reader;

  public BufferCodedCallback(@tp.l_2 final CaptureListener sink, @tp.l_2 final MscEngineWrapper reader) {
    super(CallbackType.BUFFER_CODED);
    this.sink = sink;
    this.reader = reader;
  }

  @Override
  public final void Callback() {
    reader.getString(BufferKey.LABEL.code);

    RTBuffer image = reader.getBuffer(BufferKey.BUFFER.code);

    if (image != null) {
      byte[] label = image.getData();
      sink.onData(image.getData(), new String(label, dl.f_2.b));
    }
  }
}
