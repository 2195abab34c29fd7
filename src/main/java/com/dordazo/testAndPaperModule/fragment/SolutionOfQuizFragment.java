/*
 * Shows the solutions of a finished quiz one question at a time. onCreate reads the quiz type and
 * paper URL from shared preferences, and onCreateView picks one of two layouts, binds the
 * question, option and solution views, and starts a POST request through getSolution. onResponse
 * flattens every section's question array into answerList, may download a test file and open it in
 * a PDF viewer, and renders the first question through getQuestions. The Next and Previous buttons
 * move the shared postion index through answerList, and each render fills web views through
 * fillMathView and images through showImage. A network error or a non-success status pops the
 * fragment off the back stack, except a token status, which refreshes the token and runs
 * getSolution again.
 */
package com.dordazo.testAndPaperModule.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DownloadFileUtility;
import com.dordazo.Utils.Logger;
import com.dordazo.classroom.Test.QuestionModel;
import com.dordazo.common.FullImageDialogFromURL;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.pdfViewer.PDFViewFragment;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * fregment for solutions of quiz
 */
public class SolutionOfQuizFragment extends ParentFragment implements View.OnClickListener, Response.Listener<JSONObject>, Response.ErrorListener {
    private static final String TAG = "SolutionOfQuizFragment";
    /**
     * Image views for options A to D, the question and the solution; showImage hides any of them
     * whose image URL is empty.
     */
    private ImageView ivQueSolution, ivAnsOneSolution, ivAnsTwoSolution, ivAnsThreeSolution,
            ivAnsFourSolution, ivAnsSolution;
    private TextView tvQueNoSolution;
    /**
     * Web views holding HTML for the question, the four options and the answer description;
     * fillMathView hides any whose content is blank.
     */
    private WebView tvQueSolution, tvAnsOneSolution, tvAnsTwoSolution, tvAnsThreeSolution,
            tvAnsFourSolution, tvAnsSolution;
    /**
     * Letter badges for the options. getQuestions resets them to blue letters, marks the user's
     * pick with a red X, then marks the correct option green.
     */
    private TextView tvAnsOneHeaderSolution, tvAnsTwoHeaderSolution, tvAnsThreeHeaderSolution,
            tvAnsFourHeaderSolution;
    private Button btPreviousSolutions, btNextSolutions;
    /**
     * Questions from all sections in response order; onResponse replaces the whole list on each
     * successful response.
     */
    private List<QuestionModel> answerList = new ArrayList<>();
    /**
     * Zero-based index of the displayed question in answerList. Only onClick changes it, and
     * getQuestions reads it for the question number and the Exit label.
     */
    private int postion;
    /**
     * quizType "2" selects the PDF layout. quizPaperURL starts from preferences and is overwritten
     * by the response's test_file.
     */
    private String quizType, quizPaperURL;
    /**
     * Scratch field that showImage fills with the current slot's image URL; for an unknown type it
     * keeps whatever the previous call stored.
     */
    String value;

