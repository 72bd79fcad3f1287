/*
 * Static facade for image decoding, conversion, geometry and encoding. Each public method boxes
 * its arguments into a varargs array and passes a fixed integer code to dispatch. Dispatch reduces
 * that code to a switch case, casts the arguments back and turns enum arguments into their
 * internal ordinals before calling the native method in MorphoImageConvert_JNI. Several cases
 * re-enter public overloads with default values instead of calling native code, so one call can
 * run dispatch more than once. Which case runs depends on both the code and the value from
 * RandomSource3, and an unmatched code yields null.
 */
package morpho.rt.imageconvert;

import app.loader.RandomSource3;

public class MorphoImageConvert
{
  /**
   * Callers get null, not an exception, when dispatch reaches no case, because a null result casts
   * to Version without error.
   */
  public static Version getVersion() throws Exception
  {
    return (Version) dispatch(794700);
  }
  
  /**
   * The native methods of MorphoImageConvert_JNI can only be linked after their library is loaded,
   * and dispatch has a case that passes this path to System.load. Nothing is returned, so a null
   * from dispatch is not visible here.
   */
  public static void loadNativeLibrary(String libPath) throws Exception
  {
    dispatch(46781, libPath);
  }
  
  /**
   * Arguments are autoboxed on the way in, and dispatch casts each one back to its exact wrapper
   * type, so the order and types here must match the case that reads them.
   */
  public static Image[] ALLTIFFToRAW(byte[] encodedImage, ColorSpace wantedSpace) throws Exception
  {
    return (Image[]) dispatch(916204, encodedImage, wantedSpace);
  }

  public static Image DoCrop(Image origin, int x, int y, int w, int h) throws Exception
  {
    return (Image) dispatch(560943, origin, x, y, w, h);
  }

  public static Image DoFlip(Image origin, FlipType type) throws Exception
  {
    return (Image) dispatch(37400, origin, type);
  }
  
  /**
   * The angle is boxed as Float, and dispatch casts it with (Float), so it must stay a float and
   * not widen to double.
   */
  public static Image DoFreeRotation(Image origin, float angle, SamplingAlgoType samplingAlgo) throws Exception
  {
    return (Image) dispatch(308522, origin, angle, samplingAlgo);
  }

  public static Image DoResize(Image origin, int w, int h, SamplingAlgoType samplingAlgo) throws Exception
  {
    return (Image) dispatch(233731, origin, w, h, samplingAlgo);
  }

  public static Image DoRotCrop(Image origin, int x, int y, int w, int h, float angle, SamplingAlgoType samplingAlgo) throws Exception
  {
    return (Image) dispatch(738578, origin, x, y, w, h, angle, samplingAlgo);
  }

  public static Image DoRotation(Image origin, RotationType rot) throws Exception
  {
    return (Image) dispatch(112196, origin, rot);
  }

  public static ImageFormatType GetImageFormat(Buffer buffer) throws Exception
  {
    return (ImageFormatType) dispatch(149593, buffer);
  }

  public static ImageFormatType GetImageFormat(byte[] imageData) throws Exception
  {
    return (ImageFormatType) dispatch(645091, imageData);
  }

  public static ImageInfos GetImageInfo(Buffer buffer) throws Exception
  {
    return (ImageInfos) dispatch(158944, buffer);
  }

  public static ImageInfos GetImageInfo(Buffer buffer, RotationType rot) throws Exception
  {
    return (ImageInfos) dispatch(149596, buffer, rot);
  }

  public static ImageInfos GetImageInfo(byte[] imageData) throws Exception
  {
    return (ImageInfos) dispatch(504859, imageData);
  }

  public static ImageInfos GetImageInfo(byte[] imageData, RotationType rot) throws Exception
  {
    return (ImageInfos) dispatch(738585, imageData, rot);
  }
  
  public static byte[] RAWToBMP(Image image) throws Exception
  {
    return (byte[]) dispatch(663794, image);
  }
  
