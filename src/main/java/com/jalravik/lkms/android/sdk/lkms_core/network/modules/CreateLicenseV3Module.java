/*
 * Sends a license-creation POST to the server and turns the reply into a Bundle for the caller.
 * Both process and parseError go through one private router: it reduces an operation id modulo a
 * value derived from SeedProvider and picks a case, and ids that match no case go on to the base
 * class's dispatch. The request case resolves a Context, the application's package name and a
 * ContentResolver through reflection, then reads one secure setting. It puts the client id, the
 * package name and that setting into a JSON body and posts it with a header built from authToken.
 * A 2xx status wraps the parsed body in a DataResponse, other statuses go to handleError, and the
 * error case builds an LkmsException from server JSON. The inherited fields statusCode, result and
 * lastError carry the outcome from the call to the status check, and each request writes them, so
 * concurrent calls on one instance share them.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

import lkms.errors.ErrorFactory;
import lkms.errors.LkmsException;
import lkms.errors.SessionExpiredException2;
import lkms.errors.SessionException;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.provider.Settings;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.jalravik.lkms.android.sdk.lkms_core.network.ErrorCode;
import com.jalravik.lkms.android.sdk.lkms_core.network.responses.DataResponse;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.loader.CharCodec;
import app.loader.CodePointReader;
import cipher.DualKeyCipher;
import app.loader.KeyDecoder;
import cipher.MaskProvider;
import cipher.MessageCipher;
import cipher.NonceProvider;
import app.loader.OffsetProvider;
import cipher.PadProvider;
import app.loader.PairCipher;
import cipher.SaltProvider;
import codec.SeedProvider;
import cipher.ShiftProvider;
import app.loader.StringCipher;
import cipher.StringCodec;
import app.loader.TextCipher;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Network module for the CREATE_LICENSE_V3 request.
 */
public class CreateLicenseV3Module extends AbstractNetworkModule {

    /**
     * Server root that buildUrl joins with the API path; it is set once in the constructor.
     */
    public final String baseUrl;
    /**
     * Appended to the header prefix to form the only header sent with the request.
     */
    public final String authToken;
    /**
     * Sent in the JSON body; if it is null, JSONObject.put drops the key instead of storing it.
     */
    public final String clientId;

    /**
     * Registers the module as CREATE_LICENSE_V3 and stores all three values as given, with no null
     * checks.
     */
    public CreateLicenseV3Module(String baseUrl, String authToken, String clientId) {
        super(ModuleType.CREATE_LICENSE_V3);
        this.baseUrl = baseUrl;
        this.authToken = authToken;
        this.clientId = clientId;
    }

