/*
 * Builds one flat list of users from the models passed in as arguments and shows it in a vertical
 * RecyclerView. newInstance stores the models in the argument bundle under "data". onCreateView
 * reads them back, appends each model's users to a single list in order, and hands that list to
 * the adapter. It then shows or hides the empty-state text based on the list's size. ButterKnife
 * binds the views when the view is created, and the stored Unbinder releases them in
 * onDestroyView.
 */
package com.dordazo.communicationModule.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordazo.R;
import com.dordazo.communicationModule.adapters.AdapterInboxSearchFacultyAdminUserItem;
import com.dordazo.communicationModule.tempModels.InboxFacultyAdminUserModel;

import java.util.ArrayList;

/**
 * Search tab listing faculty and admin users, grouped by subject, handed in as the "data"
 * argument; shows a "no user found" text when the list is empty.
 */
public class InboxSearchFacultyAdminFragment extends Fragment {

    @BindView(R.id.txtNoUserFound)
    TextView txtNoUserFound;
    @BindView(R.id.rvUserList)
    RecyclerView rvUserList;
    @BindView(R.id.include)
    NestedScrollView include;

    private Unbinder unbinder;
    /**
     * A single list instance is shared with the adapter and is refilled on each onCreateView
     * rather than replaced.
     */
    private ArrayList<InboxFacultyAdminUserModel.UserBean> arrayListUsers = new ArrayList<>();

    public static InboxSearchFacultyAdminFragment newInstance(ArrayList<InboxFacultyAdminUserModel> inboxFacultyAdminUserModels) {
        InboxSearchFacultyAdminFragment fragment = new InboxSearchFacultyAdminFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", inboxFacultyAdminUserModels);
        // Keeping the models in the arguments bundle rather than a field lets the framework
        // restore them when it recreates the fragment.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inbox_search_faculty_admin, container, false);
        unbinder = ButterKnife.bind(this, view);

        // onCreateView can run again on the same fragment instance, for example when it returns
        // from the back stack. Without this clear, one model holding 3 users would show 6 rows the
        // second time.
        arrayListUsers.clear();
        if (getArguments() != null) {
            ArrayList<InboxFacultyAdminUserModel> models = getArguments().getParcelableArrayList("data");
            if (models != null) {
                // Models holding 2 and 3 users give 5 rows, with the first model's users listed
                // first.
                for (InboxFacultyAdminUserModel model : models)
                    arrayListUsers.addAll(model.getUserBeanList());
            }
        }
        rvUserList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvUserList.setAdapter(new AdapterInboxSearchFacultyAdminUserItem(getActivity(), arrayListUsers));
        // The text is also shown when the arguments or the "data" list are absent, because the
        // list then stays empty.
        txtNoUserFound.setVisibility(arrayListUsers.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers the case where no binding was made for this view.
        if (unbinder != null)
            unbinder.unbind();
    }
}
