/*
 * Shows a list of notices for the current user. When online, the list is fetched by a POST
 * carrying the stored user_id. When offline, it is rebuilt from the last successful response, kept
 * in shared preferences under "noticeboard" plus that user_id. A reply with status 0 is cached
 * first, then handed to GetNoticeBoardData, which parses its "data" array into mNoticeList in the
 * background and binds NoticeAdapter afterwards. Tapping a row sends that notice's title,
 * description and full image path to NoticeboardDetailActivity.
 */
package com.dordazo.noticeboard;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.classroom.model.NoticeBoard;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoticeboardActivity extends FragmentActivity implements Response.Listener<JSONObject>,
        Response.ErrorListener {

    private final String TAG = NoticeboardActivity.class.getSimpleName();
    private Context context;
    private ListView mlvNoticeList;
    /**
     * Shared by the background parse, the adapter and the click handler. Entries are only ever
     * appended to it.
     */
    private ArrayList<NoticeBoard> mNoticeList = new ArrayList<NoticeBoard>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticeboard);
        context = this;
        mlvNoticeList = (ListView) findViewById(R.id.lvNoticeList);
        // Position i indexes mNoticeList directly, which lines up because the adapter is built
        // over that same list.
        mlvNoticeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(context, NoticeboardDetailActivity.class);
                intent.putExtra("nb_title", mNoticeList.get(i).getNoticeTitle());
                intent.putExtra("nb_desc", mNoticeList.get(i).getNoticeDesc());
                intent.putExtra("full_image_path", mNoticeList.get(i).getNoticeImagepathFull());
                startActivity(intent);
            }
        });
        // When online it always refetches; the cache is read only when Utility.isOnline reports no
        // connection.
        if (Utility.isOnline(NoticeboardActivity.this)) {
            noticeBoard();
        } else {
            // Offline: fall back to the last cached response for this user
            if (SharedPreferenceUtil.contains("noticeboard" + SharedPreferenceUtil.getString("user_id", ""))) {
                // If the cached string is not valid JSON, the exception is printed and the screen
                // stays empty with no message.
                try {
                    JSONObject object = new JSONObject(SharedPreferenceUtil.getString("noticeboard" + SharedPreferenceUtil
                            .getString("user_id", ""), ""));
                    new GetNoticeBoardData(object).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Closes the dialog opened in noticeBoard before reporting the failure.
        CommonUtil.cancelProgressDialog();
        CommonUtil.internetError(NoticeboardActivity.this);

    }

    @Override
    public void onResponse(JSONObject response) {
        CommonUtil.cancelProgressDialog();
        // A null or empty response does nothing beyond closing the dialog.
        if (response != null && response.length() > 0) {
            if (response.optInt("status") == 0) {
                // The key includes user_id, so each user on the device keeps a separate cached
                // copy. The cache is written before parsing, so a reply that later fails to parse
                // is still stored.
                SharedPreferenceUtil.putValue("noticeboard" + SharedPreferenceUtil.getString("user_id", ""), response.toString());
                SharedPreferenceUtil.save();
                new GetNoticeBoardData(response).execute();
                Toast.makeText(NoticeboardActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
            } else {
                CommonUtil.noDataFound(NoticeboardActivity.this);
            }
        }
    }

    public void noticeBoard() {
        String url = AppResources.DEMO_SERVER_URL + "GetNoticeboardData.php";
        Map<String, String> params = new HashMap<>();
        params.put("user_id", SharedPreferenceUtil.getString("user_id", ""));
        CommonUtil.showProgressDialog(NoticeboardActivity.this, getString(R.string.get_data));
        DataRequest request = new DataRequest(Request.Method.POST, url, params, this, this);
        // This activity is passed as both listeners, so the reply arrives in onResponse or
        // onErrorResponse above.
        MyApplication.getInstance().addToRequestQueue(request, "Notice Board");
    }

    private class GetNoticeBoardData extends AsyncTask<Void, Void, Void> {

        private JSONObject result;
        private ProgressDialog progressDialog;
        /**
         * Stays 0 on success and becomes 903 when parsing throws, which makes onPostExecute skip
         * binding the adapter.
         */
        private int responseCode;
        String dataURL;

        public GetNoticeBoardData(JSONObject result) {
            this.result = result;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getString(R.string.msg_please_wait));
            progressDialog.setCancelable(false);
            // No dialog is shown on a finishing activity, which is why onPostExecute checks
            // isShowing before dismissing.
            if (!NoticeboardActivity.this.isFinishing())
                progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Throws if "data" is missing or not an array, and that lands in the catch. Rows
                // parsed before a failing element stay in mNoticeList even though the adapter is
                // then not set.
                JSONArray data = result.getJSONArray("data");

                for (int i = 0; i < data.length(); i++) {
                    mNoticeList.add(new NoticeBoard(data.getJSONObject(i)));
                }
            } catch (Exception e) {
                responseCode = 903;
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // With a zero-length list, or after a parse failure, the ListView keeps whatever
            // adapter it had before.
            if (responseCode == 0) {
                if (mNoticeList.size() > 0) {
                    mlvNoticeList.setAdapter(new NoticeAdapter(context, mNoticeList));
                }
            }
        }
    }

    private class NoticeAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private ArrayList<NoticeBoard> data;

        public NoticeAdapter(Context con, ArrayList<NoticeBoard> data) {
            mInflater = LayoutInflater.from(con);
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are list positions, not notice identifiers.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates and caches the child views only for a new row; recycled rows reuse the
            // holder stored in the view's tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.custom_noticeboard_row, parent, false);
                holder = new ViewHolder();
                holder.tvNoticeTitle = (TextView) convertView.findViewById(R.id.tvNoticeTitle);
                holder.tvNoticeDesc = (TextView) convertView.findViewById(R.id.tvNoticeDesc);
                holder.tvCreatedDate = (TextView) convertView.findViewById(R.id.tvCreatedDate);
                holder.ivNoticeImage = (ImageView) convertView.findViewById(R.id.ivNoticeImage);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tvNoticeTitle.setText(data.get(position).getNoticeTitle());
            holder.tvNoticeDesc.setText(data.get(position).getNoticeDesc());
            holder.tvCreatedDate.setText(data.get(position).getNoticeCreatedDate());
            // Loads from the full image path on every bind, so a recycled row gets its own
            // notice's image.
            Picasso.with(context).load(data.get(position).getNoticeImagepathFull()).into(holder.ivNoticeImage);

            return convertView;
        }

        class ViewHolder {
            TextView tvNoticeTitle;
            TextView tvNoticeDesc;
            TextView tvCreatedDate;
            ImageView ivNoticeImage;
        }
    }
}
