/*
 * Read access for a lite protobuf message through plain String and ByteString getters, two
 * List<String> views, index-based String and ByteString element getters, and int getters, plus the
 * uJ entry point that takes an id and varargs.
 */
package com.google.type;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface A_2 extends MessageLiteOrBuilder {

  String Gb(int index);

  String Jf();

  com.google.protobuf.ByteString
      K6();

  List<String>
      Lc();

  String O2();

  com.google.protobuf.ByteString
      Og();

  String Wd(int index);

  int X4();

  String Zg();

  int aa();

  String cc();

  int e7();

  com.google.protobuf.ByteString
      fe();

  String h4();

  com.google.protobuf.ByteString
      j5(int index);

  com.google.protobuf.ByteString
      j7();

  com.google.protobuf.ByteString
      l1();

  String nc();

  com.google.protobuf.ByteString
      r7();

  com.google.protobuf.ByteString
      sd();

    /** Dispatcher */
    Object uJ(int id, Object... args);

  com.google.protobuf.ByteString
      v8(int index);

  String w8();

  com.google.protobuf.ByteString
      x8();

  List<String>
      y4();

  String z5();
}
