/*
 * Robolectric tests of the list, details, menu, ad-gated adding, WhatsApp detection and in-app
 * review, built on StartApp's helpers and the real assets. WhatsApp packages are registered with
 * whatsApp before a screen loads or resumes, because the screens check WhatsApp at that point.
 * details waits for visibilityTask and drains the looper so the add controls reflect that check.
 */
package com.zentenia.dcstickers;

import static com.zentenia.dcstickers.StartApp.*;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stickers.StickerPack;

@RunWith(RobolectricTestRunner.class)
public class StickerAppTest {
    /**
     * The first pack from the assets; later assertions expect its identifier to be 1.
     */
    private final StickerPack pack = EntryActivity.loadStickerPacks(getApplication()).get(0);

    private static StickerPackDetailsActivity details(StickerPack pack) throws Exception {
        StickerPackDetailsActivity details = (StickerPackDetailsActivity) open(new Intent(getApplication(),
                StickerPackDetailsActivity.class).putExtra("show_up_button", true).putExtra("sticker_pack", pack));
        details.visibilityTask.get();
        idle();
        return details;
    }

    private static Intent nextStarted() {
        return shadowOf(getApplication()).getNextStartedActivity();
    }

    @Test
    public void startListsBothPacksWithPreviews() throws Exception {
        StickerPackListActivity list = launch();
        assertEquals("Sticker packs", list.getActionBar().getTitle());
        // No WhatsApp is installed here, so isPackAdded returns false and the row says not added.
        assertEquals("Heroes | Zentenia | 1.5 kB | not added", row(list, 0));
        assertEquals(1, list.packList.getItemDecorationCount());
        assertEquals(3, ((ViewGroup) list.packList.getChildAt(1).findViewById(R.id.sticker_pack_previews)).getChildCount());
        // A narrower list: the second pass binds the rows again with fewer previews.
        int size = View.MeasureSpec.makeMeasureSpec(128, View.MeasureSpec.EXACTLY);
        // The first pass only updates maxPreviews and marks the data changed; the rows rebind with
        // the new count during the second measure and layout.
        for (int pass = 0; pass < 2; pass++) {
            list.packList.measure(size, size);
            list.packList.layout(0, 0, 128, 128);
            list.packList.getViewTreeObserver().dispatchOnGlobalLayout();
        }
        assertEquals(2, ((ViewGroup) list.packList.getChildAt(0).findViewById(R.id.sticker_pack_previews)).getChildCount());
    }

    @Test
    public void listResumeShowsWhichPacksAreAdded() throws Exception {
        StickerPackListActivity list = launch();
        whatsApp("com.whatsapp", "2");
        // The provider is registered after launch, so only the reload started by onResume can see
        // pack 2.
        list.onResume();
        list.loadTask.get();
        idle();
        assertEquals("Villains | Zentenia | 1.4 kB | added", row(list, 1));
    }

