package app.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.util.Map;

import app.document.FieldConfig;
import app.result.BitmapUtils;

public final class ScaledImageView extends TintedImageView {

    public ScaledImageView(Context context, FieldConfig source, Map values, byte[] bytes) {
        super(context, source, values);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        Bitmap originalBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // A non-null rotation is passed to BitmapUtils.rotate as an integer. Bytes that fail to
        // decode give null, and then no bitmap is set.
        Bitmap newBitmap = source.getRotation() != null && originalBitmap != null ? BitmapUtils.rotate(originalBitmap, source.getRotation().intValue()) : null;
        setImageBitmap(newBitmap != null ? newBitmap : originalBitmap);
    }
}
