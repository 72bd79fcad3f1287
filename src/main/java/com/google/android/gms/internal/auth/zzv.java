/*
 * Builds the zzi client for the auth API. buildClient forwards its six arguments in order to uNP
 * with code 813367. When that reduces to 4, uNP reads them back by position: context 0, looper 1,
 * settings 2, options 3, callbacks 4, listener 5. It then constructs zzi, and other reduced codes
 * go to the superclass's uJ.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import app.loader.RandomSource3;

public final class zzv extends Api.AbstractClientBuilder {
   // Dispatches on the call code reduced by the runtime key.
   private Object uNP(int code, Object... args) {
      int selector = code % (0xebdd660 ^ RandomSource3.nextInt3());
      switch(selector) {
      case 4:
         ClientSettings settings = (ClientSettings)args[2];
         Object rawOptions = args[3];
         ConnectionCallbacks callbacks = (ConnectionCallbacks)args[4];
         OnConnectionFailedListener listener = (OnConnectionFailedListener)args[5];
         Looper looper = (Looper)args[1];
         Context context = (Context)args[0];
         // The cast requires options to be NoOptions or null, or it throws ClassCastException; the
         // value itself is not passed to zzi.
         Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions)rawOptions;
         return new zzi(context, looper, settings, callbacks, listener);
      default:
         return super.uJ(selector, args);
      }
   }

   @Override
   public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
      return (Api.Client)this.uNP(813367, context, looper, settings, options, callbacks, listener);
   }

   @Override
   public Object uJ(int code, Object... args) {
      return this.uNP(code, args);
   }
}
