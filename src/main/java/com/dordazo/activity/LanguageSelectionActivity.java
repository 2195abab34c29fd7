/*
 * Shows a list of languages built from parallel string arrays and lets the user pick one,
 * relabelling the header and footer in the chosen language. On Continue it saves the locale
 * through LanguageSessionManager. If no language was saved before, it goes to SplashPagerActivity;
 * otherwise it opens DashboardActivity in a cleared task. A locale-change receiver is registered
 * in onCreate and unregistered in onDestroy.
 */
package com.dordazo.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.Utils.RecyclerItemClickListener;
import com.dordazo.activityAdapter.LanguageSelectionAdapter;
import com.dordazo.activityViews.SplashPagerActivity;
import com.dordazo.authenticationModule.statusBarTransparantUtils.StatusBarUtil;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.model.LanguageModel;
import com.dordazo.sharedpefrence.LanguageSessionManager;

import java.util.ArrayList;
import java.util.Arrays;

public class LanguageSelectionActivity extends ParentAppCompatActivity implements View.OnClickListener {

    private AppCompatTextView  tvChooseLang, tvChooseLangLbl, tvChangeLater, tvContinue, tvContinueLbl;
    private RecyclerView rvList;
    private LanguageSelectionAdapter adapterLS;
    private ArrayList<LanguageModel> data;
    private LanguageSessionManager langSession;
    /**
     * Parallel arrays read at the same index: initUi takes entry i from each, so every array needs
     * at least as many entries as the language array, or get(i) throws.
     */
    private ArrayList<String> languages, langCodes, langOrigin, langChoose, langLater, langContinue;
    private BroadcastReceiver mLangReceiver = null;
    private LinearLayout llContinue;
    private ProgressBar progressbarContinue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);
        StatusBarUtil.setTransparent(this);

        // Registers the receiver before the UI is built; onDestroy undoes it.
        setupLangReceiver();

        initUi();
        setLangData();
        // Taps are caught at RecyclerView level. Each one moves the adapter's selection and then
        // redraws the labels for the new choice.
        rvList.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapterLS.setSelectedItem(position);
                setLangData();
            }
        }));
    }

    private void initUi() {
        data = new ArrayList<>();
        langSession = new LanguageSessionManager(this);
        languages = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.language)));
        langCodes = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.lang_code)));
        langOrigin = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.lang_origin)));
        langChoose = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.language_choose)));
        langLater = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.language_change_later)));
        langContinue = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.language_Continue)));


        for (int i = 0; i < languages.size(); i++) {
            LanguageModel model = new LanguageModel();
            model.setName(languages.get(i));
            model.setOriginName(langOrigin.get(i));
            model.setCode(langCodes.get(i));
            model.setChoose(langChoose.get(i));
            model.setLater(langLater.get(i));
            model.setCont(langContinue.get(i));
            // The first language is marked selected by default; a saved language overrides this
            // below.
            if (i == 0)
                model.setSelected(true);
            else
                model.setSelected(false);
            data.add(model);
        }

        tvChooseLangLbl = findViewById(R.id.tvChooseLangLabelActLangSelection);
        tvChooseLang = findViewById(R.id.tvChooseLangActLangSelection);
        tvContinue = findViewById(R.id.tvContinueActLangSelection);
        tvContinueLbl = findViewById(R.id.tvContinueLabelActLangSelection);
        progressbarContinue = findViewById(R.id.progressbarContinue);

        tvChangeLater = findViewById(R.id.tvChangeLaterActLangSelection);
        llContinue = findViewById(R.id.llContinueActLangSelection);
        rvList = findViewById(R.id.rvListActLangSelection);
        rvList.setHasFixedSize(true);
        RecyclerView.LayoutManager lmData = new LinearLayoutManager(this);
        rvList.setLayoutManager(lmData);
        rvList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        adapterLS = new LanguageSelectionAdapter(data);

        // Preselect the language that is already saved
        if (langSession.isLangSet()) {

            // Compares the saved locale's language code, ignoring case, with each lang_code entry.
            // The first match becomes selected; with no match the default at index 0 stays.
            for (int i = 0; i < langCodes.size(); i++) {
                if (langSession.getLocale(getResources()).getLanguage().equalsIgnoreCase(langCodes.get(i))) {
                    adapterLS.setSelectedItem(i);
                    break;
                }
            }
        }

        // The preselection is done before the adapter is attached, so the first draw already shows
        // it.
        rvList.setAdapter(adapterLS);

        llContinue.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    private void setLangData() {
        LanguageModel model = adapterLS.getSelectedItem(adapterLS.getSelectedPosition());
        if (model != null) {
            // Position 0 is treated as the base language and shows only the default strings. Any
            // other position appends " / " and shows the translation beside it, for example
            // "Choose language / " followed by model.getChoose().
            if (adapterLS.getSelectedPosition() == 0) {
                tvChooseLangLbl.setText(getString(R.string.choose_lang));
                tvChooseLang.setVisibility(View.GONE);
                tvContinueLbl.setText(getString(R.string.lang_continue));
                tvContinue.setVisibility(View.GONE);
                tvChangeLater.setText(model.getLater());
            } else{
                tvChooseLang.setVisibility(View.VISIBLE);
                tvContinue.setVisibility(View.VISIBLE);
                tvChooseLangLbl.setText(getString(R.string.choose_lang) + " / ");
                tvContinueLbl.setText(getString(R.string.lang_continue) + " / ");
                tvChangeLater.setText(model.getLater());
                tvChooseLang.setText(model.getChoose());
                tvContinue.setText(model.getCont());
            }
        }
    }

    private void submitLang() {
        // With no language saved yet, the choice is stored and the user goes to the splash pager;
        // this screen is finished either way.
        if (!langSession.isLangSet()) {
            LanguageModel model = adapterLS.getSelectedItem(adapterLS.getSelectedPosition());
            if (model != null)
                langSession.setNewLocale(LanguageSelectionActivity.this, model.getCode());

            Intent in = new Intent(LanguageSelectionActivity.this, SplashPagerActivity.class);
            startActivity(in);
            finish();
        } else {
            LanguageModel model = adapterLS.getSelectedItem(adapterLS.getSelectedPosition());
            if (model != null){
                langSession.setNewLocale(LanguageSelectionActivity.this, model.getCode());
            }
            Intent intent = new Intent(LanguageSelectionActivity.this, DashboardActivity.class);
            // NEW_TASK with CLEAR_TASK removes the existing back stack, so the dashboard starts
            // fresh under the new locale.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }


    protected BroadcastReceiver setupLangReceiver() {
        // The null check makes repeated calls reuse one receiver instead of registering another.
        if (mLangReceiver == null) {
            mLangReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Logger.e("@@@@@@@@@@@", "locale change event get");
                }
            };
            IntentFilter filter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
            registerReceiver(mLangReceiver, filter);
        }

        return mLangReceiver;
    }

    @Override
    protected void onDestroy() {
        // Unregisters only if a receiver was created.
        if (mLangReceiver != null)
            unregisterReceiver(mLangReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.llContinueActLangSelection) {

            // Swaps Continue for a spinner while the locale is saved and the next screen starts;
            // the handler restores both views after 1000 ms.
            progressbarContinue.setVisibility(View.VISIBLE);
            llContinue.setVisibility(View.GONE);
            submitLang();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    progressbarContinue.setVisibility(View.GONE);
                    llContinue.setVisibility(View.VISIBLE);
                }
            }, 1000);
        }
    }
}
