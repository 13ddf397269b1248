/*
 * Checks whether a pack counts as added by querying the whitelist-check provider of each
 * installed, enabled WhatsApp package. isPackAdded needs at least one of com.whatsapp and
 * com.whatsapp.w4b to be installed and every installed one to report the pack.
 */
package stickers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

/** Asks WhatsApp and WhatsApp Business about a pack. */
public final class WhatsAppHelper {
    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            // A disabled package counts as not installed.
            return packageManager.getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPackAddedToApp(Context context, String identifier, String packageName) {
        Uri uri = new Uri.Builder().scheme("content").authority(packageName + ".provider.sticker_whitelist_check")
                .appendPath("is_whitelisted").appendQueryParameter("authority", StickerUriHelper.AUTHORITY)
                .appendQueryParameter("identifier", identifier).build();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            // A null or empty cursor, or a result other than 1, means not added; a missing result
            // column throws.
            return cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
        }
    }

    public static boolean isPackAdded(Context context, String identifier) {
        boolean anyInstalled = false;
        for (String packageName : new String[] {"com.whatsapp", "com.whatsapp.w4b"}) {
            if (isPackageInstalled(packageName, context.getPackageManager())) {
                anyInstalled = true;
                // E.g. only com.whatsapp installed and holding the pack gives true; neither
                // installed gives false.
                if (!isPackAddedToApp(context, identifier, packageName)) {
                    return false;
                }
            }
        }
        return anyInstalled;
    }
}
