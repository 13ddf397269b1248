/*
 * Shows one sticker pack's name, author, tray icon, size and sticker grid, and puts an
 * interstitial ad in front of adding the pack to the messenger. onCreate requests an in-app review
 * flow whose result goes to a ReviewFlowListener, loads a banner and an interstitial, and wires
 * the add button: with an ad ready it shows the ad, whose AddToWhatsAppCallback performs the add;
 * without one it starts another load. Each onResume runs a PackVisibilityTask that checks whether
 * the pack is already added and swaps the add button for the already-added text, and onPause
 * cancels it. onBackPressed launches the review flow once reviewInfo has been set.
 */
package com.zentenia.dcstickers;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import e.w_2;

import h7.i_2;

import i7.p_2;

import java.lang.ref.WeakReference;

import s5.yy;

import stickers.ReviewFlowListener;
import stickers.ReviewLaunchListener;
import stickers.StickerBaseActivity;
import stickers.StickerPack;
import stickers.StickerPackDetailsAdapter;
import stickers.StickerUriHelper;
import stickers.WhatsAppHelper;

public class StickerPackDetailsActivity extends StickerBaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public StickerPackDetailsAdapter adapter;
    public RecyclerView stickerList;
    public GridLayoutManager gridLayoutManager;
    public StickerPack stickerPack;
    public View divider;
    /**
     * Stays null until assigned elsewhere; onBackPressed starts the review only when it is
     * non-null.
     */
    public h7.b_2 reviewInfo;
    public h7.f_2 reviewHelper;
    /**
     * Null while no ad is ready; set by the load callback in loadInterstitialAd and cleared by
     * AddToWhatsAppCallback after use or failure.
     */
    public u4.a_2 interstitialAd;
    public PackVisibilityTask visibilityTask;
    public View addButton;
    public View alreadyAddedText;
    /**
     * Span count last applied by layoutListener; it starts at 0, so any pass that yields a nonzero
     * count applies it.
     */
    public int columnCount;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public final void onGlobalLayout() {
            // Integer division drops the remainder: a 1080 px wide list with 300 px images gives 3
            // columns.
            int colCount = stickerList.getWidth() / stickerList.getContext().getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_size);
            if (columnCount != colCount) {
                gridLayoutManager.setSpanCount(colCount);

                columnCount = colCount;
                if (adapter != null) {
                    // Rebinds every item so the cells are laid out again for the new column count.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private void updateDividerVisibility(RecyclerView recyclerView) {
            // The divider shows only once the list has scrolled away from its top.
            boolean isScrolled = recyclerView.computeVerticalScrollOffset() > 0;
            if (divider != null) {
                divider.setVisibility(isScrolled ? View.VISIBLE : View.INVISIBLE);
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            updateDividerVisibility(recyclerView);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            updateDividerVisibility(recyclerView);
        }
    };


    @Override
    public void onBackPressed() {
        // Launch the in-app review flow before leaving
        if (reviewInfo != null) {
            Task reviewRequestTask;

            // When c() returns true no dialog activity is started, and an already-complete task is
            // used so the listener below still runs.
            if (reviewInfo.c()) {
                reviewRequestTask = Tasks.forResult(null);
            } else {
                // The wrapper activity receives the confirmation intent from reviewInfo.b(), the
                // current system UI flags and a result receiver that completes
                // taskCompletionSource.
                Intent intent = new Intent(this, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.b());
                intent.putExtra("window_flags", getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                intent.putExtra("result_receiver", new h7.e_2(reviewHelper.b, taskCompletionSource));
                startActivity(intent);
                reviewRequestTask = taskCompletionSource.getTask();
            }
            reviewRequestTask.addOnCompleteListener(ReviewLaunchListener.INSTANCE);
        }
        // Back navigation goes ahead at once; the review runs in its own activity and reports only
        // through the task.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_pack_details);

        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {

            // Falls back to the activity itself when no application context is available.
            applicationContext = this;

        }
        /*
            review integration
        */
        reviewHelper = new h7.f_2(new i_2(applicationContext));
        i_2 reviewService = reviewHelper.a;
        i7.g_2 reviewLogger = i_2.c;
        reviewLogger.b("requestInAppReview (%s)", reviewService.b);
        Task reviewFlowTask;
        // With no service connection the error is logged and the task fails with h7.a_2, so
        // ReviewFlowListener still receives a completed task.
        if (reviewService.a == null) {
            Object[] logArgs = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", i7.g_2.c(reviewLogger.a, "Play Store app is either not installed or not the official version", logArgs));
            }
            reviewFlowTask = Tasks.forException(new h7.a_2());
        } else {
            TaskCompletionSource flowCompletionSource = new TaskCompletionSource<>();
            p_2 serviceConnection = reviewService.a;
            h7.g_2 flowRequest = new h7.g_2(reviewService, flowCompletionSource, flowCompletionSource);
            // Adds the completion source to serviceConnection.e and attaches a yy listener to its
            // task, both under the lock on serviceConnection.f.
            synchronized (serviceConnection.f) {
                serviceConnection.e.add(flowCompletionSource);
                flowCompletionSource.getTask().addOnCompleteListener(new yy(serviceConnection, flowCompletionSource));
            }
            synchronized (serviceConnection.f) {
                // The counter goes up on every request, and a previous value above zero only
                // produces the debug log.
                if (serviceConnection.k.getAndIncrement() > 0) {
                    i7.g_2 connectionLogger = serviceConnection.b;
                    Object[] logArgs = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", i7.g_2.c(connectionLogger.a, "Already connected to the service.", logArgs));
                    }
                }
            }
            i7.j_2 connectRunnable = new i7.j_2(serviceConnection, flowCompletionSource, flowRequest);
            // The request runs as a posted runnable, so reviewFlowTask finishes asynchronously
            // after onCreate returns.
            serviceConnection.a().post(connectRunnable);
            reviewFlowTask = flowCompletionSource.getTask();
        }
        // The listener gets the task on both paths, whether it succeeds or fails.
        reviewFlowTask.addOnCompleteListener(new ReviewFlowListener(this));


        /*
         ad integration
         */
        AdView bannerAdViewDetails = findViewById(R.id.bannerAdViewDetailsAct);
        k4.e_2 adRequest = new k4.e_2(new k4.e_2.a_2());
        bannerAdViewDetails.a(adRequest);

        // The load starts early so that an ad can be ready by the first press of the add button.
        loadInterstitialAd();


        // Defaults to false; it drives both the up button and the choice of title.
        boolean showUpButton = getIntent().getBooleanExtra("show_up_button", false);


        // The launching intent must carry this extra, because the views, the adapter,
        // PackVisibilityTask and the ad callback all read stickerPack.
        stickerPack = getIntent().getParcelableExtra("sticker_pack");
        TextView packNameTextView = findViewById(R.id.pack_name);
        packNameTextView.setText(stickerPack.name);
        TextView packAuthorTextView = findViewById(R.id.author);
        packAuthorTextView.setText(stickerPack.author);

        ImageView packTrayIcon = findViewById(R.id.tray_image);
        packTrayIcon.setImageURI(StickerUriHelper.getStickerAssetUri(stickerPack.identifier, stickerPack.trayImageFile));
        TextView packSizeTextView = findViewById(R.id.pack_size);
        // Turns the byte total into a short human-readable size for the current locale.
        packSizeTextView.setText(Formatter.formatShortFileSize(this, stickerPack.totalSize));

        addButton = findViewById(R.id.add_to_whatsapp_button);
        alreadyAddedText = findViewById(R.id.already_added_text);


        // Starts with one span, which layoutListener replaces once the list's width is known.
        gridLayoutManager = new GridLayoutManager(this, 1);


        stickerList = findViewById(R.id.sticker_list);
        stickerList.setLayoutManager(gridLayoutManager);
        stickerList.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        stickerList.addOnScrollListener(scrollListener);
        divider = findViewById(R.id.divider);

        if (adapter == null) {
            adapter = new StickerPackDetailsAdapter(getLayoutInflater(), getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_size), getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_padding), stickerPack);
            stickerList.setAdapter(adapter);
        }

        addButton.setOnClickListener(view -> {
            if (interstitialAd != null) {
                // Passes the activity to e(); the pack is added later by the AddToWhatsAppCallback
                // registered on this ad, not here.
                interstitialAd.e(StickerPackDetailsActivity.this);
            } else {
                // Each press without a ready ad starts another load and asks the user to retry.
                loadInterstitialAd();
                Toast.makeText(StickerPackDetailsActivity.this, "Ad is loading. try again", Toast.LENGTH_SHORT).show();
            }
        });


        if (s() != null) {
            s().a(showUpButton);
            e.a_2 supportActionBar = s();
            // With the up button shown the multiple-pack title is used; otherwise the list title's
            // quantity string is used with a count of 1.
            String title = showUpButton ? getResources().getString(R.string.title_activity_sticker_pack_details_multiple_pack) : getResources().getQuantityString(R.plurals.title_activity_sticker_packs_list, 1);
            ((w_2) supportActionBar).e.setTitle(title);
        }
    }

    /**
     * The load is asynchronous: on success m() stores the ad and registers a new
     * AddToWhatsAppCallback on it, and on failure j() logs the error and leaves interstitialAd
     * null.
     */
    public final void loadInterstitialAd() {

        String adUnitId = "ca-app-pub-0000000000000000/0000000000";
        k4.e_2 adRequest = new k4.e_2(new k4.e_2.a_2());
        u4.a_2.b(this, adUnitId, adRequest,
                new u4.b_2() {
                    @Override
                    public final void m(Object loadedInterstitialAd) {
                        interstitialAd = (u4.a_2) loadedInterstitialAd;

                        interstitialAd.c(new AddToWhatsAppCallback(StickerPackDetailsActivity.this));
                        Log.i("INAPPREVIEW", "onAdLoaded");
                    }

                    @Override
                    public final void j(k4.i_2 loadAdError) {
                        Log.d("INAPPREVIEW", loadAdError.toString());
                        interstitialAd = null;

                    }
                });

    }

    @Override
    public void onPause() {
        super.onPause();
        if (visibilityTask != null && !visibilityTask.isCancelled()) {
            // A cancelled AsyncTask does not call onPostExecute, so no view updates arrive while
            // the activity is paused.
            visibilityTask.cancel(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new task is created on every resume because an AsyncTask instance can execute only
        // once.
        visibilityTask = new PackVisibilityTask(this);
        visibilityTask.execute(stickerPack);
    }

    public static final class PackVisibilityTask extends AsyncTask<StickerPack, Void, Boolean> {
        /**
         * A weak reference lets a destroyed activity be collected while the check is still
         * running.
         */
        public final WeakReference<StickerPackDetailsActivity> activityRef;

        public PackVisibilityTask(StickerPackDetailsActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final Boolean doInBackground(StickerPack... packRefs) {
            StickerPack packRef = packRefs[0];
            StickerPackDetailsActivity activity = activityRef.get();
            if (activity == null) {
                // If the activity is already gone the result is FALSE, and onPostExecute finds no
                // activity either.
                return Boolean.FALSE;
            }
            return WhatsAppHelper.isPackAdded(activity, packRef.identifier);
        }

        @Override
        public final void onPostExecute(Boolean packAdded) {
            StickerPackDetailsActivity activity = activityRef.get();
            if (activity != null) {
                // Exactly one of the add button and the already-added text is visible at a time.
                if (packAdded) {
                    activity.addButton.setVisibility(View.GONE);
                    activity.alreadyAddedText.setVisibility(View.VISIBLE);
                } else {
                    activity.addButton.setVisibility(View.VISIBLE);
                    activity.alreadyAddedText.setVisibility(View.GONE);
                }
            }
        }
    }


}
