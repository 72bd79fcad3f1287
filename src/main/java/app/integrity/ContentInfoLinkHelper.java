/*
 * Passes the given Uri unchanged to the ContentInfo builder's setLinkUri.
 */
package app.integrity;

import android.net.Uri;
import android.view.ContentInfo;

public final class ContentInfoLinkHelper {
    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
