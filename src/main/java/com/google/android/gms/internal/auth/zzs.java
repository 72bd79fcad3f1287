/*
 * Sends a request carrying an Account, a String and a Bundle to the auth service as transaction 1.
 * accept passes the client and TaskCompletionSource to lNP, which, on reduced code 2349, wraps the
 * source in a zzw callback and writes callback, account, string and bundle in that order. The
 * result comes back through zzw.zzb, which passes status and bundle to zzab.zzf with the source.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.loader.RandomSource3;

public final class zzs implements RemoteCall {
   public final zzab zza;
   public final Account zzb;
   public final String zzc_2;
   public final Bundle zzd;

   public zzs(zzab api, Account account, String scope, Bundle options) {
      this.zza = api;
      this.zzb = account;
      this.zzc_2 = scope;
      this.zzd = options;
   }

   // Only the reduced code 2349 performs the remote call.
   private Object lNP(int code, Object... args) {
      // If 694175 does not reduce to 2349 under the current divisor, nothing is sent.
      if ((code % (0xebdd660 ^ RandomSource3.nextInt3())) == 2349) {
         zzab api = this.zza;
         Account account = this.zzb;
         String scope = this.zzc_2;
         Bundle options = this.zzd;
         zzi client = (zzi)args[0];
         TaskCompletionSource source = (TaskCompletionSource)args[1];
         zzp service = (zzp)client.getService();
         zzw callback = new zzw(api, source);
         Parcel data = service.zza();
         // The remote side reads these four fields sequentially, so reordering these writes would
         // misalign them.
         zzc.zze(data, callback);
         zzc.zzd(data, account);
         data.writeString(scope);
         zzc.zzd(data, options);
         service.zzc(1, data);
      }

      return null;
   }

   @Override
   public final void accept(Object client, Object source) {
      this.lNP(694175, client, source);
   }

   @Override
   public Object uJ(int code, Object... args) {
      return this.lNP(code, args);
   }
}
