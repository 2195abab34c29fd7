/*
 * Shows one quiz question at a time, with four lettered options, and records the chosen answer and
 * a review mark for each question; when the quiz type is "2" it also adds a PDF viewer fragment
 * over the activity's frame container. The question list and the answer and review JSON arrays
 * come from static fields of RightDrawerForQuizOptionActivity. Each change is written back there
 * so the drawer's adapter, refreshed through questionAdapter, shows the same state. Navigation
 * moves `postion` and calls getQuestions, which renders text through fillWebView, loads images
 * with Glide and restores the saved letter and review mark. On the last question the next button
 * opens a submit dialog. The activity's submit call leads to submitAnswers, which posts the
 * answers saved under "ans" and then either shows the completion dialog or first calls
 * requestCall, which shows it after its own success.
 */
package com.dordazo.testAndPaperModule.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.AdView;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.classroom.Test.FragmentHelperActivity;
import com.dordazo.classroom.Test.QuestionModel;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.common.FullImageDialogFromURL;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.pdfViewer.PDFViewFragment;
import com.dordazo.testAndPaperModule.activity.RightDrawerForQuizOptionActivity;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Html.ImageGetter so that getDrawable can hand HTML rendering a placeholder at once
 * and swap in the downloaded bitmap later. It also implements OnTouchListener for the option
 * container rows and OnClickListener for the navigation buttons, the review checkbox and the four
 * letter badges.
 */
public class NewQuestionFragment extends ParentFragment implements OnTouchListener, OnClickListener, Html.ImageGetter {

    /**
     * The four header TextViews are the lettered badges A to D. Their background drawable holds
     * the selection state, and onClick reads that state back to decide whether a tap selects or
     * clears an option.
     */
    private TextView tvQueNoQuestion, tvAnsOneHeaderQuestion, tvAnsTwoHeaderQuestion,
            tvAnsThreeHeaderQuestion, tvAnsFourHeaderQuestion, tvtimer, txtQuestionName;
    /**
     * Question text is shown in a WebView rather than a TextView, so that HTML bodies and the
     * per-language fonts wrapped in by fillWebView can render.
     */
    private WebView tvQueQuestion;
    private Button btPreviousQuestions, btNextQuestions;
    private RelativeLayout adContainerLayout;

    private CheckBox cbMarkQuestion;
    private ImageView mIvQuestions, ivAnsOneQuestion, ivAnsTwoQuestion, ivAnsThreeQuestion, ivAnsFourQuestion;

    private WebView tvAnsOneQuestion, tvAnsTwoQuestion, tvAnsThreeQuestion, tvAnsFourQuestion;
    /**
     * These hold references to the activity's static list and arrays taken in onCreateView.
     * Utility.remove can hand back a different array, so ansSelect and addReivew assign the result
     * here and then copy it back to the static fields.
     */
    private List<QuestionModel> questionList;
    /**
     * Each ansArray entry holds question_id, correct_ans, user_ans and section_id. Each
     * reviewArray entry holds only question_id. Both keep at most one entry per question, because
     * every update first removes the old entry.
     */
    private JSONArray ansArray, reviewArray;
    private JSONObject ansObj, reviewObj;
    private AdView adView;

    private Timer timer;
    private TimerTask timerTask;
    private final Handler handler = new Handler();
    /**
     * Zero-based index into questionList of the question on screen. It is set in onCreateView from
     * the "questionId" argument and then moved by the previous and next buttons. ansSelect uses it
     * to fetch the section id, so it has to match the id stored in the tvQueNoQuestion tag.
     */
    private int postion;
    String testTimer, strElapsedTimer;
    private String strQuizURL, quizType = "",quizPaperURL="";
    /**
     * Assigned at the end of each getQuestions call from the activity's recreateAdapter. addReivew
     * and ansSelect call notifyDataSetChanged on it, so they rely on getQuestions having finished
     * at least once.
     */
    public RightDrawerForQuizOptionActivity.QuestionAdapter questionAdapter;
    private WebView webViewPDF;
          /**
           * The two popups share this dialog reference, and their buttons dismiss whatever it
           * holds when they are pressed.
           */
          private AlertDialog alert;
    private String TAG = NewQuestionFragment.class.getSimpleName();

