/*
 * Orientation listener that turns raw sensor angles into four coarse device orientations and
 * reports each change to a callback. The constructor obtains a WindowManager through reflective
 * calls on the application context, reads the current display rotation, and picks a degree offset
 * from that rotation, whether the display is naturally landscape, and autofocus support. It also
 * passes several decoded strings to b_2.b. onOrientationChanged and dispatch both go through
 * handle, which adds the offset, picks a 90-degree sector and notifies only when the sector
 * changes. The degrees, callback and orientation fields carry state from the constructor into
 * every later sensor event.
 */
package app.orientation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

import com.microblink.secured.C_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.annotation.NonNull;

import app.device2.DeviceProfile;

import app.camera.DisplayUtils;

import app.loader.ArchiveUtil;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.FileFormat;
import app.loader.FileLoader;
import app.loader.MersenneTwister;
import app.loader.NativeUtils;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SeedSource;
import app.loader.SlotTable;
import app.loader.StringDecoder;
import app.loader.TextUtils2;
import app.loader.TimeSeedGenerator;

final public class DeviceOrientationListener extends OrientationEventListener {

    /**
     * Offset added to every sensor angle; after construction it is always 0, 90 or 270.
     */
    public int degrees;

    /**
     * Receiver of orientation changes; while it is null, sensor events are ignored.
     */
    public OrientationCallback callback;

    /**
     * Last orientation reported, used to suppress repeat notifications. It starts as
     * ORIENTATION_UNKNOWN.
     */
    public Orientation orientation;

