/*
 * Sends one String-bearing request to the auth service. accept hands the client and
 * TaskCompletionSource to dNP, which, when the reduced code is 2349, wraps the source in a zzy
 * callback and writes callback then string into a service parcel. It then issues transaction 3,
 * and zzy later completes the source.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.loader.RandomSource3;

public final class zzq implements RemoteCall {
   public final zzab zza;
   public final String zzb;

   public zzq(zzab api, String value) {
      this.zza = api;
      this.zzb = value;
   }

   // Only the reduced code 2349 performs the remote call.
   private Object dNP(int code, Object... args) {
      // If 21047 does not reduce to 2349 under the current divisor, nothing is sent and null is
      // returned.
      if ((code % (0xebdd660 ^ RandomSource3.nextInt3())) == 2349) {
         zzab api = this.zza;
         String value = this.zzb;
         zzi client = (zzi)args[0];
         TaskCompletionSource source = (TaskCompletionSource)args[1];
         zzp service = (zzp)client.getService();
         zzy callback = new zzy(api, source);
         Parcel data = service.zza();
         // The callback is written first and the string second; the remote side reads the fields
         // in this order.
         zzc.zze(data, callback);
         data.writeString(value);
         service.zzc(3, data);
      }

      return null;
   }

   @Override
   public final void accept(Object client, Object source) {
      this.dNP(21047, client, source);
   }

   @Override
   public Object uJ(int code, Object... args) {
      return this.dNP(code, args);
   }
}