    /**
     * Reads the quiz settings from shared preferences here, before onCreateView runs, because
     * onCreateView picks the layout from quizType. quizPaperURL is the file passed to the PDF
     * viewer.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quizType = SharedPreferenceUtil.getString("test_type", "");
        quizPaperURL = SharedPreferenceUtil.getString("test_paper_url","");
        strQuizURL = SharedPreferenceUtil.getString("test_paper_original_url","");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId;

        // Quiz type "2" is a PDF paper. The PDFViewFragment is added to the activity's container
        // with the paper path and purpose "quiz". This fragment still inflates its own PDF layout,
        // and the view lookups below run for either layout.
        if(quizType.equalsIgnoreCase("2"))
        {
            layoutId=R.layout.question_fragment_pdf;
            Bundle args = new Bundle();
            args.putString("filePath",quizPaperURL);
            args.putString("purpose", "quiz");
            PDFViewFragment fragToLoad = new PDFViewFragment();
            fragToLoad.setArguments(args);
            changeFragment(fragToLoad);
        }
        else {
            layoutId=R.layout.question_fragment;

        }
        View view = inflater.inflate(layoutId, container, false);
        // Reports a "Quiz start page" event once per view creation, before any question is bound.
        CommonUtil.eventCall("Quiz start page");
        tvtimer = (TextView) view.findViewById(R.id.tvTimer);
        txtQuestionName = (TextView) view.findViewById(R.id.txtQuestionName);
        tvQueNoQuestion = (TextView) view.findViewById(R.id.tvQueNoQuestion);
        tvQueQuestion = (WebView) view.findViewById(R.id.tvQueQuestion);
        tvAnsOneQuestion = (WebView) view.findViewById(R.id.tvAnsOneQuestion);
        ivAnsOneQuestion = (ImageView) view.findViewById(R.id.ivAnsOneQuestion);
        tvAnsOneHeaderQuestion = (TextView) view.findViewById(R.id.tvAnsOneHeaderQuestion);
        tvAnsTwoQuestion = (WebView) view.findViewById(R.id.tvAnsTwoQuestion);
        ivAnsTwoQuestion = (ImageView) view.findViewById(R.id.ivAnsTwoQuestion);
        tvAnsTwoHeaderQuestion = (TextView) view.findViewById(R.id.tvAnsTwoHeaderQuestion);
        tvAnsThreeQuestion = (WebView) view.findViewById(R.id.tvAnsThreeQuestion);
        ivAnsThreeQuestion = (ImageView) view.findViewById(R.id.ivAnsThreeQuestion);
        tvAnsThreeHeaderQuestion = (TextView) view.findViewById(R.id.tvAnsThreeHeaderQuestion);
        tvAnsFourQuestion = (WebView) view.findViewById(R.id.tvAnsFourQuestion);
        ivAnsFourQuestion = (ImageView) view.findViewById(R.id.ivAnsFourQuestion);
        tvAnsFourHeaderQuestion = (TextView) view.findViewById(R.id.tvAnsFourHeaderQuestion);
        btPreviousQuestions = (Button) view.findViewById(R.id.btPreviousQuestions);
        btPreviousQuestions.setOnClickListener(this);
        btNextQuestions = (Button) view.findViewById(R.id.btNextQuestions);
        btNextQuestions.setOnClickListener(this);

        cbMarkQuestion = (CheckBox) view.findViewById(R.id.cbMarkQuestion);

        adContainerLayout = (RelativeLayout) view.findViewById(R.id.ad_container_layout);

        mIvQuestions = (ImageView) view.findViewById(R.id.ivQuestionImage);

        tvAnsOneHeaderQuestion.setOnClickListener(this);
        tvAnsTwoHeaderQuestion.setOnClickListener(this);
        tvAnsThreeHeaderQuestion.setOnClickListener(this);
        tvAnsFourHeaderQuestion.setOnClickListener(this);
        // These lookups need the activity to have filled its static questionList and arrays before
        // this fragment's view is created.
        questionList = RightDrawerForQuizOptionActivity.questionList;
        ansArray = RightDrawerForQuizOptionActivity.ansArrayMs;
        reviewArray = RightDrawerForQuizOptionActivity.reviewArrayMs;

        cbMarkQuestion.setOnClickListener(this);

        // Touching the option text forwards the touch to that option's letter badge, so the whole
        // option behaves like the badge. All four WebViews are re-enabled and then only the
        // touched one is disabled. Returning true consumes the event, so the WebView itself never
        // scrolls or selects on that touch.
        tvAnsOneQuestion.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tvAnsOneHeaderQuestion.performClick();
                enabledRadioButton();
                tvAnsOneQuestion.setEnabled(false);
                return true;
            }
        });
        tvAnsTwoQuestion.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tvAnsTwoHeaderQuestion.performClick();
                enabledRadioButton();
                tvAnsTwoQuestion.setEnabled(false);
                return true;
            }
        });
        tvAnsThreeQuestion.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tvAnsThreeHeaderQuestion.performClick();
                enabledRadioButton();
                tvAnsThreeQuestion.setEnabled(false);
                return true;
            }
        });
        tvAnsFourQuestion.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tvAnsFourHeaderQuestion.performClick();
                enabledRadioButton();
                tvAnsFourQuestion.setEnabled(false);
                return true;
            }
        });

        // Looks up the question whose id matches the "questionId" argument, case-insensitively,
        // and renders it. If no id matches, postion stays at its default of 0 and no question is
        // drawn. A missing bundle throws inside the try and is only printed.
        Bundle bundle = this.getArguments();
        try {
            String questionId = bundle.getString("questionId", "");
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).getQuestion_id().equalsIgnoreCase(questionId)) {
                    // indexOf returns the first position holding this element. That is i unless
                    // the same object also appears earlier in the list.
                    postion = questionList.indexOf(questionList.get(i));
                    getQuestions(questionList.get(i), postion);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Uses add rather than replace, so the new fragment is stacked over whatever is already in
     * frame_container. The commit is carried out asynchronously by the fragment manager.
     */
    private void changeFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                .beginTransaction();
        transaction.add(R.id.frame_container, targetFragment);
        transaction.commit();
    }


    /**
     * Brings all four option WebViews back to enabled. getQuestions calls it after each render,
     * and each option touch calls it before disabling the touched view, so at most one option is
     * disabled at a time.
     */
    public void enabledRadioButton() {
        tvAnsFourQuestion.setEnabled(true);
        tvAnsThreeQuestion.setEnabled(true);
        tvAnsTwoQuestion.setEnabled(true);
        tvAnsOneQuestion.setEnabled(true);
    }

    /**
     * The ad view is destroyed together with the fragment through the shared helper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtil.destroyAdview(adView);
    }

    /**
     * Renders one question in this order: button label, numbers and tags, text, images, review
     * mark, saved answer, and finally the drawer adapter. Any exception stops the rest of the
     * steps and is only printed, so a bad field can leave the screen partly updated.
     */
    public void getQuestions(final QuestionModel que, final int postion) {
        try {
            // On the last index the next button turns into submit and loses its arrow. For
            // example, with 10 questions, postion 9 shows submit and postion 8 shows next with the
            // right arrow.
            if (questionList.size() - 1 == postion) {
                btNextQuestions.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                btNextQuestions.setText(R.string.submit_upper);
            } else {
                btNextQuestions.setText(R.string.next_upper);
                btNextQuestions.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rightarrow, 0);
            }
            // The displayed number is one-based, so postion 0 shows as "1" in both the title and
            // the number badge.
            txtQuestionName.setText("" + (postion + 1));
            tvQueNoQuestion.setText("" + (postion + 1));
            // The views carry the current question's id and correct answer as tags. ansSelect and
            // addReivew read them back, so these tags must be set before any answer or review can
            // be recorded.
            tvQueNoQuestion.setTag(que.getQuestion_id());
            tvQueQuestion.setTag(que.getCorrect_ans());

            // The language code is stored as a string and parsed on each call. A non-numeric value
            // throws NumberFormatException, which the outer catch absorbs, and the options are
            // then left unrendered.
            fillWebView(tvQueQuestion, que.getQuestion(),Integer.valueOf(que.getQuestion_language()));

            fillWebView(tvAnsOneQuestion, que.getOption_A(),Integer.valueOf(que.getQuestion_language()));
            fillWebView(tvAnsTwoQuestion, que.getOption_B(),Integer.valueOf(que.getQuestion_language()));
            fillWebView(tvAnsThreeQuestion, que.getOption_C(),Integer.valueOf(que.getQuestion_language()));
            fillWebView(tvAnsFourQuestion, que.getOption_D(),Integer.valueOf(que.getQuestion_language()));
            enabledRadioButton();

            // The question image is shown only when Utility.isNotNull accepts the URL, and tapping
            // it opens a full-size dialog. Otherwise the view is hidden, so the previous
            // question's image does not remain on screen.
            final String imageUrl = que.getQuestion_image();
            if (Utility.isNotNull(imageUrl)) {
                mIvQuestions.setVisibility(View.VISIBLE);

                mIvQuestions.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new FullImageDialogFromURL(getActivity(), imageUrl).show();
                    }
                });
                // Both listener callbacks return false, so Glide still performs its own handling:
                // it sets the image on success and its usual failure behaviour on error. Until
                // then the animated progress drawable is the placeholder.
                Glide.with(getActivity())
                        .load(imageUrl)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                return false;
                            }
                        })
                        .placeholder(R.drawable.progress_dialog_anim)
                        .into(mIvQuestions);

            } else {
                mIvQuestions.setVisibility(View.GONE);
            }

            // Indices 0 to 3 select the A to D option images in showImage.
            showImage(ivAnsOneQuestion, 0, que);
            showImage(ivAnsTwoQuestion, 1, que);
            showImage(ivAnsThreeQuestion, 2, que);
            showImage(ivAnsFourQuestion, 3, que);

            // The checkbox is cleared first and then set only if reviewArray holds this question.
            // Ids are compared as strings, so an entry stored as the number 42 matches question id
            // "42". An entry without question_id makes getInt throw into the outer catch.
            cbMarkQuestion.setChecked(false);
            for (int i = 0; i < reviewArray.length(); i++) {
                if (que.getQuestion_id().equalsIgnoreCase("" + reviewArray.getJSONObject(i).getInt("question_id"))) {
                    cbMarkQuestion.setChecked(true);
                    break;
                }
            }

            // All four badges are reset to the plain background before the saved answer is looked
            // up. Otherwise the previous question's highlight would carry over to this one.
            tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
            tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
            tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
            tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
            // Finds this question's saved answer and highlights the matching badge. user_ans is
            // compared case-insensitively with the a_upper to d_upper strings. The loop stops at
            // the first matching entry, and a value matching none of the four leaves every badge
            // plain.
            for (int i = 0; i < ansArray.length(); i++) {
                if (que.getQuestion_id().equalsIgnoreCase("" + ansArray.getJSONObject(i).getInt("question_id"))) {
                    String ans = ansArray.getJSONObject(i).getString("user_ans");
                    if (ans.equalsIgnoreCase(getString(R.string.a_upper))) {
                        tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.a_selected));
                    } else if (ans.equalsIgnoreCase(getString(R.string.b_upper))) {
                        tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.b_selected));
                    } else if (ans.equalsIgnoreCase(getString(R.string.c_upper))) {
                        tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.c_selected));
                    } else if (ans.equalsIgnoreCase(getString(R.string.d_upper))) {
                        tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.d_selected));
                    }
                    break;
                }
            }
            // Asks the activity to rebuild its drawer adapter around this question and keeps the
            // returned adapter for later refresh calls.
            questionAdapter = ((RightDrawerForQuizOptionActivity) getActivity()).recreateAdapter(que.getQuestion_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps index 0 to the A image, 1 to B and 2 to C; every other index, including negative ones,
     * falls through to D. The view is hidden when the URL is rejected, and otherwise the image is
     * loaded with the same placeholder and tap-to-enlarge behaviour as the question image.
     */
    public void showImage(ImageView imageView, int position, QuestionModel question) {

        String imageUrl=null;
        if(position==0)
            imageUrl=question.getA_img();
        else if(position==1)
            imageUrl=question.getB_img();
        else if(position==2)
            imageUrl=question.getC_img();
        else
            imageUrl=question.getD_img();

        if (Utility.isNotNull(imageUrl)) {

            imageView.setVisibility(View.VISIBLE);

            final String imageUrlFinal = imageUrl;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    new FullImageDialogFromURL(getActivity(), imageUrlFinal).show();
                }
            });

            final String finalImageUrl = imageUrl;
            Glide.with(getActivity())
                    .load(finalImageUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }
                    })
                    .placeholder(R.drawable.progress_dialog_anim)
                    .into(imageView);
        }
        else
            imageView.setVisibility(View.GONE);

    }

    /**
     * Toggles the current question's review mark. Any existing entry for the id held in the
     * tvQueNoQuestion tag is removed first, and a new one is appended only when isChecked is true,
     * so each question appears at most once. Unlike answers, this array is only written to the
     * activity's static field and not to shared preferences.
     */
    public void addReivew(Boolean isChecked) {
        String questionId = (String) tvQueNoQuestion.getTag();
        try {
            for (int i = 0; i < reviewArray.length(); i++) {
                // optString turns a numeric question_id into its string form, so the comparison
                // works whether the entry was stored as a string or as a number.
                if (questionId.equalsIgnoreCase(reviewArray.getJSONObject(i).optString("question_id"))) {
                    reviewArray = Utility.remove(i, reviewArray);
                    break;
                }
            }

            if (isChecked) {
                reviewObj = new JSONObject();
                reviewObj.put("question_id", tvQueNoQuestion.getTag());
                reviewArray.put(reviewObj);
            }
            RightDrawerForQuizOptionActivity.reviewArrayMs = reviewArray;
            questionAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records or clears the answer for the current question. For example, if question "42" holds
     * user_ans "B" and C is then tapped, the B entry is removed and an entry with user_ans "C" is
     * appended. Tapping C again passes false, so the entry is only removed and question 42 has no
     * answer left.
     */
    public void ansSelect(String ans, Boolean isFromSelcted) {
        String questinId = (String) tvQueNoQuestion.getTag();
        // Reads the section id from the question at postion, which has to be the same question as
        // the one whose id is in the tag.
        QuestionModel que = questionList.get(postion);

        try {
            for (int i = 0; i < ansArray.length(); i++) {
                if (questinId.equalsIgnoreCase(ansArray.getJSONObject(i).optString("question_id"))) {
                    ansArray = Utility.remove(i, ansArray);
                    break;
                }
            }

            if (isFromSelcted) {
                ansObj = new JSONObject();
                ansObj.put("question_id", String.valueOf(tvQueNoQuestion.getTag()));
                ansObj.put("correct_ans", (String) tvQueQuestion.getTag());
                ansObj.put("user_ans", ans);
                ansObj.put("section_id", que.getSection_id());
                ansArray.put(ansObj);
            }
            // The whole array is saved under "ans" after every change. submitAnswers sends this
            // saved string, not the in-memory array.
            SharedPreferenceUtil.putValue("ans", ansArray.toString());
            SharedPreferenceUtil.save();
            RightDrawerForQuizOptionActivity.ansArrayMs = ansArray;
            questionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes the navigation buttons, the review checkbox and the four letter badges. The cases
     * share one switch scope, so the isSelected declared under A is reused by B, C and D, each of
     * which sets it back to false first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btPreviousQuestions:
                // Previous does nothing on the first question. Otherwise postion is decremented
                // before it is read, so the earlier question is the one rendered.
                if (postion > 0) {
                    QuestionModel que = questionList.get(--postion);
                    getQuestions(que, questionList.indexOf(questionList.get(postion)));
                }
                break;
            case R.id.btNextQuestions:
                // Next moves forward while questions remain. On the last one, the same button
                // opens the submit confirmation instead of changing postion.
                if ((questionList.size() - 1) > postion) {
                    QuestionModel que = questionList.get(++postion);
                    getQuestions(que, questionList.indexOf(questionList.get(postion)));
                } else {
                    openSubmitPopupActivity(getActivity(), "");
                }
                break;
            // The checkbox has already toggled by the time the click arrives, so its new checked
            // state is passed to addReivew.
            case R.id.cbMarkQuestion:
                CheckBox btn = (CheckBox) v;
                if (btn.isChecked()) {

                    addReivew(true);
                } else {
                    addReivew(false);
                }
                break;
            // A second tap on an already selected badge clears it. The check compares drawable
            // constant states, which match because drawables loaded from the same resource share
            // one constant state. The other three badges are always reset, so at most one letter
            // stays highlighted.
            case R.id.tvAnsOneHeaderQuestion:
                Boolean isSelected = false;
                if (tvAnsOneHeaderQuestion.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.a_selected).getConstantState())) {
                    tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                } else {
                    isSelected = true;
                    tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.a_selected));
                }
                tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                ansSelect("A", isSelected);
                break;
            case R.id.tvAnsTwoHeaderQuestion:
                tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                isSelected = false;
                if (tvAnsTwoHeaderQuestion.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.b_selected).getConstantState())) {
                    tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                } else {
                    isSelected = true;
                    tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.b_selected));
                }
                tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                ansSelect("B", isSelected);
                break;
            case R.id.tvAnsThreeHeaderQuestion:
                tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                isSelected = false;
                if (tvAnsThreeHeaderQuestion.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.c_selected).getConstantState())) {
                    tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                } else {
                    isSelected = true;
                    tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.c_selected));
                }
                tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                ansSelect("C", isSelected);
                break;
            case R.id.tvAnsFourHeaderQuestion:
                tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                isSelected = false;
                if (tvAnsFourHeaderQuestion.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.d_selected).getConstantState())) {
                    tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                } else {
                    isSelected = true;
                    tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.d_selected));
                }
                ansSelect("D", isSelected);
                break;
        }
    }

    /**
     * Makes a follow-up call once answers are saved, and shows the completion dialog when it
     * succeeds. The endpoint depends on the "rescore" flag and then on "in_time", which defaults
     * to 1. The body carries only the test id and the institute user id.
     */
    public void requestCall(final Activity context) {

        String requestURL = "";
        if (SharedPreferenceUtil.getBoolean("rescore", false))
            requestURL = "https://portal.example/api/v2/update_retest";
        else {
            if (SharedPreferenceUtil.getInt("in_time", 1) == 1)
                requestURL = "https://portal.example/api/v2/check_in_time";
            else
                requestURL = "https://portal.example/api/v2/out_time_percentile";
        }

        Map<String, String> params = new HashMap<>();
        params.put("test_id", SharedPreferenceUtil.getString("test_id", null));
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserIdAsParentCondition());
        DataRequest dataRequest = new DataRequest(Request.Method.POST,
                requestURL, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.i(TAG, "onResponse >> " + response);
                com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                // Status 1 opens the completion dialog. A JWT status fetches a fresh token and
                // then repeats this whole call with the same activity. Any other status shows the
                // server's msg as a toast.
                if (response != null) {
                    if (response.optInt("status") == 1) {
                        openPopupActivity(context);
                    } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                        JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                        jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> requestCall(context), response.optInt("status"));
                    } else {
                        Toast.makeText(context, response.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, R.string.response_null, Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                Logger.e("Volley Request Error", "Error");
            }
        });
        // With zero retries, one request runs under the app's connection timeout, and a timeout
        // goes straight to the error listener.
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(dataRequest, "testList");
    }

    /**
     * Posts the answers saved under "ans", with "[]" when none are saved, along with the test
     * duration and fixed device and app type values of "1". When "test_given" is 0 it uses the
     * first-attempt endpoint and also sends the quiz start time and date. Any other value selects
     * the retest endpoint, and the start fields are left out.
     */
    public void submitAnswers(final Activity context, final String testDuration) {
        Logger.d(TAG, "submitAnswers: before");

        try {
            int i = SharedPreferenceUtil.getInt("test_given", 0);
            String requestURL = null;
            if (i == 0)
                requestURL = "https://portal.example/api/v2/test_answer";
            else
                requestURL = "https://portal.example/api/v2/retest_ans";

            Map<String, String> params = new HashMap<String, String>();
            params.put("test_id", SharedPreferenceUtil.getString("test_id", "1"));
            params.put("institute_user_id", CommonUtils.GetData.getInstituteUserIdAsParentCondition());
            params.put("answer", SharedPreferenceUtil.getString("ans", "[]"));
            params.put("test_duration", testDuration);
            params.put("device_type", "1");
            params.put("app_type", "1");
            if (i == 0) {
                params.put("quiz_start_time", SharedPreferenceUtil.getString("quiz_start_time", "1"));
                params.put("quiz_start_date", SharedPreferenceUtil.getString("quiz_start_date", "1"));
            }
            CommonUtils.logDebug(TAG, requestURL, params);

            DataRequest dataRequest = new DataRequest(Request.Method.POST,
                    requestURL, params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {


                    // Status 0 and status 1 are both treated as accepted. When "in_time" is 1 the
                    // completion dialog opens straight away; otherwise requestCall runs first and
                    // opens it after its own success. A JWT status refreshes the token and then
                    // resubmits with the same duration.
                    if (response != null) {
                        if (response.optInt("status") == 0 || response.optInt("status") == 1) {
                            if (SharedPreferenceUtil.getInt("in_time", 1) == 1)
                                openPopupActivity(context);
                            else
                                requestCall(context);

                        } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                            JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                            jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> submitAnswers(context, testDuration), response.optInt("status"));
                        } else {
                            Toast.makeText(context, response.optString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, R.string.response_null, Toast.LENGTH_LONG).show();
                    }
                }
            }, new Response.ErrorListener() {
                // On a network or server error the progress dialog is closed and the user is asked
                // to try again. No automatic retry is made.
                @Override
                public void onErrorResponse(VolleyError error) {
                    com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                    Logger.e("Volley Request Error", "Error");
                    Toast.makeText(context, "Answers could not be submitted. Please try again.", Toast.LENGTH_LONG).show();
                }
            });
            // Uses the same single-attempt retry policy and "testList" queue tag as requestCall.
            dataRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MyApplication.getInstance().addToRequestQueue(dataRequest, "testList");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Shows the non-cancelable completion dialog, so the only way out is its button. If time
     * remains, the activity's static timer is cancelled and the "completed" message is used;
     * otherwise the "time over" message is used.
     */
    public void openPopupActivity(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popup = inflater.inflate(R.layout.test_completed_popup, null);


        TextView tvText = (TextView) popup.findViewById(R.id.tvTextCom);

        Button btOk = (Button) popup.findViewById(R.id.btResultCom);
        if (RightDrawerForQuizOptionActivity.remaining_time > 0) {
            RightDrawerForQuizOptionActivity.timer.cancel();
            tvText.setText(R.string.test_completed_answer_saved);
        } else {
            tvText.setText(R.string.time_over_answer_saved);
        }
        // The button dismisses the dialog and sets "test_given" to 1, so later submissions use the
        // retest endpoint and skip the start fields. It then opens FragmentHelperActivity with
        // identifier 1 and quizBack true and finishes the quiz activity.
        btOk.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
                SharedPreferenceUtil.putValue("test_given", 1);
                SharedPreferenceUtil.save();
                Intent intent = new Intent(activity, FragmentHelperActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("identifier", 1);
                intent.putExtra("quizBack", true);
                activity.startActivity(intent);
                activity.finish();
            }
        });
        builder.setView(popup);
        builder.setCancelable(false);
        // Showing the dialog is guarded because Android throws when the activity's window is no
        // longer valid. In that case the exception is printed and no dialog appears.
        try {
            alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation before submitting. The count line reads, for example, "you_have 3
     * questions for_review", uses the singular word for a count of 1, and is hidden when
     * reviewArray is null or empty.
     */
    public void openSubmitPopupActivity(final Activity context, String from) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View popup = inflater.inflate(R.layout.test_submit_popup, null);

        TextView tvPreviewCount = (TextView) popup.findViewById(R.id.tvPreviewCount);
        if (reviewArray != null && reviewArray.length() > 0) {
            tvPreviewCount.setText(getString(R.string.you_have) + " " + reviewArray.length()
                    + " " + (reviewArray.length() > 1 ? getString(R.string.questions) : getString(R.string.question))
                    + " " + getString(R.string.for_review));
            tvPreviewCount.setVisibility(View.VISIBLE);
        } else {
            tvPreviewCount.setVisibility(View.GONE);
        }

        Button btnNo = (Button) popup.findViewById(R.id.btNoSubmit);

        LinearLayout llbtnYes = (LinearLayout) popup.findViewById(R.id.llbtYesSubmit);

        TextView tvText = (TextView) popup.findViewById(R.id.tvTextCom);

        // If the fragment is no longer added, is being removed, is hidden or is not visible, No
        // does not close the dialog. It shows a toast instead, so the user can only leave through
        // Yes.
        btnNo.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!NewQuestionFragment.this.isAdded() || NewQuestionFragment.this.isRemoving() || NewQuestionFragment.this.isHidden()
                        || !NewQuestionFragment.this.isVisible()) {
                    Toast.makeText(context, "Your test timing is over.Click on Yes button to Submit your result else it will be unsaved.", Toast.LENGTH_SHORT).show();
                } else {
                    alert.dismiss();
                }
            }
        });
        // Yes dismisses the dialog, adds timeInHour to timeSwapBuff and hands submission to the
        // activity's callWebserviceForSubmitAnswer. This requires the context to be a
        // RightDrawerForQuizOptionActivity, otherwise the cast throws.
        llbtnYes.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
                timeSwapBuff += timeInHour;
                if (!NewQuestionFragment.this.isAdded() || NewQuestionFragment.this.isRemoving() || NewQuestionFragment.this.isHidden()
                        || !NewQuestionFragment.this.isVisible()) {
                    ((RightDrawerForQuizOptionActivity) context).callWebserviceForSubmitAnswer();
                } else
                    ((RightDrawerForQuizOptionActivity) context).callWebserviceForSubmitAnswer();
            }
        });
        // The message depends on the activity's remaining_time: above zero it warns that the test
        // will end, otherwise it says time is over and answers are saved.
        if (RightDrawerForQuizOptionActivity.remaining_time > 0) {
            tvText.setText(R.string.this_will_end_your_test_and_generate_result_nare_you_sure_to_continue);
        } else {
            tvText.setText(R.string.time_over_answer_saved_new);
        }
        builder.setView(popup);
        builder.setCancelable(false);
       alert = builder.create();
        alert=builder.show();
        try {
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * timeSwapBuff grows by timeInHour each time the submit dialog's Yes button is pressed.
     */
    private long startTime = 0L;
    long timeInMinute, timeSwapBuff = 0L, updatedTime, timeInHour;

    /**
     * Returns immediately with a LevelListDrawable that shows the placeholder at level 0, sized to
     * the icon's intrinsic bounds. LoadImage fetches the source in the background and later
     * switches the same drawable to level 1.
     */
    @Override
    public Drawable getDrawable(String source) {

        // Show the launcher icon until the remote image has been loaded
        LevelListDrawable mDrawable = new LevelListDrawable();
        Drawable empty = getResources().getDrawable(R.mipmap.ic_launcher);
        mDrawable.addLevel(0, 0, empty);
        mDrawable.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());

        new LoadImage().execute(source, mDrawable);

        return mDrawable;
    }

    /**
     * Downloads one image for getDrawable. params[0] is the URL string and params[1] is the
     * LevelListDrawable to update; passing any other types fails the casts.
     */
    private class LoadImage extends AsyncTask<Object, Void, Bitmap> {

        private LevelListDrawable mDrawable;

        @Override
        protected Bitmap doInBackground(Object... params) {
            String source = (String) params[0];
            mDrawable = (LevelListDrawable) params[1];
            // The stream is closed by try-with-resources. An IOException returns null, and so does
            // data that BitmapFactory cannot decode, so in both cases onPostExecute keeps the
            // placeholder.
            try {
                try (InputStream is = new URL(source).openStream()) {
                    return BitmapFactory.decodeStream(is);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // On success, level 1 gets the bitmap, the bounds are resized to the bitmap's pixel
            // size and the level is switched, all on the main thread where onPostExecute runs.
            if (bitmap != null) {
                BitmapDrawable d = new BitmapDrawable(bitmap);
                mDrawable.addLevel(1, 1, d);
                mDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                mDrawable.setLevel(1);
            }
        }
    }

    /**
     * Repeats the badge toggle logic of onClick for the option row containers llA to llD. It
     * always returns true, so the event is consumed even for a view id that matches no case, which
     * changes nothing.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Boolean isSelected = false;
        switch (v.getId()) {
            case R.id.llAHeaderQuestion:
                if (tvAnsOneHeaderQuestion.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.a_selected).getConstantState())) {
                    tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                } else {
                    isSelected = true;
                    tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.a_selected));
                }
                tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                ansSelect("A", isSelected);
                break;
            case R.id.llBHeaderQuestion:
                tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                isSelected = false;
                if (tvAnsTwoHeaderQuestion.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.b_selected).getConstantState())) {
                    tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                } else {
                    isSelected = true;
                    tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.b_selected));
                }
                tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                ansSelect("B", isSelected);
                break;
            case R.id.llCHeaderQuestion:
                tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                isSelected = false;
                if (tvAnsThreeHeaderQuestion.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.c_selected).getConstantState())) {
                    tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                } else {
                    isSelected = true;
                    tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.c_selected));
                }
                tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                ansSelect("C", isSelected);
                break;
            case R.id.llDHeaderQuestion:
                tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                isSelected = false;
                if (tvAnsFourHeaderQuestion.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.d_selected).getConstantState())) {
                    tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                } else {
                    isSelected = true;
                    tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.d_selected));
                }
                ansSelect("D", isSelected);
                break;
        }
        return true;
    }


    // Wraps the HTML in a page that uses the font of the question's language
    public void fillWebView(WebView webView, String que,int option)
    {
        String bodyStyle;
        // Blank or whitespace-only text loads an empty page, so the previous question's content
        // does not remain in a reused WebView.
        if(que.trim().equalsIgnoreCase(""))
            webView.loadDataWithBaseURL("file:///android_asset/", "", "text/html", "utf-8", null);
        if(!que.trim().equalsIgnoreCase(""))
        {

            String data;
            // The language code picks which bundled font the body uses, with medium size and
            // justified text. Codes 4 and 10 load the same font file. Any code outside 1 to 10,
            // such as 0, gets a bare wrapper with no style.
            switch (option)
            {
                default:
                    data = "<html><head></head><body>";
                    webView.loadDataWithBaseURL("file:///android_asset/", data + que.trim() + "</body></html>", "text/html", "utf-8", null);
                    break;
                case 1:
                    bodyStyle="font-family: GopikaTwo;font-size: medium;text-align: justify;";
                    data = "<html><head><style type=\"text/css\">@font-face {font-family: GopikaTwo;src: url(\"file:///android_asset/GopikaTwo.TTF\")}body {" + bodyStyle + "}</style></head><body>";
                    webView.loadDataWithBaseURL("file:///android_asset/", data + que.trim() + "</body></html>", "text/html", "utf-8", null);
                    break;
                case 2:
                    bodyStyle="font-family: Shruti;font-size: medium;text-align: justify;";
                    data = "<html><head><style type=\"text/css\">@font-face {font-family: Shruti;src: url(\"file:///android_asset/Shruti.ttf\")}body {" + bodyStyle + "}</style></head><body>";
                    webView.loadDataWithBaseURL("file:///android_asset/", data + que.trim() + "</body></html>", "text/html", "utf-8", null);
                    break;
                case 3:
                    bodyStyle="font-family: EKLG-13B;font-size: medium;text-align: justify;";
                    data = "<html><head><style type=\"text/css\">@font-face {font-family: EKLG-13B;src: url(\"file:///android_asset/EKLG-13B.OTF\")}body {" + bodyStyle + "}</style></head><body>";
                    webView.loadDataWithBaseURL("file:///android_asset/", data + que.trim() + "</body></html>", "text/html", "utf-8", null);
                    break;
                case 4:
                    bodyStyle="font-family: kap_gujarati;font-size: medium;text-align: justify;";
                    data = "<html><head><style type=\"text/css\">@font-face {font-family: kap_gujarati;src: url(\"file:///android_asset/kap_gujarati.ttf\")}body {" + bodyStyle + "}</style></head><body>";
                    webView.loadDataWithBaseURL("file:///android_asset/", data + que.trim() + "</body></html>", "text/html", "utf-8", null);
                    break;
                case 5:
                    bodyStyle="font-family: ARPAN_H1;font-size: medium;text-align: justify;";
                    data = "<html><head><style type=\"text/css\">@font-face {font-family: ARPAN_H1;src: url(\"file:///android_asset/ARPAN_H1.TTF\")}body {" + bodyStyle + "}</style></head><body>";
                    webView.loadDataWithBaseURL("file:///android_asset/", data + que.trim() + "</body></html>", "text/html", "utf-8", null);
                    break;
                case 6:
                    bodyStyle="font-family: ARPAN_2;font-size: medium;text-align: justify;";
                    data = "<html><head><style type=\"text/css\">@font-face {font-family: ARPAN_2;src: url(\"file:///android_asset/ARPAN_2.TTF\")}body {" + bodyStyle + "}</style></head><body>";
                    webView.loadDataWithBaseURL("file:///android_asset/", data + que.trim() + "</body></html>", "text/html", "utf-8", null);
                    break;
                case 7:
                    bodyStyle="font-family: EduTech-Normal;font-size: medium;text-align: justify;";
                    data = "<html><head><style type=\"text/css\">@font-face {font-family: EduTech-Normal;src: url(\"file:///android_asset/EduTech-Normal.ttf\")}body {" + bodyStyle + "}</style></head><body>";
                    webView.loadDataWithBaseURL("file:///android_asset/", data + que.trim() + "</body></html>", "text/html", "utf-8", null);
                    break;
                case 8:
                    bodyStyle="font-family: TeraFont-Akash;font-size: medium;text-align: justify;";
                    data = "<html><head><style type=\"text/css\">@font-face {font-family: TeraFont-Akash;src: url(\"file:///android_asset/TeraFont-Akash.ttf\")}body {" + bodyStyle + "}</style></head><body>";
                    webView.loadDataWithBaseURL("file:///android_asset/", data + que.trim() + "</body></html>", "text/html", "utf-8", null);
                    break;
                case 9:
                    bodyStyle="font-family: TRILO1;font-size: medium;text-align: justify;";
                    data = "<html><head><style type=\"text/css\">@font-face {font-family: TRILO1;src: url(\"file:///android_asset/TRILO1.TTF\")}body {" + bodyStyle + "}</style></head><body>";
                    webView.loadDataWithBaseURL("file:///android_asset/", data + que.trim() + "</body></html>", "text/html", "utf-8", null);
                    break;
                case 10:
                    bodyStyle="font-family: kap_gujarati;font-size: medium;text-align: justify;";
                    data = "<html><head><style type=\"text/css\">@font-face {font-family: kap_gujarati;src: url(\"file:///android_asset/kap_gujarati.ttf\")}body {" + bodyStyle + "}</style></head><body>";
                    webView.loadDataWithBaseURL("file:///android_asset/", data + que.trim() + "</body></html>", "text/html", "utf-8", null);
                    break;


            }
        }
    }
}