    // Routes an operation id to its handler; other ids go to the base class.
    private Object route(int id, Object... args) throws LkmsException, ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            // The remainder, not the raw id, picks the case, and the default branch forwards that
            // remainder to the base class.
            int op = id % (0xebdd660 ^ SeedProvider.get());
            switch (op) {
                // Builds an exception from a server error body. It starts from UNKNOWN_ERROR and
                // an empty message and overwrites each one only when its key is present.
                case 6: {
                    JSONObject data = (JSONObject) args[0];
                    ErrorCode errorCode = ErrorCode.UNKNOWN_ERROR;
                    String message = "";
                    // Get server error message (if any)
                    try {
                        if (data.has("")) {
                            message = data.getString("");
                        }
                        if (data.has("")) {
                            // ErrorCode.valueOf throws IllegalArgumentException for a name outside
                            // the enum. The catch swallows it, so an unknown code keeps
                            // UNKNOWN_ERROR while a message read just before is kept.
                            errorCode = ErrorCode.valueOf(data.getString(""));
                        }
                    } catch (Exception e) {
                        // Nothing to do here
                    }
                    return ErrorFactory.fromCodeWithMessage(errorCode, message);
                }
                // Performs the request. args must be a Context followed by a Bundle, and this case
                // never reads the Bundle.
                case 1665: {
                    Context context = (Context) args[0];
                    Bundle params = (Bundle) args[1];
                    int headerKey = SeedProvider.get();
                    String headerPrefix = StringCipher.decode("", (short) (~-14636 & headerKey | ~headerKey & ~0x392b));
                    try {
                        Bundle response = new Bundle();
                        String url = baseUrl;
                        int pathKey = SaltProvider.get();
                        String apiSlug = StringCipher.decrypt("", (short) (~-13130 & pathKey | ~pathKey & ~0x3349));
                        DataResponse res = null;
                        String uri = buildUrl(url, apiSlug, null);

                        // Resolve a Context from the given one by reflection
                        int contextClassKey1 = MaskProvider.get();
                        int contextClassKey2 = MaskProvider.get();
                        String contextClassName = PairCipher.decode("",
                                (short) ((contextClassKey1 | 0xffffdfb7) & (~contextClassKey1 | ~-8265)),
                                (short) (~-28876 & contextClassKey2 | ~contextClassKey2 & ~0x70cb));
                        Class<?> contextClass = Class.forName(contextClassName);
                        Class<?>[] contextParams = new Class[0];
                        Object[] contextArgs = new Object[0];
                        short nameKey = (short) (SeedProvider.get() ^ 0xffff9072);
                        int[] nameChars = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        // Each code point is mapped through CharCodec and lowered by shift plus
                        // its index, and the inner carry loop adds one to nameLength. For example,
                        // nameKey 5 gives shift 5+5+5 = 15, so the code point at index 2 loses
                        // 15+2 = 17.
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int shift = (nameKey & nameKey) + (nameKey | nameKey) + nameKey;
                            nameChars[nameLength] = codec.fromValue(value - ((shift & nameLength) + (shift | nameLength)));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = nameLength ^ carry;
                                carry = (nameLength & carry) << 1;
                                nameLength = sum;
                            }
                        }
                        String contextMethodName = new String(nameChars, 0, nameLength);
                        Method contextMethod = contextClass.getMethod(contextMethodName, contextParams);
                        Object contextResult;
                        try {
                            contextMethod.setAccessible(true);
                            contextResult = contextMethod.invoke(context, contextArgs);
                        } catch (InvocationTargetException invocationError) {
                            // Rethrows the target method's own exception instead of the reflection
                            // wrapper; the outer catch passes it on through sneakyThrow.
                            throw invocationError.getCause();
                        }
                        Context resolvedContext = (Context) contextResult;

                        // Read the package name from the ApplicationInfo
                        int infoClassKey = ShiftProvider.get();
                        String infoClassName = StringCipher.decipher("",
                                (short) ((infoClassKey | 0xffffbd9b) & (~infoClassKey | ~-16997)));
                        Class<?> infoClass = Class.forName(infoClassName);
                        Class<?>[] infoParams = new Class[0];
                        Object[] infoArgs = new Object[0];
                        int infoKey = PadProvider.get();
                        short infoBase = (short) ((infoKey | 0xffffdd5e) & (~infoKey | ~-8866));
                        short infoStep = (short) (PadProvider.get() ^ 0xfffff796);
                        int[] infoChars = new int["".length()];
                        CodePointReader infoReader = new CodePointReader("");
                        int infoLength = 0;
                        // Each character adds KEYS[index % KEYS.length] XOR (2·infoBase +
                        // index·infoStep) to its value. The carry loop computes infoBase +
                        // infoBase, and (i & 1) + (i | 1) equals i + 1.
                        while (infoReader.hasNext()) {
                            int codePoint = infoReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            short[] keys = StringCipher.KEYS;
                            short key = keys[infoLength % keys.length];
                            int sum = infoBase;
                            int carry = infoBase;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            infoChars[infoLength] = codec.fromValue((key ^ sum + infoLength * infoStep) + value);
                            infoLength = (infoLength & 1) + (infoLength | 1);
                        }
                        String infoMethodName = new String(infoChars, 0, infoLength);
                        Method infoMethod = infoClass.getMethod(infoMethodName, infoParams);
                        Object infoResult;
                        try {
                            infoMethod.setAccessible(true);
                            infoResult = infoMethod.invoke(resolvedContext, infoArgs);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        String appPkgName = ((ApplicationInfo) infoResult).packageName;

                        // Get the ContentResolver by reflection
                        int resolverClassKey = SeedProvider.get();
                        String resolverClassName = StringCipher.unscramble("",
                                (short) (~-2029 & resolverClassKey | ~resolverClassKey & ~0x7ec));
                        Class<?> resolverClass = Class.forName(resolverClassName);
                        Class<?>[] resolverParams = new Class[0];
                        Object[] resolverArgs = new Object[0];
                        int resolverMethodKey = MaskProvider.get();
                        String resolverMethodName = TextCipher.decode("",
                                (short) (~-12028 & resolverMethodKey | ~resolverMethodKey & ~0x2efb));
                        Method resolverMethod = resolverClass.getMethod(resolverMethodName, resolverParams);
                        Object resolverResult;
                        try {
                            resolverMethod.setAccessible(true);
                            resolverResult = resolverMethod.invoke(context, resolverArgs);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) resolverResult;

                        String settingName = StringCodec.decode("", (short) (ShiftProvider.get() ^ 0xffffd33d));
                        // Settings.Secure.getString returns null for an absent setting, and then
                        // put below leaves that field out of the body.
                        String secureValue = Settings.Secure.getString(resolver, settingName);
                        JSONObject requestBodyJson = new JSONObject();
                        String clientIdKey = DualKeyCipher.decode("",
                                (short) (NonceProvider.get() ^ 0xffffdb9e), (short) (NonceProvider.get() ^ 0xffff86bc));
                        requestBodyJson.put(clientIdKey, clientId);
                        int pkgKey = PadProvider.get();
                        String key = TextCipher.decrypt("", (short) (~-15276 & pkgKey | ~pkgKey & ~0x3bab),
                                (short) (PadProvider.get() ^ 0xfffff92d));
                        requestBodyJson.put(key, appPkgName);
                        int settingKey1 = MaskProvider.get();
                        int settingKey2 = MaskProvider.get();
                        String secureValueKey = StringCodec.decrypt("",
                                (short) ((settingKey1 | 0xffffaec8) & (~settingKey1 | ~-20792)),
                                (short) (~-23464 & settingKey2 | ~settingKey2 & ~0x5ba7));
                        requestBodyJson.put(secureValueKey, secureValue);
                        callback.name();
                        requestBodyJson.toString();
                        final Headers.Builder headersBuilder = new Headers.Builder();
                        // Headers.Builder.add(String) takes a single "name: value" line, so prefix
                        // plus token must contain a colon, or OkHttp throws
                        // IllegalArgumentException.
                        headersBuilder.add(new StringBuilder(headerPrefix).append(authToken).toString());
                        // Initialize and start request
                        OkHttpClient client = createClient();
                        int unusedKey = SaltProvider.get();
                        StringCodec.decipher("", (short) (~-16296 & unusedKey | ~unusedKey & ~0x3fa7),
                                (short) (SaltProvider.get() ^ 0xffff816e));
                        Headers headers = headersBuilder.build();
                        String mediaTypeStr = StringCipher.unmask("", (short) (NonceProvider.get() ^ 0xffffdb7f));

                        // Observe responses
                        try {
                            RequestBody body = RequestBody.create(MediaType.parse(mediaTypeStr), requestBodyJson.toString());
                            // FirebasePerfOkHttpClient.execute runs the call synchronously while
                            // timing it, so this path blocks and must not run on Android's main
                            // thread.
                            Response response3 = FirebasePerfOkHttpClient.execute(client.newCall(new Request.Builder()
                                    .url(uri)
                                    .post(body)
                                    .headers(headers)
                                    .build()));
                            Objects.toString(response3);
                            statusCode = response3.code();
                            String responseBody = response3.body().string();
                            // Closing after the body is read releases the connection; string() has
                            // already consumed the whole body.
                            response3.close();
                            result.value = new JSONObject(responseBody);
                            result = result;
                        } catch (JSONException e) {
                            result = emptyResult;
                        } catch (IOException e) {
                            lastError = e;
                            result = emptyResult;
                        }
                        // Integer division groups the 2xx range: 201/100 = 2 counts as success,
                        // while 404/100 = 4 goes to handleError.
                        if (statusCode / 100 == 2) {
                            // HTTP Success
                            res = new DataResponse((JSONObject) result.value);
                        } else {
                            // REST API has encountered an error
                            handleError(statusCode, lastError, (JSONObject) result.value);
                        }
                        String dataKey = KeyDecoder.decode("", (short) (OffsetProvider.get() ^ 0x2489));
                        response.putParcelable(dataKey, res);
                        callback.name();
                        result.value.toString();
                        return response;
                    } catch (IOException e) {
                        int networkKey = NonceProvider.get();
                        throw new SessionException(StringCipher.restore("",
                                (short) (~-20706 & networkKey | ~networkKey & ~0x50e1)), e);
                    } catch (JSONException e) {
                        throw new SessionExpiredException2(MessageCipher.decode("",
                                (short) (PadProvider.get() ^ 0xffffa1f1), (short) (PadProvider.get() ^ 0xffffebe8)), e);
                    }
                }
                default:
                    return super.dispatch(op, args);
            }
        } catch (Throwable thrown) {
            // Every Throwable leaves unwrapped, including checked ones from reflection and
            // rethrown targets, so callers can get checked exceptions that route does not declare.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Bundle process(Context context, Bundle params)
            throws LkmsException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The cast holds only if this id reduces to the request case, which returns a Bundle.
        return (Bundle) route(328880, context, params);
    }

    @Override
    public LkmsException parseError(JSONObject data)
            throws LkmsException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Casts the router's result to LkmsException, which holds only when the id reaches the
        // error-parsing case.
        return (LkmsException) route(420711, data);
    }

    @Override
    public Object dispatch(int id, Object... args) throws LkmsException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Lets the base class or callers reach this module's cases by id; unmatched ids still fall
        // through to super.dispatch.
        return route(id, args);
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged and the
     * compiler treats it as unchecked. The RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
