/*
 * Drives native iris extraction. extract hands a location code and an image's width, height,
 * resolution and pixel buffer to MLJNI, then wraps the result in an IrisTemplateArray. The
 * extractor holds a native handle that is released at most once under the object's lock;
 * afterwards pointer() and extract throw IllegalStateException. The MorphoLite passed at
 * construction is kept in a final field.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.List;

import app.loader.RandomSource3;

public class IrisExtractor {
  public IrisExtractor(ByteBuffer pointer, MorphoLite morphoLite) {
    this.m_o_Pointer = pointer;
    this.m_o_Instance = morphoLite;
  }
  
  /**
   * Returns null for a null extractor; otherwise returns its pointer(), which throws
   * IllegalStateException once deleted.
   */
  public static ByteBuffer pointer(IrisExtractor irisExtractor) throws MorphoLiteException {
    return (ByteBuffer) staticDispatch(37401, new Object[] { irisExtractor });
  }
  
  public List<IrisTemplate> extract(BiometricLocation code, Image image) throws MorphoLiteException {
    return (List<IrisTemplate>) instanceDispatch(37398, new Object[] { code, image });
  }
  
  public ByteBuffer pointer() throws MorphoLiteException {
	  return ((ByteBuffer) instanceDispatch(458104, new Object[0]));
  }
  
  public void delete() throws MorphoLiteException {
    instanceDispatch(785317, new Object[0]);
  }
  
  @Override
  public void finalize() throws MorphoLiteException {
    instanceDispatch(186986, new Object[0]);
  }
  
  public final MorphoLite m_o_Instance;
  
  // The operation is chosen by the remainder of the key.
  public static Object staticDispatch(int key, Object... args) throws MorphoLiteException {
	  switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
	  	case 5: {
	  		IrisExtractor irisExtractor = (IrisExtractor) args[0];
	  		return (irisExtractor == null) ? null : irisExtractor.pointer();
	  	}
	  } 
	  return null;
  }
  
  public ByteBuffer m_o_Pointer;
  
  // The operation is chosen by the remainder of the key.
  private Object instanceDispatch(int key, Object... args) throws MorphoLiteException {
    Object object = null;
    switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
    
      case 6:
        // This case and case 1 both free the native extractor at most once. Java locks are
        // reentrant, so pointer() may re-enter dispatch while the lock is held.
        synchronized (this) {
          if (this.m_o_Pointer != null) {
        	MLJNI.delete_IrisExtractor(pointer());
            this.m_o_Pointer = null;
          } 
          return null;
        } 
      case 2:
    	// The location is passed as its numeric value(), and each image property is read by a
    	// separate getter call.
    	Workaround workaround = MLJNI.IrisExtractor_extract2(pointer(), ((BiometricLocation) args[0]).value(),((Image) args[1]).getWidth(), ((Image) args[1]).getHeight(), ((Image) args[1]).getResolution(),((Image) args[1]).getBuffer()); 
    	// A null result from native extraction is reported as MorphoLiteException, not as an empty
    	// list.
    	if (workaround == null) {
          throw new MorphoLiteException("Unable to retrieve the Iris Template");  
    	}
        // The Workaround's extra int array becomes the qualities array of the returned
        // IrisTemplateArray.
        object = new IrisTemplateArray(workaround.m_o_Buffer, workaround.m_ia_Extra);
        return object;
      case 3:
        object = this.m_o_Pointer;
        if (object == null)
          throw new IllegalStateException(); 
        return object;
      case 1:
        synchronized (this) {
          if (this.m_o_Pointer != null)
            MLJNI.delete_IrisExtractor(pointer()); 
          this.m_o_Pointer = null;
          return null;
        } 
    } 
    return null;
  }
  
  public Object dispatch(int key, Object... args) throws MorphoLiteException {
    return instanceDispatch(key, args);
  }
}
