/*
 * Specialises a biometric slot for irises. It reports the IRIS modality and, on each request,
 * wraps the native slot template in a new IrisTemplate with the slot's container. Operation
 * remainders that match no case go to BiometricSlot.dispatch.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

import app.loader.RandomSource3;

public class IrisSlot extends BiometricSlot {
  public IrisSlot(ByteBuffer pointer, Item item, BiometricLocation location) {
    // Reorders the arguments into the superclass's pointer, location, container order.
    super(pointer, location, item);
  }
  
  // The operation is chosen by the remainder of the key; unknown ones go to the superclass.
  private Object instanceDispatch(int key, Object... args) {
    Object object = null;
    int operation = key % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (operation) {
      
      // Cases 10 and 3 build identical wrappers, each a new IrisTemplate around the handle from
      // IrisSlot_getTemplate.
      case 10:
        object = new IrisTemplate(MLJNI.IrisSlot_getTemplate(pointer()), this.m_o_Container);
        return object;
      case 3:
        object = new IrisTemplate(MLJNI.IrisSlot_getTemplate(pointer()), this.m_o_Container);
        return object;
      case 4:
        return BiometricModality.IRIS;
    } 
    return super.dispatch(operation, args);
  }
  
  @Override
  public BiometricModality getBiometry() {
    Object object = instanceDispatch(822716, new Object[0]);
    return (BiometricModality) object;
  }
  
  @Override
  public BiometricTemplate getBiometricTemplate() {
    Object object = instanceDispatch(177634, new Object[0]);
    return (BiometricTemplate) object;
  }
  
  public IrisTemplate getTemplate() {
    Object object = instanceDispatch(560950, new Object[0]);
    return (IrisTemplate) object;
  }
  
  @Override
  public Object dispatch(int key, Object... args) {
    return instanceDispatch(key, args);
  }
}
