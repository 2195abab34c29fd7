/*
 * Fetches the list once in onCreate by POSTing the institute and user ids through DataRequest,
 * then maps each returned item to a title/message row shown by a two-line SimpleAdapter. The
 * empty-state text appears when the request fails, when status is not 0, or when the data array is
 * empty or missing. The toolbar's navigation icon finishes the screen.
 */
package com.dordazo.classroom;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.dordazo.R;
import com.dordazo.Utils.APIClass;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.webserviceConstant.MyApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's notification list (v2/get_notifications), newest first as the server sends it.
 * Reached from the dashboard's notification tile and from pushes without a screen of their own.
 */
public class NotificationActivity extends ParentAppCompatActivity {
    private ListView lvNotification;
    private TextView txtNoNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.quick_notification));
        // This toolbar is not set as the support action bar, so its title and back click are set
        // on it directly.
        toolbar.setNavigationOnClickListener(v -> finish());
        lvNotification = findViewById(R.id.lvNotification);
        txtNoNotification = findViewById(R.id.txtNoNotification);
        fetchNotifications();
    }

    private void fetchNotifications() {
        // The dialog stays up until one of the two callbacks below calls hideProgressDialog.
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("user_id", CommonUtils.GetData.getUserId());
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        DataRequest request = new DataRequest(Request.Method.POST, APIClass.NOTIFICATION_LIST, params,
                response -> {
                    hideProgressDialog();
                    List<Map<String, String>> rows = new ArrayList<>();
                    // With -1 as the fallback, a reply without "status" counts as failure and
                    // shows the empty state.
                    if (response.optInt("status", -1) == 0) {
                        JSONArray data = response.optJSONArray("data");
                        // The null check in the loop condition ends the loop at once when "data"
                        // is absent or not an array.
                        for (int i = 0; data != null && i < data.length(); i++) {
                            JSONObject item = data.optJSONObject(i);
                            Map<String, String> row = new HashMap<>();
                            // optString gives "" for a missing key, so an item lacking a title or
                            // a message still shows as a row with blank text.
                            row.put("title", item.optString("title"));
                            row.put("message", item.optString("message"));
                            rows.add(row);
                        }
                    }
                    txtNoNotification.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    // The keys map in order to text1 and text2: "title" on the first line,
                    // "message" on the second. Each new adapter replaces the previous one.
                    lvNotification.setAdapter(new SimpleAdapter(mContext, rows, android.R.layout.simple_list_item_2,
                            new String[]{"title", "message"}, new int[]{android.R.id.text1, android.R.id.text2}));
                }, error -> {
                    hideProgressDialog();
                    txtNoNotification.setVisibility(View.VISIBLE);
                    CommonUtils.showSomethingWentWrongToast();
                });
        MyApplication.getInstance().addToRequestQueue(request, "getNotifications");
    }
}
