/*
 * Lists the institute's gallery albums in a grid backed by a GalleryAlbumListAdapter of JSON
 * objects, loading them page by page with POST requests built on Volley. callAlbumList is the one
 * load path. Opening the screen, pull-to-refresh, returning from the create or album screens and a
 * successful delete all reload page 1, while scrolling to the end asks for the next page. The
 * page, loading and lastPage fields tie these calls together. A reply whose status calls for a new
 * JWT fetches one and repeats the same request.
 */
package com.dordazo.galleryModule;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.dordazo.R;
import com.dordazo.Utils.APIClass;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.webserviceConstant.MyApplication;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Albums of the institute, a page at a time from album_list. A tap opens the album's pictures;
 * admins and faculty can add an album and, with a long press, edit or delete one.
 */
public class GalleryAlbumListActivity extends ParentAppCompatActivity {

    private static final String TAG = GalleryAlbumListActivity.class.getSimpleName();
    /**
     * A create or edit result reloads the list only with RESULT_OK, while a return from an album
     * reloads it whatever the result.
     */
    private static final int REQUEST_CREATE_ALBUM = 501;
    private static final int REQUEST_OPEN_ALBUM = 502;

    private GridView gvGalleryAlbumList;
    private TextView tvGalleryNoAlbum;
    private SwipeRefreshLayout swipeRefreshGalleryAlbum;
    private GalleryAlbumListAdapter mGalleryAlbumListAdapter;
    /**
     * Number of the last page the server answered with success; the scroll listener asks for the
     * page after it.
     */
    private int page = 1;
    /**
     * True from the moment a list request is queued until either listener runs. It keeps onScroll,
     * which fires on every scroll step, from queuing the same page twice.
     */
    private boolean loading = false;
    /**
     * Set when a page comes back empty or with a non-success, non-token status; a page-1 reply
     * with albums sets it back to false.
     */
    private boolean lastPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_album_list);
        Toolbar toolbar = findViewById(R.id.toolbarGalleryAlbum);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.gallery);

        gvGalleryAlbumList = findViewById(R.id.gvGalleryAlbumList);
        tvGalleryNoAlbum = findViewById(R.id.tvGalleryNoAlbum);
        swipeRefreshGalleryAlbum = findViewById(R.id.swipeRefreshGalleryAlbum);
        FloatingActionButton fabGalleryAddAlbum = findViewById(R.id.fabGalleryAddAlbum);

        // Starts empty; the first callAlbumList fills it.
        mGalleryAlbumListAdapter = new GalleryAlbumListAdapter(this, new JSONArray());
        gvGalleryAlbumList.setAdapter(mGalleryAlbumListAdapter);

        // Albums are created and changed by admins and faculty only
        final boolean canManage = CommonUtils.GetData.isAdminLoggedIn() || CommonUtils.GetData.isFacultyLoggedIn();
        // Decided once here, so the add button and the long-press menu follow the role held when
        // the screen opens.
        fabGalleryAddAlbum.setVisibility(canManage ? View.VISIBLE : View.GONE);
        fabGalleryAddAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(mActivity, GalleryCreateAlbumActivity.class), REQUEST_CREATE_ALBUM);
            }
        });

        gvGalleryAlbumList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // optString gives an empty string for a missing key, so the album screen always
                // gets non-null extras.
                JSONObject album = (JSONObject) mGalleryAlbumListAdapter.getItem(position);
                Intent intent = new Intent(mActivity, GalleryListActivity.class);
                intent.putExtra("albumId", album.optString("id"));
                intent.putExtra("albumName", album.optString("name"));
                startActivityForResult(intent, REQUEST_OPEN_ALBUM);
            }
        });

        // Without this listener, a long press on an album does nothing.
        if (canManage) {
            gvGalleryAlbumList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    showAlbumMenu(view, (JSONObject) mGalleryAlbumListAdapter.getItem(position));
                    return true;
                }
            });
        }

        gvGalleryAlbumList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The next page is asked for once the last album comes into view
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && !loading && !lastPage) {
                    callAlbumList(page + 1);
                }
            }
        });

        swipeRefreshGalleryAlbum.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads page 1 even while a later page is loading, since only the scroll
                // listener checks the loading flag.
                callAlbumList(1);
            }
        });

        callAlbumList(1);
    }

    private void showAlbumMenu(View anchor, final JSONObject album) {
        PopupMenu popupMenu = new PopupMenu(mActivity, anchor);
        // The item ids are 1 and 2. The click handler tests only for 1, so any other item leads to
        // the delete confirmation.
        popupMenu.getMenu().add(0, 1, 0, R.string.gallery_edit_album);
        popupMenu.getMenu().add(0, 2, 1, R.string.gallery_delete_album);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == 1) {
                    Intent intent = new Intent(mActivity, GalleryCreateAlbumActivity.class);
                    // The whole album is passed as its JSON text.
                    intent.putExtra("album", album.toString());
                    startActivityForResult(intent, REQUEST_CREATE_ALBUM);
                } else {
                    new AlertDialog.Builder(mActivity)
                            .setTitle(R.string.gallery_delete_album)
                            .setMessage(R.string.gallery_delete_album_confirm)
                            .setPositiveButton(R.string.gallery_yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Deletion happens only after the user confirms; the negative
                                    // button just closes the dialog.
                                    callDeleteAlbum(album.optString("id"));
                                }
                            })
                            .setNegativeButton(R.string.gallery_no, null)
                            .show();
                }
                return true;
            }
        });
        popupMenu.show();
    }

    /**
     * Page 1 replaces the list, later pages are appended; an empty page marks the end.
     */
    private void callAlbumList(final int pageNo) {
        // When offline, the swipe spinner is stopped and nothing is requested, with no message
        // shown; loading is left as it was.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            swipeRefreshGalleryAlbum.setRefreshing(false);
            return;
        }
        loading = true;
        // During a pull-to-refresh the swipe spinner already shows progress, so the dialog appears
        // only for a first load or a page-1 reload started from code.
        if (pageNo == 1 && !swipeRefreshGalleryAlbum.isRefreshing()) {
            showProgressDialog();
        }
        Map<String, String> params = new HashMap<>();
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        params.put("user_id", CommonUtils.GetData.getUserId());
        params.put("role", CommonUtils.GetData.getRoleId());
        params.put("year_id", CommonUtils.GetData.getYearId());
        params.put("page", String.valueOf(pageNo));
        DataRequest request = new DataRequest(Request.Method.POST, APIClass.GALLERY_ALBUM_LIST, params,
                response -> {
                    hideProgressDialog();
                    swipeRefreshGalleryAlbum.setRefreshing(false);
                    loading = false;
                    Logger.i(TAG, "callAlbumList: " + response);
                    // The status is -1 when it is absent or unreadable as an int, so such a reply
                    // never counts as success.
                    int status = response.optInt("status", -1);
                    if (status == 0) {
                        JSONArray albums = response.optJSONArray("data");
                        if (albums == null) {
                            albums = new JSONArray();
                        }
                        // page moves only on success. With page 2 loaded, scrolling asks for 3; if
                        // page 3 holds no albums, page becomes 3 and lastPage stops further
                        // requests.
                        page = pageNo;
                        lastPage = albums.length() == 0;
                        if (pageNo == 1) {
                            mGalleryAlbumListAdapter.updateReplaceAlbums(albums);
                            // The empty-state text is only changed on page 1, so appending an
                            // empty later page leaves the grid as it is.
                            tvGalleryNoAlbum.setVisibility(albums.length() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            mGalleryAlbumListAdapter.updateAdapter(albums);
                        }
                    } else if (Constant.checkJwtTokenStatus(status)) {
                        // The callback repeats the same page once a new token is fetched.
                        new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callAlbumList(pageNo), status);
                    } else {
                        // Any other status ends paging; on page 1 it also clears the grid and
                        // shows the empty text.
                        lastPage = true;
                        if (pageNo == 1) {
                            mGalleryAlbumListAdapter.updateReplaceAlbums(new JSONArray());
                            tvGalleryNoAlbum.setVisibility(View.VISIBLE);
                        }
                    }
                }, error -> {
                    hideProgressDialog();
                    swipeRefreshGalleryAlbum.setRefreshing(false);
                    // A network error keeps lastPage as it was, so scrolling can ask for the same
                    // page again.
                    loading = false;
                    CommonUtils.showSomethingWentWrongToast();
                });
        // The tag names this request in the app's request queue.
        MyApplication.getInstance().addToRequestQueue(request, "galleryAlbumList");
    }

    private void callDeleteAlbum(final String albumId) {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("user_id", CommonUtils.GetData.getUserId());
        params.put("albumId", albumId);
        DataRequest request = new DataRequest(Request.Method.POST, APIClass.GALLERY_ALBUM_DELETE, params,
                response -> {
                    hideProgressDialog();
                    int status = response.optInt("status", -1);
                    if (status == 0) {
                        Toast.makeText(mContext, response.optString("display_message"), Toast.LENGTH_SHORT).show();
                        // The server's display_message is shown on success and on a plain failure
                        // alike. Success also reloads page 1 so the grid drops the deleted album.
                        callAlbumList(1);
                    } else if (Constant.checkJwtTokenStatus(status)) {
                        // Retries the delete with the same id after a token refresh.
                        new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callDeleteAlbum(albumId), status);
                    } else {
                        Toast.makeText(mContext, response.optString("display_message"), Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
                    hideProgressDialog();
                    CommonUtils.showSomethingWentWrongToast();
                });
        MyApplication.getInstance().addToRequestQueue(request, "galleryAlbumDelete");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new or changed album, or pictures added inside one, change the list and its counts
        if (requestCode == REQUEST_CREATE_ALBUM && resultCode == RESULT_OK || requestCode == REQUEST_OPEN_ALBUM) {
            callAlbumList(1);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves as back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
