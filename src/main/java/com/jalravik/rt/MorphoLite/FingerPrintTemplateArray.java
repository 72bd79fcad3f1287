/*
 * Presents a native array of fingerprint templates as a java.util.List and can build such an array
 * from Java templates. create allocates a native array sized to the list and copies each
 * template's buffer and format into consecutive slots. get wraps an element as a
 * FingerPrintTemplate with this array as its container. Each method routes a fixed key through
 * staticDispatch or instanceDispatch. delete frees the native array at most once and nulls the
 * pointer.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.List;

import app.loader.RandomSource3;

public class FingerPrintTemplateArray extends AbstractList<FingerPrintTemplate> {
  public FingerPrintTemplateArray(ByteBuffer pointer) {
    this.pointer = pointer;
  }
  
  /**
   * Native handle; null after delete, when pointer(), get and size throw IllegalStateException.
   */
  public ByteBuffer pointer;
  
  public ByteBuffer pointer() {
	  return ((ByteBuffer) instanceDispatch(551594, new Object[0]));
  }
  
  public static FingerPrintTemplateArray create(List<FingerPrintTemplate> list) {
	  return (FingerPrintTemplateArray) staticDispatch(495502, new Object[] { list });
  }
  
  public static ByteBuffer pointer(FingerPrintTemplateArray array) {
	  return (ByteBuffer) staticDispatch(579644, new Object[] { array });
  }
  
  @Override
  public FingerPrintTemplate get(int index) {
	  return (FingerPrintTemplate) instanceDispatch(317868, new Object[] { Integer.valueOf(index) });
  }
  
  @Override
  public int size() {
	  return ((Integer) instanceDispatch(36273, new Object[0])).intValue();
  }
  
  public void delete() {
    instanceDispatch(186981, new Object[0]);
  }
  
  // The operation is chosen by the remainder of the key.
  public static Object staticDispatch(int key, Object... args) {
	  Object object = null;
	  switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
	  	case 6: {
	  		FingerPrintTemplateArray fingerPrintTemplateArray = (FingerPrintTemplateArray) args[0]; 
	  		return (fingerPrintTemplateArray == null) ? null : fingerPrintTemplateArray.pointer(); 
	  	}
      
      // A null list fails with NullPointerException at size(). An empty list yields a native array
      // of length zero with nothing set.
      case 5:
    	List<FingerPrintTemplate> lst_templates = (List<FingerPrintTemplate>) args[0];
        ByteBuffer byteBuffer = MLJNI.new_FingerPrintTemplateArray(lst_templates.size());
        object = new FingerPrintTemplateArray(byteBuffer);
        int i = 0;
        // Slots are filled in the list's iteration order, with i starting at 0. The format is read
        // natively from each template's own handle, not from a Java field.
        for (FingerPrintTemplate templates : lst_templates) {
        	MLJNI.FingerPrintTemplateArray_setTemplate(byteBuffer, i++, templates.getTemplateBuffer(), FingerTemplateFormat.valueOf(MLJNI.FingerPrintTemplate_getFormat(templates.getPointer())).value());
        } 
        return object;
    } 
    return null;
  }
  
  // The operation is chosen by the remainder of the key.
  private Object instanceDispatch(int key, Object... args) {
    Object object = null;
    switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 3:
        object = this.pointer;
        if (object == null)
          throw new IllegalStateException(); 
        return object;
      case 4651:
        // This case and case 2 produce the same kind of wrapper around the element at the given
        // index.
        object = new FingerPrintTemplate(MLJNI.FingerPrintTemplateArray_get(pointer(), ((Integer) args[0]).intValue()), this);
        return object;
      case 1:
        // Synchronized so that concurrent deletes reach delete_FingerPrintTemplateArray at most
        // once.
        synchronized (this) {
          if (this.pointer != null)
            MLJNI.delete_FingerPrintTemplateArray(this.pointer); 
          this.pointer = null;
          return null;
        } 
      case 2:
        return new FingerPrintTemplate(MLJNI.FingerPrintTemplateArray_get(pointer(), ((Integer) args[0]).intValue()), this);
      case 8226:
        return Integer.valueOf(MLJNI.FingerPrintTemplateArray_size(pointer()));
    } 
    return null;
  }
  
  public Object dispatch(int key, Object... args) {
    return instanceDispatch(key, args);
  }
}
