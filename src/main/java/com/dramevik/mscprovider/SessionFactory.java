/*
 * Builds the objects a remote capture session depends on. createSession looks up a context and a
 * system service by reflection and wraps the service in a NetworkMonitor. It then builds three
 * Retrofit APIs, each on its own OkHttp client with its own timeouts and the apikey interceptor,
 * plus a JPEG post-processor. All of these go into one AdjudicationFlow. Every SessionInfo comes
 * from the same SessionConfig field through resolveConfig. createMemoryMonitor follows the same
 * reflective pattern to reach an ActivityManager.
 */
package com.dramevik.mscprovider;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;

import com.dramevik.facecapturesdk.NetworkMonitor;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.Entropy;
import app.loader.KeyDecoder;
import app.loader.KeySchedule;
import app.loader.LabelDecoder;
import app.loader.MersenneTwister;
import app.loader.NameDecoder;
import app.loader.RandomSource;
import app.loader.RandomSource3;
import app.loader.SeedSource;
import app.loader.StringDecoder;
import app.loader.SymbolDecoder;
import app.loader.TextDecoder;
import app.loader.TimeSeedGenerator;
import app.session.SessionInfo;
import app.usecase.CaptureConfig;
import app.usecase.SessionConfig;

import com.dramevik.capture.document.analytics.capture.RemoteCaptureState;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import video.VideoRecorder;

public final class SessionFactory {
  @org.jetbrains.annotations.NotNull public final Context context;

  public SessionFactory(@org.jetbrains.annotations.NotNull Context context) {
    this.context = context;
  }

