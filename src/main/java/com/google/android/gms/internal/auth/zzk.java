/*
 * Contract for a callback that receives a Status and a Bundle, which may be null.
 */
package com.google.android.gms.internal.auth;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

import androidx.annotation.Nullable;

public interface zzk extends IInterface {
   Object uJ(int code, Object... args);

   void zzb(Status status, @Nullable Bundle bundle);
}
