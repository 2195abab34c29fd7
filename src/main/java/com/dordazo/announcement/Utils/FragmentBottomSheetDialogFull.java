/*
 * Keeps a user list and a title that callers may set before or after the view exists. Each setter
 * touches a view only while it is present, and onCreateView applies whatever was stored.
 * setUserList replaces both the list and the adapter, so an adapter fetched earlier through the
 * getter no longer drives the list. onDestroyView drops the view references, so later setter calls
 * are only stored until the next onCreateView.
 */
package com.dordazo.announcement.Utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dordazo.R;
import com.dordazo.announcement.adapters.AdapterAnnouncementLikeViewList;
import com.dordazo.model.AnnouncementLikeViewModel;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the users who liked or viewed an announcement. Scrolling to the end of the
 * list asks the LoadMoreListenerFromBottomSheetDialog for the next page.
 */
public class FragmentBottomSheetDialogFull extends BottomSheetDialogFragment {

    /**
     * Shares its reference with the adapter, and setUserList replaces the two together.
     */
    private List<AnnouncementLikeViewModel.DataBean.UsersListBean> mUserList = new ArrayList<>();
    /**
     * Built with the application context, so an adapter exists even before the fragment is
     * attached.
     */
    private AdapterAnnouncementLikeViewList mAdapterAnnouncementLikeViewList =
            new AdapterAnnouncementLikeViewList(MyApplication.getAppContext(), mUserList);
    /**
     * The title is held here so it can be set before the view is inflated. It is empty until a
     * caller sets it.
     */
    private String txtViewLike = "";
    private LoadMoreListenerFromBottomSheetDialog mLoadMoreListener;
    private RecyclerView rvLikeView;
    private TextView txtTitle;

    /**
     * Returns whichever adapter is current, and a new one is made on every setUserList.
     */
    public AdapterAnnouncementLikeViewList getAdapterAnnouncementLikeViewList() {
        return mAdapterAnnouncementLikeViewList;
    }

    /**
     * Keeps the caller's list reference and builds a fresh adapter on it. A live view gets the
     * adapter now; otherwise onCreateView attaches it.
     */
    public void setUserList(List<AnnouncementLikeViewModel.DataBean.UsersListBean> userList) {
        mUserList = userList;
        mAdapterAnnouncementLikeViewList = new AdapterAnnouncementLikeViewList(MyApplication.getAppContext(), mUserList);
        if (rvLikeView != null) {
            rvLikeView.setAdapter(mAdapterAnnouncementLikeViewList);
        }
    }

    public void setTxtViewLike(String txtViewLike) {
        this.txtViewLike = txtViewLike;
        if (txtTitle != null) {
            txtTitle.setText(txtViewLike);
        }
    }

    /**
     * Without a listener, reaching the end of the list does nothing.
     */
    public void setLoadMoreListenerFromBottomSheetDialog(LoadMoreListenerFromBottomSheetDialog loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_dialog_full, container, false);
        txtTitle = view.findViewById(R.id.txtViewLike);
        // Applies a title that may have been set before the view existed.
        txtTitle.setText(txtViewLike);
        ImageView imgClose = view.findViewById(R.id.imgCloseBottomSheet);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rvLikeView = view.findViewById(R.id.rvLikeView);
        rvLikeView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Attaches whichever adapter the last setUserList left in place.
        rvLikeView.setAdapter(mAdapterAnnouncementLikeViewList);
        rvLikeView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Asks for the next page once the end of the list is reached by scrolling down.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && mLoadMoreListener != null) {
                    // dy > 0 ignores upward scrolls and the zero-delta callback after layout.
                    // canScrollVertically(1) being false means nothing more lies below.
                    mLoadMoreListener.loadMoreListenerFromBottomSheetDialogClicked();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With these cleared, setUserList and setTxtViewLike stop touching the destroyed views and
        // only store their values.
        rvLikeView = null;
        txtTitle = null;
    }

    /**
     * Implemented by the host to fetch the next page of likes or views when the list end is
     * reached.
     */
    public interface LoadMoreListenerFromBottomSheetDialog {
        void loadMoreListenerFromBottomSheetDialogClicked();
    }
}
