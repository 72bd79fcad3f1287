/*
 * Presents a native array of iris templates as a java.util.List, optionally paired with an int
 * array of qualities. get wraps an element as an IrisTemplate with this array as its container,
 * and passes the qualities too when they are present. delete frees the native array at most once
 * under the lock and clears both the pointer and the qualities. After that, pointer(), get and
 * size throw IllegalStateException.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.AbstractList;

import app.loader.RandomSource3;

public class IrisTemplateArray extends AbstractList<IrisTemplate> {
  public IrisTemplateArray(ByteBuffer pointer) {
    this.m_o_Pointer = pointer;
    // With no qualities, get uses the two-argument IrisTemplate constructor.
    this.m_ia_Qualities = null;
  }
  
  public static ByteBuffer pointer(IrisTemplateArray irisTemplateArray) {
    return (ByteBuffer) staticDispatch(551597, new Object[] { irisTemplateArray });
  }
  
  @Override
  public IrisTemplate get(int index) {
    return (IrisTemplate) instanceDispatch(654432, new Object[] { index });
  }
  
  public ByteBuffer pointer() {
    return (ByteBuffer) instanceDispatch(804017, new Object[0]);
  }
  
  @Override
  public int size() {
    return ((Integer) instanceDispatch(915079, new Object[0])).intValue();
  }
  
  public void delete() {
    instanceDispatch(570290, new Object[0]);
  }
  
  
  // The operation is chosen by the remainder of the key.
  public static Object staticDispatch(int key, Object... args) {
	  switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
	  	case 6: {
	  		IrisTemplateArray irisTemplateArray = (IrisTemplateArray) args[0]; 
	  		return (irisTemplateArray == null) ? null : irisTemplateArray.pointer();
	  	} 
    } 
    return null;
  }
  
  public ByteBuffer m_o_Pointer;
  
  public IrisTemplateArray(ByteBuffer pointer, int[] qualities) {
    this.m_o_Pointer = pointer;
    this.m_ia_Qualities = qualities;
  }
  
  /**
   * Null when built with the one-argument constructor or after delete. When set, the whole array
   * is passed to every IrisTemplate, not one element per index.
   */
  public int[] m_ia_Qualities;
  
  // The operation is chosen by the remainder of the key.
  private Object instanceDispatch(int key, Object... args) {
    Object object = null;
    switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
    
      case 1:
        synchronized (this) {
          if (this.m_o_Pointer != null)
            MLJNI.delete_IrisTemplateArray(this.m_o_Pointer); 
          this.m_o_Pointer = null;
          this.m_ia_Qualities = null;
          return null;
        } 
      case 2:
        // Checked on every call, so templates fetched after delete has cleared the qualities would
        // take the two-argument path, though pointer() throws first.
        if (this.m_ia_Qualities == null) {
          object = new IrisTemplate(MLJNI.IrisTemplateArray_get(pointer(), ((Integer) args[0]).intValue()), this);
        } else {
          object = new IrisTemplate(MLJNI.IrisTemplateArray_get(pointer(), ((Integer) args[0]).intValue()), this, this.m_ia_Qualities);
        } 
        return object;
        
      case 3:
    	object = this.m_o_Pointer;
        if (object == null)
          throw new IllegalStateException(); 
        return object;
      case 4651:
    	// Re-enters instanceDispatch through get, using the key fixed in that method.
    	object = get((int) args[0]);
        return object;
      case 8226:
    	// Reads through pointer(), so it fails with IllegalStateException after delete.
    	object = Integer.valueOf(MLJNI.IrisTemplateArray_size(pointer()));
        return object;
    } 
    return null;
  }
  
  public Object dispatch(int key, Object... args) {
    return instanceDispatch(key, args);
  }
}
