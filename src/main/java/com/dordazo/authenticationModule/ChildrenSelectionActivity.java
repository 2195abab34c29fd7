/*
 * Shows the children linked to a logged-in parent account in a list, lets the user pick one, and
 * on Continue turns that choice and the login data from the intent into stored session state
 * before moving on. onCreate binds the views, reads the "data", "name", "mobile" and
 * "isRegistration" extras, and hands the model's children to ChildrenSelectionAdapter. A Continue
 * click runs checkValidation, which stores the first selected child's details. Only if a child was
 * found does proceedToHomeScreen write the parent's login fields to preferences, the session
 * manager and the database, start the socket connection and open the next screen.
 * authenticationLoginDataModel is the state both steps share.
 */
package com.dordazo.authenticationModule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.authenticationModule.adapters.ChildrenSelectionAdapter;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.common.StdSessionManager;
import com.dordazo.model.AuthenticationLoginDataModel;
import com.dordazo.socket.SocketIOManager;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ChildrenSelectionActivity extends ParentAppCompatActivity implements View.OnClickListener {
    private static final String TAG = ChildrenSelectionActivity.class.getSimpleName();
    /**
     * mobile and userName stay empty and isRegistration stays false unless the intent carries both
     * "name" and "mobile"; the first two are only forwarded when isRegistration is true.
     */
    private String mobile = "", userName = "";
    private boolean isRegistration = false;
    /**
     * Package-private because ChildrenSelectionActivity_ViewBinding assigns these fields directly;
     * they stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.recyclerViewChildren)
    RecyclerView recyclerViewChildren;
    @BindView(R.id.btnContinue)
    Button btnContinue;
    @BindView(R.id.txtSelectErrorText)
    TextView txtSelectErrorText;

    /**
     * Login response taken from the "data" extra; it is read when the adapter is built and again
     * when the user continues.
     */
    private AuthenticationLoginDataModel authenticationLoginDataModel;
    private ChildrenSelectionAdapter mChildrenSelectionAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_selections);
        // bind has to follow setContentView, since it finds the views in the inflated layout, and
        // precede initialization, which uses recyclerViewChildren.
        ButterKnife.bind(this);
        initialization();
        eventListener();
    }

    private void initialization() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.selectChild));
        }
        if (getIntent().hasExtra("data")) {
            authenticationLoginDataModel = getIntent().getParcelableExtra("data");

        }

        // The registration values are read only when both name and mobile are present;
        // isRegistration falls back to false when its own extra is absent.
        if (getIntent().hasExtra("name") && getIntent().hasExtra("mobile")) {
            mobile = getIntent().getStringExtra("mobile");
            userName = getIntent().getStringExtra("name");
            isRegistration = getIntent().getBooleanExtra("isRegistration", false);
        }
        recyclerViewChildren.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the model's children list cast to ArrayList; checkValidation later
        // reads the list back through getArrayList to find the selected child.
        mChildrenSelectionAdapter = new ChildrenSelectionAdapter(mContext, (ArrayList<AuthenticationLoginDataModel.ChildrenBean>) authenticationLoginDataModel.getChildren());
        recyclerViewChildren.setAdapter(mChildrenSelectionAdapter);
    }

    private void eventListener() {
        btnContinue.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Only btnContinue is registered with this listener, so any other id passes through the
        // switch with no action.
        switch (v.getId()) {
            case R.id.btnContinue:
                // checkValidation both tests and stores: a true result means the selected child's
                // details are already saved to preferences.
                boolean check = checkValidation();
                if (check) {
                    proceedToHomeScreen();

                } else {
                    txtSelectErrorText.setVisibility(View.GONE);
                    Toast.makeText(this, "Please do selection above.", Toast.LENGTH_SHORT).show();
                }


                break;
        }

    }

    /**
     * Persists the parent's login data in three places, SharedPreferenceUtil keys,
     * StdSessionManager and DatabaseUtils, then starts the socket connection and opens the next
     * screen; the activity is finished on both branches, so Back does not return here.
     */
    private void proceedToHomeScreen() {

        // Some values go under more than one key, e.g. getID() under user112 and user_id, and
        // getToken() under token and user_authorization_token; save() is called once after all the
        // puts.
        SharedPreferenceUtil.putValue("user112", String.valueOf(authenticationLoginDataModel.getID()));
        SharedPreferenceUtil.putValue("Show_admin_tooltip", true);
        SharedPreferenceUtil.putValue("user_name", authenticationLoginDataModel.getName());
        SharedPreferenceUtil.putValue("cityName1", authenticationLoginDataModel.getCityName());
        SharedPreferenceUtil.putValue("user_id", String.valueOf(authenticationLoginDataModel.getID()));
        SharedPreferenceUtil.putValue("institute_logo", authenticationLoginDataModel.getInstitute_logo());
        SharedPreferenceUtil.putValue("pic111", authenticationLoginDataModel.getUser_pic());
        SharedPreferenceUtil.putValue("countryId", String.valueOf(authenticationLoginDataModel.getCountrie_id()));
        SharedPreferenceUtil.putValue("token", authenticationLoginDataModel.getToken());
        SharedPreferenceUtil.putValue("role", String.valueOf(authenticationLoginDataModel.getRole_id()));
        SharedPreferenceUtil.putValue("subrole", String.valueOf(authenticationLoginDataModel.getSubrole_id()));
        SharedPreferenceUtil.putValue("institute_user_name", authenticationLoginDataModel.getName());
        SharedPreferenceUtil.putValue("user_authorization_token", authenticationLoginDataModel.getToken());
        SharedPreferenceUtil.save();

        StdSessionManager session = new StdSessionManager(getApplicationContext());
        session.createUserLoginSession(authenticationLoginDataModel.getName(), String.valueOf(authenticationLoginDataModel.getID()));
        session.createUserCity(authenticationLoginDataModel.getCityName());
        session.createUserName(authenticationLoginDataModel.getName());
        session.createUserPic(authenticationLoginDataModel.getUser_pic());
        session.createInstituteId(String.valueOf(authenticationLoginDataModel.getInstitute_id()));
        session.createInstituteName(authenticationLoginDataModel.getInstitute_name());


        // The model is turned into a JSON string with Gson and parsed again into a JSONObject
        // because storeLoginResponse takes a JSONObject; a JSONException is only printed, so the
        // socket start and navigation still run.
        try {
            String json = new Gson().toJson(authenticationLoginDataModel);
            JSONObject jsonObject = new JSONObject(json);
            DatabaseUtils databaseUtils = new DatabaseUtils();
            databaseUtils.storeLoginResponse(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs only after the login data has been written to preferences, session and database
        // above.
        SocketIOManager.getInstance(mActivity).kickOffSocketIOConnection();

        // Registration continues to the picture-upload screen with name and mobile passed through;
        // otherwise the dashboard intent, carrying IsOfflineDataCalled = 1, is passed to
        // AuthenticationPermissionActivity.before and the intent it returns is started.
        if (isRegistration) {
            Intent intent = new Intent(mContext, AuthenticationRegisterUploadPicActivity.class);
            intent.putExtra("name", userName);
            intent.putExtra("mobile", mobile);
            startActivity(intent);
            finish();
        }
        else {
            startActivity(AuthenticationPermissionActivity.before(mContext, new Intent(mContext, DashboardActivity.class).putExtra("IsOfflineDataCalled",1)));
            finish();
        }
        txtSelectErrorText.setVisibility(View.GONE);

    }

    /**
     * Scans the adapter list in order and stops at the first child whose isSelected() is true, so
     * with several selected only the earliest one's ids, name and picture are stored, with
     * student_classroom fixed to "Parent Account". For an empty list or no selection it writes
     * nothing and returns false.
     */
    private boolean checkValidation() {
        boolean check = false;
        ArrayList<AuthenticationLoginDataModel.ChildrenBean> arrayList = mChildrenSelectionAdapter.getArrayList();

        for (int i = 0; i < arrayList.size(); i++) {

            if (arrayList.get(i).isSelected()) {
                // The "" + prefix turns each value into a String; a null reference becomes the
                // text "null".
                SharedPreferenceUtil.putValue("userId1", "" + arrayList.get(i).getUser_id());
                SharedPreferenceUtil.putValue("student_i_id", "" + arrayList.get(i).getInstitute_user_id());
                SharedPreferenceUtil.putValue("userName1", arrayList.get(i).getName());
                SharedPreferenceUtil.putValue("Student_profile_pic", arrayList.get(i).getProfile_image());
                SharedPreferenceUtil.putValue("student_classroom", "Parent Account");
                SharedPreferenceUtil.putValue("institute_name", "" + arrayList.get(i).getInstitute());
                SharedPreferenceUtil.putValue("institute_id", "" + arrayList.get(i).getInstitute_id());
                SharedPreferenceUtil.putValue("institute_user_id", "" + arrayList.get(i).getParent_institute_user_id());
                SharedPreferenceUtil.save();
                check = true;
                break;
            }
        }

        return check;
    }
}
