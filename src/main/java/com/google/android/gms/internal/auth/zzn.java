/*
 * Turns incoming binder transactions for the IGetTokenWithDetailsCallback descriptor into zzb
 * calls with a Status and a Bundle, implemented by subclasses such as zzw. zza and uJ both go
 * through nNP, which takes the code modulo a constant XOR RandomSource3.nextInt3(); a result of 1
 * unmarshals, and other results go to the superclass's uJ.
 */
package com.google.android.gms.internal.auth;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.loader.RandomSource3;

public abstract class zzn extends zzb implements zzo {
   public zzn() {
      super("com.google.android.gms.auth.account.data.IGetTokenWithDetailsCallback");
   }

   // Dispatches on the call code reduced by the runtime key.
   private Object nNP(int code, Object... args) {
      // The divisor is rebuilt on every call, so zza's code 654431 reaches case 1 only when it
      // leaves remainder 1.
      int selector = code % (0xebdd660 ^ RandomSource3.nextInt3());
      switch(selector) {
      case 1:
         int transaction = (Integer)args[0];
         Parcel data = (Parcel)args[1];
         Parcel reply = (Parcel)args[2];
         ((Integer)args[3]).intValue();
         boolean handled = false;
         // Only transaction 2 is handled; other codes return false without reading data.
         if (transaction == 2) {
            // Status comes first in the parcel, so it is read before the Bundle.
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
      return this.nNP(code, args);
   }

   @Override
   public final boolean zza(int transaction, Parcel data, Parcel reply, int flags) {
      return (Boolean)this.nNP(654431, transaction, data, reply, flags);
   }
}
