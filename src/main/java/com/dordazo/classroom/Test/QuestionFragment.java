/*
 * Shows a quiz one question at a time with four options, records the chosen answer and the review
 * mark per question, runs an elapsed-time clock and submits the answers over HTTP. onCreateView
 * binds the views, finds the question whose id matches the "questionId" argument and hands it to
 * getQuestions. getQuestions renders the question and options through fillWebView, loads the
 * optional images and restores the saved selection from ansArray and reviewArray. Option taps go
 * through onClick to ansSelect and addReivew, which rewrite those arrays and publish them back to
 * RightDrawerActivity's static fields. Next on the last question opens the submit dialog, which
 * leads to submitAnswers, then sometimes requestCall, then openPopupActivity. The clock runnable
 * reposts itself on the main handler until onDestroyView or submit confirmation removes it.
 */
package com.dordazo.classroom.Test;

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
import android.os.SystemClock;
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
import com.facebook.ads.AdView;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.common.FullImageDialogFromURL;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.pdfViewer.PDFViewFragment;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as an Html.ImageGetter: getDrawable hands back a placeholder at once, and LoadImage
 * replaces it once the image has downloaded.
 */
public class QuestionFragment extends Fragment implements OnTouchListener, OnClickListener, Html.ImageGetter {

    /**
     * Optional images for the question and for options A–D; showImage hides each one when its URL
     * is empty.
     */
    private ImageView mIvQuestions, ivAnsOneQuestion, ivAnsTwoQuestion, ivAnsThreeQuestion, ivAnsFourQuestion;
    /**
     * Question and option bodies render as HTML in WebViews, so that fillWebView can embed
     * per-language fonts.
     */
    private WebView tvQueQuestion, tvAnsOneQuestion, tvAnsTwoQuestion, tvAnsThreeQuestion, tvAnsFourQuestion;
    private TextView txtQuestionName, tvQueNoQuestion, tvtimer;
    private ArrayList<QuestionModel> questionList = new ArrayList<>();
    /**
     * Index in questionList of the question on screen. It is set from the argument id, moved by
     * Next and Previous, and read by ansSelect for the section id, so it must match what is
     * displayed.
     */
    private int postion;
    private Button btNextQuestions, btPreviousQuestions;
    /**
     * Scratch objects rebuilt each time an answer or review mark is added; no state in them lasts
     * past one call.
     */
    private JSONObject ansObj, reviewObj;
    private CheckBox cbMarkQuestion;
    /**
     * ansArray entries hold question_id, correct_ans, user_ans and section_id; reviewArray entries
     * hold only question_id. Both are reassigned from Utility.remove's result and then written
     * back to RightDrawerActivity, so the activity sees the latest arrays.
     */
    private JSONArray ansArray, reviewArray;
    private TextView tvAnsOneHeaderQuestion, tvAnsTwoHeaderQuestion, tvAnsThreeHeaderQuestion, tvAnsFourHeaderQuestion;
    /**
     * Set by getQuestions through recreateAdapter; ansSelect and addReivew call
     * notifyDataSetChanged on it, so a question must have been loaded before any answer or mark is
     * recorded.
     */
    private RightDrawerActivity.QuestionAdapter questionAdapter;
    /**
     * Holds whichever dialog is showing, submit or completion; the button handlers in those
     * dialogs dismiss it through this field.
     */
    private AlertDialog alert;
    /**
     * Elapsed time as "hh:mm:ss", rewritten on every clock tick and sent as test_duration on
     * submit.
     */
    String strElapsedTimer;
    /**
     * Quiz type, paper URL and original URL come from shared preferences in onCreate; only
     * quizType is read in this class.
     */
    private String quizType = "";
    private String quizPaperURL = "";
    private String strQuizURL;
    private WebView webViewPDF;

    /**** Timer ****/
    private final Handler handler = new Handler();
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Uptime in milliseconds at which the current clock run began; the submit error handler resets
     * it to resume the clock.
     */
    private long startTime = 0L;
    long timeInMinute = 0L;
    /**
     * Milliseconds from earlier clock runs; submit confirmation adds the current run to it before
     * the clock stops.
     */
    long timeSwapBuff = 0L;
    /**
     * Total elapsed milliseconds shown on screen: timeSwapBuff plus the current run.
     */
    long updatedTime = 0L;
    /**
     * Despite the name, holds milliseconds since startTime for the current run, recomputed on each
     * tick.
     */
    long timeInHour = 0L;
    private RelativeLayout adContainerLayout;
    private AdView adView;
    private String  TAG = QuestionFragment.class.getSimpleName();

