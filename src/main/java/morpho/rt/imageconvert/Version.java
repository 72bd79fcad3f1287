/*
 * Holds four numeric version parts and a details string, set once in the constructor and exposed
 * as public fields. Each getter reads through readField with a fixed code, reduced by a modulus
 * built from RandomSource3 in the same way as MorphoImageConvert.dispatch. When no case matches,
 * readField returns null, and the int getters then throw NullPointerException on unboxing.
 */
package morpho.rt.imageconvert;

import app.loader.RandomSource3;

public class Version
{
  public int mMajor = 0;
  public int mMinor = 0;
  public int mPatch = 0;
  public int mRevision = 0;
  public String mDetails = "";
  
  public Version(int major, int minor, int patch, int revision, String details)
  {
    mMajor = major;
    mMinor = minor;
    mPatch = patch;
    mRevision = revision;
    mDetails = details;
  }
  
  public String getDetails()
  {
    return (String)(Object) readField(766619);
  }
    
  public int getMajor()
  {
    return (int)(Object) readField(495499);
  }
  
  public int getMinor()
  {
    return (int)(Object) readField(252426);
  }
    
  public int getPatch()
  {
    return (int)(Object) readField(186984);
  }
  
  public int getRevision()
  {
    return (int)(Object) readField(579643);
  }  
  
  @Override
  public String toString()
  {
    return (String)(Object) readField(279626);
  }
  
  // Fields are read by code; the code is reduced by a modulus derived from RandomSource3.
  private Object readField(int code, Object... parameters)
  {
    Object result = null;
    int randomNumber = RandomSource3.nextInt3();
    
    switch(code % (0xebdd660 ^ randomNumber))
    {
      case 2: result = mMajor; break;
      case 3: result = mMinor; break;
      case 4: result = mPatch; break;
      case 5: result = mRevision; break;
      // Details is the full string given to the constructor, which dispatch sets to the whole
      // native version text.
      case 1: result = mDetails; break;
      
      case 8505:
        result = Integer.toString(mMajor) + "." + 
                 Integer.toString(mMinor) + "." + 
                 Integer.toString(mPatch) + "." + 
                 Integer.toString(mRevision); 
        break;
    }
    
    return result;
  }
  
  /**
   * A public route to readField. The parameters are passed along but never read.
   */
  public Object invoke(int code, Object... parameters)
  {
    return readField(code, parameters);
  }
}
