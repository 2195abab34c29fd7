/*
 * Shows the solutions of one test, one question at a time. onCreate reads the test type and paper
 * URL from shared preferences, and onCreateView picks a layout by type, binds the views and calls
 * getSolution. The reply in onResponse is flattened into answerList, and the first entry is drawn.
 * If the reply names a test file, downloadFile fetches or reuses it and adds a PDF viewer on top.
 * The Previous and Next buttons move postion through answerList, and getQuestions redraws every
 * view for the entry at that index.
 */
package com.dordazo.classroom.Test;

import android.content.Context;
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
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DownloadFileUtility;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.common.FullImageDialogFromURL;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.pdfViewer.PDFViewFragment;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment is its own click listener and also the success and error listener of its one
 * network request.
 */
public class SolutionFragment extends ParentFragment implements View.OnClickListener, Response.Listener<JSONObject>, Response.ErrorListener {
    private static final String TAG = SolutionFragment.class.getSimpleName();
    private TextView txtQuestionName, tvQueNoSolution, tvAnsOneHeaderSolution, tvAnsTwoHeaderSolution, tvAnsThreeHeaderSolution, tvAnsFourHeaderSolution;
    private WebView tvQueSolution, tvAnsOneSolution, tvAnsTwoSolution, tvAnsThreeSolution, tvAnsFourSolution, tvAnsSolution;
    private ImageView ivQueSolution, ivAnsOneSolution, ivAnsTwoSolution, ivAnsThreeSolution, ivAnsFourSolution, ivAnsSolution;
    private Button btPreviousSolutions, btNextSolutions;
    /**
     * Index into answerList of the entry on screen. onClick changes it before calling
     * getQuestions, which reads it for the number label and the Next button text.
     */
    private int postion = 0;
    /**
     * Read once in onCreate. onCreateView compares it with "2" to choose the layout, and it is
     * empty when the preference is missing.
     */
    private String quizType = "";
    /**
     * Starts from shared preferences and is overwritten by test_file from the reply. downloadFile
     * takes the local file name from the part after its last '/'.
     */
    private String quizPaperURL = "";
    /**
     * Set in onCreateView and used later by downloadFile and its callbacks for the folder path and
     * toasts.
     */
    private Context mContext;
    /**
     * Empty until a reply arrives, so a tap on Next before then gives -1 > 0, which is false, and
     * the fragment is popped.
     */
    private List<QuestionModel> answerList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here rather than in onCreateView so the layout choice already has its value.
        quizType = SharedPreferenceUtil.getString("test_type", "");
        quizPaperURL = SharedPreferenceUtil.getString("test_paper_url", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        View v = null;
        // Any value other than "2", including an empty one, gives the default layout. Both buttons
        // are used at once below, so each layout must contain their ids.
        if (quizType.equalsIgnoreCase("2")) {
            v = inflater.inflate(R.layout.solution_fragment_pdf, container, false);
        } else {
            v = inflater.inflate(R.layout.solution_fragment, container, false);
        }

        tvQueNoSolution = (TextView) v.findViewById(R.id.tvQueNoSolution);
        tvQueSolution = (WebView) v.findViewById(R.id.tvQueSolution);
        tvAnsOneSolution = (WebView) v.findViewById(R.id.tvAnsOneSolution);
        ivQueSolution = (ImageView) v.findViewById(R.id.ivQueSolution);
        ivAnsOneSolution = (ImageView) v.findViewById(R.id.ivAnsOneSolution);
        tvAnsOneHeaderSolution = (TextView) v.findViewById(R.id.tvAnsOneHeaderSolution);
        tvAnsTwoSolution = (WebView) v.findViewById(R.id.tvAnsTwoSolution);
        ivAnsTwoSolution = (ImageView) v.findViewById(R.id.ivAnsTwoSolution);
        tvAnsTwoHeaderSolution = (TextView) v.findViewById(R.id.tvAnsTwoHeaderSolution);
        tvAnsThreeSolution = (WebView) v.findViewById(R.id.tvAnsThreeSolution);
        ivAnsThreeSolution = (ImageView) v.findViewById(R.id.ivAnsThreeSolution);
        tvAnsThreeHeaderSolution = (TextView) v.findViewById(R.id.tvAnsThreeHeaderSolution);
        tvAnsFourSolution = (WebView) v.findViewById(R.id.tvAnsFourSolution);
        ivAnsFourSolution = (ImageView) v.findViewById(R.id.ivAnsFourSolution);
        tvAnsFourHeaderSolution = (TextView) v.findViewById(R.id.tvAnsFourHeaderSolution);
        tvAnsSolution = (WebView) v.findViewById(R.id.tvAnsSolution);
        ivAnsSolution = (ImageView) v.findViewById(R.id.ivAnsSolution);
        btPreviousSolutions = (Button) v.findViewById(R.id.btPreviousSolution);
        btPreviousSolutions.setOnClickListener(this);
        btNextSolutions = (Button) v.findViewById(R.id.btNextSolution);
        btNextSolutions.setOnClickListener(this);
        // Starts the request. An exception is only printed, and the view is still returned with no
        // content filled in.
        try {
            getSolution();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Uses add rather than replace, so this fragment stays underneath. The isAdded guard matters
     * because the download callback can arrive after detach, and commitAllowingStateLoss lets the
     * commit run even after state was saved.
     */
    private void changeFragment(Fragment fragment) {
        if (!isAdded()) return;
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.frame_container, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btNextSolution:
                // With 5 entries and postion 3, 4 > 3 holds, so postion becomes 4. At postion 4, 4
                // > 4 fails, and the fragment is popped instead of moving on.
                if (answerList.size() - 1 > postion) {
                    ++postion;
                    getQuestions(answerList.get(postion));
                } else {
                    getFragmentManager().popBackStack();
                }
                break;
            case R.id.btPreviousSolution:
                // At the first entry Previous does nothing, so postion never goes below zero.
                if (postion > 0) {
                    --postion;
                    getQuestions(answerList.get(postion));
                }
                break;
        }
    }

    /**
     * Redraws every view from the given model. The number label and the Next button come from
     * postion and not from the model, so callers set postion to the model's index first.
     */
    public void getQuestions(final QuestionModel questions) {
        try {
            // On the last entry Next reads as exit with no arrow, matching onClick, which pops the
            // fragment there.
            if (answerList.size() - 1 == postion) {
                btNextSolutions.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                btNextSolutions.setText(getString(R.string.solutionExit));
            } else {
                btNextSolutions.setText(getString(R.string.solutionNext));
                btNextSolutions.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rightarrow, 0);
            }
            // Shown one-based: postion 0 gives "Q : 1".
            tvQueNoSolution.setText("Q : " + (postion + 1));
            // question_language is parsed on each call. A non-numeric value throws, the catch
            // below swallows it, and the remaining views keep the previous entry's content.
            fillMathView(tvQueSolution, questions.getQuestion(), Integer.valueOf(questions.getQuestion_language()));
            fillMathView(tvAnsOneSolution, questions.getOption_A(), Integer.valueOf(questions.getQuestion_language()));
            fillMathView(tvAnsTwoSolution, questions.getOption_B(), Integer.valueOf(questions.getQuestion_language()));
            fillMathView(tvAnsThreeSolution, questions.getOption_C(), Integer.valueOf(questions.getQuestion_language()));
            fillMathView(tvAnsFourSolution, questions.getOption_D(), Integer.valueOf(questions.getQuestion_language()));
            fillMathView(tvAnsSolution, questions.getAns_description(), Integer.valueOf(questions.getQuestion_language()));

            // Letters and blue backgrounds are reset on every call so marks from the entry shown
            // before do not carry over.
            tvAnsOneHeaderSolution.setText("A");
            tvAnsTwoHeaderSolution.setText("B");
            tvAnsThreeHeaderSolution.setText("C");
            tvAnsFourHeaderSolution.setText("D");
            showImage(ivAnsOneSolution, 1, questions);
            showImage(ivAnsTwoSolution, 2, questions);
            showImage(ivAnsThreeSolution, 3, questions);
            showImage(ivAnsFourSolution, 4, questions);
            showImage(ivQueSolution, 5, questions);
            showImage(ivAnsSolution, 6, questions);

            // setBackground exists only from API 16; older devices use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                tvAnsOneHeaderSolution.setBackground(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsTwoHeaderSolution.setBackground(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsThreeHeaderSolution.setBackground(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsFourHeaderSolution.setBackground(getResources().getDrawable(R.drawable.round_bg_blue));
            } else {
                tvAnsOneHeaderSolution.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsTwoHeaderSolution.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsThreeHeaderSolution.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
                tvAnsFourHeaderSolution.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_blue));
            }
            // The user's pick is marked first with a red X, then the correct answer turns green.
            // If the user picked B and B is correct, B ends green with its letter. If the user
            // picked A and C is correct, A shows X and C is green.
            String user_ans = questions.getUser_ans();
            if (user_ans.equalsIgnoreCase("A")) {
                tvAnsOneHeaderSolution.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_red_x));
                tvAnsOneHeaderSolution.setText("X");
            } else if (user_ans.equalsIgnoreCase("B")) {
                tvAnsTwoHeaderSolution.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_red_x));
                tvAnsTwoHeaderSolution.setText("X");
            } else if (user_ans.equalsIgnoreCase("C")) {
                tvAnsThreeHeaderSolution.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_red_x));
                tvAnsThreeHeaderSolution.setText("X");
            } else if (user_ans.equalsIgnoreCase("D")) {
                tvAnsFourHeaderSolution.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_red_x));
                tvAnsFourHeaderSolution.setText("X");
            }
            // A correct_ans outside A to D leaves all four headers as set above.
            String correct_ans = questions.getCorrect_ans();
            if (correct_ans.equalsIgnoreCase("A")) {
                tvAnsOneHeaderSolution.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_green));
                tvAnsOneHeaderSolution.setText("A");
            } else if (correct_ans.equalsIgnoreCase("B")) {
                tvAnsTwoHeaderSolution.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_green));
                tvAnsTwoHeaderSolution.setText("B");
            } else if (correct_ans.equalsIgnoreCase("C")) {
                tvAnsThreeHeaderSolution.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_green));
                tvAnsThreeHeaderSolution.setText("C");
            } else if (correct_ans.equalsIgnoreCase("D")) {
                tvAnsFourHeaderSolution.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_bg_green));
                tvAnsFourHeaderSolution.setText("D");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by every showImage call, so it holds whatever the latest call picked. The click
     * listener reads the view's tag instead, because this field changes on later calls.
     */
    String value = "";

    /**
     * answer 1 to 4 selects the option images A to D, 5 the question image and 6 the solution
     * image. Any other number reuses the value left by the previous call.
     */
    public void showImage(final ImageView ivAnsOneQuestion, int answer, QuestionModel questions) {
        switch (answer) {
            case 1:
                value = questions.getA_img();
                break;
            case 2:
                value = questions.getB_img();
                break;
            case 3:
                value = questions.getC_img();
                break;
            case 4:
                value = questions.getD_img();
                break;
            case 5:
                value = questions.getQuestion_image();
                break;
            case 6:
                value = questions.getAnsImage();
                break;
        }
        // The tag keeps this view's own URL for the full-screen dialog opened on click.
        ivAnsOneQuestion.setTag(value);
        // An empty URL hides the image. Otherwise Picasso loads it asynchronously into the view.
        if (!value.equalsIgnoreCase("")) {
            ivAnsOneQuestion.setVisibility(View.VISIBLE);
            ivAnsOneQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FullImageDialogFromURL fullImageDialogFromURL = new FullImageDialogFromURL(getActivity(), (String) ivAnsOneQuestion.getTag());
                    fullImageDialogFromURL.show();
                }
            });
            Picasso.with(getActivity()).load(value).into(ivAnsOneQuestion);
        } else {
            ivAnsOneQuestion.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the user id and the trimmed test id from preferences, with test id defaulting to "1".
     * The progress dialog opened here is closed in both callbacks.
     */
    public void getSolution() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id", ""));
        paramsMap.put("test_id", SharedPreferenceUtil.getString("test_id", "1").trim());
        Logger.e(TAG, "getSolution: URL >> " + "https://school.example/api/v2/test_solution" + " ||| Param >> " + paramsMap);
        CommonUtil.showProgressDialog(getActivity(), "get data...");
        DataRequest request = new DataRequest(Request.Method.POST, "https://school.example/api/v2/test_solution", paramsMap, this, this);
        // Uses a retry count of 0, so a timeout goes straight to onErrorResponse.
        request.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is queued under the tag "SolutionList".
        MyApplication.getInstance().addToRequestQueue(request, "SolutionList");
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // On any network error the error is reported, the fragment is popped and a toast says no
        // solution is available.
        if (!isAdded()) return;
        CommonUtil.volleyErrorHandler(volleyError, getActivity());
        CommonUtil.cancelProgressDialog();
        getFragmentManager().popBackStack();
        Toast.makeText(getActivity(), getString(R.string.solutionNotAvailable), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(JSONObject response) {
        // The dialog is closed before the isAdded check, so it goes away even when the fragment
        // has already left.
        CommonUtil.cancelProgressDialog();
        if (!isAdded()) return;
        Logger.e(TAG, "onResponse: resposne >> " + response);
        // Only status 1 is treated as success.
        if (response != null && response.optInt("status") == 1) {
            // A non-empty test_file starts the PDF download or opens the PDF, and the question
            // list is still built below it.
            if (response.has("test_file")) {
                quizPaperURL = response.optString("test_file");
                if (!quizPaperURL.isEmpty()) {
                    downloadFile();
                }
            }
            // Each section's "que" items are flattened in order, and every entry gets its
            // section's name and id. Two sections with 3 and 2 questions give 5 entries, where
            // indexes 0 to 2 come from the first section.
            answerList = new ArrayList<>();
            JSONArray info = response.optJSONArray("info");
            if (info != null && info.length() > 0) {
                for (int i = 0; i < info.length(); i++) {
                    JSONArray que = info.optJSONObject(i).optJSONArray("que");
                    // Sections with no "que" array, or an empty one, add nothing.
                    if (que != null && que.length() > 0) {
                        for (int j = 0; j < que.length(); j++) {
                            QuestionModel questions = new QuestionModel();
                            questions.setSection(info.optJSONObject(i).optString("section"));
                            questions.setSection_id(info.optJSONObject(i).optInt("section_id"));
                            // optString turns missing keys into empty strings, which fillMathView
                            // and showImage treat as "hide this view".
                            questions.setQuestion_id(que.optJSONObject(j).optString("question_id"));
                            questions.setQuestion_bank_id(que.optJSONObject(j).optString("question_bank_id"));
                            questions.setQuestion(que.optJSONObject(j).optString("question"));
                            questions.setQuestion_image(que.optJSONObject(j).optString("question_image"));
                            questions.setQuestion_language(que.optJSONObject(j).optString("question_language"));
                            questions.setOption_A(que.optJSONObject(j).optString("option_A"));
                            questions.setA_img(que.optJSONObject(j).optString("A_img"));
                            questions.setOption_B(que.optJSONObject(j).optString("option_B"));
                            questions.setB_img(que.optJSONObject(j).optString("B_img"));
                            questions.setOption_C(que.optJSONObject(j).optString("option_C"));
                            questions.setC_img(que.optJSONObject(j).optString("C_img"));
                            questions.setOption_D(que.optJSONObject(j).optString("option_D"));
                            questions.setD_img(que.optJSONObject(j).optString("D_img"));
                            questions.setMark(que.optJSONObject(j).optString("mark"));
                            questions.setAns_description(que.optJSONObject(j).optString("ans_description"));
                            questions.setCorrect_ans(que.optJSONObject(j).optString("correct_ans"));
                            questions.setUser_ans(que.optJSONObject(j).optString("user_ans"));
                            questions.setAnsImage(que.optJSONObject(j).optString("solution_img"));
                            answerList.add(questions);
                        }
                    }
                }
            }
            try {
                // If the reply has no questions, nothing is drawn and the views keep their layout
                // defaults.
                if (answerList.size() > 0) {
                    getQuestions(answerList.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
            JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
            jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                getSolution();
            }, response.optInt("status"));

        } else {
            // Any other status leaves the screen the same way a network error does.
            getFragmentManager().popBackStack();
            Toast.makeText(getActivity(), getString(R.string.solutionNotAvailable), Toast.LENGTH_SHORT).show();
        }
    }

    // Wraps the content in HTML that uses the font of the question's language
    public void fillMathView(WebView wv, String data, int lang) {
        // Blank or whitespace-only content hides the WebView. Otherwise lang picks a bundled asset
        // font through @font-face. Codes 4 and 10 share one font, and unlisted codes get plain
        // HTML with no style.
        if (!data.trim().equalsIgnoreCase("")) {
            wv.setVisibility(View.VISIBLE);
            switch (lang) {
                case 1:
                    data = "<html><head><style type=\"text/css\">@font-face {font-family: GopikaTwo;src: url(\"file:///android_asset/GopikaTwo.TTF\")}body {font-family: GopikaTwo;font-size: medium;text-align: justify;}</style></head><body>" + data + "</body></html>";
                    break;
                case 2:
                    data = "<html><head><style type=\"text/css\">@font-face {font-family: Shruti;src: url(\"file:///android_asset/Shruti.ttf\")}body {font-family: Shruti;font-size: medium;text-align: justify;}</style></head><body>" + data + "</body></html>";
                    break;
                case 3:
                    data = "<html><head><style type=\"text/css\">@font-face {font-family: EKLG-13B;src: url(\"file:///android_asset/EKLG-13B.OTF\")}body {font-family: EKLG-13B;font-size: medium;text-align: justify;}</style></head><body>" + data + "</body></html>";
                    break;
                case 4:
                case 10:
                    data = "<html><head><style type=\"text/css\">@font-face {font-family: kap_gujarati;src: url(\"file:///android_asset/kap_gujarati.ttf\")}body {font-family: kap_gujarati;font-size: medium;text-align: justify;}</style></head><body>" + data + "</body></html>";
                    break;
                case 5:
                    data = "<html><head><style type=\"text/css\">@font-face {font-family: ARPAN_H1;src: url(\"file:///android_asset/ARPAN_H1.TTF\")}body {font-family: ARPAN_H1;font-size: medium;text-align: justify;}</style></head><body>" + data + "</body></html>";
                    break;
                case 6:
                    data = "<html><head><style type=\"text/css\">@font-face {font-family: ARPAN_2;src: url(\"file:///android_asset/ARPAN_2.TTF\")}body {font-family: ARPAN_2;font-size: medium;text-align: justify;}</style></head><body>" + data + "</body></html>";
                    break;
                case 7:
                    data = "<html><head><style type=\"text/css\">@font-face {font-family: EduTech-Normal;src: url(\"file:///android_asset/EduTech-Normal.ttf\")}body {font-family: EduTech-Normal;font-size: medium;text-align: justify;}</style></head><body>" + data + "</body></html>";
                    break;
                case 8:
                    data = "<html><head><style type=\"text/css\">@font-face {font-family: TeraFont-Akash;src: url(\"file:///android_asset/TeraFont-Akash.ttf\")}body {font-family: TeraFont-Akash;font-size: medium;text-align: justify;}</style></head><body>" + data + "</body></html>";
                    break;
                case 9:
                    data = "<html><head><style type=\"text/css\">@font-face {font-family: TRILO1;src: url(\"file:///android_asset/TRILO1.TTF\")}body {font-family: TRILO1;font-size: medium;text-align: justify;}</style></head><body>" + data + "</body></html>";
                    break;
                default:
                    data = "<html><head></head><body>" + data +
                            "</body></html>";
                    break;
            }
            if (!data.trim().equalsIgnoreCase("")) {
                // The assets folder is the base URL, so relative paths inside the content resolve
                // against the app's assets.
                wv.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "utf-8", null);
            }
        } else {
            wv.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the local path from the quiz folder plus the URL's last segment, so
     * ".../papers/t12.pdf" becomes "t12.pdf" in that folder. mkdir creates only the last folder
     * level.
     */
    private void downloadFile() {
        String filePath = com.dordazo.classroom.utill.CommonUtil.getQuizPath(mContext);
        File mFolder = new File(filePath);
        if (!mFolder.exists()) {
            mFolder.mkdir();
        }
        File file = new File(mFolder, quizPaperURL.substring(quizPaperURL.lastIndexOf('/') + 1, quizPaperURL.length()));
        // A file with that name already present is opened straight away and is not downloaded
        // again.
        if (!file.exists()) {
            // The download id comes from the current time, and the int cast keeps only its low 32
            // bits.
            DownloadFileUtility.downloadFile((int) System.currentTimeMillis(), quizPaperURL, file.getAbsolutePath(), new DownloadFileUtility.OnDownloadFileListener() {
                @Override
                public void onSuccess(File file) {
                    // On success the downloaded path and the purpose "quiz" go to a new
                    // PDFViewFragment, which changeFragment adds above this one.
                    CommonUtil.cancelProgressDialog();
                    Toast.makeText(mContext, "Quiz is downloaded", Toast.LENGTH_SHORT).show();
                    Logger.i(TAG, "onSuccess: file >> " + file.getAbsolutePath());
                    Bundle bundle = new Bundle();
                    bundle.putString("filePath", file.getAbsolutePath());
                    bundle.putString("purpose", "quiz");
                    Fragment pdfViewer = new PDFViewFragment();
                    pdfViewer.setArguments(bundle);
                    changeFragment(pdfViewer);
                }

                @Override
                public void onFailure(Exception e) {
                    // On failure only a toast is shown. The question list built in onResponse
                    // stays on screen.
                    CommonUtil.cancelProgressDialog();
                    Toast.makeText(mContext, "Something went wrong!", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            });
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("filePath", file.getAbsolutePath());
            bundle.putString("purpose", "quiz");
            Fragment pdfViewer = new PDFViewFragment();
            pdfViewer.setArguments(bundle);
            changeFragment(pdfViewer);
        }
    }
}
