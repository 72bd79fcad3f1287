/*
 * Lite protobuf message accessors exposing four double values plus the id-and-varargs uJ entry.
 */
package com.google.type;

import com.google.protobuf.MessageLiteOrBuilder;

public interface D_2 extends MessageLiteOrBuilder {

  double X1();

  double getW();

  double getX();

  double getY();

    /** Dispatcher */
    Object uJ(int id, Object... args);
}
