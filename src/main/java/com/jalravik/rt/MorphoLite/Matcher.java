/*
 * Wraps a native matcher handle, held as a ByteBuffer, and sends every operation to MLJNI through
 * one instance switch and one static switch. Each public method passes a fixed integer key, and
 * the remainder of that key selects the switch case. Matching cases bind each Item's images before
 * the native call and release them in a finally block. Non-null native result buffers are wrapped
 * in MatchingResult, and a null buffer gives a null result. Once m_o_Pointer is cleared, every
 * case that reads the handle through getPointer throws IllegalStateException.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.List;

import app.loader.RandomSource3;

public class Matcher
{
  /**
   * Native matcher handle, or null after deletion; cases that read it through getPointer throw
   * once it is null.
   */
  public ByteBuffer m_o_Pointer;
  /**
   * Case 13 frees the native matcher only when this is non-null; matchers built by getMatcher's
   * case 35 get null here, so that case leaves their native object in place.
   */
  public MorphoLite m_o_Instance;

  // Selects the member by the call key reduced modulo the runtime key.
  public static Object dispatchStatic(int methodMeph, Object... args) throws MorphoLiteException
  {
    Object result;
    // The divisor is recomputed on every call; a negative key gives a negative remainder under
    // Java's %, and any remainder without a case falls to default and returns null.
    switch (methodMeph % (0xebdd660 ^ RandomSource3.key())) {
      case 35:
      {
        // The unboxing cast needs a Long; getMatcher autoboxes its long parameter, but an Integer
        // passed through dispatchStatic would throw ClassCastException.
        long handle = (Long) args[0];
        MorphoLite lite = (MorphoLite) args[1];
        result = new Matcher(MLJNI.getByteBuffer(lite, handle), null);
        break;
      }
      case 36:
      {
        Matcher matcher = (Matcher) args[0];
        // A null matcher gives null instead of an exception; a deleted matcher still throws
        // IllegalStateException from getPointer.
        result = matcher == null ? null : matcher.getPointer();
        break;
      }
      default:
        return null;
    }
    return result;
  }

  // Selects the member by the call key reduced modulo the runtime key.
  private Object dispatch(int methodMeph, Object... args)
  {
    Object result = null;
    switch (methodMeph % (0xebdd660 ^ RandomSource3.key())) {
      case 1:
      {
        String name = (String) args[0];
        result = MLJNI.Matcher_MFU_getCounter(getPointer(), name);
        break;
      }
      case 2:
      {
        // One-element arrays act as out-parameters that the native call fills before they are
        // copied into NbPerson.
        long[] numPerson = new long[1];
        long[] internalThreshold = new long[1];
        MLJNI.Matcher_MFU_getNbPerson(getPointer(), numPerson, internalThreshold);
        result = new NbPerson(numPerson[0], internalThreshold[0]);
        break;
      }
      case 3:
      {
        String name = (String) args[0];
        long value = (Long) args[1];
        MLJNI.Matcher_MFU_setCounter(getPointer(), name, value);
        break;
      }
      case 4:
      {
        Long nbPerson = (Long) args[0];
        MLJNI.Matcher_MFU_setNbPerson(getPointer(), nbPerson);
        break;
      }
      case 5:
        MLJNI.Matcher_MFU_setNbPersonAuto(getPointer());
        break;
      case 6:
        MLJNI.Matcher_MFU_setNbPersonHalfLife(getPointer());
        break;
      case 7:
      {
        String pin = (String) args[0];
        MLJNI.Matcher_MFU_setVIP(getPointer(), pin);
        break;
      }
      case 8:
      {
        Item first = (Item) args[0];
        Item second = (Item) args[1];
        long threshold = (Long) args[2];
        try {
          // Both items are released in finally, so images are freed even when the native call
          // throws.
          second.bindImages();
          first.bindImages();
          ByteBuffer buffer = MLJNI.Matcher_authenticate(getPointer(), Item.pointer(first),
              Item.pointer(second), threshold);
          // A null native buffer means no result object, so callers must handle null.
          if (buffer == null) {
            result = null;
          } else {
            result = new MatchingResult(buffer);
          }
        } finally {
          second.releaseImages();
          first.releaseImages();
        }
        break;
      }
      case 9:
      {
        Item first = (Item) args[0];
        Item second = (Item) args[1];
        long threshold = (Long) args[2];
        try {
          second.bindImages();
          first.bindImages();
          ByteBuffer buffer = MLJNI.Matcher_authenticateAccessControl(getPointer(), Item.pointer(first),
              Item.pointer(second), threshold);
          if (buffer == null) {
            result = null;
          } else {
            result = new MatchingResult(buffer);
          }
        } finally {
          second.releaseImages();
          first.releaseImages();
        }
        break;
      }
      case 10:
      {
        BiometricModality modality = (BiometricModality) args[0];
        // Without filters, both filter arguments go to native as null instead of an empty set.
        MLJNI.Matcher_createSubBase(getPointer(), modality.value(), null, null);
        break;
      }
      case 11:
      {
        BiometricModality modality = (BiometricModality) args[0];
        AlphaFilterSet filter = (AlphaFilterSet) args[1];
        // A fresh empty set stands in for a missing filter, and it is always passed as the second
        // filter in this one-filter form.
        AlphaFilterSet emptyFilter = new AlphaFilterSet();
        ByteBuffer buffer = filter != null ? filter.pointer() : emptyFilter.pointer();
        MLJNI.Matcher_createSubBase(getPointer(), modality.value(), buffer, emptyFilter.pointer());
        break;
      }
      case 12:
      {
        BiometricModality modality = (BiometricModality) args[0];
        AlphaFilterSet firstFilter = (AlphaFilterSet) args[1];
        AlphaFilterSet secondFilter = (AlphaFilterSet) args[2];
        AlphaFilterSet emptyFilter = new AlphaFilterSet();
        ByteBuffer buffer = firstFilter != null ? firstFilter.pointer() : emptyFilter.pointer();
        ByteBuffer secondBuffer = secondFilter != null ? secondFilter.pointer() : emptyFilter.pointer();
        MLJNI.Matcher_createSubBase(getPointer(), modality.value(), buffer, secondBuffer);
        break;
      }
      case 13:
        // The lock makes concurrent deletes free the handle once; the first caller clears
        // m_o_Pointer and later callers find it null.
        synchronized (this) {
          ByteBuffer pointer = this.m_o_Pointer;
          if (pointer != null && m_o_Instance != null) {
            MLJNI.delete_Matcher(pointer);
            this.m_o_Pointer = null;
          }
          break;
        }
      case 14:
        result = MLJNI.Matcher_getNbItem(getPointer());
        break;
      case 15:
      {
        BiometricModality modality = (BiometricModality) args[0];
        result = MLJNI.Matcher_getNbItem2(getPointer(), modality.value());
        break;
      }
      case 16:
        // PinList wraps the native reply and getPins turns it into the returned list.
        result = new PinList(MLJNI.Matcher_getPinList(getPointer())).getPins();
        break;
      case 17:
      {
        BiometricModality modality = (BiometricModality) args[0];
        result = new PinList(MLJNI.Matcher_getPinList2(getPointer(), modality.value())).getPins();
        break;
      }
      case 18:
        // Every other case gets the handle through this check, so a deleted matcher fails with
        // IllegalStateException instead of handing null to native code.
        result = this.m_o_Pointer;
        if (result == null) {
          throw new IllegalStateException();
        }
        break;
      case 19:
      {
        ByteBuffer pointer = this.m_o_Pointer;
        if (pointer == null) {
          throw new IllegalStateException();
        }
        // Looks up the instance linked to the handle on the MLJNI side after the same null check
        // as case 18.
        result = MLJNI.getInstanceFromMLJNIObject(pointer);
        break;
      }
      case 20:
      {
        Item item = (Item) args[0];
        long threshold = (Long) args[1];
        Stats stats = (Stats) args[2];
        try {
          item.bindImages();
          ByteBuffer buffer = MLJNI.Matcher_identify(getPointer(), Item.pointer(item), threshold,
              Stats.pointer(stats));
          if (buffer == null) {
            result = null;
          } else {
            result = new MatchingResult(buffer);
          }
        } finally {
          item.releaseImages();
        }
        break;
      }
      case 21:
      {
        Item item = (Item) args[0];
        long threshold = (Long) args[1];
        long maxCandidates = (Long) args[2];
        long options = (Long) args[3];
        Stats stats = (Stats) args[4];
        // bindImages runs before the try here, unlike case 20, so releaseImages runs only after
        // binding has succeeded.
        item.bindImages();
        try {
          ByteBuffer buffer = MLJNI.Matcher_identifyAccessControl(getPointer(), Item.pointer(item),
              threshold, maxCandidates, options, Stats.pointer(stats));
          if (buffer == null) {
            result = null;
          } else {
            result = new MatchingResult(buffer);
          }
        } finally {
          item.releaseImages();
        }
        break;
      }
      case 22:
      {
        byte[] data = (byte[]) args[0];
        MLJNI.Matcher_insertItem(getPointer(), data);
        break;
      }
      case 23:
        // Reads m_o_Pointer directly, skipping the null check that getPointer does.
        result = MLJNI.testInstanceMatcher(MLJNI.getInstanceFromMLJNIObject(this.m_o_Pointer));
        break;
      case 24:
      {
        Item item = (Item) args[0];
        List<?> templates = (List<?>) args[1];
        try {
          item.bindImages();
          // One-element out array through which the native call reports the latent flag.
          boolean[] isLatent = new boolean[1];
          byte[] buffer = MLJNI.Matcher_matchLatent(getPointer(), Item.pointer(item), templates.toArray(), isLatent);
          result = new AntiLatencyResult(isLatent[0], buffer);
        } finally {
          item.releaseImages();
        }
        break;
      }
      case 25:
      {
        Item item = (Item) args[0];
        List<?> templates = (List<?>) args[1];
        try {
          item.bindImages();
          // Returns the native reply as is, without the AntiLatencyResult wrapping used in case
          // 24.
          result = MLJNI.Matcher_matchLatent(getPointer(), Item.pointer(item), templates.toArray());
        } finally {
          item.releaseImages();
        }
        break;
      }
      case 26:
      {
        Item item = (Item) args[0];
        try {
          item.bindImages();
          result = MLJNI.Matcher_projectItem(getPointer(), Item.pointer(item));
        } finally {
          item.releaseImages();
        }
        break;
      }
      case 27:
      {
        String pin = (String) args[0];
        result = MLJNI.Matcher_readItem(getPointer(), pin);
        break;
      }
      case 28:
      {
        String pin = (String) args[0];
        BiometricModality modality = (BiometricModality) args[1];
        result = MLJNI.Matcher_readItem2(getPointer(), pin, modality.value());
        break;
      }
      case 29:
      {
        String pin = (String) args[0];
        MLJNI.Matcher_removeItem(getPointer(), pin);
        break;
      }
      case 30:
      {
        String pin = (String) args[0];
        BiometricModality modality = (BiometricModality) args[1];
        MLJNI.Matcher_removeItem2(getPointer(), pin, modality.value());
        break;
      }
      case 31:
      {
        String pin = (String) args[0];
        MLJNI.Matcher_selectPinForDiag(getPointer(), pin);
        break;
      }
      case 32:
      {
        long maxUsers = (Long) args[0];
        MLJNI.Matcher_setBaseNbMaxUsers(getPointer(), maxUsers);
        break;
      }
      case 33:
        MLJNI.Matcher_unselectAllPinsForDiag(getPointer());
        break;
      case 37:
        // Re-enters dispatch with delete's own key.
        delete();
        break;
      default:
        return null;
    }
    return result;
  }

  public ByteBuffer getPointer()
  {
    return (ByteBuffer) dispatch(18716);
  }

  public long getNbItem()
  {
    // If the key reaches default, the null result is unboxed and throws NullPointerException; the
    // same holds for every primitive-returning wrapper here.
    return (Long) dispatch(252437);
  }

  public long getNbItem(BiometricModality modality) {
    return (Long) dispatch(317881, modality);
  }

  public List<String> getPinList()
  {
    return (List) dispatch(729238);
  }

  public List<String> getPinList(BiometricModality modality)
  {
    return (List) dispatch(832078, modality);
  }

  public NbPerson MFU_getNbPerson()
  {
    return (NbPerson) dispatch(476801);
  }

  public void MFU_setNbPerson(Long nbPerson)
  {
    dispatch(355266, nbPerson);
  }

  public void MFU_setNbPersonAuto()
  {
    dispatch(775972);
  }

  public void MFU_setNbPersonHalfLife()
  {
    dispatch(215033);
  }

  public long MFU_getCounter(String name)
  {
    return (Long) dispatch(65444, name);
  }

  public void MFU_setCounter(String name, long value)
  {
    dispatch(9352, name, value);
  }

  public void MFU_setVIP(String pin)
  {
    dispatch(617041, pin);
  }

  /**
   * Stores both values without checks; a null pointer makes later handle-using calls throw
   * IllegalStateException.
   */
  public Matcher(ByteBuffer pointer, MorphoLite instance) {
    this.m_o_Pointer = pointer;
    this.m_o_Instance = instance;
  }

  public static ByteBuffer pointer(Matcher matcher) throws MorphoLiteException
  {
    return (ByteBuffer) dispatchStatic(355298, matcher);
  }

  public static Matcher getMatcher(long handle, MorphoLite lite) throws MorphoLiteException
  {
    return (Matcher) dispatchStatic(121572, handle, lite);
  }

  public void selectPinForDiag(String pin) {
    dispatch(28078, pin);
  }

  public void unselectAllPinsForDiag() {
    dispatch(18731);
  }

  public byte[] projectItem(Item item) {
    return (byte[]) dispatch(794691, item);
  }

  public MatchingResult identify(Item item, long threshold, Stats stats)
  {
    return (MatchingResult) dispatch(532913, item, threshold, stats);
  }

  public MatchingResult identifyAccessControl(Item item, long threshold, long maxCandidates, long options, Stats stats)
  {
    return (MatchingResult) dispatch(252444, item, threshold, maxCandidates, options, stats);
  }

  public MatchingResult authenticate(Item first, Item second, long threshold)
  {
    return (MatchingResult) dispatch(149592, first, second, threshold);
  }

  public MatchingResult authenticateAccessControl(Item first, Item second, long threshold)
  {
    return (MatchingResult) dispatch(691835, first, second, threshold);
  }

  public AntiLatencyResult matchLatent(Item item, List<byte[]> templates)
  {
    return (AntiLatencyResult) dispatch(177655, item, templates);
  }

  public AntiLatencyResult matchLatent2(Item item, List<byte[]> templates)
  {
    return (AntiLatencyResult) dispatch(411381, item, templates);
  }

  public byte[] readItem(String pin) {
    return (byte[]) dispatch(84168, pin);
  }

  public byte[] readItem(String pin, BiometricModality modality) {
    return (byte[]) dispatch(570317, pin, modality);
  }

  public void removeItem(String pin) {
    dispatch(327244, pin);
  }

  public void removeItem(String pin, BiometricModality modality) {
    dispatch(906883, pin, modality);
  }

  public void insertItem(byte[] data) {
    // The explicit array keeps the byte array as the single element args[0].
    dispatch(18720, new Object[] { data });
  }

  public void createSubBase(BiometricModality modality) {
    dispatch(504856, modality);
  }

  public void createSubBase(BiometricModality modality, AlphaFilterSet filter) {
    dispatch(56105, modality, filter);
  }

  public void createSubBase(BiometricModality modality, AlphaFilterSet firstFilter, AlphaFilterSet secondFilter)
  {
    dispatch(215039, modality, firstFilter, secondFilter);
  }

  public void setBaseNbMaxUsers(long maxUsers)
  {
    dispatch(598368, maxUsers);
  }

  public void delete()
  {
    dispatch(56107);
  }

  /**
   * Called by the garbage collector, so the native handle can be freed through the same switch as
   * an explicit delete.
   */
  @Override
  public void finalize()
  {
    dispatch(635769);
  }

  public ByteBuffer getPointerForCInterface()
  {
    return (ByteBuffer) dispatch(757288);
  }

  public int is_C_pointer_OK()
  {
    return (Integer) dispatch(551614);
  }

  /**
   * Exposes the switch to any key, so the result is null for keys that match no case.
   */
  public Object invoke(int methodMeph, Object... args)
  {
    return dispatch(methodMeph, args);
  }

  /**
   * Latent-matching outcome: the flag and bytes filled by native code, plus an optional template
   * that the two-argument constructor sets to null.
   */
  public static class AntiLatencyResult
  {
    public final boolean isLatent;
    public final byte[] buffer;
    public final ByteBuffer template;

    public AntiLatencyResult(boolean isLatent, byte[] buffer)
    {
      this.isLatent = isLatent;
      this.buffer = buffer;
      this.template = null;
    }

    public AntiLatencyResult(boolean isLatent, byte[] buffer, ByteBuffer template) {
      this.isLatent = isLatent;
      this.buffer = buffer;
      this.template = template;
    }
  }

  /**
   * Holds the two values copied from the native out-arrays in the MFU person-count query.
   */
  public static class NbPerson {
    public final long numPerson;
    public final long internalThreshold;

    public NbPerson(long numPerson, long internalThreshold) {
      this.numPerson = numPerson;
      this.internalThreshold = internalThreshold;
    }
  }
}