  @org.jetbrains.annotations.Nullable
  public final AdjudicationFlow createSession(
      @org.jetbrains.annotations.Nullable VideoRecorder frameListener,
      @org.jetbrains.annotations.NotNull CaptureConfig config,
      @org.jetbrains.annotations.NotNull CaptureMetadataBuilder metadataBuilder,
      @org.jetbrains.annotations.NotNull ValidationState validationState) throws Throwable {

    // Returns null instead of throwing when the config is not a SessionConfig or no recorder is
    // supplied.
    if (!(config instanceof SessionConfig) || frameListener == null) {
      return null;
    }

    // The ConnectivityManager is obtained through reflection with encoded class and method names.
    Class<?> sourceClass = Class.forName(SymbolDecoder.decodeWithKeys("",
        (short) (SeedSource.seed() ^ 0x3fea), (short) (SeedSource.seed() ^ 0x4423)));
    Method sourceMethod = sourceClass.getMethod(StringDecoder.unmask("",
        (short) (RandomSource.seed() ^ 0x10fa)));
    Context resolvedContext;
    try {
      sourceMethod.setAccessible(true);
      resolvedContext = (Context) sourceMethod.invoke(context);
    } catch (InvocationTargetException e) {
      // Unwraps the reflective wrapper so callers see the exception the invoked method threw.
      throw e.getCause();
    }
    String lookupKey = KeyDecoder.decode("", (short) (RandomSource3.seed() ^ ~0x81e));
    Class<?> lookupClass = Class.forName(LabelDecoder.decode("",
        (short) (RandomSource.seed() ^ 0x3209), (short) (RandomSource.seed() ^ 0x4935)));
    Class<?>[] lookupParameterTypes = {Class.forName(StringDecoder.unscramble("",
        (short) (SeedSource.seed() ^ 0x7942)))};
    Method lookupMethod = lookupClass.getMethod(NameDecoder.unmask("",
        (short) (RandomSource.seed() ^ 0xd6b), (short) (RandomSource.seed() ^ 0x656e)), lookupParameterTypes);
    Object service;
    try {
      lookupMethod.setAccessible(true);
      service = lookupMethod.invoke(resolvedContext, lookupKey);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    // A null service stops the build with a NullPointerException before the cast to
    // ConnectivityManager.
    if (service == null) {
      throw new NullPointerException(StringDecoder.reveal("", (short) (KeySchedule.seed() ^ ~0x7e9f)));
    }
    // This one monitor is shared by the settings provider, the session service and the flow.
    NetworkMonitor connectivityMonitor = new NetworkMonitor((ConnectivityManager) service);

    // resolveConfig returns the same sessionInfo field on each call, so the separate local
    // variables all refer to it.
    SessionInfo settingsSessionInfo = resolveConfig(config);
    SessionInfo settingsApiSessionInfo = resolveConfig(config);
    // Settings API: 60 s per call, 30 s to connect and 30 s per read.
    SdkSettingsApi sdkSettingsApi = new Retrofit.Builder()
        .client(createClient(60L, 30L, 30L, settingsApiSessionInfo))
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(settingsApiSessionInfo.getBaseUrl())
        .build()
        .create(SdkSettingsApi.class);
    AdjudicationSettingsProvider sdkSettingsProvider =
        new AdjudicationSettingsProvider(
            settingsSessionInfo,
            connectivityMonitor,
            sdkSettingsApi,
            new EmptyHelper());

    SessionInfo fileSessionInfo = resolveConfig(config);
    SessionInfo fileApiSessionInfo = resolveConfig(config);
    // File upload API: the longest limits, 500 s per call and 250 s each to connect and read, to
    // allow for large transfers.
    FileUploadApi fileUploadApi = new Retrofit.Builder()
        .client(createClient(500L, 250L, 250L, fileApiSessionInfo))
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(fileApiSessionInfo.getBaseUrl())
        .build()
        .create(FileUploadApi.class);
    SessionInfo documentSessionInfo = resolveConfig(config);
    // Document session API: 120 s per call, 30 s to connect and 90 s per read.
    DocumentSessionApi documentSessionApi = new Retrofit.Builder()
        .client(createClient(120L, 30L, 90L, documentSessionInfo))
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(documentSessionInfo.getBaseUrl())
        .build()
        .create(DocumentSessionApi.class);
    // Uploads and document-session calls share one service, which also receives the monitor.
    final AdjudicationSessionService adjudicationSessionManager =
        new AdjudicationSessionService(
            fileSessionInfo,
            connectivityMonitor,
            fileUploadApi,
            documentSessionApi);

    // Captured pages go through a new ImageCompressor, which needs its options set through onEvent
    // before it evaluates anything.
    final DocumentSession jpegDocumentPostProcessor = new DocumentSession(new ImageCompressor());

    return new AdjudicationFlow(
        sdkSettingsProvider,
        adjudicationSessionManager,
        connectivityMonitor,
        frameListener,
        jpegDocumentPostProcessor,
        new RemoteCaptureState(config),
        metadataBuilder,
        validationState);
  }

  @org.jetbrains.annotations.NotNull
  public final SessionInfo resolveConfig(@org.jetbrains.annotations.NotNull CaptureConfig config) throws Throwable {
    // Throws IllegalArgumentException for any config that is not a SessionConfig.
    if (!(config instanceof SessionConfig)) {
      throw new IllegalArgumentException("");
    }
    return ((SessionConfig) config).sessionInfo;
  }

  /**
   * All timeouts are in seconds. The call timeout bounds a whole request, and the interceptor adds
   * the apikey header to each request.
   */
  public static OkHttpClient createClient(
      long callTimeout, long connectTimeout, long readTimeout, SessionInfo sessionInfo) throws Throwable {
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
        .callTimeout(callTimeout, TimeUnit.SECONDS)
        .readTimeout(readTimeout, TimeUnit.SECONDS)
        .connectTimeout(connectTimeout, TimeUnit.SECONDS)
        .addInterceptor(new ApiKeyInterceptor(sessionInfo));
    return builder.build();
  }

  /**
   * Returns a MemoryInfoProvider built on a reflectively obtained ActivityManager and a fresh
   * MemoryInfo.
   */
  public static MemoryInfoProvider createMemoryMonitor(Context context) throws Throwable {
    // The ActivityManager is obtained through reflection with encoded class and method names.
    Class<?> sourceClass = Class.forName(StringDecoder.decode("",
        (short) (SeedSource.seed() ^ 0x96a)));
    Method sourceMethod = sourceClass.getMethod(TextDecoder.decode("",
        (short) (MersenneTwister.seed() ^ 0xfffff890)));
    Context resolvedContext;
    try {
      sourceMethod.setAccessible(true);
      resolvedContext = (Context) sourceMethod.invoke(context);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    String lookupKey = SymbolDecoder.decode("", (short) (Entropy.seed() ^ 0xfffff558));
    Class<?> lookupClass = Class.forName(NameDecoder.decode("",
        (short) (RandomSource.seed() ^ 0x1e88), (short) (RandomSource.seed() ^ 0x28f3)));
    Class<?>[] lookupParameterTypes = {Class.forName(TextDecoder.decodeWithKeys("",
        (short) (RandomSource3.seed() ^ 0xffffd55c), (short) (RandomSource3.seed() ^ 0xffff82a3)))};
    short nameKey = (short) (TimeSeedGenerator.seed() ^ 0xffff8210);
    short nameOffset = (short) (TimeSeedGenerator.seed() ^ ~0x1ec4);
    // Decodes the method name one character at a time.
    int[] codePoints = new int["".length()];
    // Each character's code drops by nameKey plus its index plus nameOffset, so the shift grows by
    // one per position. The result fills codePoints up to length.
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      codePoints[length] = codec.toChar(codec.toCode(ch) - (nameKey + length) - nameOffset);
      length++;
    }
    Method lookupMethod = lookupClass.getMethod(new String(codePoints, 0, length), lookupParameterTypes);
    Object service;
    try {
      lookupMethod.setAccessible(true);
      service = lookupMethod.invoke(resolvedContext, lookupKey);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    // The service is cast directly here, without the null check used in createSession.
    ActivityManager activityManager = (ActivityManager) service;
    return new MemoryInfoProvider(activityManager, new ActivityManager.MemoryInfo());
  }
}
