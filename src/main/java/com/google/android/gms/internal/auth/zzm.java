/*
 * Contract for a callback that receives a Status with an AccountChangeEventsResponse.
 */
package com.google.android.gms.internal.auth;

import android.os.IInterface;

import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.api.Status;

public interface zzm extends IInterface {
   Object uJ(int code, Object... args);

   void zzb(Status status, AccountChangeEventsResponse response);
}
