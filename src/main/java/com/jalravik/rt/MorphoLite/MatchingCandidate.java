/*
 * Represents one candidate inside a MatchingResult as a native buffer plus a reference back to
 * that result. Accessors read the pin, score and groups from MLJNI using the buffer. delete and
 * finalize only drop the buffer, leaving native memory to the owning result, and later accessors
 * then throw IllegalStateException.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.List;

import app.loader.RandomSource3;

public class MatchingCandidate
{
  public ByteBuffer pointer;
  /**
   * Holding the owning result keeps it reachable, so its finalizer cannot free the native memory
   * this candidate points into while the candidate is still referenced.
   */
  public MatchingResult container;

  // Selects the member by the call key reduced modulo the runtime key.
  public static Object dispatchStatic(int methodMeph, Object... args) {
    switch (methodMeph % (0xebdd660 ^ RandomSource3.key())) {
      case 9:
      {
        MatchingCandidate ref = (MatchingCandidate) args[0];
        // Null candidates map to null; a cleared candidate throws from pointer().
        return ref == null ? null : ref.pointer();
      }
      default:
        return null;
    }
  }

  // Selects the member by the call key reduced modulo the runtime key.
  private Object dispatch(int methodMeph, Object... args) {
    Object res = null;
    switch (methodMeph % (0xebdd660 ^ RandomSource3.key())) {
      case 1:
        synchronized (this) {
          // Only the Java reference is dropped; no MLJNI delete is called, because the native
          // memory belongs to the containing result.
          pointer = null;
          break;
        }
      case 2:
      {
        long index = (Long) args[0];
        ByteBuffer buffer = MLJNI.MatchingCandidate_getGroup(pointer(), index);
        if (buffer == null) {
          res = null;
          break;
        }
        // Groups receive the same container, so the whole chain keeps the result alive.
        res = new MatchingResultGroup(buffer, container);
        break;
      }
      case 3:
        res = MLJNI.MatchingCandidate_getGroupCount(pointer());
        break;
      case 4:
        // Each call builds a new list view over the same candidate instead of a copied snapshot.
        res = new MatchingCandidate$1(this);
        break;
      case 5:
        res = MLJNI.MatchingCandidate_getPin(pointer());
        break;
      case 6:
        res = MLJNI.MatchingCandidate_getScore(pointer());
        break;
      case 7:
        // Guards all native calls; after delete or finalize this throws.
        res = pointer;
        if (res == null) {
          throw new IllegalStateException();
        }
        break;
      case 10:
        synchronized (this) {
          pointer = null;
          break;
        }
      default:
        return null;
    }
    return res;
  }

  public MatchingCandidate(ByteBuffer pointer, MatchingResult container) {
    this.pointer = pointer;
    this.container = container;
  }

  public static ByteBuffer pointer(MatchingCandidate candidate) {
    return (ByteBuffer) dispatchStatic(673137, candidate);
  }

  public ByteBuffer pointer() {
    return (ByteBuffer) dispatch(841417);
  }

  public String getPin()
  {
    return (String) dispatch(243079);
  }

  public long getScore()
  {
    return (Long) dispatch(430060);
  }

  public long getGroupCount() {
    return (Long) dispatch(673131);
  }

  public MatchingResultGroup getGroup(long index)
  {
    return (MatchingResultGroup) dispatch(112190, index);
  }

  public List<MatchingResultGroup> getGroups()
  {
    return (List) dispatch(794669);
  }

  public void delete()
  {
    dispatch(607686);
  }

  @Override
  public void finalize()
  {
    dispatch(355272);
  }

  public Object invoke(int methodMeph, Object... args)
  {
    return dispatch(methodMeph, args);
  }
}
