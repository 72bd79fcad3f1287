/*
 * Builds a status-text overlay on a capture surface and connects it to metadata events.
 * showOverlay creates a padded, right-aligned TextView and gets the activity's Resources through a
 * method resolved by reflection, which it uses to pick the text colour. It then adds the view at
 * the top centre of the surface layout and registers a MessageCallback so incoming text reaches
 * the view. Static accessors give TextUpdater the handler and the text view.
 */
package app.overlay3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.microblink.metadata.MetadataCallbacks;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource;
import app.loader.RandomSource3;
import app.loader.StringDecoder;
import loader.StringUnscrambler;
import app.loader.TimeSeedGenerator;

import res.R;

public class MessageOverlay {

    /**
     * The no-argument constructor binds this handler to the looper of the thread that creates the
     * overlay, so that thread must have a looper.
     */
    @NonNull
    public Handler handler = new Handler();
    /**
     * Null until showOverlay runs; TextUpdater checks for that before writing.
     */
    @Nullable
    public TextView textView;

    /**
     * Any exception from the reflective lookup or from the invoked method is passed on to the
     * caller.
     */
    @SuppressLint("RtlHardcoded")
    public void showOverlay(@NonNull Activity activity, @NonNull ViewGroup surfaceLayout, @NonNull MetadataCallbacks metadataHandler) throws Throwable {
        dispatch(186981, activity, surfaceLayout, metadataHandler);
    }

    public Object dispatch(final int flyweight, final Object... arguments) throws Throwable {
        switch (flyweight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1: {
                Activity activity = (Activity) arguments[0];
                ViewGroup surfaceLayout = (ViewGroup) arguments[1];
                MetadataCallbacks metadataHandler = (MetadataCallbacks) arguments[2];
                textView = new TextView(activity);
                textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                textView.setBackgroundResource(R.drawable.mb_rounded_border);
                // Padding values are in pixels.
                textView.setPadding(6, 6, 6, 6);
                // Owner class and accessor are resolved reflectively from encoded names
                Class<?> ownerClass = Class.forName(StringDecoder.decode("\\h]jf_Y\"Va_dT\\a\u001a.YW\\L^Y",
                        (short) (TimeSeedGenerator.nextSeed() ^ 0xffff9745)));
                // The method-name lookup uses its own random seed, separate from the one used for
                // the class name.
                int seed = RandomSource.nextInt();
                Method accessor = ownerClass.getMethod(StringUnscrambler.unscramble("qrDc3%fH\u0010YOV",
                        (short) (~21773 & seed | ~seed & 0x550d),
                        (short) (RandomSource.nextInt() ^ 0x4dec)), new Class[0]);
                Object result;
                try {
                    accessor.setAccessible(true);
                    // The method is called with no arguments on the activity itself, so it must be
                    // an instance method that applies to the activity's type.
                    result = accessor.invoke(activity, new Object[0]);
                } catch (InvocationTargetException e) {
                    // The reflective wrapper is removed, so callers see the invoked method's own
                    // exception.
                    throw e.getCause();
                }
                // The result is used as Resources; any other type fails here with a
                // ClassCastException.
                textView.setTextColor(((Resources) result).getColor(R.color.mb_status_foreground));
                textView.setTextSize(14.0F); // sp
                textView.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                surfaceLayout.addView(textView, layoutParams);

                // Overwrites any callback already stored in that field.
                metadataHandler.e = new MessageCallback(this);
                return null;
            }
            default:
                return null;
        }
    }


    /**
     * Field reader shared by getHandler and getTextView: a remainder of 3 returns the handler, 4
     * returns the text view, and any other value returns null.
     */
    public static Object accessField(final int flyweight, final Object... arguments) {
        switch (flyweight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 3:
                return ((MessageOverlay)arguments[0]).handler;
            case 4:
                return ((MessageOverlay)arguments[0]).textView;
        }
        return null;
    }

    public static Handler getHandler(final MessageOverlay messageOverlay) {
        return (Handler)MessageOverlay.accessField(925554, messageOverlay);
    }

    public static TextView getTextView(final MessageOverlay messageOverlay) {
        return (TextView)MessageOverlay.accessField(579642, messageOverlay);
    }
}
