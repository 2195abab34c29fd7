/*
 * Shows one student's result for a single exam, fetched from the server when the screen opens.
 * onCreate binds the views and runs initialization, which reads the exam id from the intent and
 * posts the request. A successful response is parsed with Gson and handed to setDataIntoViews,
 * which fills the header, rank, percentage, percentile seek bar, toppers strip and one row per
 * subject. The server's rights settings decide which of these sections stay visible. A one-time
 * tap-target prompt explains the info menu action, and the content is disabled while that prompt
 * is up.
 */
package com.dordazo.examSchedulerRevised.activity;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CircleImageView;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.model.ExamResultAdmin;
import com.dordazo.webserviceConstant.MyApplication;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class ExamResultStudentActivity extends ParentAppCompatActivity {
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.imgUser)
    ImageView imgUser;
    @BindView(R.id.txtStudentName)
    TextView txtStudentName;
    @BindView(R.id.txtTotalScoreKey)
    TextView txtTotalScoreKey;
    @BindView(R.id.txtTotalScoredData)
    TextView txtTotalScoredData;
    @BindView(R.id.txtSubjectAppearedData)
    TextView txtSubjectAppearedData;
    @BindView(R.id.linearSubjectWiseDataContainer)
    LinearLayout linearSubjectWiseDataContainer;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.linearTotalScore)
    LinearLayout linearTotalScore;
    @BindView(R.id.linearResult)
    LinearLayout linearResult;
    @BindView(R.id.linearPercentage)
    LinearLayout linearPercentage;
    @BindView(R.id.linearPercentileContainer)
    LinearLayout linearPercentileContainer;
    @BindView(R.id.hsv)
    HorizontalScrollView hsv;
    @BindView(R.id.linearToppersContainer)
    LinearLayout linearToppersContainer;
    @BindView(R.id.txtNA)
    TextView txtNA;
    @BindView(R.id.txtRankData)
    TextView txtRankData;
    @BindView(R.id.txtPercentageData)
    TextView txtPercentageData;
    @BindView(R.id.seekBarPercentileData)
    SeekBar seekBarPercentileData;
    @BindView(R.id.txtResultData)
    TextView txtResultData;
    @BindView(R.id.txtPercentageKey)
    TextView txtPercentageKey;
    @BindView(R.id.container_student_result)
    LinearLayout container_student_result;
    private static final String TAG = ExamResultStudentActivity.class.getSimpleName();

    /**
     * Disk-backed Volley image loader from the application singleton, used only by setToppersView
     * to load topper photos into CircleImageView.
     */
    private ImageLoader imageLoader = MyApplication.getInstance()
            .getDiskImageLoader();
    /**
     * Stays empty when the intent has no "examId" extra, and is then sent as an empty exam_id.
     */
    private String strExamId = "";

    /**
     * Non-null only while a prompt is on screen, so onOptionsItemSelected uses it to avoid opening
     * a second prompt over the first.
     */
    MaterialTapTargetPrompt toolTipView;
    MaterialTapTargetPrompt.Builder toolTipPromptBuilder = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_result_student);
        // Binding has to run right after setContentView and before initialization, because the
        // @BindView fields are null until then.
        ButterKnife.bind(this);

        initialization();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag defaults to true, so the prompt is scheduled only on the first resume ever; it
        // is written as false on every resume, including that first one.
        if (SharedPreferenceUtil.getBoolean("firstrunResultStudent", true)) {
            Handler handler = new Handler();
            // Runs 300 ms later on a Handler tied to the main thread, so the prompt is created
            // after this resume has finished.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showTooltipForResultStudent(R.id.actionInfo);
                }
            }, 300);
        }

        SharedPreferenceUtil.putValue("firstrunResultStudent", false);
        SharedPreferenceUtil.save();
    }

    private void initialization() {
        // Enables the up arrow, which onOptionsItemSelected routes to onBackPressed through
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getIntent().hasExtra("examId")) {
            strExamId = getIntent().getStringExtra("examId");
        }

        callWebServiceFetchUserData();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Posts exam, institute and user ids and hands a successful response to setDataIntoViews; when
     * there is no connection it returns silently, with no dialog and no message.
     */
    private void callWebServiceFetchUserData() {

        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("exam_id", strExamId);
        params.put("i_id", CommonUtils.GetData.getInstituteId());
        // When a parent is logged in, the result requested is the child's, so the child's user id
        // replaces the logged-in user's own id.
        if (CommonUtils.GetData.isParentLoggedIn()) {
            params.put("user_id", CommonUtils.GetData.getChildrenUserId());
        } else {
            params.put("user_id", CommonUtils.GetData.getUserId());
        }


        String url = "https://school.example/api/v2/examscheduler_new/get_exam_result";
        CommonUtils.logDebug(TAG, url, params);

        showProgressDialog();
        DataRequest jsonObjReq = new DataRequest(Request.Method.POST,
                url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Logger.i(TAG, "onResponse: >> " + response.toString());
                        hideProgressDialog();
                        // Status 0 means success; any status that is neither 0 nor a token status
                        // only closes the progress dialog and leaves the screen unfilled.
                        if (response.optInt("status") == 0) {
                            ExamResultAdmin admin = new Gson().fromJson(response.toString(), ExamResultAdmin.class);
                            setDataIntoViews(admin.getData());
                        } else if(Constant.checkJwtTokenStatus(response.optInt("status"))) {
                            JWTAuthorizationManager jwt = new JWTAuthorizationManager();
                            // Fetches a fresh token and passes this method as the callback, so the
                            // same request is sent again with the new token.
                            jwt.callWebServiceToFetchLatestToken(() -> callWebServiceFetchUserData(), response.optInt("status"));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.d(TAG, "Error" + error.getMessage());
                hideProgressDialog();
            }
        });
        // Adding request to request queue
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(jsonObjReq, "callWebServiceGetExamResults");

    }

    /**
     * Reads only the first marks_data entry and its first student; when either list is empty the
     * method returns before any view is touched.
     */
    private void setDataIntoViews(ExamResultAdmin.DataBean dataSetToView) {

        if (dataSetToView.getMarks_data().size() == 0)
            return;

        if (dataSetToView.getMarks_data().get(0).getStudents().size() == 0)
            return;

        getSupportActionBar().setTitle(dataSetToView.getExam_details().getName());

        txtStudentName.setText(dataSetToView.getMarks_data().get(0).getStudents().get(0).getName());
        // Shown as obtained/total, for example 45 of 50 marks gives "45/50".
        txtTotalScoredData.setText(dataSetToView.getMarks_data().get(0).getStudents().get(0).getObtained_marks() + "/" + dataSetToView.getMarks_data().get(0).getStudents().get(0).getTotal_marks());

        // In each rights flag below, 0 means the matching section is hidden for the can_view flags
        // and shown for the hide flags.
        if (dataSetToView.getRights_setting().getCan_view_percentile() == 0) {
            linearPercentileContainer.setVisibility(View.GONE);
        } else {
            linearPercentileContainer.setVisibility(View.VISIBLE);
        }

        if (dataSetToView.getRights_setting().getCan_view_ranks() == 0) {
            txtRankData.setVisibility(View.GONE);
        } else {
            txtRankData.setVisibility(View.VISIBLE);
        }

        if (dataSetToView.getRights_setting().getCan_view_toppers() == 0) {
            hsv.setVisibility(View.GONE);
        } else {
            hsv.setVisibility(View.VISIBLE);
        }

        if (dataSetToView.getRights_setting().getHide_total_marks() == 0) {
            linearTotalScore.setVisibility(View.VISIBLE);
        } else {
            linearTotalScore.setVisibility(View.GONE);
        }

        if (dataSetToView.getRights_setting().getHide_total_percentage() == 0) {
            linearPercentage.setVisibility(View.VISIBLE);
        } else {
            linearPercentage.setVisibility(View.GONE);
        }

        // When pass/fail display is on, a failing student sees the server's fail label rather than
        // a fixed string.
        if (dataSetToView.getRights_setting().isDisplay_result_pass_fail()) {
            linearResult.setVisibility(View.VISIBLE);
            if (dataSetToView.getMarks_data().get(0).getStudents().get(0).isPass()) {
                txtResultData.setText(getString(R.string.pass));
            } else {
                txtResultData.setText(dataSetToView.getRights_setting().getFail_label());
            }
        } else {
            linearResult.setVisibility(View.GONE);
        }

        Picasso.with(mActivity).load(dataSetToView.getMarks_data().get(0).getStudents().get(0).getProfile_pic())
                .transform(new CircleTransform()).into(imgUser);


        // Counts every subject whose obtained marks are not the word "absent", ignoring case: five
        // subjects with one absent give "4/5".
        int totalSubject = dataSetToView.getMarks_data().get(0).getStudents().get(0).getSubjects().size();
        int totalAppeared = 0;
        for (int i = 0; i < dataSetToView.getMarks_data().get(0).getStudents().get(0).getSubjects().size(); i++) {
            if (!dataSetToView.getMarks_data().get(0).getStudents().get(0).getSubjects().get(i).getObtained_marks().equalsIgnoreCase("absent")) {
                totalAppeared++;
            }
        }

        txtSubjectAppearedData.setText(totalAppeared + "/" + totalSubject);


        // Starts true so that a student with no subjects at all is treated as absent from the
        // whole exam.
        boolean allAbsent = true;
        // A stored role of "4" marks the user as a parent, which changes the rank wording below.
        boolean isParent = SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4");

        for (int i = 0; i < dataSetToView.getMarks_data().get(0).getStudents().get(0).getSubjects().size(); i++) {
            if (!dataSetToView.getMarks_data().get(0).getStudents().get(0).getSubjects().get(i).getObtained_marks().equalsIgnoreCase("absent")) {
                allAbsent = false;
            }
        }
        if (allAbsent) {
            if (isParent){
                txtRankData.setText(Html.fromHtml(getString(R.string.your_child_absent_in_this_exam)));
            }else {
                txtRankData.setText(R.string.you_were_absent_for_this_exam);
            }
        } else {
            String studentName = "Your";
            if (isParent){
                // For parents the sentence starts with the stored user name plus "'s" instead of
                // "Your".
                studentName = SharedPreferenceUtil.getString("userName1", "") + "'s";
            }
            // Builds HTML so that the rank and the class size are rendered in green, for example
            // rank 3 of 40 reads "Your Rank is 3" plus the out_of_marks string plus "40".
            txtRankData.setText(Html.fromHtml(studentName + " Rank is <font color=" + "#33a057" + ">"
                    + dataSetToView.getMarks_data().get(0).getStudents().get(0).getRank() + getString(R.string.out_of_marks) +
                    dataSetToView.getMarks_data().get(0).getTotal_student_count() + "</font>"
                    + " <font color=" + "#296da7" + "></font>"));
        }

        // The cast works because Gson fills a List field with an ArrayList by default.
        setToppersView((ArrayList<ExamResultAdmin.DataBean.ToppersBean>) dataSetToView.getToppers());

        txtPercentageData.setText(dataSetToView.getMarks_data().get(0).getStudents().get(0).getPercentage() + " %");

        // A percentile of "na", ignoring case, shows the NA label in place of the seek bar, which
        // avoids parsing the text as a number.
        if (dataSetToView.getMarks_data().get(0).getStudents().get(0).getPercentile().equalsIgnoreCase("na")) {
            txtNA.setVisibility(View.VISIBLE);
            seekBarPercentileData.setVisibility(View.GONE);
        } else {
            txtNA.setVisibility(View.GONE);
            seekBarPercentileData.setVisibility(View.VISIBLE);
            float percent = Float.valueOf(dataSetToView.getMarks_data().get(0).getStudents().get(0).getPercentile());
            // Rounds to the nearest whole step, so "72.6" becomes progress 73.
            int value = Math.round(percent);
            Logger.i(TAG, "setDataIntoViews: percentile >> " + value);
            // The thumb carries the raw percentile text, so it shows "72.6" while the bar sits at
            // 73.
            seekBarPercentileData.setThumb(setSeekbarDrawableThumb(dataSetToView.getMarks_data().get(0).getStudents().get(0).getPercentile()));
            seekBarPercentileData.setProgress(value);
            // Disabled so the user cannot drag the bar away from the server value.
            seekBarPercentileData.setEnabled(false);
            seekBarPercentileData.setMax(100);
            // Moves the progress from 0 up to the rounded value over one second as a fill
            // animation.
            ValueAnimator animator = ValueAnimator.ofInt(0, value);
            animator.setDuration(1000);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (int) animation.getAnimatedValue();
                    seekBarPercentileData.setProgress(animatedValue);
                }
            });
            animator.start();
        }


        // Appends one inflated row per subject; the container is not cleared here, so each call
        // adds its rows after any rows already present.
        for (int i = 0; i < dataSetToView.getMarks_data().get(0).getStudents().get(0).getSubjects().size(); i++) {
            ExamResultAdmin.DataBean.MarksDataBean.StudentsBean.SubjectsBeanX subjectsBeanX = dataSetToView.getMarks_data().get(0).getStudents().get(0).getSubjects().get(i);

            // Inflated with no parent, so the layout params are set by hand just below.
            View subjectWiseDataView = LayoutInflater.from(mContext).inflate(R.layout.single_exm_result_subjectwise_mark, null);
            LinearLayout.LayoutParams driverLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            driverLayoutParams.setMargins(0, 5, 0, 0);
            subjectWiseDataView.setLayoutParams(driverLayoutParams);
            TextView txtSubjectName = (TextView) subjectWiseDataView.findViewById(R.id.txtSubjectName);
            TextView txtTypes = (TextView) subjectWiseDataView.findViewById(R.id.txtTypes);
            TextView txtTotalMarks = (TextView) subjectWiseDataView.findViewById(R.id.txtTotalMarks);
            TextView txtObtainedMarks = (TextView) subjectWiseDataView.findViewById(R.id.txtObtainedMarks);
            TextView txtPassingMarks = (TextView) subjectWiseDataView.findViewById(R.id.txtPassingMarks);

            txtSubjectName.setText(subjectsBeanX.getName());
            txtTotalMarks.setText(subjectsBeanX.getTotal_marks());
            txtObtainedMarks.setText(subjectsBeanX.getObtained_marks());
            txtPassingMarks.setText(subjectsBeanX.getPassing_marks());

            if (dataSetToView.getRights_setting().isDisplay_result_pass_fail()) {
                txtTypes.setVisibility(View.VISIBLE);
                // "na" hides the badge, while "absent" is shown with the fail label on a grey
                // background.
                if (subjectsBeanX.getObtained_marks().equalsIgnoreCase("absent") || subjectsBeanX.getObtained_marks().equalsIgnoreCase("na")) {
                    if (subjectsBeanX.getObtained_marks().equalsIgnoreCase("na")) {
                        txtTypes.setVisibility(View.GONE);
                    } else {
                        txtTypes.setText(dataSetToView.getRights_setting().getFail_label());
                        // The badge background from the row layout is cast to GradientDrawable so
                        // that its fill colour can be changed per subject.
                        GradientDrawable gd = (GradientDrawable) txtTypes.getBackground();
                        txtTypes.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                        gd.setColor(ContextCompat.getColor(mContext, R.color.lightGrayBackground));
                    }
                } else {
                    // Numeric compare of the mark strings: 32 against a pass mark of 35 gets the
                    // fail label, while 35 or more gets the pass badge on dark green.
                    if (Double.parseDouble(subjectsBeanX.getObtained_marks()) < Double.parseDouble(subjectsBeanX.getPassing_marks())) {
                        txtTypes.setText(dataSetToView.getRights_setting().getFail_label());
                        GradientDrawable gd = (GradientDrawable) txtTypes.getBackground();
                        txtTypes.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                        gd.setColor(ContextCompat.getColor(mContext, R.color.lightGrayBackground));
                    } else {
                        txtTypes.setText(mContext.getString(R.string.pass));

                        GradientDrawable gd = (GradientDrawable) txtTypes.getBackground();

                        txtTypes.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                        gd.setColor(ContextCompat.getColor(mContext, R.color.green_dark));
                    }
                }
            } else {
                txtTypes.setVisibility(View.GONE);
            }

            linearSubjectWiseDataContainer.addView(subjectWiseDataView);

        }

    }

    /**
     * Returns a thumb drawable with the percentile text drawn onto a copy of the thumb image.
     */
    private BitmapDrawable setSeekbarDrawableThumb(String percentile) {

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.seeck_bar_full3);
        // Resource bitmaps are decoded immutable, and a Canvas needs a mutable bitmap, so the text
        // is drawn on an ARGB_8888 mutable copy.
        Bitmap bmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bmp);
        Paint mPaint = new Paint();
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mPaint.setTextSize(getResources().getDimension(R.dimen.seek_text));
        mPaint.setColor(getResources().getColor(R.color.black));
        int textWidth = (int) mPaint.measureText(percentile);
        int y = (int) getResources().getDimension(R.dimen.text_seek_y);
        // Centres the text horizontally: a 120 px wide bitmap with 40 px of text draws from x =
        // 40, and the baseline is taken from the text_seek_y dimension.
        canvas.drawText(percentile, (bmp.getWidth() - textWidth) / 2, y, mPaint);
        return new BitmapDrawable(getResources(), bmp);
    }

    /**
     * Picasso transformation that crops the photo to its centred square and paints it as a circle.
     */
    public class CircleTransform implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            // Uses the shorter side: a 200 by 300 image gives size 200, x = 0 and y = 50, cropping
            // 50 px from the top and the bottom.
            int size = Math.min(source.getWidth(), source.getHeight());

            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
            // Picasso expects the source to be recycled when a new bitmap is returned, and
            // createBitmap can return the source itself when nothing is cropped, hence the check.
            if (squaredBitmap != source) {
                source.recycle();
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, squaredBitmap.getConfig());

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            // The shader paints the square image's pixels inside the circle; CLAMP only matters
            // outside its bounds, which the circle never reaches.
            BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);

            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);

            squaredBitmap.recycle();
            return bitmap;
        }

        @Override
        public String key() {
            // Picasso uses this key in the cache key, so every image with this transform shares
            // the same suffix.
            return "circle";
        }
    }

    /**
     * Adds one photo card per topper to the horizontal strip, in list order.
     */
    public void setToppersView(ArrayList<ExamResultAdmin.DataBean.ToppersBean> userList) {

        for (int i = 0; i < userList.size(); i++) {
            LinearLayout linearLayout1 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.result_photo_element, null);
            linearLayout1.setOrientation(LinearLayout.VERTICAL);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(3, 300, 3, 3);
            params.weight = 1;
            // Even positions hang from the top and odd ones sit at the bottom, each with a 10 px
            // margin, so the cards alternate in a staggered row; the earlier setMargins values are
            // replaced in both branches.
            if (i % 2 == 0) {
                params.setMargins(0, 10, 0, 0);
                params.gravity = Gravity.TOP;
            } else {
                params.gravity = Gravity.BOTTOM;
                params.setMargins(0, 0, 0, 10);
            }
            linearLayout1.setLayoutParams(params);

            CircleImageView ivUserImgLeader = (CircleImageView) linearLayout1.findViewById(R.id.ivUserImgLeader);
            ivUserImgLeader.setDefaultImageResId(R.drawable.ic_user_class);
            // The default image is set before the URL so that the placeholder shows until Volley
            // finishes loading or when loading fails.
            ivUserImgLeader.setImageUrl(userList.get(i).getProfile_pic(), imageLoader);

            ImageView ivImgLeader = (ImageView) linearLayout1.findViewById(R.id.ivImgLeader);

            // Only ranks 1 to 5 get a badge image; any other rank leaves the badge view with its
            // layout background.
            switch (userList.get(i).getRank()) {
                case 1:
                    ivImgLeader.setBackgroundDrawable(getResources().getDrawable(R.drawable.first));
                    break;

                case 2:
                    ivImgLeader.setBackgroundDrawable(getResources().getDrawable(R.drawable.second));
                    break;

                case 3:
                    ivImgLeader.setBackgroundDrawable(getResources().getDrawable(R.drawable.third));
                    break;

                case 4:
                    ivImgLeader.setBackgroundDrawable(getResources().getDrawable(R.drawable.forth));
                    break;

                case 5:
                    ivImgLeader.setBackgroundDrawable(getResources().getDrawable(R.drawable.fifth));
                    break;
            }


            TextView tvNameLeader = (TextView) linearLayout1.findViewById(R.id.tvNameLeader);
            // TextView.setTextSize(float) uses scaled pixels, so the name is 10 sp.
            tvNameLeader.setTextSize(10);
            tvNameLeader.setText(userList.get(i).getName());

            TextView tvPerLeader = (TextView) linearLayout1.findViewById(R.id.tvPerLeader);
            // Concatenating with an empty string makes sure a String, and not a number, is passed
            // to setText.
            tvPerLeader.setText(userList.get(i).getObtained_marks() + "");
            linearToppersContainer.addView(linearLayout1);

        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.actionInfo:
                // Ignores the tap while a prompt is already open, so two prompts never stack.
                if (toolTipView == null) {
                    showTooltipForResultStudent(R.id.actionInfo);
                }
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_examschedule_student_result, menu);
        return true;
    }

    /**
     * Disables the result content, then builds and shows the prompt around the given menu item;
     * the content is enabled again only in the state listener below.
     */
    private void showTooltipForResultStudent(int target) {
        CommonUtils.enableDisableView(container_student_result, false);
        Logger.i(TAG, "showTooltip: called ############## ");
        // Resetting the builder first means a fresh builder is made on every call, so the null
        // check that follows always passes.
        toolTipPromptBuilder = null;

        if (toolTipPromptBuilder == null) {
            toolTipPromptBuilder = new MaterialTapTargetPrompt.Builder(mActivity);
            toolTipPromptBuilder.setTarget(target);
            toolTipPromptBuilder.setPrimaryText(getString(R.string.toolTipResultStudent));
            toolTipPromptBuilder.setSecondaryText(getString(R.string.toolTipResultStudentInfoMessage));
            toolTipPromptBuilder.setFocalColour(ContextCompat.getColor(mContext, R.color.colorAccent));
            toolTipPromptBuilder.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                @Override
                public void onPromptStateChanged(MaterialTapTargetPrompt tapTargetPrompt, int state) {
                    // Release the prompt once it has been closed
                    if (state == 4 || state == 6) {


                        if (toolTipView != null) {
                            toolTipView.dismiss();
                            toolTipView.finish();
                            toolTipView = null;
                            CommonUtils.enableDisableView(container_student_result, true);
                            Logger.i(TAG, "onPause: toolTip sets NULL");

                        }
                        if (toolTipPromptBuilder != null) {
                            toolTipPromptBuilder = null;
                            Logger.i(TAG, "toolTipPromptBuilder: toolTip sets NULL");
                        }
                    }
                }
            });


            // The created prompt is stored so that onOptionsItemSelected and the listener can see
            // that one is active.
            if (toolTipView == null)
                toolTipView = toolTipPromptBuilder.create();

            toolTipPromptBuilder.show();
        }
    }

}
