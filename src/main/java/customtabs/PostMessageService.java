/*
 * Binder interface that carries a post message, or a channel-ready signal, with a callback and
 * optional Bundle between processes. Stub turns incoming transactions into calls on onPostMessage
 * and onMessageChannelReady. Proxy writes the same arguments into a Parcel and sends them through
 * a remote IBinder, and DefaultImpl accepts the calls and does nothing. Their methods route
 * through dispatch methods that reduce a fixed code modulo RandomSource3.nextInt3() XOR 0xEBDD660,
 * and the Parcel layout Proxy writes for transactions 2 and 3 must match what Stub reads.
 */
package customtabs;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.support.customtabs.ICustomTabsCallback;

import app.loader.RandomSource3;

public interface PostMessageService extends IInterface {
  /**
   * Stub and Proxy repeat this string as a literal instead of using the constant, so every copy
   * must stay equal for the interface token check to pass.
   */
  String DESCRIPTOR = "android.support.customtabs.IPostMessageService";

  public static class Marker {}
  
  void onPostMessage(ICustomTabsCallback callback, String message, Bundle extras);
  
  void onMessageChannelReady(ICustomTabsCallback callback, Bundle extras);
  
  Object dispatch(int code, Object... args);
  
  public static abstract class Stub extends Binder implements PostMessageService {
    public Stub() {
      // Registers this object for the descriptor, so queryLocalInterface in the same process
      // returns it instead of a Proxy.
      attachInterface(this, "android.support.customtabs.IPostMessageService");
    }
    
    public static Object dispatchStatic(int code, Object... args) {
      switch (code % (RandomSource3.nextInt3() ^ 0xEBDD660)) {
        case 2: {
          IBinder binder = (IBinder) args[0];
          PostMessageService service;
          // A null binder maps to a null service; a local object of this type is used directly,
          // and anything else is wrapped in a Proxy.
          if (binder == null) {
            service = null;
          } else {
            IInterface local = binder.queryLocalInterface("android.support.customtabs.IPostMessageService");
            service = local != null && local instanceof PostMessageService ? (PostMessageService) local : new Proxy(binder);
          }
          return service;
        }
        default:
          return null;
      }
    }
    
    public static PostMessageService asInterface(IBinder binder) {
      return (PostMessageService)dispatchStatic(878808, new Object[] { binder });
    }
    
    public IBinder asBinder() {
      return (IBinder)dispatch(544720, new Object[0]);
    }
    
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      // The arguments are boxed into an Object array and the result is unboxed, so a code that
      // reaches no case returns null and throws NullPointerException here.
      return ((Boolean)dispatch(701178, new Object[] { Integer.valueOf(code), data, reply, Integer.valueOf(flags) })).booleanValue();
    }
    
