/*
 * Turns incoming binder transactions for the IBundleCallback descriptor into zzb calls that a
 * subclass implements. zza and uJ both go through eNP, which takes the code modulo a constant XOR
 * RandomSource3.nextInt3(); only a result of 1 unmarshals, other results go to the superclass's
 * uJ.
 */
package com.google.android.gms.internal.auth;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.loader.RandomSource3;

public abstract class zzj extends zzb implements zzk {
   public zzj() {
      super("com.google.android.gms.auth.account.data.IBundleCallback");
   }

   // Dispatches on the call code reduced by the runtime key.
   private Object eNP(int code, Object... args) {
      // The divisor is rebuilt on every call, so zza's fixed code 860109 reaches case 1 only when
      // 860109 modulo the current divisor equals 1.
      int selector = code % (0xebdd660 ^ RandomSource3.nextInt3());
      switch(selector) {
      case 1:
         int transaction = (Integer)args[0];
         Parcel data = (Parcel)args[1];
         Parcel reply = (Parcel)args[2];
         ((Integer)args[3]).intValue();
         boolean handled = false;
         // Only transaction 2 is unmarshalled; any other code returns false without reading data.
         if (transaction == 2) {
            // Parcel reads are sequential, so Status has to be read before Bundle.
            Status status = (Status)zzc.zza(data, Status.CREATOR);
            Bundle bundle = (Bundle)zzc.zza(data, Bundle.CREATOR);
            zzc.zzb(data);
            this.zzb(status, bundle);
            handled = true;
         }

         return handled;
      default:
         return super.uJ(selector, args);
      }
   }

   @Override
   public Object uJ(int code, Object... args) {
      return this.eNP(code, args);
   }

   @Override
   public final boolean zza(int transaction, Parcel data, Parcel reply, int flags) {
      return (Boolean)this.eNP(860109, transaction, data, reply, flags);
   }
}