  public static byte[] RAWToJPG(Image image, int qualityFactor) throws Exception
  {
    return (byte[]) dispatch(486164, image, qualityFactor);
  }
  
  public static byte[] RAWToJPG2000(Image image, int options) throws Exception
  {
    return (byte[]) dispatch(860125, image, options);
  }
  
  /**
   * The boolean is boxed to Boolean and unboxed by dispatch before the native call.
   */
  public static byte[] RAWToJPG2000_FP2(Image image, boolean lossy) throws Exception
  {
    return (byte[]) dispatch(551609, image, lossy);
  }

  public static byte[] RAWToJPG_MAXSIZE(Image image, int maxSize) throws Exception
  {
    return (byte[]) dispatch(289838, image, maxSize);
  }
  
  public static byte[] RAWToLosslessJPG2000(Image image) throws Exception
  {
    return (byte[]) dispatch(607705, image);
  }
  
  public static byte[] RAWToLosslessWEBP(Image image) throws Exception
  {
    return (byte[]) dispatch(897525, image);
  }
  
  public static byte[] RAWToPGX(Image image) throws Exception
  {
    return (byte[]) dispatch(663801, image);
  }
  
  public static byte[] RAWToPNG(Image image, int options) throws Exception
  {
    return (byte[]) dispatch(804037, image, options);
  }
  
  public static byte[] RAWToPNM(Image image) throws Exception
  {
    return (byte[]) dispatch(635756, image);
  }
  
  public static byte[] RAWToRAS(Image image) throws Exception
  {
    return (byte[]) dispatch(9374, image);
  }
  
  public static Image RAWToRAW(Image image, ColorSpace wantedSpace) throws Exception
  {
    return (Image) dispatch(439429, image, wantedSpace);
  }
  
  /**
   * The two-argument RAWToRAW path reaches the same native method with a zoom factor of 0.
   */
  public static Image RAWToRAW(Image image, ColorSpace wantedSpace, int zoomFactor) throws Exception
  {
    return (Image) dispatch(551618, image, wantedSpace, zoomFactor);
  }
  
  public static byte[] RAWToTIFF(Image[] raws, FormatTiff format) throws Exception
  {
    return (byte[]) dispatch(906881, raws, format);
  }
  
  public static byte[] RAWToWEBP(Image image, float qualityFactor) throws Exception
  {
    return (byte[]) dispatch(37425, image, qualityFactor);
  }
  
  /**
   * Both vendor codes travel as boxed Byte values and are cast back with (Byte) in dispatch.
   */
  public static byte[] RAWToWSQ(Image image, float bitrate, byte vendorCode1, byte vendorCode2) throws Exception
  {
    return (byte[]) dispatch(785346, image, bitrate, vendorCode1, vendorCode2);
  }
  
  /**
   * This overload reaches native decoding by re-entering the four-argument Buffer overload with
   * animated set to false.
   */
  public static Image UNKNOWNToRAW(Buffer buffer, ColorSpace wantedSpace, RotationType wantedRot) throws Exception
  {
    return (Image) dispatch(448783, buffer, wantedSpace, wantedRot);
  }
  
  public static Image UNKNOWNToRAW(Buffer buffer, ColorSpace wantedSpace, RotationType wantedRot, boolean animated) throws Exception
  {
    return (Image) dispatch(897536, buffer, wantedSpace, wantedRot, animated);
  }
  
  /**
   * The byte[] overloads wrap the array in a new Buffer and then re-enter the Buffer overloads.
   */
  public static Image UNKNOWNToRAW(byte[] buffer, ColorSpace wantedSpace, RotationType wantedRot) throws Exception
  {
    return (Image) dispatch(551624, buffer, wantedSpace, wantedRot);
  }
  
  public static Image UNKNOWNToRAW(byte[] buffer, ColorSpace wantedSpace, RotationType wantedRot, boolean animated) throws Exception
  {
    return (Image) dispatch(420739, buffer, wantedSpace, wantedRot, animated);
  }

