/*
 * Lists the sticker packs passed in the launching intent, with a banner ad and an options menu
 * that rates the app, opens an external profile page or opens AdActivity. The stickerPacks list is
 * shown by the adapter, and each onResume runs a LoadPacksTask that sets every pack's
 * addedToWhatsApp flag off the main thread. When it finishes, the task hands the packs back to the
 * adapter for a full redraw, and onPause cancels it. A PackListLayoutListener is attached to the
 * list's layout passes.
 */
package com.zentenia.dcstickers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import e.w_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stickers.PackListLayoutListener;
import stickers.StickerBaseActivity;
import stickers.StickerPack;
import stickers.StickerPackListAdapter;
import stickers.WhatsAppHelper;

public class StickerPackListActivity extends StickerBaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public final DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
    public RecyclerView packList;
    public StickerPackListAdapter adapter;
    public LinearLayoutManager layoutManager;
    public StickerPackListActivity.LoadPacksTask loadTask;
    public ArrayList<StickerPack> stickerPacks;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_list);
        //   banner ad view
        AdView adView = findViewById(R.id.bannerAdViewListAct);
        k4.e_2 adRequest = new k4.e_2(new k4.e_2.a_2());
        adView.a(adRequest);
        packList = findViewById(R.id.sticker_pack_list);
        // The extra must be present, since the adapter, the title and onResume all use
        // stickerPacks.
        stickerPacks = getIntent().getParcelableArrayListExtra("sticker_pack_list");
        adapter = new StickerPackListAdapter(stickerPacks);
        packList.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(packList.getContext(), layoutManager.getOrientation());
        packList.addItemDecoration(dividerItemDecoration);
        packList.setLayoutManager(layoutManager);
        packList.getViewTreeObserver().addOnGlobalLayoutListener(new PackListLayoutListener(this));

        if (s() != null) {
            e.a_2 supportActionBar = s();
            // The quantity string picks its singular or plural form from the pack count, for
            // example 1 against 5.
            String title = getResources().getQuantityString(R.plurals.title_activity_sticker_packs_list, this.stickerPacks.size());

            ((w_2) supportActionBar).e.setTitle(title);
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        Uri uri;
        // Both stay null unless the custom tab path runs.
        @SuppressLint("RestrictedApi") Bundle startBundle = null;
        @SuppressLint("RestrictedApi") Bundle exitBundle = null;
        switch (item.getItemId()) {

            case R.id.rate_button:

                // On every API level except 33 the page opens in a custom tab; on 33 a plain
                // ACTION_VIEW intent is used.
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.TIRAMISU) {

                    try {
                        m.d_2.a_2 builder = new m.d_2.a_2();

                        // OR with 0xff000000 forces full opacity; a six-digit hex colour already
                        // parses with alpha ff, so the value assigned to builder.b.a is unchanged.
                        builder.b.a = Color.parseColor("#121212") | 0xff000000;
                        // The enter animation slides in from the left, and the exit bundle
                        // reverses it and goes in through the support custom tabs exit-animation
                        // extra.
                        startBundle = ActivityOptionsCompat.makeCustomAnimation(getApplicationContext(), android.R.anim.slide_in_left, android.R.anim.slide_out_right).toBundle();
                        builder.c = startBundle;
                        exitBundle = ActivityOptionsCompat.makeCustomAnimation(getApplicationContext(), android.R.anim.slide_out_right,
                                android.R.anim.slide_in_left).toBundle();
                        builder.a.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitBundle);


                        m.d_2 customTabsIntent = builder.a();
                        // The launch below passes the application context rather than the
                        // activity, and starting an activity from a non-activity context needs
                        // FLAG_ACTIVITY_NEW_TASK.
                        customTabsIntent.a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        customTabsIntent.a(this.getApplicationContext(), Uri.parse("https://play.google.com/store/apps/details?id=com.example.stickerapp"));
                    } catch (Exception e) {
                        // Failures are only printed, and the user sees nothing.
                        e.printStackTrace();
                    }
                } else {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.stickerapp"));
                    startActivity(intent);
                }
                break;

            case R.id.chat_button:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.instagram.com/example_account/"));
                startActivity(intent);
                break;


            case R.id.ad_button:

                intent = new Intent(this, AdActivity.class);
                startActivity(intent);

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.main_menu, menu);


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (this.loadTask != null && !loadTask.isCancelled()) {
            // Cancelling stops onPostExecute from replacing the adapter's list while the activity
            // is paused.
            loadTask.cancel(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.loadTask = new LoadPacksTask(this);
        // The array holds the same StickerPack objects as stickerPacks, so the background loop
        // updates the flags on the listed packs directly.
        this.loadTask.execute(stickerPacks.toArray(new StickerPack[stickerPacks.size()]));
    }

    public static final class LoadPacksTask extends AsyncTask<StickerPack, Void, List<StickerPack>> {
        public final WeakReference<StickerPackListActivity> activityRef;

        public LoadPacksTask(StickerPackListActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final List<StickerPack> doInBackground(StickerPack[] packRef) {
            StickerPackListActivity activity = this.activityRef.get();
            // If the activity is gone, the packs come back unchanged with their old flags.
            if (activity != null) {
                for (StickerPack stickerPack : packRef) {
                    stickerPack.addedToWhatsApp = WhatsAppHelper.isPackAdded(activity, stickerPack.identifier);
                }
            }
            // Arrays.asList wraps the array in a fixed-size list, and that list becomes the
            // adapter's packs.
            return Arrays.asList(packRef);
        }

        @Override
        @SuppressLint({"NotifyDataSetChanged"})
        public final void onPostExecute(List<StickerPack> result) {
            StickerPackListActivity stickerPackListActivity = this.activityRef.get();
            if (stickerPackListActivity != null) {
                stickerPackListActivity.adapter.packs = result;
                // A full refresh is used because any row's added flag may have changed.
                stickerPackListActivity.adapter.notifyDataSetChanged();

            }
        }
    }


}