    @Test
    public void rowTapOpensDetailsWithUpButton() throws Exception {
        launch().packList.getChildAt(1).performClick();
        Intent intent = nextStarted();
        // Row 1 holds pack 2; the details screen opened from its intent should show the home-as-up
        // option.
        assertEquals("2", intent.<StickerPack>getParcelableExtra("sticker_pack").identifier);
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, open(intent).getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void menuOpensStoreTabChatAndAdScreen() throws Exception {
        StickerPackListActivity list = launch();
        // Each menu click starts one activity, and nextStarted reads them back in start order.
        shadowOf(list).clickMenuItem(R.id.rate_button);
        Intent rate = nextStarted();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.stickerapp", rate.getDataString());
        assertEquals(0xFF121212, rate.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        shadowOf(list).clickMenuItem(R.id.chat_button);
        assertEquals("https://www.instagram.com/example_account/", nextStarted().getDataString());
        shadowOf(list).clickMenuItem(R.id.ad_button);
        // AdView.a sets the text Ad, so this shows the ad screen loaded its banner during
        // onCreate.
        assertEquals("Ad", ((TextView) open(nextStarted()).findViewById(R.id.bannerAdViewAdAct)).getText());
    }

    @Test
    public void detailsShowPackGridFittingTheWidthAndDividerOnceScrolled() throws Exception {
        // Forty copies of one sticker give the grid enough rows to scroll.
        StickerPackDetailsActivity details = details(new StickerPack("1", "Heroes", "", "tray.png", Collections.nCopies(40, "01.png")));
        assertEquals("Heroes", ((TextView) details.findViewById(R.id.pack_name)).getText());
        assertNotNull(((ImageView) details.findViewById(R.id.tray_image)).getDrawable());
        assertNotNull(((ImageView) details.stickerList.getChildAt(2)).getDrawable());
        assertEquals("Sticker pack details", details.getActionBar().getTitle());
        // Columns are the list width over 96 px with integer division, e.g. 480 px gives 5.
        assertEquals(details.stickerList.getWidth() / 96, details.gridLayoutManager.getSpanCount());
        assertFalse(details.divider.isShown());
        details.stickerList.scrollBy(0, 200);
        assertTrue(details.divider.isShown());
        // Relaying out at 200 px and dispatching a global layout should recompute the columns: 200
        // / 96 = 2.
        details.stickerList.layout(0, 0, 200, 400);
        details.stickerList.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(2, details.columnCount);
    }

    @Test
    public void packCountsAsAddedOnlyWhenEveryInstalledWhatsAppHoldsIt() throws Exception {
        whatsApp("com.whatsapp", "1");
        assertTrue(details(pack).alreadyAddedText.isShown());
        // w4b is now installed without pack 1, so one installed app lacks it and the add button
        // returns.
        whatsApp("com.whatsapp.w4b");
        assertTrue(details(pack).addButton.isShown());
    }

    @Test
    public void addButtonShowsTheLoadedAdThenTheChooserOrAsksToRetry() throws Exception {
        whatsApp("com.whatsapp");
        StickerPackDetailsActivity details = details(pack);
        // The test expects the tap to show a dialog whose dismissal starts a chooser for result
        // with code 200, wrapping the add intent for pack 1.
        details.addButton.performClick();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        IntentForResult chooser = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(200, chooser.requestCode);
        assertEquals("1", chooser.intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra("sticker_pack_id"));
        // A second tap right away finds no loaded ad and asks to retry; idling then lets the next
        // ad arrive.
        details.addButton.performClick();
        assertEquals("Ad is loading. try again", ShadowToast.getTextOfLatestToast());
        idle();
        assertNotNull(details.interstitialAd);
    }

    @Test
    public void adDismissedAddsToTheAppLackingThePackOrTellsWhy() throws Exception {
        StickerPackDetailsActivity details = details(pack);
        // With no WhatsApp installed, the callback only shows one toast.
        new AddToWhatsAppCallback(details).g();
        assertEquals(1, ShadowToast.shownToastCount());
        whatsApp("com.whatsapp", "1");
        whatsApp("com.whatsapp.w4b");
        // com.whatsapp holds pack 1 and w4b lacks it, so the add intent targets w4b.
        new AddToWhatsAppCallback(details).g();
        assertEquals("com.whatsapp.w4b", shadowOf(details).getNextStartedActivityForResult().intent.getPackage());
        whatsApp("com.whatsapp.w4b", "1");
        // Both apps now hold pack 1, so a second toast appears instead of an add intent.
        new AddToWhatsAppCallback(details).g();
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void backOpensTheReviewOnlyWhereThePlayStoreHasOneToShow() throws Exception {
        StickerPackDetailsActivity details = details(pack);
        // Without the Play Store package, back just finishes the activity.
        details.onBackPressed();
        assertTrue(details.isFinishing());
        StartApp.install("com.android.vending");
        // With com.android.vending installed, home goes through onOptionsItemSelected to back,
        // which should start Play Core's review dialog activity.
        shadowOf(details(pack)).clickMenuItem(android.R.id.home);
        assertEquals("com.google.android.play.core.common.PlayCoreDialogWrapperActivity", nextStarted().getComponent().getClassName());
        details = details(pack);
        // A review info flagged as having nothing to show makes back start no activity.
        details.reviewInfo = new h7.b_2(null, true);
        details.onBackPressed();
        assertNull(nextStarted());
    }
}