  // Every call is routed by its code; the code is reduced by a modulus derived from RandomSource3.
  public static Object dispatch(int code, Object... parameters) throws Exception
  {
    // Cases that call public methods start another dispatch, and each dispatch draws a fresh value
    // from RandomSource3.
    Object result = null;
    int randomNumber = RandomSource3.nextInt3();

    // The codes are positive, so Java's % gives a non-negative result whatever the sign of the
    // modulus, and only cases 2 to 36 do any work. If the modulus is larger than the code, the
    // code is unchanged, so 9374 falls to default. A modulus of zero would make % throw
    // ArithmeticException.
    switch(code % (0xebdd660 ^ randomNumber))
    {
      case 2:
        // Enums are passed to native code as getInternalOrdinal() values, not as Java ordinal(). A
        // null enum argument throws NullPointerException here.
        result = MorphoImageConvert_JNI.ALLTIFFToRAW((byte[]) parameters[0], ((ColorSpace) parameters[1]).getInternalOrdinal());
        break;
      case 3:
        // Each (Integer) cast unboxes to an int for the native signature, so a null or a
        // differently typed argument throws at this point.
        result = MorphoImageConvert_JNI.DoCrop((Image) parameters[0], (Integer) parameters[1], (Integer) parameters[2],
                                               (Integer) parameters[3], (Integer) parameters[4]);
        break;
      case 4:
        result = MorphoImageConvert_JNI.DoFlip((Image) parameters[0], ((FlipType) parameters[1]).getInternalOrdinal());
        break;
      case 5:
        result = MorphoImageConvert_JNI.DoFreeRotation((Image) parameters[0], (Float) parameters[1],
                                                       ((SamplingAlgoType) parameters[2]).getInternalOrdinal());
        break;
      case 6:
        result = MorphoImageConvert_JNI.DoResize((Image) parameters[0], (Integer) parameters[1], (Integer) parameters[2],
                                                 ((SamplingAlgoType) parameters[3]).getInternalOrdinal());
        break;
      case 7:
        result = MorphoImageConvert_JNI.DoRotCrop((Image) parameters[0], (Integer) parameters[1], (Integer) parameters[2],
                                                  (Integer) parameters[3], (Integer) parameters[4], (Float) parameters[5],
                                                  ((SamplingAlgoType) parameters[6]).getInternalOrdinal());
        break;
      case 8:
        result = MorphoImageConvert_JNI.DoRotation((Image) parameters[0], ((RotationType) parameters[1]).getInternalOrdinal());
        break;
      case 9:
        // The format is read from the image info with no rotation applied, and the info comes
        // through a nested dispatch.
        result = GetImageInfo((Buffer) parameters[0], RotationType.LI_R_NONE).getImageType();
        break;
      case 10:
        // This calls the byte[] GetImageInfo overload, which dispatches again and then wraps the
        // data in a Buffer.
        result = GetImageInfo((byte[]) parameters[0]).getImageType();
        break;
      case 11:
        // The rotation-free info request is forwarded with RotationType.LI_R_NONE as the explicit
        // default.
        result = GetImageInfo((Buffer) parameters[0], RotationType.LI_R_NONE);
        break;
      case 12:
        // This is the only case that calls native GetImageInfo directly, and every other info path
        // funnels into it.
        result = MorphoImageConvert_JNI.GetImageInfo((Buffer) parameters[0], ((RotationType) parameters[1]).getInternalOrdinal());
        break;
      case 13:
        // The byte array is wrapped in a new Buffer before it is forwarded.
        result = GetImageInfo(new Buffer((byte[]) parameters[0]), RotationType.LI_R_NONE);
        break;
      case 14:
        result = GetImageInfo(new Buffer((byte[]) parameters[0]), (RotationType) parameters[1]);
        break;
      case 15:
        result = MorphoImageConvert_JNI.RAWToBMP((Image) parameters[0]);
        break;
      case 16:
        result = MorphoImageConvert_JNI.RAWToJPG((Image) parameters[0], (Integer) parameters[1]);
        break;
      case 17:
        result = MorphoImageConvert_JNI.RAWToJPG2000((Image) parameters[0], (Integer) parameters[1]);
        break;
      case 18:
        result = MorphoImageConvert_JNI.RAWToJPG2000_FP2((Image) parameters[0], (Boolean) parameters[1]);
        break;
      case 19:
        result = MorphoImageConvert_JNI.RAWToJPG_MAXSIZE((Image) parameters[0], (Integer) parameters[1]);
        break;
      case 20:
        result = MorphoImageConvert_JNI.RAWToLosslessJPG2000((Image) parameters[0]);
        break;
      case 21:
        result = MorphoImageConvert_JNI.RAWToLosslessWEBP((Image) parameters[0]);
        break;
      case 22:
        result = MorphoImageConvert_JNI.RAWToPGX((Image) parameters[0]);
        break;
      case 23:
        result = MorphoImageConvert_JNI.RAWToPNG((Image) parameters[0], (Integer) parameters[1]);
        break;
      case 24:
        result = MorphoImageConvert_JNI.RAWToPNM((Image) parameters[0]);
        break;
      case 25:
        result = MorphoImageConvert_JNI.RAWToRAS((Image) parameters[0]);
        break;
      case 26:
        // Without a zoom argument the native call receives 0 as its zoom factor.
        result = MorphoImageConvert_JNI.RAWToRAW((Image) parameters[0], ((ColorSpace) parameters[1]).getInternalOrdinal(), 0);
        break;
      case 27:
        result = MorphoImageConvert_JNI.RAWToRAW((Image) parameters[0], ((ColorSpace) parameters[1]).getInternalOrdinal(),
                                                 (Integer) parameters[2]);
        break;
      case 28:
        result = MorphoImageConvert_JNI.RAWToTIFF((Image[]) parameters[0], ((FormatTiff) parameters[1]).getInternalOrdinal());
        break;
      case 29:
        result = MorphoImageConvert_JNI.RAWToWEBP((Image) parameters[0], (Float) parameters[1]);
        break;
      case 30:
        result = MorphoImageConvert_JNI.RAWToWSQ((Image) parameters[0], (Float) parameters[1], (Byte) parameters[2],
                                                 (Byte) parameters[3]);
        break;
      case 31:
        // With no animated flag the call re-enters the four-argument Buffer overload with false.
        result = UNKNOWNToRAW((Buffer) parameters[0], (ColorSpace) parameters[1], (RotationType) parameters[2], false);
        break;
      case 32:
        // This is the only case that calls native UNKNOWNToRAW, and all four public overloads end
        // here.
        result = MorphoImageConvert_JNI.UNKNOWNToRAW((Buffer) parameters[0], ((ColorSpace) parameters[1]).getInternalOrdinal(),
                                                     ((RotationType) parameters[2]).getInternalOrdinal(), (Boolean) parameters[3]);
        break;
      case 33:
        result = UNKNOWNToRAW(new Buffer((byte[]) parameters[0]), (ColorSpace) parameters[1], (RotationType) parameters[2], false);
        break;
      case 34:
        result = UNKNOWNToRAW(new Buffer((byte[]) parameters[0]), (ColorSpace) parameters[1], (RotationType) parameters[2],
                              (Boolean) parameters[3]);
        break;
      case 35:
      {
        String version = MorphoImageConvert_JNI.getVersion();
        
        // The dot is escaped because split takes a regular expression, and an unescaped dot would
        // match every character.
        String[] stringArray = version.split("\\.");
        
        result = new Version(Integer.parseInt(stringArray[0]), 
                             Integer.parseInt(stringArray[1]),
                             Integer.parseInt(stringArray[2]),
                             Integer.parseInt(stringArray[3]), 
                             version);
        break;
      }
      case 36:
        // System.load needs an absolute path. Result stays null, so the caller gets null.
        System.load((String) parameters[0]);
        break;
      default:
        // Unmatched codes skip the shared return and give null directly.
        return null;
    }

    return result;
  }
}
