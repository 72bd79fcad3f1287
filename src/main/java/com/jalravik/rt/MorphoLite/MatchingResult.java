/*
 * Owns a native matching result and frees it once, through either delete or finalize. Both paths
 * take the object lock, call MLJNI.delete_MatchingResult and clear m_o_Pointer, so a second call
 * does nothing. Accessors read the score, search pin, diagnostic bytes and candidates from native
 * code. Candidates keep a back-reference to this object so the native memory they point into stays
 * alive.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.List;

import app.loader.RandomSource3;

public class MatchingResult
{
  /**
   * Native result handle; null once freed, after which getPointer throws IllegalStateException.
   */
  public ByteBuffer m_o_Pointer;

  // Selects the member by the call key reduced modulo the runtime key.
  public static Object dispatchStatic(int methodMeph, Object... args) {
    switch (methodMeph % (0xebdd660 ^ RandomSource3.key())) {
      case 10:
      {
        MatchingResult ref = (MatchingResult) args[0];
        // Null-safe static access; a freed result still throws IllegalStateException.
        return ref == null ? null : ref.getPointer();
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
          if (m_o_Pointer != null) {
            // The null check just above means getPointer cannot throw here.
            MLJNI.delete_MatchingResult(getPointer());
            m_o_Pointer = null;
          }
          break;
        }
      case 2:
      {
        long index = (Long) args[0];
        ByteBuffer bb = MLJNI.MatchingResult_getCandidate(getPointer(), index);
        if (bb == null) {
          res = null;
          break;
        }
        // Passing this as the container ties the candidate's lifetime to this result.
        res = new MatchingCandidate(bb, this);
        break;
      }
      case 3:
        res = MLJNI.MatchingResult_getCandidateCount(getPointer());
        break;
      case 4:
        // A new live view per call that reads through getCandidate and getCandidateCount.
        res = new MatchingResult$1(this);
        break;
      case 5:
        res = MLJNI.MatchingResult_getDiag(getPointer());
        break;
      case 6:
        res = MLJNI.MatchingResult_getScore(getPointer());
        break;
      case 7:
        res = MLJNI.MatchingResult_getSearchPin(getPointer());
        break;
      case 9:
        res = m_o_Pointer;
        if (res == null) {
          throw new IllegalStateException();
        }
        break;
      case 11:
        synchronized (this) {
          if (m_o_Pointer != null) {
            MLJNI.delete_MatchingResult(getPointer());
            m_o_Pointer = null;
          }
          break;
        }
      default:
        return null;
    }
    return res;
  }

  public MatchingResult(ByteBuffer pointer){
    this.m_o_Pointer = pointer;
  }

  public static ByteBuffer pointer(MatchingResult result) {
    return (ByteBuffer) dispatchStatic(308527, result);
  }

  private ByteBuffer getPointer(){
    return (ByteBuffer) dispatch(626392);
  }

  public String getSearchPin() {
    return (String) dispatch(243081);
  }

  public long getScore(){
    return (Long) dispatch(878812);
  }

  public long getCandidateCount(){
    return (Long) dispatch(860111);
  }

  public MatchingCandidate getCandidate(long index) {
    return (MatchingCandidate) dispatch(373962, index);
  }

  public List<MatchingCandidate> getCandidates()
  {
    return (List) dispatch(448756);
  }

  public byte[] getDiag()
  {
    return (byte[]) dispatch(299173);
  }

  public void delete()
  {
    dispatch(579639);
  }

  @Override
  public void finalize()
  {
    dispatch(383320);
  }

  public Object invoke(int methodMeph, Object... args)
  {
    return dispatch(methodMeph, args);
  }

  /**
   * Hit flag with best index and score; the constructor boxes its primitive arguments, so neither
   * Long is null when built through it.
   */
  public static class MatchingResultVur {
    public boolean isHit;
    public Long bestIndex;
    public Long bestScore;

    public MatchingResultVur(boolean isHit, long bestIndex, long bestScore) {
      this.isHit = isHit;
      this.bestIndex = bestIndex;
      this.bestScore = bestScore;
    }
  }
}
