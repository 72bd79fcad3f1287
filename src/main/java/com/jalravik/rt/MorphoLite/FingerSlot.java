/*
 * Specialises a biometric slot for fingerprints. It reports the FRICTIONRIDGE modality and returns
 * the slot's template as a new FingerPrintTemplate, built from the native template handle with the
 * slot's container. Operation remainders that match no case go on to BiometricSlot.dispatch.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

import app.loader.RandomSource3;

public class FingerSlot extends BiometricSlot {
  // The operation is chosen by the remainder of the key; unknown ones go to the superclass.
  private Object instanceDispatch(int key, Object... args) {
    Object object = null;
    int operation = key % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (operation) {
      case 10:
        // A new wrapper is created on every call rather than cached.
        object = new FingerPrintTemplate(MLJNI.FingerSlot_getTemplate(pointer()), this.m_o_Container);
        return object;
      case 3:
        // Re-enters dispatch through getTemplate with that method's fixed key, so this case
        // returns the same kind of wrapper as getTemplate.
        return getTemplate();
      case 4:
        return BiometricModality.FRICTIONRIDGE;
    } 
    return super.dispatch(operation, args);
  }
  
  public FingerSlot(ByteBuffer pointer, BiometricLocation location, Item item) {
	    super(pointer, location, item);
  }
  
  public FingerPrintTemplate getTemplate() {
    Object object = instanceDispatch(654440, new Object[0]);
    return (FingerPrintTemplate) object;
  }
  
  @Override
  public BiometricTemplate getBiometricTemplate() {
    Object object = instanceDispatch(560943, new Object[0]);
    return (BiometricTemplate) object;
  }
  
  @Override
  public BiometricModality getBiometry() {
    Object object = instanceDispatch(916206, new Object[0]);
    return (BiometricModality) object;
  }
  
  @Override
  public Object dispatch(int key, Object... args) {
    return instanceDispatch(key, args);
  }
}
