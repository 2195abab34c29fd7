/*
 * Shows one exam's result for the signed-in user. getResultDats posts the user, exam and institute
 * ids and passes the JSON reply to fillData; when offline it replays the reply that fillData
 * cached earlier under a key built from the exam id. fillData sets the visibility of the top-five
 * strip and the rank line from two flags, then feeds the first entry of info.info to
 * setDataProfile and the top-5 array to topFive. Those fill the text views, an animated percentile
 * bar with a drawn thumb label, a two-slice pie and a row of ranked photos. The share button
 * stacks a window screenshot over the rendered institute name and sends it as PNG bytes to
 * ShareResultActivity, while checkInstituteIsValid and mapDialogWidget offer an institute switch
 * through a dialog.
 */
package com.dordazo.calenderModule.Exam;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.InstituteDepartments;
import com.dordazo.DataUtils.InstituteResponseObj;
import com.dordazo.DataUtils.InstituteYears;
import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.R;
import com.dordazo.Utils.ChangeInstitute;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.chart.PieHelper;
import com.dordazo.chart.PieView;
import com.dordazo.classroom.Test.ShareResultActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CircleImageView;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The network reply is handled by the anonymous listeners built in getResultDats, so the
 * class-level onResponse and onErrorResponse bodies do nothing.
 */