    public QuestionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here rather than in onCreateView because onCreate runs first and onCreateView picks
        // its layout from quizType.
        quizType = SharedPreferenceUtil.getString("test_type", "");
        quizPaperURL = SharedPreferenceUtil.getString("test_paper_url", "");
        strQuizURL = SharedPreferenceUtil.getString("test_paper_original_url", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        int layoutResourceId = R.layout.question_fragment;

        // Type "2" swaps in the PDF layout and adds a PDFViewFragment with the paper path into the
        // host's frame_container. The question views are still looked up afterwards.
        if (quizType.equalsIgnoreCase("2")) {
            layoutResourceId = R.layout.question_fragment_pdf;

            Bundle bundle = new Bundle();
            bundle.putString("filePath", quizPaperURL);
            bundle.putString("purpose", "quiz");

            PDFViewFragment pdfViewFragment = new PDFViewFragment();
            pdfViewFragment.setArguments(bundle);
            changeFragment(pdfViewFragment);
        }


        // Posting with zero delay runs the first tick on a later main-loop pass, after this method
        // has returned and tvtimer is bound.
        startTime = SystemClock.uptimeMillis();
        handler.postDelayed(updateTimerThread, 0);
        View v = inflater.inflate(layoutResourceId, container, false);

        CommonUtil.eventCall( "Quiz start page");



        /*******
         * Timer Code
         ****************/
        tvtimer = (TextView) v.findViewById(R.id.tvTimer);

        txtQuestionName = (TextView) v.findViewById(R.id.txtQuestionName);
        tvQueNoQuestion = (TextView) v.findViewById(R.id.tvQueNoQuestion);

        tvQueQuestion = (WebView) v.findViewById(R.id.tvQueQuestion);

        tvAnsOneQuestion = (WebView) v.findViewById(R.id.tvAnsOneQuestion);
        ivAnsOneQuestion = (ImageView) v.findViewById(R.id.ivAnsOneQuestion);
        tvAnsOneHeaderQuestion = (TextView) v.findViewById(R.id.tvAnsOneHeaderQuestion);

        tvAnsTwoQuestion = (WebView) v.findViewById(R.id.tvAnsTwoQuestion);
        ivAnsTwoQuestion = (ImageView) v.findViewById(R.id.ivAnsTwoQuestion);
        tvAnsTwoHeaderQuestion = (TextView) v.findViewById(R.id.tvAnsTwoHeaderQuestion);

        tvAnsThreeQuestion = (WebView) v.findViewById(R.id.tvAnsThreeQuestion);
        ivAnsThreeQuestion = (ImageView) v.findViewById(R.id.ivAnsThreeQuestion);
        tvAnsThreeHeaderQuestion = (TextView) v.findViewById(R.id.tvAnsThreeHeaderQuestion);

        tvAnsFourQuestion = (WebView) v.findViewById(R.id.tvAnsFourQuestion);
        ivAnsFourQuestion = (ImageView) v.findViewById(R.id.ivAnsFourQuestion);
        tvAnsFourHeaderQuestion = (TextView) v.findViewById(R.id.tvAnsFourHeaderQuestion);

        btPreviousQuestions = (Button) v.findViewById(R.id.btPreviousQuestions);
        btPreviousQuestions.setOnClickListener(this);

        btNextQuestions = (Button) v.findViewById(R.id.btNextQuestions);
        btNextQuestions.setOnClickListener(this);
        cbMarkQuestion = (CheckBox) v.findViewById(R.id.cbMarkQuestion);

        adContainerLayout = (RelativeLayout) v.findViewById(R.id.ad_container_layout);

        mIvQuestions = (ImageView) v.findViewById(R.id.ivQuestionImage);

        tvAnsOneHeaderQuestion.setOnClickListener(this);
        tvAnsTwoHeaderQuestion.setOnClickListener(this);
        tvAnsThreeHeaderQuestion.setOnClickListener(this);
        tvAnsFourHeaderQuestion.setOnClickListener(this);

        // These are the activity's static lists, shared by reference. The fragment writes its
        // changes back to the same static fields so the drawer and the next fragment see them.
        questionList = RightDrawerActivity.questionList;
        ansArray = RightDrawerActivity.ansArrayMs;
        reviewArray = RightDrawerActivity.reviewArrayMs;

        cbMarkQuestion.setOnClickListener(this);

        // A touch on an option body acts like a tap on its letter header. Android calls an
        // OnTouchListener only on an enabled view, so disabling the touched view keeps the rest of
        // the same gesture from toggling the answer again. enabledRadioButton re-enables the other
        // options first, and getQuestions re-enables all of them on navigation. Returning true
        // consumes the event so the WebView does not handle it.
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

        // A missing bundle or a failed lookup is caught and printed; the view is still returned,
        // without a question filled in.
        Bundle bundle = this.getArguments();
        try {
            String strQuestionid = bundle.getString("questionId", "");

            // Linear search by id, case-insensitive; only the first match is shown, and an unknown
            // id leaves postion at 0 with nothing loaded.
            for (int i = 0; i < questionList.size(); i++) {
                QuestionModel questionModel = questionList.get(i);
                if (questionModel.getQuestion_id().equalsIgnoreCase(strQuestionid)) {
                    postion = questionList.indexOf(questionList.get(i));
                    getQuestions(questionList.get(i), postion);
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }

    /**
     * Adds rather than replaces, so the PDF fragment is layered in frame_container of the host
     * activity; the commit is asynchronous.
     */
    private void changeFragment(Fragment newFragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

        // Add the fragment to the frame container
        transaction.add(R.id.frame_container, newFragment);
        // Commit the transaction
        transaction.commit();
    }

    /**
     * Restores touch handling on all four option bodies after one was disabled by its touch
     * listener.
     */
    public void enabledRadioButton() {
        tvAnsFourQuestion.setEnabled(true);
        tvAnsThreeQuestion.setEnabled(true);
        tvAnsTwoQuestion.setEnabled(true);
        tvAnsOneQuestion.setEnabled(true);
    }

    @Override
    public void onDestroyView() {
        // The timer runnable reposts itself every second, so it must be removed here or it keeps
        // writing to a TextView whose view is gone.
        handler.removeCallbacks(updateTimerThread);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtil.destroyAdview(adView);
    }

    /**
     * Renders one question and restores its saved state. It sets the section title, the
     * Next/Submit label, number and tags, HTML bodies and images, resets the four headers, then
     * highlights the stored answer and checks the review box. Any exception part way through is
     * printed and leaves the remaining views as they were.
     */
    public void getQuestions(QuestionModel questionModel, int questionPosition) {

        ((RightDrawerActivity) getActivity()).testNameMenu.setText(getString(R.string.questionSection) + " " + questionModel.getSection());

        try {

            // On the last index Next turns into Submit without its arrow icon; with 10 questions,
            // position 9 shows Submit and positions 0–8 show Next.
            int lastItem = questionList.size() - 1;

            if (lastItem == questionPosition) {
                btNextQuestions.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                btNextQuestions.setText(R.string.submit_upper);

            } else {
                btNextQuestions.setText(R.string.next_upper);
                btNextQuestions.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rightarrow, 0);
            }

            // Positions are 0-based; the screen shows them 1-based, so position 0 displays "1".
            txtQuestionName.setText("" + (questionPosition + 1));
            tvQueNoQuestion.setText("" + (questionPosition + 1));
            // The question id and correct answer ride on view tags; ansSelect and addReivew read
            // them back from the views rather than from the model.
            tvQueNoQuestion.setTag(questionModel.getQuestion_id());
            tvQueQuestion.setTag(questionModel.getCorrect_ans());

            // question_language is parsed with Integer.valueOf; a non-numeric value throws
            // NumberFormatException, which the catch below absorbs, leaving this and later steps
            // undone.
            fillWebView(tvQueQuestion, questionModel.getQuestion(), Integer.valueOf(questionModel.getQuestion_language()));
            fillWebView(tvAnsOneQuestion, questionModel.getOption_A(), Integer.valueOf(questionModel.getQuestion_language()));
            fillWebView(tvAnsTwoQuestion, questionModel.getOption_B(), Integer.valueOf(questionModel.getQuestion_language()));
            fillWebView(tvAnsThreeQuestion, questionModel.getOption_C(), Integer.valueOf(questionModel.getQuestion_language()));
            fillWebView(tvAnsFourQuestion, questionModel.getOption_D(), Integer.valueOf(questionModel.getQuestion_language()));
            enabledRadioButton();

            // Load Image Question
            final String image = questionModel.getQuestion_image();
            // The image gets a click handler that opens it full-screen; with no URL the view is
            // hidden so no stale image from the previous question stays visible.
            if (Utility.isNotNull(image)) {
                mIvQuestions.setVisibility(View.VISIBLE);
                mIvQuestions.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FullImageDialogFromURL fullImageDialogFromURL = new FullImageDialogFromURL(getActivity(), image);
                        fullImageDialogFromURL.show();
                    }
                });
                Picasso.with(getActivity()).load(image).into(mIvQuestions);
            } else {
                mIvQuestions.setVisibility(View.GONE);
            }

            // Load Image Option A
            showImage(ivAnsOneQuestion, 0, questionModel);

            // Load Image Option B
            showImage(ivAnsTwoQuestion, 1, questionModel);

            // Load Image Option C
            showImage(ivAnsThreeQuestion, 2, questionModel);

            // Load Image Option D
            showImage(ivAnsFourQuestion, 3, questionModel);

            // Cleared first because the same CheckBox is reused across questions.
            // JSONObject.getInt also accepts numeric strings, so entries that addReivew stored as
            // strings still match here.
            cbMarkQuestion.setChecked(false);
            for (int i = 0; i < reviewArray.length(); i++) {

                if (questionModel.getQuestion_id().equalsIgnoreCase("" + reviewArray.getJSONObject(i).getInt("question_id"))) {
                    cbMarkQuestion.setChecked(true);
                    break;
                }
            }

            // All headers go back to the unselected look before the saved answer is applied, so a
            // highlight from the previous question does not carry over.
            tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
            tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
            tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
            tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));

            for (int i = 0; i < ansArray.length(); i++) {

                if (questionModel.getQuestion_id().equalsIgnoreCase("" + ansArray.getJSONObject(i).getInt("question_id"))) {
                    String ans = ansArray.getJSONObject(i).getString("user_ans");
                    // The stored user_ans is compared against the a_upper to d_upper string
                    // resources, case-insensitively; a value matching none leaves every header
                    // unselected.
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

            // Rebuilds the activity's question adapter around this question id; the returned
            // adapter is kept for later refreshes.
            questionAdapter = ((RightDrawerActivity) getActivity()).recreateAdapter(questionModel.getQuestion_id());


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the option image picked by flag: 0 is A, 1 is B, 2 is C, and any other value falls
     * through to D. The ImageView parameter shadows the field of the same name and is used for all
     * four options.
     */
    public void showImage(final ImageView ivAnsOneQuestion, int flag, QuestionModel questionModel) {
        String imageUrl = "";

        if (flag == 0) {
            imageUrl = questionModel.getA_img();
        } else if (flag == 1) {
            imageUrl = questionModel.getB_img();
        } else if (flag == 2) {
            imageUrl = questionModel.getC_img();
        } else {
            imageUrl = questionModel.getD_img();
        }

        if (Utility.isNotNull(imageUrl)) {
            ivAnsOneQuestion.setVisibility(View.VISIBLE);
            // The anonymous click listener needs an effectively final copy of the URL.
            final String finalImageUrl = imageUrl;
            ivAnsOneQuestion.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    FullImageDialogFromURL fullImageDialogFromURL = new FullImageDialogFromURL(getActivity(), finalImageUrl);
                    fullImageDialogFromURL.show();
                }
            });
            Picasso.with(getActivity()).load(imageUrl).into(ivAnsOneQuestion);
        } else {
            ivAnsOneQuestion.setVisibility(View.GONE);
        }
    }

    /**
     * Removes any review entry for the current question id, then appends a fresh one if checked,
     * so toggling never leaves two entries from this path. Ids are compared with optString, so
     * numeric or string ids both match.
     */
    public void addReivew(Boolean isChecked) {
        String strQuestionid = (String) tvQueNoQuestion.getTag();

        try {
            for (int i = 0; i < reviewArray.length(); i++) {
                if (strQuestionid.equalsIgnoreCase(reviewArray.getJSONObject(i).optString("question_id"))) {
                    reviewArray = Utility.remove(i, reviewArray);
                    break;
                }
            }

            if (isChecked) {
                reviewObj = new JSONObject();
                reviewObj.put("question_id", tvQueNoQuestion.getTag());
                reviewArray.put(reviewObj);
            }

            // Published back to the activity's static field so the drawer and later fragments see
            // the change.
            RightDrawerActivity.reviewArrayMs = reviewArray;

            questionAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Records or clears the current question's answer. The first entry with the same id is
     * removed, then a new one is appended if isChecked. Example: choosing B then C on one question
     * removes the B entry and appends C, while unchecking removes it and appends nothing. The
     * array is then persisted under "ans" for submitAnswers.
     */
    public void ansSelect(String ansStr, Boolean isChecked) {

        String strQuestionid = (String) tvQueNoQuestion.getTag();

        try {
            for (int i = 0; i < ansArray.length(); i++) {
                if (strQuestionid.equalsIgnoreCase(ansArray.getJSONObject(i).optString("question_id"))) {
                    ansArray = Utility.remove(i, ansArray);
                    break;
                }
            }

            if (isChecked) {
                ansObj = new JSONObject();
                // The id is stored as a string and correct_ans comes from the tag that
                // getQuestions set on the question WebView.
                ansObj.put("question_id", String.valueOf(tvQueNoQuestion.getTag()));
                ansObj.put("correct_ans", (String) tvQueQuestion.getTag());
                ansObj.put("user_ans", ansStr);
                // Reads the section through postion rather than the tag, so postion must still
                // point at the question on screen.
                ansObj.put("section_id", questionList.get(postion).getSection_id());
                ansArray.put(ansObj);
            }

            // Saved to preferences as well as the static field because submitAnswers sends the
            // "ans" preference, not the in-memory array.
            SharedPreferenceUtil.putValue("ans", ansArray.toString());
            SharedPreferenceUtil.save();

            RightDrawerActivity.ansArrayMs = ansArray;

            questionAdapter.notifyDataSetChanged();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles navigation, the four option headers and the review checkbox; each option case
     * toggles its own header and resets the other three, so at most one header looks selected.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btNextQuestions:
                // Advances while a later question exists; on the last index, for example position
                // 4 of 5, it opens the submit dialog instead.
                if (questionList.size() - 1 > postion) {
                    postion++;
                    // For distinct list items indexOf returns postion itself, so the shown number
                    // matches the index.
                    getQuestions(questionList.get(postion), questionList.indexOf(questionList.get(postion)));
                } else {

                    openSubmitPopupActivity(getActivity());

                }
                break;

            case R.id.btPreviousQuestions:
                // At the first question Previous does nothing.
                if (postion > 0) {
                    postion--;
                    getQuestions(questionList.get(postion), questionList.indexOf(questionList.get(postion)));
                }
                break;
            case R.id.tvAnsOneHeaderQuestion:


                // Selection state is read from the header's background: a background sharing
                // a_selected's constant state means A is chosen, so the tap clears it, otherwise
                // it selects A.
                if (tvAnsOneHeaderQuestion.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.a_selected).getConstantState())) {
                    tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                    ansSelect("A", false);
                } else {
                    tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.a_selected));
                    ansSelect("A", true);
                }
                tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                break;
            // Same toggle as option A, for B; the other headers are reset on both sides of the
            // check.
            case R.id.tvAnsTwoHeaderQuestion:

                tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                if (tvAnsTwoHeaderQuestion.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.b_selected).getConstantState())) {
                    tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                    ansSelect("B", false);
                } else {
                    tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.b_selected));
                    ansSelect("B", true);
                }

                tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                break;
            // Same toggle, for C.
            case R.id.tvAnsThreeHeaderQuestion:

                tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                if (tvAnsThreeHeaderQuestion.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.c_selected).getConstantState())) {
                    tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                    ansSelect("C", false);
                } else {
                    tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.c_selected));
                    ansSelect("C", true);
                }
                tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                break;
            // Same toggle, for D.
            case R.id.tvAnsFourHeaderQuestion:

                tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                if (tvAnsFourHeaderQuestion.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.d_selected).getConstantState())) {
                    tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                    ansSelect("D", false);
                } else {
                    tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.d_selected));
                    ansSelect("D", true);
                }
                break;
            case R.id.cbMarkQuestion:
                // By the time onClick runs the CheckBox has already flipped, so isChecked is the
                // new state.
                CheckBox cb = (CheckBox) v;
                if (cb.isChecked()) {

                    addReivew(true);
                } else
                    addReivew(false);

                break;


            default:
                break;
        }

    }


    /**
     * Follow-up request made after answers are saved. The "rescore" preference picks one endpoint;
     * otherwise in_time, defaulting to 1, picks between two others. It posts the test id and user
     * id, and a non-null response opens the completion popup. On error the progress dialog is
     * closed and the error only logged, so no popup appears.
     */
    public void requestCall(final Activity _activity) {
        String url;
        if (SharedPreferenceUtil.getBoolean("rescore", false))
            url = "https://portal.quizhost.example/api/v2/update_retest";
        else
            url = SharedPreferenceUtil.getInt("in_time", 1) == 1 ? "https://portal.quizhost.example/api/v2/check_in_time" : "https://portal.quizhost.example/api/v2/out_time_percentile";

        Map<String, String> testMap = new HashMap<>();
        testMap.put("test_id", SharedPreferenceUtil.getString("test_id", null));
        testMap.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id", ""));

        DataRequest testDataRequest = new DataRequest(Request.Method.POST, url, testMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.i(TAG, "onResponse >> " + response);
                com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                if (response != null) {
                    openPopupActivity(_activity);
                } else {
                    Toast.makeText(_activity, R.string.response_null, Toast.LENGTH_LONG).show();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                Logger.e("Volley Request Error", "Error");
            }

        });
        // Zero retries keeps Volley from resending the POST after a timeout; the timeout comes
        // from AppResources.
        testDataRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued under the "testList" tag on the app-wide request queue.
        MyApplication.getInstance().addToRequestQueue(testDataRequest, "testList");
    }

    /**
     * Posts the saved answers and elapsed time. The endpoint depends on test_given, where 0 means
     * first attempt. A success with in_time 1 goes straight to the completion popup; any other
     * in_time first runs requestCall, which opens the popup itself.
     */
    public void submitAnswers(final Activity _activity) {
        try {
            com.dordazo.common.utils.CommonUtil.showProgressDialog(_activity, getString(R.string.wait_));
            String url = SharedPreferenceUtil.getInt("test_given", 0) == 0 ? "https://portal.quizhost.example/api/v2/test_answer" : "https://portal.quizhost.example/api/v2/retest_ans";
            Map<String, String> testMap = new HashMap<>();
            testMap.put("test_id", SharedPreferenceUtil.getString("test_id", "1"));
            testMap.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id", ""));
            // Falls back to an empty JSON array when no answer was ever saved.
            testMap.put("answer", SharedPreferenceUtil.getString("ans", "[]"));
            // Sends the last formatted clock value, which can trail the true total by up to a
            // second.
            testMap.put("test_duration", strElapsedTimer);
            CommonUtils.logDebug(TAG, url, testMap);
            DataRequest testDataRequest = new DataRequest(Request.Method.POST, url, testMap, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Logger.i(TAG, "onResponse : " + response);
                    com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                    if (response != null) {
                        if (SharedPreferenceUtil.getInt("in_time", 1) == 1) {
                            openPopupActivity(_activity);
                        } else {
                            requestCall(_activity);
                        }
                    } else {
                        Toast.makeText(_activity, R.string.response_null, Toast.LENGTH_LONG).show();
                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                    Logger.e("Volley Request Error", "Error");
                    Toast.makeText(_activity, "Answers could not be submitted. Please try again.", Toast.LENGTH_LONG).show();
                    // On failure the clock resumes only if the fragment is still attached with a
                    // view. timeSwapBuff already holds the time up to confirmation, so resetting
                    // startTime and timeInHour makes the display continue from that total: 300000
                    // ms before confirm shows 00:05:00 and then counts up.
                    if (isAdded() && getView() != null) {
                        startTime = SystemClock.uptimeMillis();
                        timeInHour = 0L;
                        handler.post(updateTimerThread);
                    }
                }

            });
            testDataRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MyApplication.getInstance().addToRequestQueue(testDataRequest, "testList");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the non-cancelable completion dialog. If the activity's remaining_time is still
     * positive, its countdown is cancelled and the "completed" text is shown; otherwise the "time
     * over" text. The button marks the test as given and leaves for OldFragmentHelperActivity.
     */
    public void openPopupActivity(final Activity _activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(_activity);
        LayoutInflater inflater = (LayoutInflater) _activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.test_completed_popup, null);

        TextView tvTextCom = (TextView) view.findViewById(R.id.tvTextCom);
        if (RightDrawerActivity.remaining_time > 0) {
            RightDrawerActivity.timer.cancel();
            tvTextCom.setText(R.string.test_completed_answer_saved);
        } else
            tvTextCom.setText(R.string.time_over_answer_saved);
        Button btResultCom = (Button) view.findViewById(R.id.btResultCom);


        btResultCom.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Setting test_given to 1 makes any later submitAnswers use the retest endpoint.
                SharedPreferenceUtil.putValue("test_given", 1);
                SharedPreferenceUtil.save();
                // The extras identifier=1 and quizBack=true tell the target activity where to
                // land. The current activity is finished so back navigation does not return into
                // the quiz.
                Intent intentOldFragment = new Intent(_activity, OldFragmentHelperActivity.class);
                intentOldFragment.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intentOldFragment.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentOldFragment.putExtra("identifier", 1);
                intentOldFragment.putExtra("quizBack", true);
                _activity.startActivity(intentOldFragment);
                _activity.finish();

            }
        });

        builder.setView(view);
        builder.setCancelable(false);
        // create and show are wrapped so an exception from showing the dialog is printed rather
        // than thrown.
        try {
            alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation before submitting and shows how many questions are marked for review,
     * for example "1 question" or "3 questions" using the string resources. No only closes the
     * dialog and leaves the clock running.
     */
    public void openSubmitPopupActivity(final Activity _activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(_activity);
        LayoutInflater inflater = (LayoutInflater) _activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.test_submit_popup, null);

        TextView tvPreviewCount = (TextView) view.findViewById(R.id.tvPreviewCount);

        // The count line is hidden when reviewArray is null or empty.
        if (reviewArray != null && reviewArray.length() > 0) {
            tvPreviewCount.setText(getString(R.string.you_have) + " " + reviewArray.length() + (reviewArray.length() > 1 ? (" " + getString(R.string.questions) + " ") : (" " + getString(R.string.question) + " ")) + getString(R.string.for_review));
            tvPreviewCount.setVisibility(View.VISIBLE);
        } else {
            tvPreviewCount.setVisibility(View.GONE);
        }

        Button btNoSubmit = (Button) view.findViewById(R.id.btNoSubmit);
        LinearLayout llbtYesSubmit = (LinearLayout) view.findViewById(R.id.llbtYesSubmit);

        btNoSubmit.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                alert.dismiss();
            }
        });

        llbtYesSubmit.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Folds the current run into timeSwapBuff before stopping the clock, so a failed
                // submit can resume from the same total.
                timeSwapBuff += timeInHour;
                handler.removeCallbacks(updateTimerThread);

                // Submits only while the fragment is attached, visible and not being removed;
                // otherwise the clock stays stopped and nothing is sent.
                if (isAdded() && !isRemoving() && !isHidden() && isVisible())
                    submitAnswers(_activity);
            }
        });

        builder.setView(view);
        builder.setCancelable(false);
        alert = builder.create();
        alert = builder.show();
        try {
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same toggle logic as the header cases in onClick, keyed on the header container ids. It
     * returns true for every view, consuming the event even when no case matches.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {


        switch (v.getId()) {

            case R.id.llAHeaderQuestion:

                if (tvAnsOneHeaderQuestion.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.a_selected).getConstantState())) {
                    tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                    ansSelect("A", false);
                } else {
                    tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.a_selected));
                    ansSelect("A", true);
                }
                tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                break;

            case R.id.llBHeaderQuestion:

                tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                if (tvAnsTwoHeaderQuestion.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.b_selected).getConstantState())) {
                    tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                    ansSelect("B", false);
                } else {
                    tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.b_selected));
                    ansSelect("B", true);
                }

                tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                break;

            case R.id.llCHeaderQuestion:

                tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                if (tvAnsThreeHeaderQuestion.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.c_selected).getConstantState())) {
                    tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                    ansSelect("C", false);
                } else {
                    tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.c_selected));
                    ansSelect("C", true);
                }
                tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                break;
            case R.id.llDHeaderQuestion:

                tvAnsOneHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsTwoHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsThreeHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                if (tvAnsFourHeaderQuestion.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.d_selected).getConstantState())) {
                    tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                    ansSelect("D", false);
                } else {
                    tvAnsFourHeaderQuestion.setBackgroundDrawable(getResources().getDrawable(R.drawable.d_selected));
                    ansSelect("D", true);
                }
                break;

        }
        return true;
    }

    /**
     * Clock tick: recomputes the total from uptime instead of counting ticks, so a late tick
     * cannot drift the display. Example: 3725000 ms gives 1 h, 2 min, 5 s, shown as "01:02:05".
     * Hours wrap at 24.
     */
    private Runnable updateTimerThread = new Runnable() {
        @Override
        public void run() {
            // Get Current Time
            timeInHour = SystemClock.uptimeMillis() - startTime;

            // Add Current Time To Previous Time
            updatedTime = timeSwapBuff + timeInHour;

            // Get Seconds From Current Time
            int seconds = (int) (updatedTime / 1000) % 60;

            // Get Minutes From Current Time
            int minutes = (int) ((updatedTime / (1000 * 60)) % 60);

            // Get Hours From Current Time
            int hours = (int) ((updatedTime / (1000 * 60 * 60)) % 24);
            strElapsedTimer = String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds);

            // Update Timer Display
            tvtimer.setText("Elapsed Time : " + strElapsedTimer);

            // Add Runnable
            handler.postDelayed(this, 1000);
        }

        public void onFinish() {
            // Show the time-up message
            tvtimer.setText("Time up!");
            tvtimer.setVisibility(View.VISIBLE);
        }
    };


    /**
     * Returns at once a LevelListDrawable whose level 0 is the launcher icon at its own size.
     * LoadImage later adds level 1 with the fetched bitmap and switches to it.
     */
    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable d = new LevelListDrawable();
        Drawable empty = getResources().getDrawable(R.mipmap.ic_launcher);
        d.addLevel(0, 0, empty);
        d.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());

        new LoadImage().execute(source, d);

        return d;
    }

    /**
     * Downloads the bitmap for one getDrawable request off the main thread and swaps it into the
     * drawable that request returned.
     */
    private class LoadImage extends AsyncTask<Object, Void, Bitmap> {

        private LevelListDrawable mDrawable;

        @Override
        protected Bitmap doInBackground(Object... params) {
            // Parameters arrive in the order getDrawable passes them: the source URL string, then
            // the drawable to update.
            String source = (String) params[0];
            mDrawable = (LevelListDrawable) params[1];
            try {
                // try-with-resources closes the stream. decodeStream returns null for undecodable
                // data, and an IOException also yields null, so in both cases the placeholder
                // stays.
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
            if (bitmap != null) {
                BitmapDrawable d = new BitmapDrawable(bitmap);
                // The bitmap is added as level 1 and the bounds are resized to it before the level
                // switch, so the drawable draws at the image's size.
                mDrawable.addLevel(1, 1, d);
                mDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                mDrawable.setLevel(1);

            }
        }

    }

    /**
     * Wraps non-blank HTML in a page whose body uses a bundled asset font chosen by the language
     * code: codes 1–9 each have a font, and 4 and 10 share one. Any other code gets a head with no
     * styles. html must be non-null; a null throws here and getQuestions catches it.
     */
    public void fillWebView(WebView webView, String html, int lang) {

        if (!html.trim().equalsIgnoreCase("")) {
            String css = "<html><head></head><body>";
            switch (lang) {
                case 1:
                    css = "<html><head><style type=\"text/css\">@font-face {font-family: GopikaTwo;src: url(\"file:///android_asset/GopikaTwo.TTF\")}" +
                            "body {font-family: GopikaTwo;font-size: medium;text-align: justify;}" +
                            "</style></head><body>";
                    break;
                case 2:
                    css = "<html><head><style type=\"text/css\">@font-face {font-family: Shruti;src: url(\"file:///android_asset/Shruti.ttf\")}" +
                            "body {font-family: Shruti;font-size: medium;text-align: justify;}" +
                            "</style></head><body>";
                    break;
                case 3:
                    css = "<html><head><style type=\"text/css\">@font-face {font-family: EKLG-13B;src: url(\"file:///android_asset/EKLG-13B.OTF\")}" +
                            "body {font-family: EKLG-13B;font-size: medium;text-align: justify;}" +
                            "</style></head><body>";
                    break;
                case 4:
                case 10:
                    css = "<html><head><style type=\"text/css\">@font-face {font-family: kap_gujarati;src: url(\"file:///android_asset/kap_gujarati.ttf\")}" +
                            "body {font-family: kap_gujarati;font-size: medium;text-align: justify;}" +
                            "</style></head><body>";
                    break;
                case 5:
                    css = "<html><head><style type=\"text/css\">@font-face {font-family: ARPAN_H1;src: url(\"file:///android_asset/ARPAN_H1.TTF\")}" +
                            "body {font-family: ARPAN_H1;font-size: medium;text-align: justify;}" +
                            "</style></head><body>";
                    break;
                case 6:
                    css = "<html><head><style type=\"text/css\">@font-face {font-family: ARPAN_2;src: url(\"file:///android_asset/ARPAN_2.TTF\")}" +
                            "body {font-family: ARPAN_2;font-size: medium;text-align: justify;}" +
                            "</style></head><body>";
                    break;
                case 7:
                    css = "<html><head><style type=\"text/css\">@font-face {font-family: EduTech-Normal;src: url(\"file:///android_asset/EduTech-Normal.ttf\")}" +
                            "body {font-family: EduTech-Normal;font-size: medium;text-align: justify;}" +
                            "</style></head><body>";
                    break;
                case 8:
                    css = "<html><head><style type=\"text/css\">@font-face {font-family: TeraFont-Akash;src: url(\"file:///android_asset/TeraFont-Akash.ttf\")}" +
                            "body {font-family: TeraFont-Akash;font-size: medium;text-align: justify;}" +
                            "</style></head><body>";
                    break;
                case 9:
                    css = "<html><head><style type=\"text/css\">@font-face {font-family: TRILO1;src: url(\"file:///android_asset/TRILO1.TTF\")}" +
                            "body {font-family: TRILO1;font-size: medium;text-align: justify;}" +
                            "</style></head><body>";
                    break;
            }

            // Example: code 0 with "<b>x</b>" loads
            // "<html><head></head><body><b>x</b></body></html>"; the asset base URL lets relative
            // references in the HTML resolve to bundled assets.
            String strQuestion = css + html.trim() + "</body></html>";
            // Blank or whitespace-only HTML still reloads the view with an empty page, which
            // clears the previous question's content.
            webView.loadDataWithBaseURL("file:///android_asset/", strQuestion, "text/html", "utf-8", null);

        } else
            webView.loadDataWithBaseURL("file:///android_asset/", "", "text/html", "utf-8", null);

    }

}