    @SuppressLint("NewApi")
    public DeviceOrientationListener(@NonNull DeviceProfile deviceProfile, @NonNull OrientationCallback orientationCallback) throws Throwable {
        super(deviceProfile.getContext());
        callback = orientationCallback;
        Context context = deviceProfile.getContext();
        int contextClassKey = SeedSource.seed();
        // Each key expression of the form ~-N & k | ~k & ~M, where ~-N equals M, is the bitwise
        // complement of k ^ M; the (k | M) & (~k | ~M) form is plain k ^ M. Both are cut to a
        // short before decoding.
        Class<?> contextClass = Class.forName(NativeUtils.decodeShifted("", (short) (~-5422 & contextClassKey | ~contextClassKey & ~0x152d),
                (short) (SeedSource.seed() ^ 0xffffdc53)));
        Class[] noParameterTypes = new Class[0];
        Object[] noArguments = new Object[0];
        Method contextGetter = contextClass.getMethod(StringDecoder.decodeSummed("", (short) (RandomSource2.seed() ^ 0xffff9249)), noParameterTypes);
        Object appContextObject;
        try {
            contextGetter.setAccessible(true);
            appContextObject = contextGetter.invoke(context, noArguments);
        } catch (InvocationTargetException e) {
            // Unwrapping the cause means callers see the exception the invoked method threw, not
            // the reflection wrapper.
            throw e.getCause();
        }
        Context appContext = (Context) appContextObject;

        int serviceNameKey = MersenneTwister.seed();
        String serviceName = StringDecoder.decodeIndexed("", (short) (~-12201 & serviceNameKey | ~serviceNameKey & ~0x2fa8));
        int contextTypeKey1 = RandomSource3.seed();
        int contextTypeKey2 = RandomSource3.seed();
        Class<?> contextType = Class.forName(ArchiveUtil.decodeString("",
                (short) (~-23990 & contextTypeKey1 | ~contextTypeKey1 & ~0x5db5), (short) (~-14437 & contextTypeKey2 | ~contextTypeKey2 & ~0x3864)));
        Class[] parameterTypes = new Class[1];
        int parameterTypeKey = RandomSource3.seed();
        parameterTypes[0] = Class.forName(StringDecoder.decodeShifted("",
                (short) ((parameterTypeKey | 0xffff8591) & (~parameterTypeKey | ~-31343))));
        // Single argument for the one-parameter getter resolved below; its result must be a
        // WindowManager, or the cast further down throws ClassCastException.
        Object[] arguments = {serviceName};
        int serviceGetterKey = RandomSource3.seed();
        Method serviceGetter = contextType.getMethod(StringDecoder.decodeMasked("",
                (short) ((serviceGetterKey | 0xffffce8d) & (~serviceGetterKey | ~-12659))), parameterTypes);
        Object service;
        try {
            serviceGetter.setAccessible(true);
            service = serviceGetter.invoke(appContext, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        // Rotation of the default display at construction time; later display rotations do not
        // change degrees.
        int rotation = ((WindowManager) service).getDefaultDisplay().getRotation();
        boolean naturalLandscape = DisplayUtils.isNaturalLandscape(deviceProfile.getContext());

        // All four rotation messages are built before the branch below, so whichever rotation
        // matches can pass its own message to b_2.b.
        short rotation180Key1 = (short) (RandomSource2.seed() ^ 0xffffc3cb);
        int rotation180Key2 = RandomSource2.seed();
        String rotation180Message = FileLoader.decodeString("", rotation180Key1,
                (short) ((rotation180Key2 | 0xfffffc1f) & (~rotation180Key2 | ~-993)));
        int rotation270Key = TimeSeedGenerator.seed();
        String rotation270Message = StringDecoder.decodeWithIndex("", (short) ((rotation270Key | 0x47ff) & (~rotation270Key | ~18431)));
        int rotation0Key = SeedSource.seed();
        String rotation0Message = FileFormat.decodeXorChars("",
                (short) (~-2123 & rotation0Key | ~rotation0Key & ~0x84a));
        int rotation90Key = TimeSeedGenerator.seed();
        String rotation90Message = TextUtils2.decodeWithKey("", (short) ((rotation90Key | 0xc7a) & (~rotation90Key | ~3194)));

        // Naturally landscape displays: ROTATION_0 and ROTATION_180 give 0 degrees, ROTATION_270
        // gives 270, and anything else (ROTATION_90) gives 270.
        if (naturalLandscape) {
            int key1 = RandomSource3.seed();
            int key2 = RandomSource3.seed();
            com.microblink.util.b_2.b(this,
                    NativeUtils.decodeWithKey("", (short) (~-25467 & key1 | ~key1 & ~0x637a),
                    (short) ((key2 | 0xffff81f5) & (~key2 | ~-32267))));
            if (rotation == Surface.ROTATION_0) {
                degrees = 0;
                com.microblink.util.b_2.b(this, rotation0Message);
            } else if (rotation == Surface.ROTATION_180) {
                degrees = 0;
                com.microblink.util.b_2.b(this, rotation180Message);
            } else if (rotation == Surface.ROTATION_270) {
                degrees = 270;
                com.microblink.util.b_2.b(this, rotation270Message);
            } else {
                degrees = 270;
                com.microblink.util.b_2.b(this, rotation90Message);
            }
        } else {
            int key1 = RandomSource2.seed();
            int key2 = RandomSource2.seed();
            com.microblink.util.b_2.b(this,
                    FileFormat.decodeChars("",
                    (short) ((key1 | 0xffffe25b) & (~key1 | ~-7589)), (short) (~-10805 & key2 | ~key2 & ~0x2a34)));
            // Other displays: ROTATION_90 and ROTATION_270 give 0 degrees, ROTATION_0 gives 270,
            // and anything else (ROTATION_180) gives 270.
            if (rotation == Surface.ROTATION_90) {
                degrees = 0;
                com.microblink.util.b_2.b(this, rotation90Message);
            } else if (rotation == Surface.ROTATION_270) {
                degrees = 0;
                com.microblink.util.b_2.b(this, rotation270Message);
            } else if (rotation == Surface.ROTATION_0) {
                degrees = 270;
                com.microblink.util.b_2.b(this, rotation0Message);
            } else {
                degrees = 270;
                com.microblink.util.b_2.b(this, rotation180Message);
            }
        }

        // Decodes the log message character by character.
        Object[] degreesArgs = {degrees};
        short degreesShift = (short) (RandomSource3.seed() ^ 0xffffc5ac);
        short degreesOffset = (short) (RandomSource3.seed() ^ 0xffffd0e1);
        int[] degreesCodes = new int["".length()];
        CharCursor degreesCursor = new CharCursor("");
        int degreesIndex = 0;
        while (degreesCursor.hasNext()) {
            int ch = degreesCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (shift & i) + (shift | i) equals shift + i, so each code point is shifted down by
            // the shift plus its index plus the offset.
            degreesCodes[degreesIndex] = codec.encode(codec.decode(ch) - ((degreesShift & degreesIndex) + (degreesShift | degreesIndex)) - degreesOffset);
            // (i & 1) + (i | 1) equals i + 1, so the index advances by one per character and,
            // after the loop, equals the number of decoded characters.
            degreesIndex = (degreesIndex & 1) + (degreesIndex | 1);
        }
        com.microblink.util.b_2.b(this, new String(degreesCodes, 0, degreesIndex), degreesArgs);

        // The 270 offset is adjusted by autofocus support: it becomes 90 when autofocus is
        // supported and stays 270 otherwise. A 0 offset is left as it is.
        if (degrees == 270) {
            int noteKey1 = SlotTable.seed();
            short noteShift = (short) (~-32469 & noteKey1 | ~noteKey1 & ~0x7ed4);
            int noteKey2 = SlotTable.seed();
            short noteOffset = (short) ((noteKey2 | 0xffff93ee) & (~noteKey2 | ~-27666));
            // Decodes the log message character by character, adding with carry loops.
            int[] noteCodes = new int["".length()];
            CharCursor noteCursor = new CharCursor("");
            int noteIndex = 0;
            while (noteCursor.hasNext()) {
                int ch = noteCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.decode(ch);
                int sum = noteShift;
                int carry = noteIndex;
                // The XOR-and-shifted-carry loop is binary addition, so sum ends as noteShift +
                // noteIndex.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (sum & code) + (sum | code) equals sum + code, so the code point gains shift
                // plus index and then loses the offset.
                noteCodes[noteIndex] = codec.encode((sum & code) + (sum | code) - noteOffset);
                int increment = 1;
                // The same carry loop adds 1 to noteIndex.
                while (increment != 0) {
                    int next = noteIndex ^ increment;
                    increment = (noteIndex & increment) << 1;
                    noteIndex = next;
                }
            }
            com.microblink.util.b_2.b(this, new String(noteCodes, 0, noteIndex));
            if (deviceProfile.isAutoFocusSupported() == true) {
                degrees = 90;
            } else {
                degrees = 270;
            }
        } else {
            int key = TimeSeedGenerator.seed();
            com.microblink.util.b_2.b(this,
                    StringDecoder.decodeDoubled("",
                    (short) (~11154 & key | ~key & 0x2b92)));
        }

        // Starting from UNKNOWN makes the first valid sensor reading always trigger a
        // notification, because every angle maps to one of the four real orientations.
        orientation = Orientation.ORIENTATION_UNKNOWN;
    }

    /**
     * Checks device orientation and sends the new device orientation
     * to the {@link OrientationCallback}.
     *
     * @param orientation Orientation of the device as defined by OrientationEventListener.
     */
    @Override
    public final void onOrientationChanged(int orientation) {
        // 317868 is the id that must land on the case 2 branch in handle for sensor events to be
        // processed.
        handle(317868, orientation);
    }

    private Object handle(int methodId, Object... args) {
        // The body runs only when methodId modulo the seed-derived divisor equals 2; any other id
        // returns null with no effect.
        switch (methodId % (0xebdd660 ^ RandomSource3.seed())) {
            case 2: {
                int orientation = (Integer) args[0];
                C_2.a();
                if (callback != null) {
                    // ORIENTATION_UNKNOWN is skipped, so a device lying flat keeps the last
                    // reported orientation.
                    if (orientation != ORIENTATION_UNKNOWN) {
                        // Sensor angles run from 0 to 359 and the offset is non-negative, so after
                        // the modulo the angle is in 0 to 359. Example: 100 with degrees 270 gives
                        // 370 % 360 = 10, which is portrait.
                        orientation += degrees;
                        orientation %= 360;

                        Orientation newOrientation = this.orientation;

                        if (orientation >= 0) {
                            // Sectors are 90 degrees wide and centred on the axes: 315 to 44 is
                            // portrait, 45 to 134 landscape left, 135 to 224 upside down, and 225
                            // to 314 landscape right.
                            if (orientation >= 315 || orientation < 45) {
                                newOrientation = Orientation.ORIENTATION_PORTRAIT;
                            } else if (orientation >= 45 && orientation < 135) {
                                newOrientation = Orientation.ORIENTATION_LANDSCAPE_LEFT;
                            } else if (orientation >= 135 && orientation < 225) {
                                newOrientation = Orientation.ORIENTATION_PORTRAIT_UPSIDE;
                            } else if (orientation >= 225 && orientation < 315) {
                                newOrientation = Orientation.ORIENTATION_LANDSCAPE_RIGHT;
                            }

                            // The callback fires only on a sector change, so small movements
                            // inside one sector produce no calls.
                            if (newOrientation != this.orientation) {
                                this.orientation = newOrientation;
                                callback.notifyOrientation(this.orientation);
                            }
                        }
                    }
                }
            }
            break;
        }
        return null;
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
