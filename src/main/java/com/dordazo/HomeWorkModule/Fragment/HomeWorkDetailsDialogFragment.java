package com.dordazo.HomeWorkModule.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dordazo.R;
import com.dordazo.model.HomeWorkSubjectCardModel;

import java.util.List;

public class HomeWorkDetailsDialogFragment extends DialogFragment {

    TextView txtHomeWork,txt_homeworkName;
    String sHomeWorkName, sHomeWork, sStudentName;
    /**
     * Static list shared by every instance: a later GetHomeWork call replaces the data that
     * earlier dialogs read.
     */
    public static List<HomeWorkSubjectCardModel.DataBean> dataBeans;
    private int position;

    public HomeWorkDetailsDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.homework_list_detail_dialog_fragment, container, false);

        txt_homeworkName = (TextView) view.findViewById(R.id.txt_homeworkName);
        txtHomeWork = (TextView) view.findViewById(R.id.txt_homework);

        // Requires GetHomeWork to run before the view is created; a null list or out-of-range
        // position throws here. The position comes back from the arguments when the dialog is
        // recreated, e.g. after a rotation.
        position = getArguments().getInt("position");
        txt_homeworkName.setText(dataBeans.get(position).getSubject_name());
        txtHomeWork.setText(dataBeans.get(position).getDescription());


        return view;
    }

    /**
     * Stores the list and index that onCreateView reads; position must be a valid index into data.
     * The index is kept in the arguments, so call this before the dialog is shown.
     */
    public void GetHomeWork(List<HomeWorkSubjectCardModel.DataBean> data, int position) {
        this.dataBeans = data;
        this.position = position;
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        setArguments(arguments);
    }
}
