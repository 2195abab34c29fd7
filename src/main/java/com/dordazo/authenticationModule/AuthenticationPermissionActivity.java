/*
 * Shows a one-time explanation of three permissions between a sign-in and the screen that sign-in
 * opens. Callers wrap their target Intent with before(). Once the shared-preference flag is set,
 * before() returns the Intent unchanged; otherwise it carries it to this screen as the "next"
 * extra. The permission result and Not now both end in goOn, whatever was granted; goOn sets the
 * flag and starts the carried intent.
 */
package com.dordazo.authenticationModule;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.authenticationModule.adapters.AuthenticationAdapterPermissionList;
import com.dordazo.authenticationModule.statusBarTransparantUtils.StatusBarUtil;
import com.dordazo.model.AuthenticationPermissionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Explains the permissions the app asks for; Continue asks for them, Not now goes on without. Shown after a sign-in
 * until "MyPermissionPref" records it (a logout clears that); either way it records it and opens the screen the
 * sign-in was going to ("next").
 */
public class AuthenticationPermissionActivity extends ParentAppCompatActivity implements View.OnClickListener {
    /**
     * Used to match the result in onRequestPermissionsResult to the request made here, so results
     * for other request codes are ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 1101;
    private static final String PREF = "MyPermissionPref", SHOWN = "permission_screen_shown", NEXT = "next";

    /** What a sign-in opens: this screen first while MyPermissionPref doesn't record it, then {@code next}. */
    public static Intent before(Context context, Intent next) {
        // Reads the flag with false as the default, so a fresh install or cleared preferences
        // always route through this screen.
        if (context.getSharedPreferences(PREF, Context.MODE_PRIVATE).getBoolean(SHOWN, false)) return next;
        return new Intent(context, AuthenticationPermissionActivity.class).putExtra(NEXT, next);
    }
    @BindView(R.id.rvPremission)
    RecyclerView rvPremission;
    @BindView(R.id.btnContinue)
    Button btnContinue;
    @BindView(R.id.progressbarLogin)
    ProgressBar progressbarLogin;
    @BindView(R.id.txtNotNow)
    TextView txtNotNow;
    @BindView(R.id.pageMessageSmall)
    TextView pageMessageSmall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_permission);
        StatusBarUtil.setTransparent(this);
        ButterKnife.bind(this);

        // Three rows, in the same order as the permissions that Continue requests.
        List<AuthenticationPermissionModel> permissionList = new ArrayList<>();
        permissionList.add(new AuthenticationPermissionModel(R.drawable.ic_permission_camera, getString(R.string.permission_camera), getString(R.string.permission_camera_description)));
        permissionList.add(new AuthenticationPermissionModel(R.drawable.ic_permission_storage, getString(R.string.permission_storage), getString(R.string.permission_storage_description)));
        permissionList.add(new AuthenticationPermissionModel(R.drawable.ic_permission_location, getString(R.string.permission_location), getString(R.string.permission_location_description)));
        rvPremission.setLayoutManager(new LinearLayoutManager(mContext));
        rvPremission.setAdapter(new AuthenticationAdapterPermissionList(mContext, permissionList));

        btnContinue.setOnClickListener(this);
        txtNotNow.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnContinue:
                // All three permissions are asked for in a single request, and the answer arrives
                // in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
                break;
            case R.id.txtNotNow:
                goOn();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Goes on whatever the grant results are, so denied permissions do not keep the user here.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            goOn();
        }
    }

    private void goOn() {
        // The flag is written before leaving, so later sign-ins skip this screen.
        getSharedPreferences(PREF, MODE_PRIVATE).edit().putBoolean(SHOWN, true).apply();
        Intent next = getIntent().getParcelableExtra(NEXT);
        // Without a "next" extra the screen just closes.
        if (next != null) startActivity(next);
        finish();
    }
}
