/*
 * Wraps an IBinder under the IGoogleAuthService descriptor; the RemoteCall classes cast clients'
 * services to it.
 */
package com.google.android.gms.internal.auth;

import android.os.IBinder;

public final class zzp extends zza {
   public zzp(IBinder binder) {
      super(binder, "com.google.android.gms.auth.account.data.IGoogleAuthService");
   }
}
