/*
 * Shows a faculty member's profile screen. onCreate inflates activity_faculty_profile and then
 * binds every @BindView field below to the view with the named id. After binding, taps on the
 * three detail cards are routed into onClick(View). The view fields are null until
 * ButterKnife.bind runs, so any code that touches them must run after onCreate's bind call.
 */
package com.dordazo.hrmsModule.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class FacultyProfileActivity extends ParentAppCompatActivity
{
    /**
     * ButterKnife.bind fills each field below from the id in its annotation. The field must stay
     * non-private, and its type must match the layout's view, or binding fails when the screen
     * opens.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.linearFacultyContainer)
    LinearLayout linearFacultyContainer;
    @BindView(R.id.valueContainer1)
    LinearLayout valueContainer1;
    @BindView(R.id.contactLinerCard)
    LinearLayout contactLinerCard;
    @BindView(R.id.txtFacultyName)
    TextView txtFacultyName;
    @BindView(R.id.txtFacultyRoleName)
    TextView txtFacultyRoleName;
    @BindView(R.id.constraintCard1)
    CardView constraintCard1;
    @BindView(R.id.rvClassDetails)
    RecyclerView rvClassDetails;
    @BindView(R.id.constraintCard6)
    CardView constraintCard6;
    @BindView(R.id.cardViewUserDetails)
    CardView cardViewUserDetails;
    @BindView(R.id.constraintCard2)
    CardView constraintCard2;
    @BindView(R.id.cardViewExamDetails)
    CardView cardViewExamDetails;
    @BindView(R.id.cardViewHostelProfile)
    CardView cardViewHostelProfile;
    @BindView(R.id.cardFacultyLeaveDetails)
    CardView cardFacultyLeaveDetails;
    @BindView(R.id.cardFacultySalaryDetails)
    CardView cardFacultySalaryDetails;
    @BindView(R.id.cardFacultyAttendanceDetail)
    CardView cardFacultyAttendanceDetail;
    @BindView(R.id.include)
    NestedScrollView include;
    @BindView(R.id.relativeLayoutFacultyImage)
    RelativeLayout relativeLayoutFacultyImage;
    @BindView(R.id.txtClassDetails)
    TextView txtClassDetails;
    @BindView(R.id.txtUserDetails)
    TextView txtUserDetails;
    @BindView(R.id.txtOtherDetails)
    TextView txtOtherDetails;
    @BindView(R.id.txtExamDetails)
    TextView txtExamDetails;
    @BindView(R.id.txtWalletTransaction)
    TextView txtWalletTransaction;
    @BindView(R.id.txtResultAnalysis)
    TextView txtResultAnalysis;
    @BindView(R.id.civFacultyProfilePic)
    CircleImageView civFacultyProfilePic;
    @BindView(R.id.facultyProfileContainer)
    CoordinatorLayout facultyProfileContainer;
    @BindView(R.id.txtChangeProfilePicture)
    TextView txtChangeProfilePicture;
    @BindView(R.id.txtFacultyNumber)
    TextView txtFacultyNumber;
    @BindView(R.id.parent1Call)
    ImageView parent1Call;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before bind, because binding searches the window's view tree
        // and a missing id throws.
        setContentView(R.layout.activity_faculty_profile);
        // Connects every annotated field and the @OnClick handler in one call, so nothing bound is
        // usable before this line.
        ButterKnife.bind(this);
    }

    /**
     * Receives taps from the three listed cards only, and the switch on v.getId() tells them
     * apart. Because the attached listener debounces, repeat taps that arrive before the next
     * frame are dropped before they reach here.
     */
    @OnClick({R.id.cardFacultyLeaveDetails, R.id.cardFacultySalaryDetails, R.id.cardFacultyAttendanceDetail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardFacultyLeaveDetails:
                break;
            case R.id.cardFacultySalaryDetails:
                break;
            case R.id.cardFacultyAttendanceDetail:
                break;
        }
    }
}