    /**
     * Starts at question index 0 with empty strings; onCreate then replaces the quiz type and
     * paper URL.
     */
    public SolutionOfQuizFragment() {
        postion = 0;
        quizType = "";
        quizPaperURL = "";
        value = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty default means any quiz without a stored type gets the standard question
        // layout.
        quizType = SharedPreferenceUtil.getString("test_type", "");
        quizPaperURL = SharedPreferenceUtil.getString("test_paper_url", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // Both layouts must provide the two button ids below, because listeners are set on them
        // without checks.
        if (quizType.equalsIgnoreCase("2")) {
            view = inflater.inflate(R.layout.solution_fragment_pdf, container, false);
        } else {
            view = inflater.inflate(R.layout.solution_fragment, container, false);
        }

        tvQueNoSolution = (TextView) view.findViewById(R.id.tvQueNoSolution);
        tvQueSolution = (WebView) view.findViewById(R.id.tvQueSolution);
        tvAnsOneSolution = (WebView) view.findViewById(R.id.tvAnsOneSolution);
        ivQueSolution = (ImageView) view.findViewById(R.id.ivQueSolution);
        ivAnsOneSolution = (ImageView) view.findViewById(R.id.ivAnsOneSolution);
        tvAnsOneHeaderSolution = (TextView) view.findViewById(R.id.tvAnsOneHeaderSolution);
        tvAnsTwoSolution = (WebView) view.findViewById(R.id.tvAnsTwoSolution);
        ivAnsTwoSolution = (ImageView) view.findViewById(R.id.ivAnsTwoSolution);
        tvAnsTwoHeaderSolution = (TextView) view.findViewById(R.id.tvAnsTwoHeaderSolution);
        tvAnsThreeSolution = (WebView) view.findViewById(R.id.tvAnsThreeSolution);
        ivAnsThreeSolution = (ImageView) view.findViewById(R.id.ivAnsThreeSolution);
        tvAnsThreeHeaderSolution = (TextView) view.findViewById(R.id.tvAnsThreeHeaderSolution);
        tvAnsFourSolution = (WebView) view.findViewById(R.id.tvAnsFourSolution);
        ivAnsFourSolution = (ImageView) view.findViewById(R.id.ivAnsFourSolution);
        tvAnsFourHeaderSolution = (TextView) view.findViewById(R.id.tvAnsFourHeaderSolution);
        tvAnsSolution = (WebView) view.findViewById(R.id.tvAnsSolution);
        ivAnsSolution = (ImageView) view.findViewById(R.id.ivAnsSolution);
        btPreviousSolutions = (Button) view.findViewById(R.id.btPreviousSolution);
        btPreviousSolutions.setOnClickListener(this);
        btNextSolutions = (Button) view.findViewById(R.id.btNextSolution);
        btNextSolutions.setOnClickListener(this);

        // getSolution only queues the request, and the views are filled later in onResponse. An
        // exception here is printed and the view is still returned.
        try {
            getSolution();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Adds the target on top of frame_container instead of replacing it, so this fragment stays
     * underneath, and no back-stack entry is recorded. It returns early when the fragment is
     * detached, since getActivity is needed. commitAllowingStateLoss lets the add go through even
     * after state was saved, as can happen when a download finishes late.
     */
    private void changeFragment(Fragment targetFragmen) {
        if (!isAdded()) return;
        FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                .beginTransaction();
        transaction.add(R.id.frame_container, targetFragmen);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btNextSolution:
                // Example: with 5 questions, Next moves index 3 to 4. At index 4 (size minus 1) it
                // pops this fragment instead, which matches the Exit label getQuestions shows on
                // the last question.
                if ((answerList.size() - 1) > postion) {
                    postion++;
                    getQuestions(answerList.get(postion));
                } else {
                    getFragmentManager().popBackStack();
                }
                break;

            case R.id.btPreviousSolution:
                // Previous does nothing at index 0, so the index never goes below zero.
                if (postion > 0) {
                    postion--;
                    getQuestions(answerList.get(postion));
                }
                break;

            default:
                break;
        }
    }

    /**
     * Renders one question and takes the number and button label from postion, so callers must set
     * postion to the model's index first. Everything runs inside one try. If a step throws, for
     * example Integer.valueOf on a non-numeric language code, rendering stops there and the views
     * stay partly updated.
     */
    public void getQuestions(QuestionModel model) {

        try {

            // On the last question the arrow icon is removed and the label becomes Exit, because
            // Next then leaves the screen.
            if (answerList.size() - 1 == postion) {
                btNextSolutions.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                btNextSolutions.setText(getString(R.string.solutionExit));
            } else {
                btNextSolutions.setText(getString(R.string.solutionNext));
                btNextSolutions.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rightarrow, 0);
            }

            // The displayed number is one-based: index 0 shows "Q : 1".
            tvQueNoSolution.setText("Q : " + (postion + 1));

            // The language code is parsed to an int for every field; it selects the font that
            // fillMathView embeds.
            fillMathView(tvQueSolution, model.getQuestion(), Integer.valueOf(model.getQuestion_language()));
            fillMathView(tvAnsOneSolution, model.getOption_A(), Integer.valueOf(model.getQuestion_language()));
            fillMathView(tvAnsTwoSolution, model.getOption_B(), Integer.valueOf(model.getQuestion_language()));
            fillMathView(tvAnsThreeSolution, model.getOption_C(), Integer.valueOf(model.getQuestion_language()));
            fillMathView(tvAnsFourSolution, model.getOption_D(), Integer.valueOf(model.getQuestion_language()));
            fillMathView(tvAnsSolution, model.getAns_description(), Integer.valueOf(model.getQuestion_language()));

            // Letters are restored on every render because the previous question may have left an
            // X on one badge.
            tvAnsOneHeaderSolution.setText("A");
            tvAnsTwoHeaderSolution.setText("B");
            tvAnsThreeHeaderSolution.setText("C");
            tvAnsFourHeaderSolution.setText("D");

            // show the images that are present
            showImage(ivAnsOneSolution, 1, model);
            showImage(ivAnsTwoSolution, 2, model);
            showImage(ivAnsThreeSolution, 3, model);
            showImage(ivAnsFourSolution, 4, model);
            // Types 1 to 4 pick the option images A to D, 5 picks the question image and 6 picks
            // the solution image.
            showImage(ivQueSolution, 5, model);
            showImage(ivAnsSolution, 6, model);

            // API 16 and later use setBackground, and older versions use setBackgroundDrawable;
            // both apply the same blue badge.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                tvAnsOneHeaderSolution.setBackground(getResources()
                        .getDrawable(R.drawable.round_bg_blue));
                tvAnsTwoHeaderSolution.setBackground(getResources()
                        .getDrawable(R.drawable.round_bg_blue));
                tvAnsThreeHeaderSolution.setBackground(getResources()
                        .getDrawable(R.drawable.round_bg_blue));
                tvAnsFourHeaderSolution.setBackground(getResources()
                        .getDrawable(R.drawable.round_bg_blue));
            } else {
                tvAnsOneHeaderSolution.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.round_bg_blue));
                tvAnsTwoHeaderSolution.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.round_bg_blue));
                tvAnsThreeHeaderSolution.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.round_bg_blue));
                tvAnsFourHeaderSolution.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.round_bg_blue));
            }

            // The user's answer is matched ignoring case. Any other value, including an empty one
            // for an unanswered question, marks no badge.
            String answer = model.getUser_ans();
            if (answer.equalsIgnoreCase("A")) {
                tvAnsOneHeaderSolution.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.round_bg_red_x));
                tvAnsOneHeaderSolution.setText("X");
            } else if (answer.equalsIgnoreCase("B")) {
                tvAnsTwoHeaderSolution.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.round_bg_red_x));
                tvAnsTwoHeaderSolution.setText("X");
            } else if (answer.equalsIgnoreCase("C")) {
                tvAnsThreeHeaderSolution.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.round_bg_red_x));
                tvAnsThreeHeaderSolution.setText("X");
            } else if (answer.equalsIgnoreCase("D")) {
                tvAnsFourHeaderSolution.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.round_bg_red_x));
                tvAnsFourHeaderSolution.setText("X");
            }

            // The correct answer is applied after the user's answer. When both are the same
            // letter, the green badge and letter replace the red X; when they differ, one badge
            // shows X and the other shows green.
            answer = model.getCorrect_ans();
            if (answer.equalsIgnoreCase("A")) {
                tvAnsOneHeaderSolution.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.round_bg_green));
                tvAnsOneHeaderSolution.setText("A");
            } else if (answer.equalsIgnoreCase("B")) {
                tvAnsTwoHeaderSolution.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.round_bg_green));
                tvAnsTwoHeaderSolution.setText("B");
            } else if (answer.equalsIgnoreCase("C")) {
                tvAnsThreeHeaderSolution.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.round_bg_green));
                tvAnsThreeHeaderSolution.setText("C");
            } else if (answer.equalsIgnoreCase("D")) {
                tvAnsFourHeaderSolution.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.round_bg_green));
                tvAnsFourHeaderSolution.setText("D");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses an image URL from the model by slot type and stores it as the view's tag. It then
     * either shows and loads the image or hides the view when the URL is empty. The click listener
     * reads the tag instead of value, because value is a shared field that later showImage calls
     * overwrite before any click happens.
     */
    public void showImage(final ImageView imageV, int type, QuestionModel model) {

        switch (type) {
            case 1:
                value = model.getA_img();
                break;

            case 2:
                value = model.getB_img();
                break;

            case 3:
                value = model.getC_img();
                break;

            case 4:
                value = model.getD_img();
                break;

            case 5:
                value = model.getQuestion_image();
                break;

            case 6:
                value = model.getAnsImage();
                break;

            default:
                break;
        }

        imageV.setTag(value);
        if (!value.equalsIgnoreCase("")) {
            imageV.setVisibility(View.VISIBLE);
            imageV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new FullImageDialogFromURL(getActivity(), (String) imageV.getTag()).show();
                }
            });

            // Glide shows the animated placeholder until the image at the URL has loaded into the
            // view.
            Glide.with(mContext)
                    .load(value)
                    .placeholder(R.drawable.progress_dialog_anim)
                    .into(imageV);
        } else {
            imageV.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the institute user id and the stored test id, trimmed and defaulting to "1" when
     * absent. The progress dialog stays open until onResponse or onErrorResponse cancels it. A
     * retry count of 0 means a single attempt limited by AppResources.CONNECTION_TIMEOUT.
     */
    public void getSolution() {

        Map<String, String> params = new HashMap<>();
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserIdAsParentCondition());
        params.put("test_id", SharedPreferenceUtil.getString("test_id", "1").trim());

        Logger.e(TAG, "getSolution: URL >> https://campus.example/api/v2/test_solution ||| Param >> " + params);

        CommonUtil.showProgressDialog(getActivity(), "get data...");
        DataRequest request = new DataRequest(Request.Method.POST, "https://campus.example/api/v2/test_solution",
                params, this, this);
        request.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(request, "SolutionList");
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Returns early when detached, since getActivity, getString and the fragment manager need
        // an attached fragment.
        if (!isAdded()) return;
        CommonUtil.volleyErrorHandler(error, getActivity());
        CommonUtil.cancelProgressDialog();
        getFragmentManager().popBackStack();
        Toast.makeText(getActivity(), getString(R.string.solutionNotAvailable),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(JSONObject jsonResponse) {
        // The dialog is cancelled before the isAdded check, so it is dismissed even if the user
        // has already left.
        CommonUtil.cancelProgressDialog();
        if (!isAdded()) return;
        Logger.e(TAG, "onResponse: resposne >> " + jsonResponse);
        // Status 1 means success. Every other status goes to the token check or the failure branch
        // below.
        if (jsonResponse != null && jsonResponse.optInt("status") == 1) {

            // A non-empty test_file starts a download and then opens a PDF viewer on top. The
            // questions are still parsed below either way.
            if (jsonResponse.has("test_file")) {
                quizPaperURL = jsonResponse.optString("test_file");
                if (!quizPaperURL.isEmpty()) {
                    downloadFile();
                }
            }
            // A fresh list on each response keeps a rerun after a token refresh from duplicating
            // questions.
            answerList = new ArrayList<>();
            JSONArray infoJson = jsonResponse.optJSONArray("info");
            if (infoJson != null && infoJson.length() > 0) {
                // Each info entry is a section holding a "que" array, and its name and id are
                // copied onto every question in it. Example: sections with 3 and 2 questions give
                // 5 entries, indices 0 to 4, with the first section first.
                for (int i = 0; i < infoJson.length(); i++) {
                    JSONArray questionJsonArray = infoJson.optJSONObject(i)
                            .optJSONArray("que");
                    if (questionJsonArray != null && questionJsonArray.length() > 0) {
                        for (int j = 0; j < questionJsonArray.length(); j++) {
                            QuestionModel model = new QuestionModel();
                            model.setSection(infoJson.optJSONObject(i)
                                    .optString("section"));
                            model.setSection_id(infoJson.optJSONObject(i)
                                    .optInt("section_id"));
                            // optString yields an empty string for a missing key, so absent images
                            // and text become "", which showImage and fillMathView treat as
                            // hidden.
                            model.setQuestion_id(questionJsonArray.optJSONObject(j)
                                    .optString("question_id"));
                            model.setQuestion_bank_id(questionJsonArray.optJSONObject(j)
                                    .optString("question_bank_id"));
                            model.setQuestion(questionJsonArray.optJSONObject(j)
                                    .optString("question"));
                            model.setQuestion_image(questionJsonArray.optJSONObject(j)
                                    .optString("question_image"));
                            model.setQuestion_language(questionJsonArray.optJSONObject(j)
                                    .optString("question_language"));
                            model.setOption_A(questionJsonArray.optJSONObject(j)
                                    .optString("option_A"));
                            model.setA_img(questionJsonArray.optJSONObject(j)
                                    .optString("A_img"));
                            model.setOption_B(questionJsonArray.optJSONObject(j)
                                    .optString("option_B"));
                            model.setB_img(questionJsonArray.optJSONObject(j)
                                    .optString("B_img"));
                            model.setOption_C(questionJsonArray.optJSONObject(j)
                                    .optString("option_C"));
                            model.setC_img(questionJsonArray.optJSONObject(j)
                                    .optString("C_img"));
                            model.setOption_D(questionJsonArray.optJSONObject(j)
                                    .optString("option_D"));
                            model.setD_img(questionJsonArray.optJSONObject(j)
                                    .optString("D_img"));
                            model.setMark(questionJsonArray.optJSONObject(j)
                                    .optString("mark"));
                            model.setAns_description(questionJsonArray.optJSONObject(j)
                                    .optString("ans_description"));
                            model.setCorrect_ans(questionJsonArray.optJSONObject(j)
                                    .optString("correct_ans"));
                            model.setUser_ans(questionJsonArray.optJSONObject(j)
                                    .optString("user_ans"));
                            model.setAnsImage(questionJsonArray.optJSONObject(j)
                                    .optString("solution_img"));
                            answerList.add(model);
                        }
                    }
                }
            }

            try {
                // Index 0 is shown while postion is still 0, so the question number and button
                // label match.
                if (answerList.size() > 0) {
                    getQuestions(answerList.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A token status refreshes the token and reruns getSolution. The return keeps this
            // fragment open while that happens.
            if (Constant.checkJwtTokenStatus(jsonResponse.optInt("status"))) {
                mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> getSolution(), jsonResponse.optInt("status"));
                return;
            }
            // Any other failure leaves the screen and shows the server's msg text.
            getFragmentManager().popBackStack();
            Toast.makeText(getActivity(), jsonResponse.optString("msg"),
                    Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * this method is used to fill the mathview and also set the font of the question language in to mathview
     *
     * @param mathView view to fill
     * @param value    html content to show
     * @param pos      question language that selects the font
     */
    public void fillMathView(WebView mathView, String value, int pos) {
        // Blank or whitespace-only content hides the web view. Otherwise the content is wrapped in
        // an HTML page whose style loads a bundled font chosen by language code.
        if (!value.trim().equalsIgnoreCase("")) {

            mathView.setVisibility(View.VISIBLE);
            // This first template stays in use only for codes 4 and 10, since those cases leave it
            // unchanged.
            String textToShow = "<html>" + "<head>" + "<style type=\"text/css\">"
                    + "@font-face {" + "font-family: kap_gujarati;"
                    + "src: url(\"file:///android_asset/kap_gujarati.ttf\")}" + "body {"
                    + "font-family: kap_gujarati;" + "font-size: medium;"
                    + "text-align: justify;" + "}" + "</style>" + "</head>" + "<body>";

            // Codes 1 to 3 and 5 to 9 each replace the page head with their own @font-face from
            // the app's assets. Any code outside 1 to 10, including 0, gets a bare page with no
            // font, size or justification. Example: code 4 keeps the template above, and code 11
            // gets the bare page.
            switch (pos) {
                case 1: // Gopika
                    textToShow = "<html>" + "<head>" + "<style type=\"text/css\">"
                            + "@font-face {" + "font-family: GopikaTwo;"
                            + "src: url(\"file:///android_asset/GopikaTwo.TTF\")}" + "body {"
                            + "font-family: GopikaTwo;" + "font-size: medium;"
                            + "text-align: justify;" + "}" + "</style>" + "</head>" + "<body>";
                    break;

                case 2: // shruti
                    textToShow = "<html>" + "<head>" + "<style type=\"text/css\">"
                            + "@font-face {" + "font-family: Shruti;"
                            + "src: url(\"file:///android_asset/Shruti.ttf\")}" + "body {"
                            + "font-family: Shruti;" + "font-size: medium;"
                            + "text-align: justify;" + "}" + "</style>" + "</head>" + "<body>";
                    break;

                case 3: // EKLG 13B
                    textToShow = "<html>" + "<head>" + "<style type=\"text/css\">"
                            + "@font-face {" + "font-family: EKLG-13B;"
                            + "src: url(\"file:///android_asset/EKLG-13B.OTF\")}" + "body {"
                            + "font-family: EKLG-13B;" + "font-size: medium;"
                            + "text-align: justify;" + "}" + "</style>" + "</head>" + "<body>";
                    break;

                case 4:
                    break;

                case 5: // arpan_H1
                    textToShow = "<html>" + "<head>" + "<style type=\"text/css\">"
                            + "@font-face {" + "font-family: ARPAN_H1;"
                            + "src: url(\"file:///android_asset/ARPAN_H1.TTF\")}" + "body {"
                            + "font-family: ARPAN_H1;" + "font-size: medium;"
                            + "text-align: justify;" + "}" + "</style>" + "</head>" + "<body>";
                    break;

                case 6: // arpan_H2
                    textToShow = "<html>" + "<head>" + "<style type=\"text/css\">"
                            + "@font-face {" + "font-family: ARPAN_2;"
                            + "src: url(\"file:///android_asset/ARPAN_2.TTF\")}" + "body {"
                            + "font-family: ARPAN_2;" + "font-size: medium;"
                            + "text-align: justify;" + "}" + "</style>" + "</head>" + "<body>";
                    break;

                case 7: // EduTech
                    textToShow = "<html>" + "<head>" + "<style type=\"text/css\">"
                            + "@font-face {" + "font-family: EduTech-Normal;"
                            + "src: url(\"file:///android_asset/EduTech-Normal.ttf\")}" + "body {"
                            + "font-family: EduTech-Normal;" + "font-size: medium;"
                            + "text-align: justify;" + "}" + "</style>" + "</head>" + "<body>";
                    break;

                case 8: // teraFont-akash
                    textToShow = "<html>" + "<head>" + "<style type=\"text/css\">"
                            + "@font-face {" + "font-family: TeraFont-Akash;"
                            + "src: url(\"file:///android_asset/TeraFont-Akash.ttf\")}" + "body {"
                            + "font-family: TeraFont-Akash;" + "font-size: medium;"
                            + "text-align: justify;" + "}" + "</style>" + "</head>" + "<body>";
                    break;

                case 9: // trilo
                    textToShow = "<html>" + "<head>" + "<style type=\"text/css\">"
                            + "@font-face {" + "font-family: TRILO1;"
                            + "src: url(\"file:///android_asset/TRILO1.TTF\")}" + "body {"
                            + "font-family: TRILO1;" + "font-size: medium;"
                            + "text-align: justify;" + "}" + "</style>" + "</head>" + "<body>";
                    break;

                case 10:
                    break;

                default:
                    textToShow = "<html>" + "<head>" + "</head>" + "<body>";
                    break;
            }
            // The content is inserted as raw HTML without escaping, so markup in questions and
            // options renders as markup.
            textToShow = textToShow + value + "</body>" + "</html>";
            if (!value.trim().equalsIgnoreCase("")) {
                // The asset base URL lets relative references in the content resolve against the
                // app's asset folder.
                mathView.loadDataWithBaseURL("file:///android_asset/", textToShow, "text/html",
                        "utf-8", null);
            }
        } else {
            mathView.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the test file in the quiz folder under the last segment of its URL and opens it in
     * PDFViewFragment. If a file with that name already exists, it is opened without downloading.
     * Example: a URL ending in /papers/t12.pdf is stored as t12.pdf.
     */
    private void downloadFile() {
        String quizPath = com.dordazo.classroom.utill.CommonUtil.getQuizPath(mContext);

        File dir = new File(quizPath);
        // mkdir creates only the last directory level, so the parent of the quiz path must already
        // exist.
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The text after the last '/' becomes the file name. With no '/', lastIndexOf returns -1
        // and the whole URL string is used.
        final File file = new File(dir, quizPaperURL.substring(quizPaperURL.lastIndexOf('/') + 1,
                quizPaperURL.length()));

        if (!file.exists()) {
            // The id is the current time in milliseconds cast to int, which keeps only its low 32
            // bits.
            DownloadFileUtility.downloadFile(((int) System.currentTimeMillis()),
                    quizPaperURL, file.getAbsolutePath(), new DownloadFileUtility.OnDownloadFileListener() {
                        @Override
                        public void onSuccess(File resultFile) {
                            // On success the dialog is cancelled and the viewer opens with the
                            // file path and purpose "quiz", added over this fragment by
                            // changeFragment.
                            CommonUtil.cancelProgressDialog();
                            Toast.makeText(mContext, "Quiz is downloaded", Toast.LENGTH_SHORT).show();
                            Logger.i(TAG, "onSuccess: file >> " + resultFile.getAbsolutePath());
                            Bundle bundle = new Bundle();
                            bundle.putString("filePath", resultFile.getAbsolutePath());
                            bundle.putString("purpose", "quiz");
                            PDFViewFragment fragmentTOStart = new PDFViewFragment();
                            fragmentTOStart.setArguments(bundle);
                            changeFragment(fragmentTOStart);
                        }

                        @Override
                        public void onFailure(Exception e) {
                            // On failure only a toast is shown, and the parsed solutions stay on
                            // screen.
                            CommonUtil.cancelProgressDialog();
                            Toast.makeText(mContext, "Something went wrong!", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    });
        } else {
            // A file cached from an earlier download goes straight to the viewer with the same
            // arguments.
            Bundle bundle = new Bundle();
            bundle.putString("filePath", file.getAbsolutePath());
            bundle.putString("purpose", "quiz");
            PDFViewFragment fragmentTOStart = new PDFViewFragment();
            fragmentTOStart.setArguments(bundle);
            changeFragment(fragmentTOStart);
        }
    }

}
