/*
 * Wraps a native fingerprint template and exposes its binary data, format, finger position, coder
 * quality and mean ridge spacing through MLJNI calls on the pointer. Every public method passes a
 * fixed key to instanceDispatch, which selects the operation from the key's remainder. Remainders
 * that match no case go to BiometricTemplate.dispatch. A template built from a MorphoLite is
 * created with a null container, and only such templates free native memory on release. The nested
 * Box holds a rectangle given by its centre, width and height.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

import app.loader.RandomSource3;

public class FingerPrintTemplate extends BiometricTemplate {
  public FingerPrintTemplate(MorphoLite morphoLite) {
    // Allocates a new native template from the MorphoLite handle with a null container, so the
    // release path later frees that memory.
    this(MLJNI.new_FingerPrintTemplate(morphoLite.getPointer()), (Object) null);
  }
  
  public FingerPrintTemplate(ByteBuffer pointer, Object container) {
    super(pointer, container);
  }
  
  // The operation is chosen by the remainder of the key; unknown ones go to the superclass.
  private Object instanceDispatch(int key, Object... args) {
    // When no case matches, the superclass receives this remainder, not the original key.
    int operation = key % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (operation) {
      case 9:
        return Float.valueOf(MLJNI.FingerPrintTemplate_getMeanRidgeSpacing(getPointer()));
      case 11:
        return Boolean.valueOf(MLJNI.FingerPrintTemplate_isMeanRidgeSpacingPresent(getPointer()));
      case 3:
        return Short.valueOf(MLJNI.FingerPrintTemplate_getCoderQuality(getPointer()));
      case 10:
        return Boolean.valueOf(MLJNI.FingerPrintTemplate_isCoderQualityPresent(getPointer()));
      case 7:
        return BiometricLocation.valueOf(MLJNI.FingerPrintTemplate_getFingerPosition(getPointer()));
      case 5:
        return MLJNI.FingerPrintTemplate_getBinaryData(getPointer());
      case 8:
        return FingerTemplateFormat.valueOf(MLJNI.FingerPrintTemplate_getFormat(getPointer()));
      case 12:
        // A null buffer is rejected before native code runs. The format is unboxed with value(),
        // so a null format fails with NullPointerException.
        if (args[0] == null)
          throw new IllegalArgumentException("Input Buffer should not be null "); 
        MLJNI.FingerPrintTemplate_set(getPointer(), (byte[]) args[0], ((FingerTemplateFormat) args[1]).value());
        return null;
      case 2:
        return BiometricModality.FRICTIONRIDGE;
      case 18:
        delete();
        return null;
      case 13: {
        // Exchanges native handles only, and each container stays with its object. The argument
        // must be a FingerPrintTemplate or the cast throws ClassCastException.
        BiometricTemplate template = (FingerPrintTemplate) args[0];
        ByteBuffer byteBuffer = this.m_o_Pointer;
        this.m_o_Pointer = template.m_o_Pointer;
        template.m_o_Pointer = byteBuffer;
        return null;
      }
      case 6:
        return Boolean.valueOf(MLJNI.FingerPrintTemplate_isEmpty(getPointer()));
      case 1:
        // finalize and delete can both reach this release. A second pass returns early at the
        // null-pointer check.
        synchronized (this) {
          ByteBuffer byteBuffer = this.m_o_Pointer;
          if (byteBuffer == null)
            return null; 
          // Native memory is freed only when there is no container. A template created with a
          // container only clears its fields.
          if (this.m_o_Container == null)
            MLJNI.delete_FingerPrintTemplate(byteBuffer, true); 
          this.m_o_Container = null;
          this.m_o_Pointer = null;
          return null;
        } 
    } 
    return super.dispatch(operation, args);
  }
  
  @Override
  public void delete() {
    instanceDispatch(523545, new Object[0]);
  }
  
  @Override
  public void finalize() {
    instanceDispatch(747938, new Object[0]);
  }
  
  @Override
  public BiometricModality getBiometry() {
    Object object = instanceDispatch(271123, new Object[0]);
    return (BiometricModality) object;
  }
  
  @Override
  public short getCoderQuality() {
    Object object = instanceDispatch(18701, new Object[0]);
    return ((Short) object).shortValue();
  }
  
  public BiometricLocation getFingerPosition() {
    Object object = instanceDispatch(458108, new Object[0]);
    return (BiometricLocation) object;
  }
  
  public FingerTemplateFormat getFormat() {
    Object object = instanceDispatch(635740, new Object[0]);
    return (FingerTemplateFormat) object;
  }
  
  public float getMeanRidgeSpacing() {
	  Object object = instanceDispatch(579647, new Object[0]);
	  return ((Float) object).floatValue();
  }
  
  @Override
  public byte[] getTemplateBuffer() {
    Object object = instanceDispatch(560945, new Object[0]);
    return (byte[]) object;
  }
  
  public boolean isCoderQualityPresent() {
	  Object object = instanceDispatch(364621, new Object[0]);
	  return ((Boolean) object).booleanValue();
  }
  
  @Override
  public boolean isEmpty() {
    Object object = instanceDispatch(832067, new Object[0]);
    return ((Boolean) object).booleanValue();
  }
  
  public boolean isMeanRidgeSpacingPresent() {
	  Object object = instanceDispatch(252434, new Object[0]);
	  return ((Boolean) object).booleanValue();
  }
  
  public void set(byte[] buffer, FingerTemplateFormat format) {
    instanceDispatch(168294, new Object[] { buffer, format });
  }
  
  public void swap(FingerPrintTemplate template) {
    instanceDispatch(383322, new Object[] { template });
  }
  
  @Override
  public Object dispatch(int key, Object... args) {
    return instanceDispatch(key, args);
  }
  
  /**
   * Plain value holder; the getters return the public fields through dispatchField2.
   */
  public static class Box {
    public int centerX;
    public int centerY;
    public int width;
    public int height;
    
    public int getCenterX() {
      return ((Integer) dispatchField2(701176, new Object[0])).intValue();
    }
    
    public int getCenterY() {
      return ((Integer) dispatchField2(327217, new Object[0])).intValue();
    }
    
    public int getHeight() {
      return ((Integer) dispatchField2(56097, new Object[0])).intValue();
    }
    
    public int getWidth() {
      return ((Integer) dispatchField2(308521, new Object[0])).intValue();
    }
    
    public Box(int centerX, int centerY, int width, int height) {
      this.centerX = centerX;
      this.centerY = centerY;
      this.width = width;
      this.height = height;
    }
    
    // The field is chosen by the remainder of the key.
    private Object dispatchField2(int key, Object... args) {
      switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
        case 2:
          return Integer.valueOf(this.centerY);
        case 4:
          return Integer.valueOf(this.width);
        case 3:
          return Integer.valueOf(this.height);
        case 1:
          return Integer.valueOf(this.centerX);
      } 
      return null;
    }
    
    public Object dispatch(int key, Object... args) {
      return dispatchField2(key, args);
    }
  }
}
