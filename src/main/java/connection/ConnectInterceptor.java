/*
 * Runs the connect step of an HTTP call. It first checks that the chain's allocation is not
 * released and holds no open exchange. It then asks the allocation's ConnectionFinder for a
 * connection and a codec, using the chain's timeouts and the client's settings. A new Exchange is
 * recorded on the allocation under its lock, and the request passes down the chain. Both a and uJ
 * route into dispatch, where the work sits in one case, and other selectors return null.
 */
package connection;

import java.io.IOException;

import org.sonarsource.scanner.api.internal.shaded.okhttp.C_2;
import org.sonarsource.scanner.api.internal.shaded.okhttp.E_2;
import org.sonarsource.scanner.api.internal.shaded.okhttp.w_2;
import org.sonarsource.scanner.api.internal.shaded.okhttp.z_2;

import app.loader.RandomSource3;

public final class ConnectInterceptor implements w_2 {
  public final z_2 client;
  public ConnectInterceptor(z_2 client) {
    this.client = client;
  }
  private Object dispatch(int w, Object... args) {
    switch (w % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 2008: {
        w_2.a_2 chain = (w_2.a_2) args[0];
        http.InterceptorChain realChain = (http.InterceptorChain) chain;
        C_2 request = realChain.request();
        RealIdDatabase streamAllocation = realChain.idDatabase;
        // Anything but a GET gets the extensive health checks
        boolean doExtensiveHealthChecks = !request.b.equals("GET");
        // Both checks read shared allocation state under its lock, so a second request made while
        // the previous exchange is still open fails here, before any connection work starts.
        synchronized (streamAllocation.lock) {
          if (streamAllocation.released) {
            throw new IllegalStateException("released");
          }
          if (streamAllocation.exchange != null) {
            throw new IllegalStateException("cannot make a new request because the previous response is still open: please call response.close()");
          }
        }
        ConnectionFinder finder = streamAllocation.finder;
        z_2 callClient = streamAllocation.client;
        // Timeouts are taken from the chain, while the ping interval and the retry flag come from
        // the client held by the allocation, not from the interceptor's own client field.
        int connectTimeout = chain.g();
        int readTimeout = chain.b();
        int writeTimeout = chain.e();
        int pingInterval = callClient.t();
        boolean retryOnFailure = callClient.H;
        http.StreamCodec codec;
        try {
          if (false) {
            throw (IOException) null;
          }
          codec = ConnectionFinder.find(finder, connectTimeout, readTimeout, writeTimeout, pingInterval, retryOnFailure, doExtensiveHealthChecks).newCodec(callClient, chain);
        } catch (ConnectFailureException failure) {
          finder.trackFailure();
          throw failure;
        } catch (IOException e) {
          finder.trackFailure();
          throw new ConnectFailureException(e);
        }
        Exchange exchange = new Exchange(streamAllocation, streamAllocation.call, streamAllocation.listener, streamAllocation.finder, codec);
        // The new exchange is published and both done flags are cleared together under the lock,
        // which the open-exchange check above relies on for the next request.
        synchronized (streamAllocation.lock) {
          streamAllocation.exchange = exchange;
          streamAllocation.requestDone = false;
          streamAllocation.responseDone = false;
        }
        return realChain.proceed(request, streamAllocation, exchange);
      }
      default:
        return null;
    }
  }
  @Override public E_2 a(w_2.a_2 chain) {
    return (E_2) dispatch(394666, chain);
  }
  @Override public Object uJ(int i, Object... args) {
    return dispatch(i, args);
  }
}
