/*
 * Reports the screen size in pixels as a Resolution, choosing the source by what is available.
 * With no WindowManager it gives Resolution UNKNOWN, below API 30 it reads the default display's
 * DisplayMetrics, and from API 30 it derives the size from the maximum window bounds.
 * getResolution and dispatch reach the private process method, which does this only when the
 * selector's remainder against a RandomSource3-derived divisor is 1.
 */
package com.dramevik.mscprovider;

import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.dramevik.capture.document.analytics.event.Resolution;

import app.loader.RandomSource3;

public final class ScreenResolver {
    @org.jetbrains.annotations.Nullable
    public final WindowManager windowManager;

    public ScreenResolver(@org.jetbrains.annotations.Nullable WindowManager windowManager) {
        this.windowManager = windowManager;
    }

    @org.jetbrains.annotations.NotNull
    public final Resolution getResolution() {
        // Any other remainder makes process return null, and the cast passes it on.
        return (Resolution)process(102840);
    }

    private Object process(int x, Object... args) {
        switch (x % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                {
                    WindowManager windowManager = this.windowManager;
                    Resolution resolution;
                    if (windowManager == null) {
                        Resolution.Companion companion = Resolution.Companion;
                        resolution = companion.getUNKNOWN();
                    } else if (Build.VERSION.SDK_INT < 30) {
                        DisplayMetrics metrics = new DisplayMetrics();
                        windowManager.getDefaultDisplay().getMetrics(metrics);
                        int width = metrics.widthPixels;
                        int height = metrics.heightPixels;
                        resolution = new Resolution(width, height);
                    } else {
                        Rect bounds = windowManager.getMaximumWindowMetrics().getBounds();
                        int right = bounds.right;
                        // Negating left makes the loop compute right minus left, the bounds width;
                        // e.g. left 100 and right 1180 give 1080.
                        int left = -bounds.left;
                        // adds left to right bit by bit, carrying until nothing is left
                        while (left != 0) {
                            int sum = right ^ left;
                            left = (right & left) << 1;
                            right = sum;
                        }
                        int bottom = bounds.bottom;
                        int top = -bounds.top;
                        // (a & b) + (a | b) equals a + b, so with top negated this is the height;
                        // e.g. top 0 and bottom 2400 give 2400.
                        resolution = new Resolution(right, (bottom & top) + (bottom | top));
                    }
                    return resolution;
                }
            default:
                return null;
        }
    }


    public Object dispatch(int x, Object... args) {
        return this.process(x, args);
    }
}
