/*
 * Shows the files of one material store. getMaterialFileList fetches them into mAllFileList, and
 * showFiles copies the ones matching the spinner's type into mShownFileList, which the adapter
 * displays. The toggle button rebuilds the adapter with a grid or list layout. When uploads are
 * allowed, the add button either picks files, which copyToCache copies into the cache and
 * uploadFiles hands to UploadMaterialFileService through shared preferences, or opens the YouTube
 * link screen. The list reloads after a successful delete, after a YouTube link is added, and when
 * the "firebaseNotificationResponce" broadcast arrives while the screen is resumed.
 */
package com.dordazo.materialStoreModule.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.holidayCalendarModule.popupMenuUtils.PowerMenuItem;
import com.dordazo.materialStoreModule.adapter.MaterialFilesListAdapter;
import com.dordazo.materialStoreModule.adapter.MaterialStoreListAdapter;
import com.dordazo.model.AllMaterialFileListModel;
import com.dordazo.model.GenericAPIResponse;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.services.UploadMaterialFileService;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mpt.storage.SharedPreferenceUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Files of one material store (extras "store_id", "store_name", "can_upload_material"): list, type
 * filter, grid or list view, delete, upload files and add a YouTube link.
 */
public class MaterialFilesListActivity extends ParentAppCompatActivity {

    private static final String TAG = "MaterialFilesListActivity";
    /**
     * Request codes that tell the two results apart in onActivityResult.
     */
    private static final int PICK_FILES = 301;
    private static final int ADD_YOUTUBE_LINK = 302;
    /**
     * Static, so it is shared by every instance. It is true only between onResume and onPause, and
     * other code reads it through isActivityVisible.
     */
    private static boolean activityVisible;

    @BindView(R.id.txtMaterialStoreName)
    TextView txtMaterialStoreName;
    @BindView(R.id.rlTitleLayout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.spinnerSelectType)
    Spinner spinnerSelectType;
    @BindView(R.id.imgViewToggleBtn)
    ImageButton imgViewToggleBtn;
    @BindView(R.id.llSpinnerToolbar)
    LinearLayout llSpinnerToolbar;
    @BindView(R.id.toolbarFileList)
    Toolbar toolbarFileList;
    @BindView(R.id.rvMaterialFileList)
    RecyclerView rvMaterialFileList;
    @BindView(R.id.txtNoFilesFound)
    TextView txtNoFilesFound;
    @BindView(R.id.fabAddMaterialFiles)
    FloatingActionButton fabAddMaterialFiles;
    @BindView(R.id.imgBackArrow)
    ImageView imgBackArrow;
    @BindView(R.id.swipeRefreshForFileList)
    SwipeRefreshLayout swipeRefreshForFileList;
    @BindView(R.id.include)
    NestedScrollView include;
    @BindView(R.id.imgListViewType)
    ImageView imgListViewType;

