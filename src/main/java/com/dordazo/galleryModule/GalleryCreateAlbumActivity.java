package com.dordazo.galleryModule;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.dordazo.DataUtils.OfflineClassroomResponse;
import com.dordazo.DataUtils.OfflineDepartmentResponse;
import com.dordazo.DataUtils.OfflineStandardResponse;
import com.dordazo.R;
import com.dordazo.Utils.APIClass;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.databinding.ActivityGalleryCreateAlbumBinding;
import com.dordazo.webserviceConstant.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.RealmList;

/**
 * Creates an album (create_album) or, when started with an "album" extra, changes it
 * (update_album). Department, standard and class narrow who sees the album; left empty the album
 * is for the whole institute.
 */
public class GalleryCreateAlbumActivity extends ParentAppCompatActivity {

    private ActivityGalleryCreateAlbumBinding mBinding;
    private List<OfflineDepartmentResponse> departmentList = new ArrayList<>();
    private OfflineDepartmentResponse selectedDepartment;
    private String departmentId = "", standardId = "", classId = "";
    private JSONObject editAlbum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_create_album);
        Toolbar toolbar = findViewById(R.id.toolbarGalleryCreateAlbum);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.gallery_add_album);

        try {
            RealmList<OfflineDepartmentResponse> departments = new DatabaseUtils().getDepartmentList(
                    Integer.parseInt(CommonUtils.GetData.getInstituteId()), CommonUtils.GetData.getYearId());
            if (departments != null) {
                departmentList.addAll(departments);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (getIntent().getStringExtra("album") != null) {
            try {
                editAlbum = new JSONObject(getIntent().getStringExtra("album"));
                getSupportActionBar().setTitle(R.string.gallery_edit_album);
                mBinding.etGalleryCreateAlbumName.setText(editAlbum.optString("name"));
                mBinding.etGalleryCreateAlbumDesc.setText(editAlbum.optString("description"));
                departmentId = editAlbum.optString("department_id");
                standardId = editAlbum.optString("standard_id");
                classId = editAlbum.optString("class_id");
                for (OfflineDepartmentResponse department : departmentList) {
                    if (String.valueOf(department.getId()).equals(departmentId)) {
                        selectedDepartment = department;
                        mBinding.etSelectDepartment.setText(department.getName());
                        for (OfflineStandardResponse standard : department.getStandards()) {
                            if (String.valueOf(standard.getStandard_id()).equals(standardId)) {
                                mBinding.etSelectStandard.setText(standard.getStandard_name());
                            }
                        }
                        for (OfflineClassroomResponse classroom : department.getClassrooms()) {
                            if (String.valueOf(classroom.getId()).equals(classId)) {
                                mBinding.etGalleryCreateAlbumClass.setText(classroom.getName());
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        mBinding.etSelectDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDepartment();
            }
        });
        mBinding.etSelectStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStandard();
            }
        });
        mBinding.etGalleryCreateAlbumClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectClass();
            }
        });
        mBinding.btGalleryCreateAlbumSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mBinding.etGalleryCreateAlbumName.getText().toString().trim())) {
                    mBinding.etGalleryCreateAlbumName.setError(getString(R.string.gallery_enter_album_name));
                    mBinding.etGalleryCreateAlbumName.requestFocus();
                    return;
                }
                callSaveAlbum();
            }
        });
    }

    private void selectDepartment() {
        final String[] names = new String[departmentList.size()];
        for (int i = 0; i < departmentList.size(); i++) {
            names[i] = departmentList.get(i).getName();
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.select_department)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedDepartment = departmentList.get(which);
                        departmentId = String.valueOf(selectedDepartment.getId());
                        mBinding.etSelectDepartment.setText(names[which]);
                        // A new department clears the standard and class chosen for the old one
                        standardId = "";
                        classId = "";
                        mBinding.etSelectStandard.setText("");
                        mBinding.etGalleryCreateAlbumClass.setText("");
                    }
                })
                .show();
    }

    private void selectStandard() {
        if (selectedDepartment == null) {
            Toast.makeText(mContext, R.string.gallery_select_department_first, Toast.LENGTH_SHORT).show();
            return;
        }
        final List<OfflineStandardResponse> standards = new ArrayList<>(selectedDepartment.getStandards());
        final String[] names = new String[standards.size()];
        for (int i = 0; i < standards.size(); i++) {
            names[i] = standards.get(i).getStandard_name();
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.gallery_select_standard)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        standardId = String.valueOf(standards.get(which).getStandard_id());
                        mBinding.etSelectStandard.setText(names[which]);
                        classId = "";
                        mBinding.etGalleryCreateAlbumClass.setText("");
                    }
                })
                .show();
    }

    private void selectClass() {
        if (selectedDepartment == null) {
            Toast.makeText(mContext, R.string.gallery_select_department_first, Toast.LENGTH_SHORT).show();
            return;
        }
        // With a standard chosen only its classes are offered
        final List<OfflineClassroomResponse> classes = new ArrayList<>();
        for (OfflineClassroomResponse classroom : selectedDepartment.getClassrooms()) {
            if (standardId.isEmpty() || String.valueOf(classroom.getStandard_id()).equals(standardId)) {
                classes.add(classroom);
            }
        }
        final String[] names = new String[classes.size() + 1];
        names[0] = getString(R.string.gallery_all_classes);
        for (int i = 0; i < classes.size(); i++) {
            names[i + 1] = classes.get(i).getName();
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.select_class)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        classId = which == 0 ? "" : String.valueOf(classes.get(which - 1).getId());
                        mBinding.etGalleryCreateAlbumClass.setText(which == 0 ? "" : names[which]);
                    }
                })
                .show();
    }

    private void callSaveAlbum() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        params.put("user_id", CommonUtils.GetData.getUserId());
        params.put("year_id", CommonUtils.GetData.getYearId());
        params.put("department_id", departmentId);
        params.put("standard_id", standardId);
        params.put("class_id", classId);
        params.put("name", mBinding.etGalleryCreateAlbumName.getText().toString().trim());
        params.put("description", mBinding.etGalleryCreateAlbumDesc.getText().toString().trim());
        String url = APIClass.GALLERY_ALBUM_CREATE;
        if (editAlbum != null) {
            params.put("albumId", editAlbum.optString("id"));
            url = APIClass.GALLERY_ALBUM_UPDATE;
        }
        DataRequest request = new DataRequest(Request.Method.POST, url, params,
                response -> {
                    hideProgressDialog();
                    int status = response.optInt("status", -1);
                    Toast.makeText(mContext, response.optString("display_message"), Toast.LENGTH_SHORT).show();
                    if (status == 0) {
                        setResult(RESULT_OK);
                        finish();
                    } else if (Constant.checkJwtTokenStatus(status)) {
                        new JWTAuthorizationManager().callWebServiceToFetchLatestToken(this::callSaveAlbum, status);
                    }
                }, error -> {
                    hideProgressDialog();
                    CommonUtils.showSomethingWentWrongToast();
                });
        MyApplication.getInstance().addToRequestQueue(request, "galleryAlbumSave");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
