package com.google.type;

import com.google.protobuf.F0_2;

public interface D_2 extends F0_2 {

  double X1();

  double getW();

  double getX();

  double getY();

    /** Dispatcher */
    @Override
    Object uJ(int id, Object... args);
}
