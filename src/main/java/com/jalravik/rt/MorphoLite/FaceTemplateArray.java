/*
 * Wraps a native array of face templates as a read-only java.util.List whose get and size call
 * MLJNI on the held ByteBuffer. Each public method passes a fixed key to instanceDispatch, which
 * picks the operation from the key's remainder. delete releases the native array and nulls the
 * pointer, after which pointer(), get and size throw IllegalStateException.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.AbstractList;

import app.loader.RandomSource3;

public class FaceTemplateArray extends AbstractList<FaceTemplate> {
  /**
   * Native handle; null once delete has run.
   */
  public ByteBuffer m_o_Pointer;

  /**
   * Returns null for a null array instead of throwing; otherwise returns the instance pointer(),
   * which throws once the array is deleted.
   */
  public static ByteBuffer pointer(FaceTemplateArray faceTemplateArray) {
    return (ByteBuffer) staticDispatch(5, faceTemplateArray);
  }
  
  public FaceTemplateArray(ByteBuffer pointer) {
    this.m_o_Pointer = pointer;
  }
  
  @Override
  public FaceTemplate get(int index) {
    return (FaceTemplate) instanceDispatch(373962, new Object[] { index });
  }
  
  public ByteBuffer pointer() {
    return (ByteBuffer) instanceDispatch(757272, new Object[0]);
  }
  
  @Override
  public int size() {
    return ((Integer) instanceDispatch(615911, new Object[0])).intValue();
  }
  
  public void delete() {
    instanceDispatch(588988, new Object[0]);
  }
  
  // The operation is chosen by the remainder of the key.
  public static Object staticDispatch(int key, Object... args) {
    switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 5:
        FaceTemplateArray faceTemplateArray = (FaceTemplateArray) args[0];
        return (faceTemplateArray == null) ? null : faceTemplateArray.pointer();
    } 
    return null;
  }
  
  // The operation is chosen by the remainder of the key.
  private Object instanceDispatch(int key, Object... args) {
    Object object = null;
    switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
      // Reads through pointer(), so it fails with IllegalStateException after delete.
      case 8226:
        return Integer.valueOf(MLJNI.FaceTemplateArray_size(pointer()));
      case 2:
      case 4651:
        // Each call builds a fresh FaceTemplate wrapper and passes this array as its container.
        return new FaceTemplate(MLJNI.FaceTemplateArray_get(pointer(), ((Integer) args[0]).intValue()), this);
      case 3:
        object = this.m_o_Pointer;
        if (object == null) {
          throw new IllegalStateException();
        }
        return object;
      case 1:
        // The lock lets concurrent delete calls free the native array at most once, and the null
        // check keeps a second call from reaching MLJNI.
        synchronized (this) {
          if (this.m_o_Pointer != null)
            MLJNI.delete_FaceTemplateArray(pointer()); 
          this.m_o_Pointer = null;
        } 
    } 
    return object;
  }
  
  public Object dispatch(int key, Object... args) {
    return instanceDispatch(key, args);
  }
}
