/*
 * Shows the score of a finished practice test, built from the intent extras "right", "wrong",
 * "total" and "sec" and from the test name saved under "test_name". The exit button, the back key
 * and the home button all go through loadInterstitialAd, which closes the screen either at once or
 * from the ad listener's callbacks. The single interstitialAd field is the shared state: it blocks
 * a second load while an ad exists and is released in onDestroy.
 */
package com.dordazo.classroom;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.activity.ParentAppCompatActivity;

public class Result extends ParentAppCompatActivity implements View.OnClickListener {
    private TextView tvResultName, tvResultAns, tvResultRight, tvResultWrong, tvResultAvg;
    private Button btExit;
    DonutProgress donut_progress;
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.activity_result);

        //customizing action bar design
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_awesome_toolbar);
        setSupportActionBar(toolbar);


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.result_title);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue)));
            // A transparent drawable keeps any icon from showing in the action bar.
            actionBar.setIcon(
                    new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        }


        tvResultName = (TextView) findViewById(R.id.tvResultName);
        donut_progress = (DonutProgress) findViewById(R.id.donut_progress);
        tvResultAns = (TextView) findViewById(R.id.tvResultAns);
        tvResultAvg = (TextView) findViewById(R.id.tvResultAvg);
        tvResultRight = (TextView) findViewById(R.id.tvResultRight);
        tvResultWrong = (TextView) findViewById(R.id.tvResultWrong);


        btExit = (Button) findViewById(R.id.btExit);
        btExit.setOnClickListener(this);

        // Shows the name that openTest stored; null is the fallback when no name was saved.
        tvResultName.setText(SharedPreferenceUtil.getString("test_name",null));

        tvResultRight.setText(getIntent().getIntExtra("right", 0) + " " + getString(R.string.right));
        tvResultWrong.setText(getIntent().getIntExtra("wrong", 0) + " " + getString(R.string.wrong));

        // Answered count is right plus wrong, for example 7 + 3 = 10.
        tvResultAns.setText((getIntent().getIntExtra("right", 0) + getIntent().getIntExtra("wrong", 0)) + "");
        // Float division gives the average seconds per question; for example, 90 seconds over 10
        // questions shows 9.0.
        tvResultAvg.setText((getIntent().getFloatExtra("sec", 0) / getIntent().getIntExtra("total", 0))
                + getString(R.string.s_question));


        // The division is on ints and truncates before Math.round, so 7 right out of 12 gives 700
        // / 12 = 58.
        donut_progress.setProgress(Math.round(getIntent().getIntExtra("right", 0) * 100 / getIntent().getIntExtra("total", 0)));
        donut_progress.setMax(100);

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btExit) {
            // The exit button does not finish directly; it goes through the ad flow.
            backPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Home is consumed here and also goes through the ad flow, not the default up
            // navigation.
            loadInterstitialAd(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }

    private void backPressed() {
        loadInterstitialAd(this);
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            // Releases the ad; the field is cleared along with it.
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroy();
    }


    /**
     * The activity closes only from an ad callback: when the ad is dismissed, fails or is clicked.
     * If getCurrentRights returns null, it finishes at once with no ad. A press while this screen's
     * ad is already loading or shown starts no second one.
     */
    public void loadInterstitialAd(final Activity activity) {
        if (new DatabaseUtils().getCurrentRights() != null) {
            if (interstitialAd != null) {
                return;
            }
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

            // The placement id comes from a string resource.
            interstitialAd = new InterstitialAd(activity, activity.getString(R.string.practice_result_back_button_placement_id));
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Dismissing the ad, an ad error and an ad click all finish the activity.
                    finish();
                }

                @Override
                public void onError(Ad ad, AdError error) {
                    finish();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The ad is shown as soon as it loads; the screen stays open until a later
                    // callback calls finish.
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    finish();
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            interstitialAd.loadAd();
        } else {
            finish();
        }
    }
}
