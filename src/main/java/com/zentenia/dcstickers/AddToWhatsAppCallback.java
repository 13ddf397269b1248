/*
 * Runs the add-to-messenger step for the pack shown in a StickerPackDetailsActivity, reacting to
 * callbacks from the interstitial ad that loadInterstitialAd registers it on. Most overrides only
 * log, while g() checks which of the two messenger packages is installed and which already has the
 * pack, starts the matching add intent or a chooser, and then clears the activity's
 * interstitialAd. Clearing that field is what makes the add button load a fresh ad on its next
 * press instead of reusing a spent one. g() reads the activity's stickerPack when it runs, so
 * onCreate must have set it by then.
 */
package com.zentenia.dcstickers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.c_2;

import stickers.WhatsAppHelper;

public final class AddToWhatsAppCallback extends c_2 {
    /**
     * Supplies the pack, the package manager and the intent helpers used by g(), and owns the
     * interstitialAd field cleared here.
     */
    public final StickerPackDetailsActivity detailsActivity;

    public AddToWhatsAppCallback(StickerPackDetailsActivity activity) {
        super();
        this.detailsActivity = activity;
    }

    @Override
    public final void f() {


        Log.d("INAPPREVIEW", "Ad was clicked.");
    }

    @Override
    public final void g() {

        StickerPackDetailsActivity activity = this.detailsActivity;
        String identifier = detailsActivity.stickerPack.identifier;
        String name = detailsActivity.stickerPack.name;


        try {
            boolean whatsAppInstalled = WhatsAppHelper.isPackageInstalled("com.whatsapp", activity.getPackageManager());
            Toast toast;
            // Continues if either the consumer or the business package is installed; with neither,
            // the same update prompt as the failure cases is shown.
            if (whatsAppInstalled || WhatsAppHelper.isPackageInstalled("com.whatsapp.w4b", activity.getPackageManager())) {
                // Checks each app separately so the pack can go to whichever one still lacks it.
                boolean sentToWhatsApp = WhatsAppHelper.isPackAddedToApp(activity, identifier, "com.whatsapp");
                boolean sentToBusiness = WhatsAppHelper.isPackAddedToApp(activity, identifier, "com.whatsapp.w4b");


                // With the pack in neither app, a chooser lets the user pick the target; request
                // code 200 marks the result when it returns to the activity.
                if (!sentToWhatsApp && !sentToBusiness) {
                    // Show the share sheet for the launcher to select a destination to which to send the content
                    Intent intent = activity.createAddPackIntent(identifier, name);
                    try {
                        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.add_to_whatsapp)), 200);
                    } catch (ActivityNotFoundException e) {
                        // Thrown when nothing can handle the chooser intent.
                        toast = Toast.makeText(activity, R.string.add_pack_fail_prompt_update_whatsapp, Toast.LENGTH_LONG);
                        toast.show();
                    }
                } else {
                    // Add the pack to the app that does not have it yet
                    if (!sentToWhatsApp) {
                        // The consumer app is tried first, so when both lack the pack this branch
                        // is never reached and only the one that is missing it is targeted.
                        activity.launchAddPackIntent(identifier, name, "com.whatsapp");
                    } else if (!sentToBusiness) {
                        activity.launchAddPackIntent(identifier, name, "com.whatsapp.w4b");
                    } else {
                        // Both apps already report the pack as added.
                        toast = Toast.makeText(activity, R.string.add_pack_fail_prompt_update_whatsapp, Toast.LENGTH_LONG);
                        toast.show();
                    }
                }
            } else {
                toast = Toast.makeText(activity, R.string.add_pack_fail_prompt_update_whatsapp, Toast.LENGTH_LONG);
                toast.show();
            }
        } catch (Exception e) {
            // Any exception from the checks or the launch is logged and turned into the same
            // toast.
            Log.e("AddStickerPackActivity", "error adding sticker pack to WhatsApp", e);
            Toast toast = Toast.makeText(activity, R.string.add_pack_fail_prompt_update_whatsapp, Toast.LENGTH_LONG);
            toast.show();
        }

        Log.d("INAPPREVIEW", "Ad dismissed fullscreen content.");
        // Runs after every add attempt, whatever its outcome, so the next button press starts a
        // new load.
        detailsActivity.interstitialAd = null;
    }

    @Override
    public final void k() {
        Log.e("INAPPREVIEW", "Ad failed to show fullscreen content.");
        // Clearing here too keeps the button from retrying an ad that could not be shown.
        detailsActivity.interstitialAd = null;
    }

    @Override
    public final void l() {
        Log.d("INAPPREVIEW", "Ad recorded an impression.");
    }

    @Override
    public final void n() {
        Log.d("INAPPREVIEW", "Ad showed fullscreen content.");
    }
}