public class ExamResult extends ParentAppCompatActivity implements View.OnClickListener, Response.Listener<JSONObject>, Response.ErrorListener {
    private final static String TAG = ExamResult.class.getSimpleName();
    private TextView tvUserNameLeader, totalQuestionLeader, tvUserRankLeader, tvScoreLeader;
    private SeekBar sbPercntileLeader;
    private CircleImageView ivUserImgLeader;
    private Button btShareLeader;
    private LinearLayout llTopFive;
    private HorizontalScrollView hsv;
    /**
     * One disk-backed loader from MyApplication serves both the user's picture and every top-five
     * picture.
     */
    private ImageLoader imageLoader = MyApplication.getInstance().getDiskImageLoader();
    private PieView seekbar;
    /**
     * Read from the "examId" intent extra; it stays null when the extra is absent and is then sent
     * as is in the exam_id parameter.
     */
    private String examId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_result);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        CommonUtil.eventCall("Result detail page");
        if (getIntent().getStringExtra("examId") != null)
            examId = getIntent().getStringExtra("examId");
        seekbar = (PieView) findViewById(R.id.circularSeekBar1);

        sbPercntileLeader = (SeekBar) findViewById(R.id.sbPercntileLeader);
        // The percentile bar is display-only, so touches are swallowed
        sbPercntileLeader.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        ivUserImgLeader = (CircleImageView) findViewById(R.id.ivUserImgLeader);
        tvUserNameLeader = (TextView) findViewById(R.id.tvUserNameLeader);
        totalQuestionLeader = (TextView) findViewById(R.id.totalQuestionLeader);
        tvUserRankLeader = (TextView) findViewById(R.id.tvUserRankLeader);
        hsv = (HorizontalScrollView) findViewById(R.id.hsv);
        tvScoreLeader = (TextView) findViewById(R.id.tvScoreLeader);
        btShareLeader = (Button) findViewById(R.id.btShareLeader);
        llTopFive = (LinearLayout) findViewById(R.id.llTopFive);
        btShareLeader.setOnClickListener(this);
        // Called last because the response callbacks write into every view looked up above.
        getResultDats();
    }


    /**
     * Returns the percentile bar thumb: a copy of the thumb drawable with the mark drawn in bold
     * black, centred horizontally. For example, a 120 px wide bitmap and a 40 px wide text give
     * xPos (120 - 40) / 2 = 40.
     */
    private BitmapDrawable setSeekbarDrawableThumb(String mark) {
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.seeck_bar_full3);
        // Canvas can only draw into a mutable bitmap, so the decoded resource is copied as a
        // mutable ARGB_8888 bitmap before drawing.
        Bitmap bitmap = b.copy(Bitmap.Config.ARGB_8888, true);

        Canvas c = new Canvas(bitmap);
        Paint p = new Paint();
        p.setTypeface(Typeface.DEFAULT_BOLD);
        p.setTextSize(getResources().getDimension(R.dimen.seek_text));
        p.setColor(getResources().getColor(R.color.black));

        int textWidth = (int) p.measureText(mark);
        // The y dimension is read directly in pixels.
        int yPos = (int) getResources().getDimension(R.dimen.text_seek_y);
        int xPos = (bitmap.getWidth() - textWidth) / 2;

        c.drawText(mark, xPos, yPos, p);

        return new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * Online, posts the request behind a progress dialog and closes the dialog on both success and
     * error; offline, rebuilds the last cached reply for this exam and shows it without any
     * dialog.
     */
    public void getResultDats() {
        if (Utility.isOnline(ExamResult.this)) {
            Map<String, String> params = new HashMap<String, String>();
            CareerKhojjLogin login = new CareerKhojjLogin(this);
            String userId = login.getUserId();
            params.put("user_id", userId);
            params.put("exam_id", examId);
            // The institute id comes from shared preferences, with an empty string when none is
            // stored.
            params.put("i_id", SharedPreferenceUtil.getString("institute_id", ""));
            com.dordazo.common.utils.CommonUtil.showProgressDialog(ExamResult.this, getString(R.string.get_data));
            Logger.e(TAG, "getResultDats: URL" + "https://campus-api.example/api/v2/examscheduler/get_exam_result" + "| params:" + params);
            DataRequest jsObjRequest = new DataRequest(Request.Method.POST, "https://campus-api.example/api/v2/examscheduler/get_exam_result", params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Logger.e(TAG, "EXAM_RESULT:Response: " + response);
                    com.dordazo.common.utils.CommonUtil.cancelProgressDialog();

                    // Only status 0 with a non-null reply is shown as a result.
                    if (response != null && response.optInt("status") == 0)
                        fillData(response);
                    else {
                        // When Constant.checkJwtTokenStatus accepts the status, the token is
                        // refreshed and getResultDats runs again from the start; any other status
                        // only shows a short "no exam found" toast.
                        if (Constant.checkJwtTokenStatus(response.optInt("status")))
                            mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                                getResultDats();
                            }, response.optInt("status"));
                        else
                            Toast.makeText(ExamResult.this, R.string.no_exam_found, Toast.LENGTH_SHORT).show();
                    }


                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    com.dordazo.common.utils.CommonUtil.volleyErrorHandler(error, ExamResult.this);
                    com.dordazo.common.utils.CommonUtil.cancelProgressDialog();

                }
            });
            // Zero retries means a timed-out POST is reported once through the error listener
            // instead of being sent again.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                    AppResources.CONNECTION_TIMEOUT,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            ));

            MyApplication.getInstance().addToRequestQueue(jsObjRequest, "Result List");
        } else {
            // The key matches the one fillData writes, "exam_result_offline" plus info.exam_id, so
            // a hit needs a reply for this same exam id to have been shown before. With no cache
            // the empty string makes the JSONObject constructor throw, the exception is caught,
            // and nothing is filled.
            String string = SharedPreferenceUtil.getString("exam_result_offline" + getIntent().getStringExtra("examId"), "");
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(string);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject != null)
                fillData(jsonObject);
        }
    }

    /**
     * Fills the user card from one result entry. An empty or blank Obtain_marks is read as
     * absence, and both the rank line and the score line then show an absence message instead of
     * numbers. Role "4" selects the parent wording, which puts the stored userName1 plus "'s" in
     * front in place of "Your".
     */
    public void setDataProfile(JSONObject jsonObject, int totalMarks, String totalStudent) {

        try {
            boolean isParent = SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4");

            ValueAnimator animator;
            if (jsonObject.optString("Obtain_marks").trim().equalsIgnoreCase(""))
                if (isParent)
                    tvUserRankLeader.setText(Html.fromHtml(getString(R.string.your_child_absent_in_this_exam)));
                else
                    tvUserRankLeader.setText(R.string.you_were_absent_for_this_exam);
            else
                tvUserRankLeader.setText(Html.fromHtml((isParent ? SharedPreferenceUtil.getString("userName1", "") + "'s" : "Your") + " Rank <font color=#33a057>" + jsonObject.optInt("my_rank") + getString(R.string.out_of_marks) + totalStudent + "</font> " + "<font color=#296da7>" + "" + "</font>"));
            // Without a "percentage" key the bar keeps its layout defaults. With percentage 72 the
            // thumb is labelled "72", the maximum is 100, and the animator moves the progress from
            // 0 to 72 over 1000 ms.
            if (jsonObject.has("percentage")) {
                sbPercntileLeader.setThumb(setSeekbarDrawableThumb("" + jsonObject.optInt("percentage")));
                sbPercntileLeader.setProgress(jsonObject.optInt("percentage"));
                sbPercntileLeader.setMax(100);
                animator = ValueAnimator.ofInt(0, jsonObject.optInt("percentage"));
                animator.setDuration(1000);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int animProgress = ((Integer) animation.getAnimatedValue()).intValue();
                        sbPercntileLeader.setProgress(animProgress);
                    }
                });
                animator.start();
            }
            tvUserNameLeader.setText(jsonObject.optString("name"));
            if (jsonObject.optString("Obtain_marks").trim().equalsIgnoreCase(""))
                if (isParent)
                    tvScoreLeader.setText(Html.fromHtml(getString(R.string.your_child_absent_in_this_exam)));
                else
                    tvScoreLeader.setText(R.string.you_were_absent_for_this_exam);
            else
                tvScoreLeader.setText((isParent ? SharedPreferenceUtil.getString("userName1", "") + " 's" : "Your") + " Score : \n" + jsonObject.optString("Obtain_marks") + "/" + totalMarks);
            // optInt falls back to 0, so a missing percentage is shown as " 0%".
            totalQuestionLeader.setText(" " + jsonObject.optInt("percentage") + "%");
            // optDouble falls back to 0 when Obtain_marks is missing or not a number, so an absent
            // student's pie shows 0 percent obtained.
            pieChartData(totalMarks, jsonObject.optDouble("Obtain_marks", 0));
            ivUserImgLeader.setImageUrl(jsonObject.optString("profile_pic"), imageLoader);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Inflates one result_photo_element per array entry and appends it to llTopFive in array
     * order. Each card shows the entry's picture, name and Obtain_marks, and ranks 1 to 5 get a
     * matching badge background. Other ranks, or entries with no rank key, get no badge.
     */
    public void topFive(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {


            LinearLayout llThree = (LinearLayout) LayoutInflater.from(ExamResult.this).inflate(R.layout.result_photo_element, null);
            llThree.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams lparamsLL = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // setMargins replaces all four margins, so both branches below overwrite these values.
            lparamsLL.setMargins(3, 300, 3, 3);
            lparamsLL.weight = 1;
            // Even positions hang from the top and odd ones sit at the bottom, so index 0, 1, 2 go
            // top, bottom, top and form a zigzag row.
            if (i % 2 == 0) {
                lparamsLL.setMargins(0, 10, 0, 0);
                lparamsLL.gravity = Gravity.TOP;
            } else {
                lparamsLL.gravity = Gravity.BOTTOM;
                lparamsLL.setMargins(0, 0, 0, 10);
            }
            llThree.setLayoutParams(lparamsLL);
            CircleImageView tvImageView = (CircleImageView) llThree.findViewById(R.id.ivUserImgLeader);
            // The default image shows while the URL loads, and also when no picture can be loaded.
            tvImageView.setDefaultImageResId(R.drawable.ic_user_class);
            tvImageView.setImageUrl(jsonArray.optJSONObject(i).optString("profile_pic"), imageLoader);
            ImageView imgPerson = (ImageView) llThree.findViewById(R.id.ivImgLeader);
            if (jsonArray.optJSONObject(i).has("rank")) {
                switch (jsonArray.optJSONObject(i).optInt("rank")) {
                    case 1:
                        imgPerson.setBackgroundDrawable(getResources().getDrawable(R.drawable.first));
                        break;
                    case 2:
                        imgPerson.setBackgroundDrawable(getResources().getDrawable(R.drawable.second));
                        break;
                    case 3:
                        imgPerson.setBackgroundDrawable(getResources().getDrawable(R.drawable.third));
                        break;
                    case 4:
                        imgPerson.setBackgroundDrawable(getResources().getDrawable(R.drawable.forth));
                        break;
                    case 5:
                        imgPerson.setBackgroundDrawable(getResources().getDrawable(R.drawable.fifth));
                        break;
                }
            }

            TextView tvNameLeader = (TextView) llThree.findViewById(R.id.tvNameLeader);
            // The single-argument setTextSize takes scaled pixels, so names shrink to 10 sp
            // whatever the layout sets.
            tvNameLeader.setTextSize(10);
            tvNameLeader.setText(jsonArray.optJSONObject(i).optString("name"));
            Logger.e(TAG, "topFive: " + jsonArray.optJSONObject(i).optString("name"));
            TextView tvScore = (TextView) llThree.findViewById(R.id.tvPerLeader);
            tvScore.setText(jsonArray.optJSONObject(i).optString("Obtain_marks"));
            llTopFive.addView(llThree);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btShareLeader:
                CommonUtil.eventCall("Student Result Share");
                // The institute name is drawn at a text size of 50 px, to be stacked under the
                // screenshot as a footer.
                Bitmap bitmapresultTab = textAsBitmap(this, SharedPreferenceUtil.getString("institute_name", ""), 50);
                bitmapresultTab = mergeBitmap(screenShot(getWindow().getDecorView()), bitmapresultTab);
                Intent intent = new Intent(this, ShareResultActivity.class);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The merged image is scaled to a fixed width of 1200 px. For example, a 1080x2000
                // image has an aspect ratio of 0.54, so its height becomes round(1200 / 0.54) =
                // 2222.
                int targetWidth = 1200;

                // calculating the scaled height of the image, so that the image
                // wont be deformed
                int targetHeight = Math.round(targetWidth
                        / ((float) bitmapresultTab.getWidth() / (float) bitmapresultTab
                        .getHeight()));

                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmapresultTab,
                        targetWidth, targetHeight, false);

                // PNG is lossless, so the quality value 100 has no effect on the output.
                scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                boolean isParent = SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4");

                // The share text joins a role-dependent opening, the test_name saved by fillData
                // (default "Name"), the app name and a store link built from this package name.
                intent.putExtra("text", (isParent ? getString(R.string.my_child_result_card_for) : getString(R.string.this_is_my_result_card_for)) + SharedPreferenceUtil.getString("test_name", "Name") + getString(R.string.test_in) + getResources().getString(R.string.app_name) + getString(R.string.app_) + "\n \n" + getString(R.string.download_app) + "https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.putExtra("picture", byteArray);
                startActivity(intent);

                break;

        }
    }

    @Override
    public void onResponse(JSONObject response) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Renders the view at its current size, so the view must already be laid out; a zero width or
     * height makes createBitmap throw.
     */
    public static Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Returns a bitmap as wide as the first one and as tall as both together, with the second
     * stretched to that width but kept at its own height. For example, a 1080x1920 screenshot and
     * a 600x60 label give 1080x1980, with the label widened to 1080.
     */
    public static Bitmap mergeBitmap(Bitmap firstBitmap, Bitmap secondBitmap) {
        int targetWidth = firstBitmap.getWidth();
        int targetHeight = (firstBitmap.getHeight() + secondBitmap.getHeight());
        Bitmap targetBitmap = Bitmap.createBitmap(targetWidth,
                targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);
        canvas.drawBitmap(firstBitmap, 0, 0, null);
        secondBitmap = Bitmap.createScaledBitmap(secondBitmap, targetWidth, secondBitmap.getHeight(), false);
        canvas.drawBitmap(secondBitmap, 0, firstBitmap.getHeight(), null);
        return targetBitmap;
    }

    /**
     * Draws a single line of text into a bitmap that is just large enough for it. The baseline
     * sits at -ascent so glyphs are not clipped at the top, and the height adds the descent for
     * letters that drop below the line. An empty text gives a one pixel width, since createBitmap
     * rejects a zero width.
     */
    public static Bitmap textAsBitmap(Activity context, String text, float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        paint.setColor(context.getResources().getColor(R.color.darkred));
        paint.setTextAlign(Paint.Align.LEFT);
        float baseline = -paint.ascent(); // ascent() is negative
        int width = Math.max(1, (int) (paint.measureText(text) + 0.5f)); // round
        int height = (int) (baseline + paint.descent() + 0.5f);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText(text, 0, baseline, paint);
        return image;
    }

    /**
     * Builds the two pie slices, obtained share and remainder, in percent. For example, 45 of 60
     * gives 75 in light blue and 25 in dark gray.
     */
    public void pieChartData(double total, double obtain_marks) {
        try {

            Float percent = ((float) (obtain_marks / total)) * 100.00f;
            Float percent2 = 100.00f - percent;
            ArrayList<PieHelper> mSliceValues = new ArrayList<>();
            mSliceValues.add(new PieHelper(percent, getResources().getColor(R.color.bluelight)));
            mSliceValues.add(new PieHelper(percent2, getResources().getColor(R.color.dark_gray)));
            seekbar.setDate(mSliceValues);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Integer arithmetic truncates before the result becomes a float. For example, value 30 and
     * oblainValue 59 give 3000 / 60 = 50.
     */
    public float getPercentail(int value, int oblainValue) {
        int percentage = value * 100 / (oblainValue + 1);
        return percentage;
    }

    /**
     * Each flag shows its section only for the exact string "1", compared without case; any other
     * value or a missing key hides it.
     */
    private void fillData(JSONObject response) {
        if (response != null) {
            if (response.optString("disply_student_top_five_result").equalsIgnoreCase("1"))
                hsv.setVisibility(View.VISIBLE);
            else
                hsv.setVisibility(View.GONE);

            if (response.optString("display_student_raking").equalsIgnoreCase("1"))
                tvUserRankLeader.setVisibility(View.VISIBLE);
            else
                tvUserRankLeader.setVisibility(View.GONE);

            JSONObject jsonObject = response.optJSONObject("info");
            if (jsonObject != null) {
                // The whole reply is cached before info.info is checked, so a reply with an empty
                // result list is still replayed offline.
                SharedPreferenceUtil.putValue("exam_result_offline" + jsonObject.optString("exam_id"), response.toString());
                if (jsonObject.optJSONArray("info") != null
                        && jsonObject.optJSONArray("info").length() > 0) {
                    getSupportActionBar().setTitle(jsonObject.optString("exam_name") + "'s result");
                    // test_name is persisted here because the share message in onClick reads it
                    // later.
                    SharedPreferenceUtil.putValue("test_name", response.optJSONObject("info").optString("exam_name"));
                    SharedPreferenceUtil.save();
                    // Only the first entry of info.info is used, together with total_mark and
                    // total_students from the same info object.
                    setDataProfile(response.optJSONObject("info").optJSONArray("info").optJSONObject(0), response.optJSONObject("info").optInt("total_mark"), response.optJSONObject("info").optString("total_students"));
                }
            }
            // The top five are drawn whether or not info.info held a result, as long as info has a
            // "top-5" key.
            if (jsonObject != null && response.optJSONObject("info").has("top-5")) {
                topFive(response.optJSONObject("info").optJSONArray("top-5"));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the action bar has no menu entries besides Up.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up goes through onBackPressed so it acts exactly like the back key.
                this.onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * A null id, or one equal to the stored institute_id (case ignored), only logs a message. Any
     * other id opens a full-width, non-cancelable dialog that asks whether to switch.
     */
    public void checkInstituteIsValid(String I_id) {

        if ((I_id != null) && !I_id.equalsIgnoreCase(SharedPreferenceUtil.getString("institute_id", ""))) {
            Logger.e("CommonUtils", getString(R.string.institute_not_same));
            instituteDialog = new Dialog(this);
            instituteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            instituteDialog.setContentView(R.layout.dialog_intitute_change);
            instituteDialog.setCancelable(false);

            instituteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mapDialogWidget(I_id);
            instituteDialog.show();
        } else {
            Logger.e("CommonUtils", getString(R.string.institute_same));
        }
    }

    /**
     * Set by checkInstituteIsValid before mapDialogWidget reads it, so mapDialogWidget must only
     * run after the dialog is created.
     */
    private Dialog instituteDialog;
    private Button btnCancel, btnInstituteChange;
    private TextView txtMsg;

    /**
     * Wires the dialog built by checkInstituteIsValid. The message names the current and target
     * institutes, both looked up through DatabaseUtils by id.
     */
    private void mapDialogWidget(String I_id) {
        String instName = new DatabaseUtils().getInstituteName(I_id);
        btnCancel = (Button) instituteDialog.findViewById(R.id.btnCancel);
        btnInstituteChange = (Button) instituteDialog.findViewById(R.id.btnInstituteChange);
        txtMsg = (TextView) instituteDialog.findViewById(R.id.txtMsg);
        txtMsg.setText(getString(R.string.you_are_currently_logged_into) + " " + new DatabaseUtils().getInstituteName(SharedPreferenceUtil.getString("institute_id", "")) + getString(R.string.you_want_change_to) + " " + instName + "?");
        btnInstituteChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a successful switch, copies the new rights and institute data into
                // preferences, picks the first year and its first department as the defaults, and
                // saves. It then opens the dashboard and finishes this screen. The institute must
                // have at least one year, and that year one department, or get(0) throws.
                ChangeInstitute ch = new ChangeInstitute() {
                    @Override
                    protected void changeInstituteStatus(boolean isChanged, String message) {
                        if (isChanged) {
                            RightsResponseObj rightsObj = new DatabaseUtils().getCurrentRights();
                            InstituteResponseObj insObj = new DatabaseUtils().getCurrentInstitute();
                            SharedPreferenceUtil.putValue("remainingBalance", rightsObj.getRemaining_sms());
                            SharedPreferenceUtil.putValue("institute_user_id", insObj.getInstitute_user_id());
                            SharedPreferenceUtil.putValue("role", insObj.getRole_id());
                            SharedPreferenceUtil.putValue("selected_year_id", insObj.getYears().get(0).getId());
                            SharedPreferenceUtil.putValue("selected_year_name", insObj.getYears().get(0).getName());
                            SharedPreferenceUtil.putValue("selected_dept_id", insObj.getYears().get(0).getDepartments().get(0).getId());
                            SharedPreferenceUtil.putValue("selected_dept_name", insObj.getYears().get(0).getDepartments().get(0).getName());
                            SharedPreferenceUtil.save();
                            instituteDialog.dismiss();
                            startActivity(new Intent(ExamResult.this, DashboardActivity.class).putExtra("IsOfflineDataCalled", 0));
                            ExamResult.this.finish();
                        }
                    }

                };
                ch.changeInstitute(ExamResult.this, instName, I_id, "1", null, null);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling also finishes this activity, so the user leaves the result screen
                // rather than staying on another institute's data.
                instituteDialog.dismiss();
                finish();
            }
        });
    }

}