    private Context mContext;
    private int storeId;
    private int canUploadMaterial;
    /**
     * The list starts in grid mode, and each toggle flips this before setAdapter rebuilds the
     * view.
     */
    private boolean isGridList = true;
    /**
     * An empty string means no filter, which is the first spinner entry.
     */
    private String selectedType = "";
    private final ArrayList<AllMaterialFileListModel.InfoBean> mAllFileList = new ArrayList<>();
    /**
     * The adapter holds this exact list object, so it is cleared and refilled in place and never
     * reassigned.
     */
    private final ArrayList<AllMaterialFileListModel.InfoBean> mShownFileList = new ArrayList<>();
    private MaterialFilesListAdapter mAdapter;

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_files_list);
        ButterKnife.bind(this);
        mContext = this;

        // When the intent lacks the extras, the id and name fall back to the static values held by
        // MaterialStoreListAdapter.
        storeId = getIntent().getIntExtra("store_id", MaterialStoreListAdapter.getStoreId());
        canUploadMaterial = getIntent().getIntExtra("can_upload_material", 0);
        String storeName = getIntent().getStringExtra("store_name");
        txtMaterialStoreName.setText(storeName != null ? storeName : MaterialStoreListAdapter.getStoreName());

        setSupportActionBar(toolbarFileList);
        imgBackArrow.setOnClickListener(v -> finish());

        // The add button appears only when the store's flag is exactly 1.
        fabAddMaterialFiles.setVisibility(canUploadMaterial == 1 ? View.VISIBLE : View.GONE);
        fabAddMaterialFiles.setOnClickListener(v -> showAddOptions());

        final String[] types = getResources().getStringArray(R.array.material_file_types);
        spinnerSelectType.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, types));
        spinnerSelectType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 means all types. Any other position reads the key at the same index
                // of material_file_type_keys, so that array must stay aligned in order and length
                // with material_file_types.
                selectedType = position == 0 ? "" : getResources().getStringArray(R.array.material_file_type_keys)[position];
                showFiles();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        imgViewToggleBtn.setOnClickListener(v -> {
            isGridList = !isGridList;
            setAdapter();
        });

        swipeRefreshForFileList.setOnRefreshListener(() -> {
            // The swipe indicator stops at once, because getMaterialFileList shows its own
            // progress dialog instead.
            swipeRefreshForFileList.setRefreshing(false);
            getMaterialFileList();
        });

        // The adapter is attached before the first load, so showFiles has a target to notify.
        setAdapter();
        getMaterialFileList();
    }

    /**
     * Builds a new adapter on every call, because the grid flag is applied at construction along
     * with a matching layout manager. Both share mShownFileList, so no data is reloaded.
     */
    private void setAdapter() {
        mAdapter = new MaterialFilesListAdapter(this, mShownFileList, canUploadMaterial);
        mAdapter.setIsGridList(isGridList);
        mAdapter.setOnFileListMenuClickListener(new MaterialFilesListAdapter.OnFileListMenuClickListener() {
            @Override
            public void onItemClick(View pView, PowerMenuItem pPopupMenuItemDto, int pMaterialId, int pPos) {
                // Any item chosen in a file's menu leads to the delete confirmation for that
                // material id.
                confirmDelete(pMaterialId);
            }
        });
        // Grid mode uses two columns; list mode uses one row per file.
        rvMaterialFileList.setLayoutManager(isGridList ? new GridLayoutManager(this, 2) : new LinearLayoutManager(this));
        rvMaterialFileList.setAdapter(mAdapter);
    }

    /**
     * Rebuilds the shown list from the last fetched list without a network call. A key matches a
     * file type that differs only in letter case.
     */
    private void showFiles() {
        mShownFileList.clear();
        for (AllMaterialFileListModel.InfoBean bean : mAllFileList) {
            if (selectedType.isEmpty() || selectedType.equalsIgnoreCase(bean.getFile_type())) {
                mShownFileList.add(bean);
            }
        }
        // The empty label depends on the filtered list, so it shows when the chosen type has no
        // files even if other types do.
        txtNoFilesFound.setVisibility(mShownFileList.isEmpty() ? View.VISIBLE : View.GONE);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void getMaterialFileList() {
        CommonUtil.showProgressDialog(this, getString(R.string.loading));
        // The user id, store id and the fixed values 100 and 0 are passed on each load.
        ApiController.getAPIInterface().getAllMaterialFileList(CommonUtils.GetData.getUserId(), storeId, 100, 0)
                .enqueue(new Callback<AllMaterialFileListModel>() {
                    @Override
                    public void onResponse(Call<AllMaterialFileListModel> call, Response<AllMaterialFileListModel> response) {
                        CommonUtil.cancelProgressDialog();
                        // The list is cleared before the body is checked, so a non-zero status or
                        // a missing body empties the screen.
                        mAllFileList.clear();
                        AllMaterialFileListModel model = response.body();
                        if (model != null && model.getStatus() == 0 && model.getInfo() != null) {
                            mAllFileList.addAll(model.getInfo());
                        }
                        showFiles();
                    }

                    @Override
                    public void onFailure(Call<AllMaterialFileListModel> call, Throwable t) {
                        CommonUtil.cancelProgressDialog();
                        // On a network failure the previous files stay and are only re-filtered.
                        showFiles();
                    }
                });
    }

    private void confirmDelete(final int materialId) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.material_alert_msg))
                .setMessage(getString(R.string.are_you_sure_delete_material))
                .setPositiveButton(getString(R.string.historyAttendanceDelete), (dialog, which) -> deleteMaterialFile(materialId))
                .setNegativeButton(getString(R.string.cancel_upper), (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void deleteMaterialFile(int materialId) {
        CommonUtil.showProgressDialog(this, getString(R.string.loading));
        ApiController.getAPIInterface().getDeleteMaterialFile(CommonUtils.GetData.getUserId(), materialId)
                .enqueue(new Callback<GenericAPIResponse>() {
                    @Override
                    public void onResponse(Call<GenericAPIResponse> call, Response<GenericAPIResponse> response) {
                        CommonUtil.cancelProgressDialog();
                        GenericAPIResponse model = response.body();
                        // The message is shown for any parsed body, but only status 0 reloads the
                        // list. A missing body or a failure only closes the dialog.
                        if (model != null) {
                            Toast.makeText(mContext, model.getMsg(), Toast.LENGTH_SHORT).show();
                            if (model.getStatus() == 0) {
                                getMaterialFileList();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericAPIResponse> call, Throwable t) {
                        CommonUtil.cancelProgressDialog();
                    }
                });
    }

    private void showAddOptions() {
        new AlertDialog.Builder(this)
                .setItems(R.array.material_add_options, (dialog, which) -> {
                    // Item 0 picks files, and any other item opens the YouTube link screen.
                    if (which == 0) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        // Allows multiple selection, so results can arrive either as ClipData or
                        // as a single data Uri.
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        startActivityForResult(intent, PICK_FILES);
                    } else {
                        Intent intent = new Intent(mContext, AddYouTubeLinkInMaterialStoreActivity.class);
                        intent.putExtra("store_id", storeId);
                        startActivityForResult(intent, ADD_YOUTUBE_LINK);
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and screens are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == ADD_YOUTUBE_LINK) {
            getMaterialFileList();
        } else if (requestCode == PICK_FILES && data != null) {
            List<Uri> uris = new ArrayList<>();
            // A multiple selection arrives in ClipData and a single pick in getData. If neither is
            // present, an empty list reaches uploadFiles, which shows the failure toast.
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            uploadFiles(uris);
        }
    }

    /**
     * Copies the picked files into the cache, hands their paths and types to
     * UploadMaterialFileService through the preferences "storeFileList" and "storeType", and starts it.
     */
    private void uploadFiles(List<Uri> uris) {
        // Builds the file list and the type list in step. A file that fails to copy is skipped
        // with a toast. If none succeed, a final toast is shown and no service is started.
        JSONArray fileList = new JSONArray();
        List<String> types = new ArrayList<>();
        for (Uri uri : uris) {
            try {
                File file = copyToCache(uri);
                if (file == null) {
                    continue;
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("file_path", file.getAbsolutePath());
                jsonObject.put("secure", "0");
                fileList.put(jsonObject);
                String name = file.getName();
                // Takes the text after the last dot, so "notes.v2.pdf" gives "pdf" and a name with
                // no dot gives an empty type.
                types.add(name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(mContext, R.string.v_fail_to_select_file, Toast.LENGTH_SHORT).show();
            }
        }
        if (fileList.length() == 0) {
            Toast.makeText(mContext, R.string.v_fail_to_select_file, Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferenceUtil.putValue("storeFileList", fileList.toString());
        // The list's text form "[pdf, docx]" becomes "pdf,docx" once the brackets and spaces are
        // removed. Its order matches the JSON array.
        SharedPreferenceUtil.putValue("storeType", types.toString().replace("[", "").replace("]", "").replace(" ", ""));
        // Saved before startService, so the values are written before the service starts.
        SharedPreferenceUtil.save();
        startService(new Intent(mContext, UploadMaterialFileService.class));
    }

    /**
     * Returns a file the upload can read. A file Uri is used at its own path without a copy. Any
     * other Uri is copied into the cache directory under its display name, or under a generated
     * name when it has none.
     */
    private File copyToCache(Uri uri) throws Exception {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String name = null;
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    name = cursor.getString(index);
                }
            }
            cursor.close();
        }
        if (name != null) {
            // Only the last path segment is kept, so a display name like "a/b.pdf" becomes "b.pdf"
            // and stays inside the cache directory. Empty, "." and ".." names are rejected.
            name = new File(name).getName();
            if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
                name = null;
            }
        }
        if (name == null) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
            // Builds a fallback name such as "material_" plus the current millis, followed by the
            // extension mapped from the MIME type, or no extension when nothing maps.
            name = "material_" + System.currentTimeMillis() + (ext != null ? "." + ext : "");
        }
        // A later pick with the same display name overwrites the earlier cached copy.
        File file = new File(getCacheDir(), name);
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            // A null stream gives null, and uploadFiles then skips that Uri.
            return null;
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                // Copies in 8 KB chunks. The nested finally blocks close both streams even when
                // the read or write throws.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return file;
    }

    private final BroadcastReceiver uploadFinishedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any intent with the registered action reloads the whole list.
            getMaterialFileList();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        activityVisible = true;
        // Registered only while the screen is resumed and unregistered in onPause, so broadcasts
        // sent while it is paused are not received.
        registerReceiver(uploadFinishedReceiver, new IntentFilter("firebaseNotificationResponce"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityVisible = false;
        unregisterReceiver(uploadFinishedReceiver);
    }
}
