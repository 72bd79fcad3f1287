/*
 * Holds the fingerprint slots of a biometric set. add creates a native slot for a finger location,
 * wraps it in a FingerSlot that shares the set's container and appends it to the inherited slot
 * list. get returns a slot from that list by index. Operation remainders that match no case fall
 * through to BiometricSet.dispatch.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.loader.RandomSource3;

public class FingerSet extends BiometricSet {
  public FingerSet(ByteBuffer pointer, Item item, long value) {
    super(pointer, item, value);
  }
  
  // The operation is chosen by the remainder of the key; unknown ones go to the superclass.
  private Object instanceDispatch(int key, Object... args) {
    Object object = null;
    int operation = key % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (operation) {
    
      case 6:
        BiometricLocation code = (BiometricLocation) args[0];
        ByteBuffer byteBuffer = MLJNI.FingerSet_add(pointer(), code.value());
        // FingerSlot takes the pointer, then the location, then the container.
        object = new FingerSlot(byteBuffer, code, this.m_o_Container);
        ((ArrayList) this.m_o_Slots).add(object);
        // m_o_Slots must be an ArrayList at runtime for the cast on the previous line to succeed.
        return object;
      case 7:
        // Reads the Java-side list, not native code; an index outside it throws
        // IndexOutOfBoundsException.
        return (FingerSlot)this.m_o_Slots.get(((Integer) args[0]).intValue());
      case 3:
        return BiometricModality.FRICTIONRIDGE;
    } 
    return super.dispatch(operation, args);
  }
  
  @Override
  public BiometricModality getType() {
	  Object object = instanceDispatch(523547, new Object[0]);
	  return (BiometricModality) object;
  }
  
  public FingerSlot add(BiometricLocation code) {
	  Object object = instanceDispatch(476805, new Object[] { code });
	  return (FingerSlot) object;
  }
  
  public FingerSlot get(int index) {
	  Object object = instanceDispatch(617041, new Object[] { index });
	  return (FingerSlot) object;
  }
  
  @Override
  public Object dispatch(int key, Object... args) {
    return instanceDispatch(key, args);
  }
}
