/*
 * Declares how a Quadrilateral is painted onto a Canvas, with an optional Paint the implementation
 * may expose or return as null.
 */
package com.microblink.secured;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.microblink.geometry.Quadrilateral;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface QuadrilateralDrawer {
    void draw(@NonNull Quadrilateral quadrilateral, @NonNull Canvas canvas);
    @Nullable Paint getPaint();
}
