/*
 * Wraps a native template converter handle held in a ByteBuffer and exposes face and fingerprint
 * template compression, format conversion, splitting and concatenation through MLJNI calls. Every
 * public method forwards an integer code and its arguments to dispatchOperation, which reduces the
 * code modulo a divisor built from RandomSource3.nextInt3() and runs the matching case. Results
 * from native code come back either as new wrapper objects or swapped into a destination template
 * the caller supplies. Releasing the handle happens under a lock on this object and sets it to
 * null, and later release attempts then do nothing.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.List;

import app.loader.RandomSource3;

public class TemplateConverter {

  public final MorphoLite m_o_MlInstance;
  /**
   * Native handle; it is not final because the release case sets it to null.
   */
  public ByteBuffer m_o_Pointer;

  /**
   * Stores the handle as given, with no check; a null handle makes every native case fail in
   * getPointer.
   */
  public TemplateConverter(ByteBuffer p_o_Pointer, MorphoLite p_o_MlInstance) {
    m_o_Pointer = p_o_Pointer;
    m_o_MlInstance = p_o_MlInstance;
  }

  /**
   * Every case that reaches native code goes through here, so a released or never-set handle
   * becomes an IllegalStateException before any MLJNI call.
   */
  public ByteBuffer getPointer() {
    if(m_o_Pointer == null) { throw new IllegalStateException(); }
    return m_o_Pointer;
  }

  public FaceTemplate compress(FaceTemplate p_o_Template) {
    return (FaceTemplate) dispatchOperation(65444, p_o_Template);
  }

  /**
   * Which case runs depends on arg0 modulo (0xEBDD660 ^ RandomSource3.nextInt3()), so that divisor
   * fixes the mapping from public method to case. Arguments are read from arg1 by position and
   * cast, so an array that does not match the selected case's layout fails with ClassCastException
   * or ArrayIndexOutOfBoundsException.
   */
  private Object dispatchOperation(int arg0, Object... arg1) {
    try {
      final Object result;
      switch(arg0 % (0xEBDD660 ^ RandomSource3.nextInt3())) {
        // Splits one fingerprint template into an array wrapper, passing the Boolean in arg1[1] on
        // to the native split.
        case 11:
          result = new FingerPrintTemplateArray(
              MLJNI.TemplateConverter_split(getPointer(), BiometricTemplate.getPointer((FingerPrintTemplate) arg1[0]), (Boolean) arg1[1]));
          break;

        // Goes back through the public delete(), which dispatches a second time with its own code.
        case 13:
          delete();
          result = null;
          break;

        // Converts into a new FingerPrintTemplate; the four Long arguments are forwarded unchanged
        // and each enum argument is passed as its value().
        case 4:
          result = new FingerPrintTemplate(MLJNI.TemplateConverter_convert(
              getPointer(), BiometricTemplate.getPointer((FingerPrintTemplate) arg1[0]), ((FingerTemplateFormat) arg1[1]).value(),
                  (Long) arg1[2], (Long) arg1[3], (Long) arg1[4], (Long) arg1[5],
                  ((BiometricLocation) arg1[6]).value(), ((MinutiaeOrder) arg1[7]).value(), ((ProductOwner) arg1[8]).value(), ((ProductType) arg1[9]).value()), null);
          break;

        case 3:
          // Only MIMA to MOC is accepted: any other source or destination format throws before
          // native code is reached, and the native result is returned as is.
          if((FaceTemplate.Format) arg1[1] != FaceTemplate.Format.MIMA || (FaceTemplate.Format) arg1[2] != FaceTemplate.Format.MOC) { throw new MorphoLiteException("Unsupported template format"); }
          result = MLJNI.TemplateConverter_convert(getPointer(), BiometricTemplate.getPointer((FaceTemplate) arg1[0]));
          break;

        case 1:
          result = MLJNI.TemplateConverter_compress(getPointer(), BiometricTemplate.getPointer((FaceTemplate) arg1[0]));
          break;

        // Converts into the caller's destination: a new FingerPrintTemplate is built from the
        // native result and swapped into arg1[2], so nothing is returned.
        case 6:
          // This variant takes a single ordering, and only the no-ordering value is accepted.
          if(((MinutiaeOrder) arg1[8]) != MinutiaeOrder.MLT_MO_NoOrdering) {
            throw new MorphoLiteException("TemplateConverter : Only MLT_MO_NoOrdering is supported with this method.");
          }
          ((FingerPrintTemplate) arg1[2]).swap(new FingerPrintTemplate(MLJNI.TemplateConverter_convert(getPointer(), BiometricTemplate.getPointer((FingerPrintTemplate) arg1[0]), ((FingerTemplateFormat) arg1[1]).value(),
              (Long) arg1[3], (Long) arg1[4], (Long) arg1[5], (Long) arg1[6],
              ((BiometricLocation) arg1[7]).value(), ((MinutiaeOrder) arg1[8]).value(), ((ProductOwner) arg1[9]).value(), ((ProductType) arg1[10]).value()), null));
          result = null;
          break;

        // Packs the list into a FingerPrintTemplateArray and hands its pointer to the native
        // concat, wrapping the result in one template.
        case 2:
          result = new FingerPrintTemplate(
              MLJNI.TemplateConverter_concat(getPointer(), FingerPrintTemplateArray.create((List<FingerPrintTemplate>) arg1[0]).pointer()), null);
          break;

        // Same native split as above, with the flag fixed to true.
        case 10:
          result = new FingerPrintTemplateArray(
              MLJNI.TemplateConverter_split(getPointer(), BiometricTemplate.getPointer((FingerPrintTemplate) arg1[0]), true));
          break;

        case 8:
          // The lock and null check let the native delete run at most once, even if several
          // threads reach this case together; clearing the field makes getPointer throw
          // afterwards.
          synchronized(this) {
            if(m_o_Pointer != null) {
              MLJNI.delete_TemplateConverter(m_o_Pointer);
              m_o_Pointer = null;
            }
          }

          result = null;
          break;

        // Returns the live handle, or throws IllegalStateException once it has been released.
        case 9:
          result = getPointer();
          break;

        case 7:
          throw new MorphoLiteException("Not implemented yet");

        // Converts with two orderings into the caller's destination template, after checking that
        // the pair is a valid combination.
        case 5: {
          final FingerPrintTemplate template = (FingerPrintTemplate) arg1[0];
          final FingerTemplateFormat format = (FingerTemplateFormat) arg1[1];
          final FingerPrintTemplate destTemplate = (FingerPrintTemplate) arg1[2];
          final long sensorId = (Long) arg1[3];
          final long flags = (Long) arg1[4];
          final long security = (Long) arg1[5];
          final long ffd = (Long) arg1[6];
          final BiometricLocation location = (BiometricLocation) arg1[7];
          final MinutiaeOrder firstOrder = (MinutiaeOrder) arg1[8];
          final MinutiaeOrder secondOrder = (MinutiaeOrder) arg1[9];
          final ProductOwner owner = (ProductOwner) arg1[10];
          final ProductType type = (ProductType) arg1[11];
          // Without a first ordering, no second ordering may be given
          if(firstOrder == MinutiaeOrder.MLT_MO_NoOrdering && secondOrder != MinutiaeOrder.MLT_MO_NoOrdering) {
            throw new MorphoLiteException("TemplateConverter : Incorrect ordering parameters association");
          }
          // An ascending or descending first ordering must be combined with a different kind of second ordering
          if((firstOrder == MinutiaeOrder.MLT_MO_Ascending || firstOrder == MinutiaeOrder.MLT_MO_Descending)
              && (secondOrder == MinutiaeOrder.MLT_MO_NoOrdering || secondOrder == MinutiaeOrder.MLT_MO_Ascending || secondOrder == MinutiaeOrder.MLT_MO_Descending)) {
            // For example, Ascending then NoOrdering is rejected here, while NoOrdering then
            // NoOrdering passes both checks.
            throw new MorphoLiteException("TemplateConverter : Incorrect ordering parameters association");
          }
          // The two orderings reach native code as one value, the bitwise OR of their value()
          // codes.
          destTemplate.swap(new FingerPrintTemplate(MLJNI.TemplateConverter_convert(getPointer(), BiometricTemplate.getPointer(template), format.value(),
              sensorId, flags, security, ffd, location.value(), firstOrder.value() | secondOrder.value(), owner.value(), type.value()), null));
          result = null;
          break;
        }

        // Codes that match no case yield null rather than an error.
        default:
          result = null;
      }

      return result;
    } catch(Throwable thrown) {
      // Any failure, checked or not, leaves as the original exception object, not wrapped, so
      // callers see its real type.
      throw rethrowUnchecked(thrown);
    }
  }

  public FingerPrintTemplate concat(List<FingerPrintTemplate> p_o_List) {
    return (FingerPrintTemplate) dispatchOperation(186982, p_o_List);
  }

  public FaceTemplate convert(FaceTemplate p_o_Template, FaceTemplate.Format source_format, FaceTemplate.Format dest_format) {
    return (FaceTemplate) dispatchOperation(327218, p_o_Template, source_format, dest_format);
  }

  @Deprecated
  public FingerPrintTemplate convert(FingerPrintTemplate p_o_Template, FingerTemplateFormat source_format, long p_l_SensorID, long p_l_Flags,
      long p_l_Security, long p_l_FFD, BiometricLocation p_o_Location, MinutiaeOrder p_o_MinutiaeOrder, ProductOwner p_o_ProductOwner, ProductType p_o_ProductType) {
    return (FingerPrintTemplate) dispatchOperation(486152, p_o_Template, source_format, p_l_SensorID, p_l_Flags, p_l_Security, p_l_FFD, p_o_Location, p_o_MinutiaeOrder, p_o_ProductOwner,
        p_o_ProductType);
  }

  public void convert(FingerPrintTemplate p_o_Template, FingerTemplateFormat source_format, FingerPrintTemplate p_o_DestTemplate, long p_l_SensorID, long p_l_Flags,
      long p_l_Security, long p_l_FFD, BiometricLocation p_o_Location, MinutiaeOrder first_order, MinutiaeOrder second_order, ProductOwner p_o_ProductOwner,
      ProductType p_o_ProductType) {
    dispatchOperation(84146, p_o_Template, source_format, p_o_DestTemplate, p_l_SensorID, p_l_Flags, p_l_Security, p_l_FFD, p_o_Location, first_order, second_order,
        p_o_ProductOwner, p_o_ProductType);
  }

  @Deprecated
  public void convert(FingerPrintTemplate p_o_Template, FingerTemplateFormat source_format, FingerPrintTemplate p_o_DestTemplate, long p_l_SensorID, long p_l_Flags,
      long p_l_Security, long p_l_FFD, BiometricLocation p_o_Location, MinutiaeOrder p_o_MinutiaeOrder, ProductOwner p_o_ProductOwner, ProductType p_o_ProductType) {
    dispatchOperation(364617, p_o_Template, source_format, p_o_DestTemplate, p_l_SensorID, p_l_Flags, p_l_Security, p_l_FFD, p_o_Location, p_o_MinutiaeOrder, p_o_ProductOwner,
        p_o_ProductType);
  }

  public void convert(FingerPrintTemplate p_o_Template, Image source_format) {
    dispatchOperation(327222, p_o_Template, source_format);
  }

  public void delete() {
    dispatchOperation(766626);
  }

  @Override
  public void finalize() {
    dispatchOperation(869470);
  }

  public List<FingerPrintTemplate> split(FingerPrintTemplate p_o_Template) {
    return (List<FingerPrintTemplate>) dispatchOperation(56104, p_o_Template);
  }

  public List<FingerPrintTemplate> split(FingerPrintTemplate p_o_Template, boolean p_z_PreserveBeforeAndAfterData) {
    return (List<FingerPrintTemplate>) dispatchOperation(897515, p_o_Template, p_z_PreserveBeforeAndAfterData);
  }

  /**
   * Passes any code straight to dispatchOperation, so any case can be reached with the caller's
   * own argument layout.
   */
  public Object dispatch(final int order, final Object... args) {
    return dispatchOperation(order, args);
  }

  // Rethrows any throwable, checked ones included, without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
