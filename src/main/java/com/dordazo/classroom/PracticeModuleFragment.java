/*
 * Shows a class's practice tests in a searchable list, fetched from the server and cached in
 * shared preferences per class so the list can be rebuilt from the cache. getTestDats posts the
 * user and class ids; onResponse stores the returned "data" array under "all_test" plus the class
 * id, and both it and onErrorResponse rebuild the list through fillTest, which reads only that
 * cache. The list view, adapter, class id and scroll position are static, so they are shared by
 * the fragment, the static helpers and the adapter's click handlers. Each row's button downloads a
 * test through RetriveFile or, once its unzipped details.json exists, opens it through openTest,
 * which passes the questions to PracticeDrawerActivity through shared preferences.
 */
package com.dordazo.classroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.classroom.adapter.ClassRoomDetailTabsAdapter;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.classroom.utill.Constants;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.classroom.utill.RetriveFile;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PracticeModuleFragment extends Fragment implements Response.Listener<JSONObject>, Response.ErrorListener, ClassRoomDetailTabsAdapter.UpdateableFragmentListener {
    /**
     * Static so that the static fillTest and the adapter's click handlers can reach it; it holds
     * the view of the most recently created fragment.
     */
    private static ListView lvtestdeshboard;
    public static String mUserId, classId;
    private Bundle bundle;
    private TextView lblTemp;
    private static PracticeAdapter practiceAdapter;
    /**
     * First visible row and its pixel offset, saved just before a download starts and restored by
     * fillTest so a rebuilt list keeps its scroll position.
     */
    private static int index = 0, top = 0;
    public static Boolean downloadSuccess = false;
    EditText et_search;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.test_desh_board_fragment2, container, false);

        CommonUtil.eventCall("Practice page tab");
        lblTemp = (TextView) view.findViewById(R.id.lblTemp);

        // When there are no arguments, lblTemp keeps its text from the layout.
        bundle = getArguments();
        if (bundle != null) {
            lblTemp.setText(getString(R.string.click_on) + " " + bundle.getString("class_name") + " " +
                    getString(R.string.to_view_members));
        }

        et_search = (EditText) view.findViewById(R.id.et_search);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box also reaches the filter, so an empty search restores the full
                // list.
                if (practiceAdapter != null) {
                    // Filtering runs in the background, and the adapter's displayed array is
                    // replaced when the results are published.
                    practiceAdapter.getFilter().filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //fill Exam
        lvtestdeshboard = (ListView) view.findViewById(R.id.lvtestdeshboard);

        lvtestdeshboard.setOnItemClickListener(new ListView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem reads the adapter's filtered array, so this is the test shown at the
                // tapped row even while a search is active.
                JSONObject testJson = (JSONObject) parent.getItemAtPosition(position);
                // A tap only opens tests whose details.json is on disk; a tap on a test that has
                // not been downloaded does nothing.
                File file = new File(RetriveFile.downloadUnZipPath + testJson.optString("practice_test_id") + "/details.json");
                if (file.exists()) {
                    openTest(getActivity(), testJson);
                }
            }
        });
        final CareerKhojjLogin ckLogin = new CareerKhojjLogin(getActivity());
        mUserId = ckLogin.getUserId();
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // classId keys the cached list, so it must be set before getTestDats and fillTest run.
            classId = bundle.getString("class_id");

        }
        // The request is asynchronous; until it answers, the fillTest call in onResume shows
        // whatever is already cached for this class.
        getTestDats();
        return view;
    }

    /**
     * Stores the test's question file, id and name, and clears the previous session's right, wrong
     * and SEC values so the new attempt starts from zero. save is called before the activity
     * starts, so PracticeDrawerActivity reads the new values.
     */
    public static void openTest(Activity activity, JSONObject testJson) {
        // If the file cannot be read, read_file returns an empty string and that is what gets
        // stored.
        SharedPreferenceUtil.putValue("test_questions", read_file(activity, RetriveFile.downloadUnZipPath + testJson.optString("practice_test_id") + "/details.json"));
        SharedPreferenceUtil.putValue("test_id", testJson.optString("practice_test_id"));
        SharedPreferenceUtil.putValue("test_name", testJson.optString("practice_test_name"));
        SharedPreferenceUtil.remove("right");
        SharedPreferenceUtil.remove("wrong");
        SharedPreferenceUtil.remove("SEC");
        SharedPreferenceUtil.save();
        Intent intent = new Intent(activity, PracticeDrawerActivity.class);
        activity.startActivity(intent);
    }

    Boolean checkData = true;

    public void getTestDats() {
        checkData = false;
        String url = Constants.BASE_URL + "get_practice_test_list.php";
        final Map<String, String> params = new HashMap<String, String>();
        // The ids are saved first and then read back with the same values as defaults, so the
        // params always carry the current ids.
        SharedPreferenceUtil.putValue("user_id", mUserId);
        SharedPreferenceUtil.putValue("class_id", classId);
        SharedPreferenceUtil.save();

        params.put("user_id", SharedPreferenceUtil.getString("user_id", mUserId));
        params.put("class_id", SharedPreferenceUtil.getString("class_id", classId));
        DataRequest request = new DataRequest(Request.Method.POST, url,
                params, this, this);
        // Zero retries: one attempt bounded by CONNECTION_TIMEOUT, after which onErrorResponse
        // runs.
        request.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MyApplication.getInstance().addToRequestQueue(request, "practiceList");
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (getActivity() != null) {
            // On a network failure the list falls back to the cached copy for this class, if there
            // is one.
            fillTest(getActivity());
        }
    }


    public static void fillTest(Activity activity) {
        // With no cache for this class, for example on a first run with no network, the list is
        // left as it is.
        if (SharedPreferenceUtil.contains("all_test" + classId)) {
            JSONArray list;
            try {
                list = new JSONArray(SharedPreferenceUtil.getString("all_test" + classId, "[]"));
                // Each call makes a new adapter that starts from the full, unfiltered array and
                // replaces the one the search box filters.
                practiceAdapter = new PracticeAdapter(activity, list);
                lvtestdeshboard.setAdapter(practiceAdapter);
                // Restores the scroll position saved when a download was started; it is 0, 0 until
                // then.
                lvtestdeshboard.setSelectionFromTop(index, top);
            } catch (JSONException e) {
                // Cached text that is not a valid JSON array leaves the previous adapter in place.
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onResponse(JSONObject response) {
        CommonUtil.cancelProgressDialog();
        // Only status 0 refreshes the cache and the list; any other status leaves both unchanged.
        int status = response.optInt("status");

        if (status == 0) {
            // Overwrites the previous cached list for this class.
            SharedPreferenceUtil.putValue("all_test" + classId, response.optJSONArray("data").toString());
            SharedPreferenceUtil.save();
            if (getActivity() != null) {
                fillTest(getActivity());
            }
        }
    }

    /**
     * For TextRead
     */
    public static String read_file(Activity activity, String url) {
        // Returns an empty string when the file is missing or cannot be read; otherwise each line
        // is followed by "\n".
        String ret = "";
        try {
            InputStream inputStream = new FileInputStream(new File(url));
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");

            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String receiveString = "";
            StringBuilder stringBuilder = new StringBuilder();

            // readLine drops the line terminator, and "\n" is added back, so "a\r\nb" becomes
            // "a\nb\n".
            while ((receiveString = bufferedReader.readLine()) != null) {
                stringBuilder.append(receiveString).append("\n");
            }
            inputStream.close();
            ret = stringBuilder.toString();
        } catch (IOException e) {
        }
        return ret;
    }

    public void PracticeModuleFragment() {
    }

    /**
     * Test Adapter for ListView
     */
    public static class PracticeAdapter extends BaseAdapter implements Filterable {
        private LayoutInflater inflater;
        private AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);

        /**
         * testArray is what the list shows (possibly filtered); originalDataArray is the full list
         * that every search starts from. Both begin as the same instance.
         */
        JSONArray testArray, originalDataArray;

        Activity context;
        private ItemFilter mFilter = new ItemFilter();

        public PracticeAdapter(Activity context, JSONArray testArray) {
            // Sets the static unzip root used by every file check here and in the fragment; it is
            // set when the adapter is built, before any row is bound.
            RetriveFile.downloadUnZipPath = CommonUtil.getUnZipPath(context);
            this.testArray = testArray;
            this.originalDataArray = testArray;
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        class ViewHolder {
            TextView tvPracticeICON, tvPracticeLastModifiedDate, tvPracticeTestName, tvPracticeTestNo,
                    tvPracticePremium, tvPracticeTotalQuestion, tvPracticeSolved;
            RoundCornerProgressBar pbPracticeOver;
        }

        @Override
        public int getCount() {
            return testArray.length();
        }

        @Override
        public Object getItem(int i) {
            return testArray.optJSONObject(i);
        }

        @Override
        public long getItemId(int i) {
            // The id is the position in the current filtered array, so it changes as the search
            // changes.
            return i;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;

            // Inflates and looks up the row views only for a new row; recycled rows reuse the
            // holder stored in their tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.element_practice_list, viewGroup,
                        false);
                holder.tvPracticeTestNo = (TextView) convertView
                        .findViewById(R.id.tvPracticeTestNo);
                holder.tvPracticeTestName = (TextView) convertView
                        .findViewById(R.id.tvPracticeTestName);
                holder.tvPracticeLastModifiedDate = (TextView) convertView
                        .findViewById(R.id.tvPracticeLastModifiedDate);
                holder.tvPracticeICON = (TextView) convertView.findViewById(R.id.tvPracticeICON);
                holder.tvPracticeSolved = (TextView) convertView
                        .findViewById(R.id.tvPracticeSolved);
                holder.tvPracticePremium = (TextView) convertView.findViewById(R.id.tvPracticePremium);
                holder.pbPracticeOver = (RoundCornerProgressBar) convertView
                        .findViewById(R.id.pbPracticeOver);
                holder.tvPracticeTotalQuestion = (TextView) convertView
                        .findViewById(R.id.tvPracticeTotalQuestion);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final JSONObject testJson = testArray.optJSONObject(i);
            // The number shown is the row's position plus one, so rows are renumbered while a
            // search narrows the list.
            holder.tvPracticeTestNo.setText((i + 1) + "");
            holder.tvPracticeTestName.setText(testJson.optString("practice_test_name"));

            // A zero timestamp hides the last-modified label.
            if (testJson.optString("last_update").equalsIgnoreCase("0000-00-00 00:00:00"))
                holder.tvPracticeLastModifiedDate.setVisibility(View.GONE);
            else {
                holder.tvPracticeLastModifiedDate.setVisibility(View.VISIBLE);
                holder.tvPracticeLastModifiedDate.setText(context.getString(R.string.last_modified_) + " " + testJson.optString("last_update"));
            }
            float percentComplete = 0;
            if (SharedPreferenceUtil.contains(testJson.optString("practice_test_id"))) {
                // Progress is the int stored under the test id, taken as a share of
                // total_questions. For example, 15 stored for a 20-question test gives 15 * 100 /
                // 20 = 75.
                percentComplete = SharedPreferenceUtil.getInt(testJson.optString("practice_test_id"), 0) * 100.0F / testJson.optInt("total_questions");
            }

            holder.tvPracticeTotalQuestion.setText(testJson.optString("total_questions") + " " + context.getString(R.string.questions));
            try {
                // Values above 100 show a fixed hundred-solved string; otherwise "##.##" prints up
                // to two decimals, so 66.666… shows as "66.67" and 50.0 as "50".
                if (percentComplete > 100)
                    holder.tvPracticeSolved.setText(context.getString(R.string.hundred_solved));
                else
                    holder.tvPracticeSolved.setText((new DecimalFormat("##.##").format(percentComplete)) +
                            " " + context.getString(R.string._solved));
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.pbPracticeOver.setProgress(percentComplete);

            // Only "0" hides the premium tag; any other value, including an empty one, shows it.
            if (testJson.optString("is_premium").equalsIgnoreCase("0"))
                holder.tvPracticePremium.setVisibility(View.GONE);
            else
                holder.tvPracticePremium.setVisibility(View.VISIBLE);

            // The listener is set again on each bind so that it captures this row's testJson, not
            // that of the row the view was recycled from.
            holder.tvPracticeICON.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing is_accesible reads as 0, which shows the premium-member alert.
                    if (testJson.optInt("is_accesible") == 0) {
                        CommonUtil.alertBox(context, "", context.getString(R.string.join_as_premium_member));
                    } else {
                        // The row's state is read back from its top drawable: right2 is set below
                        // only for a test that is downloaded and at the current version. Any other
                        // icon, whether download or refresh, leads to a download.
                        if (holder.tvPracticeICON.getCompoundDrawables()[1].getConstantState()
                                .equals(ContextCompat.getDrawable(context,
                                        R.drawable.right2).getConstantState())) {
                            File file = new File(RetriveFile.downloadUnZipPath + testJson.optString("practice_test_id") + "/details.json");

                            if (file.exists()) {
                                CommonUtil.eventCall("Practice Open");
                                openTest(context, testJson);
                            }
                        } else {
                            File file = new File(RetriveFile.downloadUnZipPath + testJson.optString("practice_test_id") + "/details.json");

                            //for test download
                            if (file.exists()) {
                                // Before downloading again, the existing question file is kept
                                // under "test_questions_temp".
                                SharedPreferenceUtil.putValue("test_questions_temp", read_file(context, RetriveFile.downloadUnZipPath + testJson.optString("practice_test_id") + "/details.json"));
                                SharedPreferenceUtil.save();
                            }
                            CommonUtil.eventCall("Practice test download");
                            RetriveFile retriveFile = new RetriveFile(context);
                            retriveFile.execute(context, testJson.optString("file_name"), testJson.optString("practice_test_id"), testJson.optString("test_version"));
                            // Saves the scroll position so that fillTest can restore it after the
                            // list is rebuilt.
                            index = lvtestdeshboard.getFirstVisiblePosition();
                            View v1 = lvtestdeshboard.getChildAt(0);
                            top = (v1 == null) ? 0 : v1.getTop();
                        }
                    }
                }
            });


            // The state comes from disk: a folder for the test id means the test is downloaded,
            // and a missing subfolder named after test_version marks it as out of date.
            if (new File(RetriveFile.downloadUnZipPath + testJson.optString("practice_test_id")).isDirectory()) {
                holder.tvPracticeICON.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.right2, 0, 0);
                // This compares for exactly 100; for example, 19 of 20 gives 95 and still shows
                // start.
                if (percentComplete == 100)
                    holder.tvPracticeICON.setText(context.getString(R.string.review_upper));
                else
                    holder.tvPracticeICON.setText(context.getString(R.string.start_upper));

                holder.tvPracticeICON.setTextColor(ContextCompat.getColor(context, R.color.blue1));

                File file = new File(RetriveFile.downloadUnZipPath + testJson.optString("practice_test_id") + "/" + testJson.optString("test_version"));
                if (!file.isDirectory()) {
                    // The refresh icon no longer matches right2, so a click on this row downloads
                    // the test again.
                    holder.tvPracticeICON.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.refresh, 0, 0);
                    holder.tvPracticeICON.setText(context.getString(R.string.update_upper));
                    holder.tvPracticeICON.setTextColor(ContextCompat.getColor(context, R.color.red1));
                }
            } else {
                holder.tvPracticeICON.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.download, 0, 0);
                holder.tvPracticeICON.setText(context.getString(R.string.download_upper));
                holder.tvPracticeICON.setTextColor(ContextCompat.getColor(context, R.color.green1));
                holder.tvPracticeSolved.setText("0" + " " + context.getString(R.string._solved));
                holder.pbPracticeOver.setProgress(0);
                // When the test is not on disk, its stored progress is removed, so a new download
                // starts at 0%.
                SharedPreferenceUtil.remove(testJson.optString("practice_test_id"));
            }


            return convertView;
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }


        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Matching is case-insensitive: both the query and the test names are lowercased
                // before the contains check.
                String filterString = constraint.toString().toLowerCase();


                FilterResults results = new FilterResults();

                // Each search starts from the full list, so widening a query (for example from
                // "alg" to "al") brings back rows an earlier query removed.
                JSONArray myobj = originalDataArray;
                final int count = myobj.length();


                JSONArray nlist = new JSONArray();

                // An empty query returns the original array itself, which shows every test again.
                if (constraint.toString().length() > 0) {
                    for (int i = 0; i < count; i++) {
                        JSONObject localObject = myobj.optJSONObject(i);
                        String filterableString = localObject.optString("practice_test_name");
                        if (filterableString.toLowerCase().contains(filterString)) {
                            nlist.put(localObject);
                        }
                    }
                    myobj = nlist;
                }

                results.values = myobj;
                results.count = myobj.length();

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread; replacing testArray changes what getCount, getItem and
                // getView read.
                testArray = (JSONArray) results.values;
                PracticeAdapter.this.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds from the cache on each resume, which picks up progress values stored while the
        // test was open.
        fillTest(getActivity());
    }

    @Override
    public void update(String text) {
        if (practiceAdapter != null) {
            practiceAdapter.getFilter().filter(text.toString());
        }
    }
}
