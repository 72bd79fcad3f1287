/*
 * Read-only accessor contract: getters return nested a_2 message types or boolean queries, and uJ
 * overrides its F0_2 counterpart.
 */
package com.google.rpc.context;

import com.google.protobuf.F0_2;

public interface b_2 extends F0_2 {

  a_2.k_2 A3();

  a_2.g_2 Ah();

  boolean C2();

  a_2.g_2 F3();

  a_2.i_2 K0();

  a_2.g_2 L();

  boolean Mg();

  boolean Z0();

  a_2.m_2 getResponse();

  boolean o5();

  boolean od();

  a_2.b_2 ph();

  boolean te();

    /** Dispatcher */
    @Override
    Object uJ(int id, Object... args);

  boolean ub();
}
