package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

import app.loader.RandomSource3;

/**
 * Holds a data buffer together with extra integer data.
 */
public class Workaround {

  /**
   * The buffer and array are stored as given. The constructor makes no copy.
   */
  public ByteBuffer m_o_Buffer;
  public int[] m_ia_Extra;

  /**
   * Workaround constructor.
   * @param p_o_Buffer Data buffer.
   * @param p_ia_Extra Extra data.
   */
  public Workaround(ByteBuffer p_o_Buffer, int[] p_ia_Extra) {
    m_o_Buffer = p_o_Buffer;
    m_ia_Extra = p_ia_Extra;
  }

  /**
   * @return Data buffer
   */
  public ByteBuffer getBuffer() {
    return (ByteBuffer) dispatchOperation(925552);
  }

  /**
   * Accessors route here by the remainder of their code. An unmatched code yields null.
   */
  private Object dispatchOperation(int arg0, Object... arg1) {
    final Object result;
    switch(arg0 % (0xEBDD660 ^ RandomSource3.nextInt3())) {
      case 2:
        result = m_ia_Extra;
        break;

      case 1:
        result = m_o_Buffer;
        break;

      default:
        result = null;
    }

    return result;
  }

  /**
   * @return Extra data.
   */
  public int[] getData() {
    // Returns the stored array itself, so changes by the caller are visible in this object.
    return (int[]) dispatchOperation(710526);
  }

  public Object dispatch(final int index, final Object... args) {
    return dispatchOperation(index, args);
  }
}
