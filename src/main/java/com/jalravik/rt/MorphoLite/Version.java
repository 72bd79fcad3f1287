/*
 * Holds the four numeric parts and a details string of a library version, filled either from a
 * native version structure or through setters. Getters and setters forward an integer code to
 * dispatchOperation, which reduces it modulo a divisor built from RandomSource3.nextInt3() and
 * reads or writes the matching field. No native pointer is stored, so all state lives in these
 * Java fields.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

import app.loader.RandomSource3;

public class Version {

  public long major;
  public long minor;
  public long patch;
  public long revision;
  public String details;

  /**
   * Leaves every number 0 and details null.
   */
  @Deprecated
  public Version() {
  }

  /**
   * Copies the four numbers out of the native structure at the given pointer without keeping the
   * pointer; details is not read and stays null until set.
   */
  public Version(ByteBuffer p_o_Pointer) {
    major = MLJNI.Version_major_get(p_o_Pointer);
    minor = MLJNI.Version_minor_get(p_o_Pointer);
    patch = MLJNI.Version_patch_get(p_o_Pointer);
    revision = MLJNI.Version_revision_get(p_o_Pointer);
  }

  public void delete() {
    dispatchOperation(439404);
  }

  public String getDetails() {
    return (String) dispatchOperation(775969);
  }

  private Object dispatchOperation(int arg0, Object... arg1) {
    final Object result;
    // Getter cases box the long field into a Long; setter cases cast arg1[0] to Long, so the
    // argument must be a boxed long, not an Integer.
    switch(arg0 % (0xEBDD660 ^ RandomSource3.nextInt3())) {
      // Unknown codes return null at once; a long getter whose code lands here throws
      // NullPointerException when it unboxes that null.
      default:
        return null;

      case 1:
        result = null;
        break;

      case 2:
        result = details;
        break;

      case 3:
        result = major;
        break;

      case 4:
        result = minor;
        break;

      case 5:
        result = patch;
        break;

      case 6:
        result = revision;
        break;

      case 7:
        details = (String) arg1[0];
        result = null;
        break;

      case 8:
        major = (Long) arg1[0];
        result = null;
        break;

      case 9:
        minor = (Long) arg1[0];
        result = null;
        break;

      case 10:
        patch = (Long) arg1[0];
        result = null;
        break;

      case 11:
        revision = (Long) arg1[0];
        result = null;
        break;
    }

    return result;
  }

  public long getMajor() {
    return (long) dispatchOperation(345916);
  }

  public long getMinor() {
    return (long) dispatchOperation(411360);
  }

  public long getPatch() {
    return (long) dispatchOperation(719878);
  }

  public long getRevision() {
    return (long) dispatchOperation(289825);
  }

  public void setDetails(String p_s_Details) {
    dispatchOperation(504853, p_s_Details);
  }

  public void setMajor(long p_l_Major) {
    dispatchOperation(458109, p_l_Major);
  }

  public void setMinor(long p_l_Minor) {
    dispatchOperation(701184, p_l_Minor);
  }

  public void setPatch(long p_l_Patch) {
    dispatchOperation(84151, p_l_Patch);
  }

  public void setRevision(long p_l_Revision) {
    dispatchOperation(906864, p_l_Revision);
  }

  public Object dispatch(final int index, final Object... args) {
    return dispatchOperation(index, args);
  }

}