    // 3 handles an incoming transaction, 2478 returns this binder
    @Override
    public Object dispatch(int code, Object... args) {
      try {
        // result starts as this, so case 2478 returns the Stub, which is an IBinder because Stub
        // extends Binder.
        Object result = this;
        switch (code % (RandomSource3.nextInt3() ^ 0xEBDD660)) {
          case 3: {
            int transactionCode = (Integer) args[0];
            Parcel data = (Parcel) args[1];
            Parcel reply = (Parcel) args[2];
            int flags = (Integer) args[3];
            boolean handled = true;
            // The interface token is checked only for codes 1 through 16777215; enforceInterface
            // throws SecurityException if it does not match.
            if (transactionCode >= 1 && transactionCode <= 16777215) {
              data.enforceInterface("android.support.customtabs.IPostMessageService");
            }
            // Code 1598968902 replies with the descriptor string, codes 2 and 3 invoke the
            // interface methods, and other codes go to Binder.onTransact.
            if (transactionCode != 1598968902) {
              if (transactionCode != 2) {
                if (transactionCode != 3) {
                  handled = super.onTransact(transactionCode, data, reply, flags);
                } else {
                  ICustomTabsCallback callback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                  String message = data.readString();
                  // The read order is the callback binder, the message string, then an int flag
                  // and, when that flag is non-zero, a Bundle; this mirrors what Proxy writes for
                  // transaction 3.
                  onPostMessage(callback, message, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                  reply.writeNoException();
                }
              } else {
                ICustomTabsCallback callback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                onMessageChannelReady(callback, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
              }
            } else {
              reply.writeString("android.support.customtabs.IPostMessageService");
            }
            // handled stays true for the three codes handled here and takes Binder.onTransact's
            // answer for the rest; it is boxed as the Boolean that onTransact unwraps.
            result = handled;
            break;
          }
          case 2478:
            break;
          default:
            return null;
        }
        return result;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }
    
    /**
     * T is erased, so the cast does nothing at runtime and the original Throwable, checked or not,
     * is thrown unwrapped; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
    
    public static final class Proxy implements PostMessageService {
      public IBinder mRemote;
      
      public Proxy(IBinder remote) {
        this.mRemote = remote;
      }
      
      public final IBinder asBinder() {
        return (IBinder)dispatch(189458, new Object[0]);
      }
      
      public final void onMessageChannelReady(ICustomTabsCallback callback, Bundle extras) {
        dispatch(838487, new Object[] { callback, extras });
      }
      
      public final void onPostMessage(ICustomTabsCallback callback, String message, Bundle extras) {
        dispatch(375156, new Object[] { callback, message, extras });
      }
      
      public Object dispatch(int code, Object... args) {
        try {
          IBinder iBinder = null;
          switch (code % (RandomSource3.nextInt3() ^ 0xEBDD660)) {
            case 1196: {
              ICustomTabsCallback callback = (ICustomTabsCallback)args[0];
              String str = (String)args[1];
              Bundle bundle = (Bundle)args[2];
              Parcel data = Parcel.obtain();
              Parcel reply = Parcel.obtain();
              try {
                data.writeInterfaceToken("android.support.customtabs.IPostMessageService");
                data.writeStrongInterface(callback);
                data.writeString(str);
                // An int flag of 1 or 0 marks whether a Bundle follows, which lets Stub turn a
                // missing Bundle back into null extras.
                if (bundle != null) {
                  data.writeInt(1);
                  bundle.writeToParcel(data, 0);
                } else {
                  data.writeInt(0);
                } 
                // Flags 0 makes a blocking two-way call; transaction 3 is the one Stub maps to
                // onPostMessage, and readException then rethrows anything the remote side
                // reported.
                this.mRemote.transact(3, data, reply, 0);
                reply.readException();
              } finally {
                // Both parcels are recycled in finally, so they return to the pool even when
                // transact or readException throws.
                reply.recycle();
                data.recycle();
              } 
              break;
            }
            case 2478:
              iBinder = this.mRemote;
              break;
            case 6426: {
              ICustomTabsCallback callback = (ICustomTabsCallback)args[0];
              Bundle bundle = (Bundle)args[1];
              Parcel data = Parcel.obtain();
              Parcel reply = Parcel.obtain();
              try {
                data.writeInterfaceToken("android.support.customtabs.IPostMessageService");
                data.writeStrongInterface(callback);
                if (bundle != null) {
                  data.writeInt(1);
                  bundle.writeToParcel(data, 0);
                } else {
                  data.writeInt(0);
                } 
                // The layout is the same as in the message case but without the string, and it is
                // sent as transaction 2, which Stub maps to onMessageChannelReady.
                this.mRemote.transact(2, data, reply, 0);
                reply.readException();
              } finally {
                reply.recycle();
                data.recycle();
              }
              break;
            }
            default:
              return null;
          } 
          return iBinder;
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }
      
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }
  }
  
  class DefaultImpl implements PostMessageService {
    public void onPostMessage(ICustomTabsCallback callback, String message, Bundle extras) {
      dispatch(880002, new Object[] { callback, message, extras });
    }
    
    public IBinder asBinder() {
      return (IBinder)dispatch(245552, new Object[0]);
    }
    
    public void onMessageChannelReady(ICustomTabsCallback callback, Bundle extras) {
      dispatch(221453, new Object[] { callback, extras });
    }
    
    /**
     * Every case returns null; the casts only check argument types.
     */
    public Object dispatch(int code, Object... args) {
      switch (code % (RandomSource3.nextInt3() ^ 0xEBDD660)) {
        default:
          return null;
        case 6426: {
          ICustomTabsCallback callback = (ICustomTabsCallback)args[0];
          Bundle extras = (Bundle)args[1];
          return null;
        }
        case 1196: {
          ICustomTabsCallback callback = (ICustomTabsCallback)args[0];
          String message = (String)args[1];
          Bundle extras = (Bundle)args[2];
          return null;
        }
        case 2478:
          break;
      } 
      return null;
    }
  }
}
