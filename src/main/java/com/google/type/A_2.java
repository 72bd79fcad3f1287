package com.google.type;

import com.google.protobuf.F0_2;

import java.util.List;

public interface A_2 extends F0_2 {

  String Gb(int index);

  String Jf();

  com.google.protobuf.p_2
      K6();

  List<String>
      Lc();

  String O2();

  com.google.protobuf.p_2
      Og();

  String Wd(int index);

  int X4();

  String Zg();

  int aa();

  String cc();

  int e7();

  com.google.protobuf.p_2
      fe();

  String h4();

  com.google.protobuf.p_2
      j5(int index);

  com.google.protobuf.p_2
      j7();

  com.google.protobuf.p_2
      l1();

  String nc();

  com.google.protobuf.p_2
      r7();

  com.google.protobuf.p_2
      sd();

    /** Dispatcher */
    @Override
    Object uJ(int id, Object... args);

  com.google.protobuf.p_2
      v8(int index);

  String w8();

  com.google.protobuf.p_2
      x8();

  List<String>
      y4();

  String z5();
}
