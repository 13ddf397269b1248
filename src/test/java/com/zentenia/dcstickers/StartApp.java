/*
 * Robolectric helpers plus one test that starts the app through its launcher intent, as the system
 * would, and prints the list title and rows. whatsApp registers a package with a WhatsAppStandIn
 * provider under its whitelist-check authority, holding the given pack identifiers. launch follows
 * EntryActivity's started intent to the list, and row renders a list row as text for assertions.
 */
package com.zentenia.dcstickers;

import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.whatsapp.WhatsAppStandIn;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android does and prints the screen it opens: mvn -q test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    static void install(String packageName) {
        shadowOf(getApplication().getPackageManager()).addPackage(packageName);
    }

    static void whatsApp(String packageName, String... packs) {
        install(packageName);
        // Each call sets up a new provider instance holding only the packs passed in this call.
        Collections.addAll(Robolectric.setupContentProvider(WhatsAppStandIn.class, packageName + ".provider.sticker_whitelist_check").packs, packs);
    }

    static Activity open(Intent intent) throws Exception {
        // The intent's component class name picks the activity to build; setup drives it through
        // create, start and resume.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    static StickerPackListActivity launch() throws Exception {
        Activity entry = open(getApplication().getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName()));
        StickerPackListActivity list = (StickerPackListActivity) open(shadowOf(entry).getNextStartedActivity());
        // Waits for the list's load task; idle then runs queued main-thread work so its results
        // reach the rows.
        list.loadTask.get();
        idle();
        return list;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String row(StickerPackListActivity list, int i) {
        View row = list.packList.getChildAt(i);
        String line = "";
        for (int id : new int[] {R.id.sticker_pack_title, R.id.sticker_pack_publisher, R.id.sticker_pack_filesize}) {
            line += ((TextView) row.findViewById(id)).getText() + " | ";
        }
        return line + (row.findViewById(R.id.sticker_pack_added).isShown() ? "added" : "not added");
    }

    @Test
    public void start() throws Exception {
        whatsApp("com.whatsapp");
        StickerPackListActivity list = launch();
        System.out.println(list.getActionBar().getTitle());
        for (int i = 0; i < list.packList.getChildCount(); i++) {
            System.out.println(row(list, i));
        }
    }
}
