/*
 * Binds the widgets of a user profile screen to fields of UserProfileActivity and routes clicks
 * from twenty of them into that activity's single onViewClicked method, using ButterKnife's
 * Unbinder contract. The constructor looks up every view by resource id under one root view, casts
 * it to the declared field type and assigns it to the activity. For the clickable views it also
 * keeps a private View reference and attaches a debouncing listener. unbind() reverses the work:
 * it nulls every activity field and detaches every listener, and it may run only once per binding.
 */
package com.dordazo.userDirectoryModule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dordazo.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One instance serves one activity. It owns the click listeners it attaches, so the view tree
 * holds references back to the activity until unbind() removes them.
 */
public class UserProfileActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); unbind() treats null as "already
     * cleared" and refuses a second call.
     */
    private UserProfileActivity target;

    /**
     * Each ...ViewRef field keeps the same view that was assigned to a target field, typed as
     * plain View, so that unbind() can still reach it and detach its listener after the target
     * fields have been nulled.
     */
    private View phoneNumberViewRef;

    private View constraintCard2ViewRef;

    private View cardViewUserDetailsViewRef;

    private View cardViewExamDetailsViewRef;

    private View txtAttendanceAnalysisDetailsViewRef;

    private View txtChangeProfilePictureViewRef;

    private View cardViewWalletTransactionViewRef;

    private View cardViewResultAnalysisViewRef;

    private View cardViewGPSInfoViewRef;

    /**
     * Holds the click source for cardViewAttendanceAnalysisPunchInPunchOutWebView; unlike
     * cardViewFeesWebView, which is bound without a listener, this card's clicks reach the
     * activity.
     */
    private View cardViewAttendanceAnalysisPunchInPunchOutWebViewViewRef;

    private View txtFeeManagerDetailsViewRef;

    private View parent1ChatViewRef;

    private View parent2ChatViewRef;

    private View imgStudentChatButtonViewRef;

    private View parent1CallViewRef;

    private View parent2CallViewRef;

    private View cardViewHostelProfileViewRef;

    private View cardFacultyLeaveDetailsViewRef;

    private View cardFacultySalaryDetailsViewRef;

    private View cardFacultyAttendanceDetailViewRef;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the whole
     * window. The activity's content view must already be set, or the first required lookup
     * throws.
     */
    public UserProfileActivity_ViewBinding(UserProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is "required": a missing id or a widget of the wrong class throws
     * IllegalStateException, and the description string names the field in the message. Binding
     * runs in source order, so a failure partway through leaves the earlier fields assigned and
     * their listeners attached, while no binding object is returned to unbind them.
     */
    public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step. It is used for fields
        // that only need the widget and take no click handler.
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        // One local reused for every clickable view, because those need the raw View twice: once
        // to cast into the field, and once to store and attach the listener.
        View view;
        // The description says "field ... and method 'onViewClicked'" so that an error names both
        // bindings that depend on this id.
        view = Utils.findRequiredView(source, R.id.txtStudentPhoneNumber, "field 'txtStudentPhoneNumber' and method 'onViewClicked'");
        // The cast is a separate step here because the uncast view is also kept below. A layout
        // widget that is not a TextView makes this throw rather than assign.
        target.txtStudentPhoneNumber = Utils.castView(view, R.id.txtStudentPhoneNumber, "field 'txtStudentPhoneNumber'", TextView.class);
        // The same object as target.txtStudentPhoneNumber, kept under a different name for
        // unbind().
        phoneNumberViewRef = view;
        // Under ButterKnife, DebouncingOnClickListener ignores a click that arrives before an
        // earlier click has been handled on the main thread, so a double tap reaches onViewClicked
        // once. That flag is shared by all such listeners, so two bound views tapped together also
        // count as one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view ends up here with itself as the argument. The passed view,
                // compared by id or identity, is the only thing that tells the twenty sources
                // apart.
                target.onViewClicked(p0);
            }
        });
        target.txtParentDetails = Utils.findRequiredViewAsType(source, R.id.txtParentDetails, "field 'txtParentDetails'", TextView.class);
        target.civProfilePic = Utils.findRequiredViewAsType(source, R.id.civProfilePic, "field 'civProfilePic'", CircleImageView.class);
        // The layout id app_bar differs from the field name mAppBarLayout, so a search for one
        // name will not find the other.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.profileContainer = Utils.findRequiredViewAsType(source, R.id.profileContainer, "field 'profileContainer'", CoordinatorLayout.class);
        // The field named include is bound as a NestedScrollView; if the layout changes that
        // element's type, this cast fails at startup.
        target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", NestedScrollView.class);
        target.constraintCard1 = Utils.findRequiredViewAsType(source, R.id.constraintCard1, "field 'constraintCard1'", CardView.class);
        // Of the six constraintCard views, only this one gets a click listener; cards 1 and 3 to 6
        // are bound as fields only.
        view = Utils.findRequiredView(source, R.id.constraintCard2, "field 'constraintCard2' and method 'onViewClicked'");
        target.constraintCard2 = Utils.castView(view, R.id.constraintCard2, "field 'constraintCard2'", CardView.class);
        constraintCard2ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.constraintCard3 = Utils.findRequiredViewAsType(source, R.id.constraintCard3, "field 'constraintCard3'", CardView.class);
        target.constraintCard4 = Utils.findRequiredViewAsType(source, R.id.constraintCard4, "field 'constraintCard4'", CardView.class);
        target.constraintCard5 = Utils.findRequiredViewAsType(source, R.id.constraintCard5, "field 'constraintCard5'", CardView.class);
        target.constraintCard6 = Utils.findRequiredViewAsType(source, R.id.constraintCard6, "field 'constraintCard6'", CardView.class);
        target.txtParent1Name = Utils.findRequiredViewAsType(source, R.id.txtParent1Name, "field 'txtParent1Name'", TextView.class);
        target.txtParent1Contact = Utils.findRequiredViewAsType(source, R.id.txtParent1Contact, "field 'txtParent1Contact'", TextView.class);
        target.txtParent2Name = Utils.findRequiredViewAsType(source, R.id.txtParent2Name, "field 'txtParent2Name'", TextView.class);
        target.txtParent2Contact = Utils.findRequiredViewAsType(source, R.id.txtParent2Contact, "field 'txtParent2Contact'", TextView.class);
        target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
        target.txtGrNumber = Utils.findRequiredViewAsType(source, R.id.txtGrNumber, "field 'txtGrNumber'", TextView.class);
        // The field and id names spell "Contect" as they stand; changing either side alone breaks
        // the lookup or the assignment.
        target.parent1ContectCard = Utils.findRequiredViewAsType(source, R.id.parent1ContectCard, "field 'parent1ContectCard'", CardView.class);
        target.parent2ContectCard = Utils.findRequiredViewAsType(source, R.id.parent2ContectCard, "field 'parent2ContectCard'", CardView.class);
        // The three RecyclerViews are only located here; no adapter or layout manager is set in
        // this binding.
        target.rvAttendanceAnalysis = Utils.findRequiredViewAsType(source, R.id.rvAttendanceAnalysis, "field 'rvAttendanceAnalysis'", RecyclerView.class);
        target.rvExamAnalysis = Utils.findRequiredViewAsType(source, R.id.rvExamAnalysis, "field 'rvExamAnalysis'", RecyclerView.class);
        target.rvClassDetails = Utils.findRequiredViewAsType(source, R.id.rvClassDetails, "field 'rvClassDetails'", RecyclerView.class);
        target.txtUserDetails = Utils.findRequiredViewAsType(source, R.id.txtUserDetails, "field 'txtUserDetails'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cardViewUserDetails, "field 'cardViewUserDetails' and method 'onViewClicked'");
        target.cardViewUserDetails = Utils.castView(view, R.id.cardViewUserDetails, "field 'cardViewUserDetails'", CardView.class);
        cardViewUserDetailsViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the other clickable cards, this one follows the find, cast, keep, listen sequence,
        // with a matching pair of lines in unbind().
        view = Utils.findRequiredView(source, R.id.cardViewExamDetails, "field 'cardViewExamDetails' and method 'onViewClicked'");
        target.cardViewExamDetails = Utils.castView(view, R.id.cardViewExamDetails, "field 'cardViewExamDetails'", CardView.class);
        cardViewExamDetailsViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two are bound as AppCompatImageView, not ImageView, so the layout must inflate
        // that class or a subclass for the cast to pass.
        target.imgCallDoubleContact = Utils.findRequiredViewAsType(source, R.id.imgCallDoubleContact, "field 'imgCallDoubleContact'", AppCompatImageView.class);
        target.imgCallSingleContact = Utils.findRequiredViewAsType(source, R.id.imgCallSingleContact, "field 'imgCallSingleContact'", AppCompatImageView.class);
        target.contactLinerCard = Utils.findRequiredViewAsType(source, R.id.contactLinerCard, "field 'contactLinerCard'", LinearLayout.class);
        target.rvFeeManager = Utils.findRequiredViewAsType(source, R.id.rvFeeManager, "field 'rvFeeManager'", RecyclerView.class);
        target.contactCard = Utils.findRequiredViewAsType(source, R.id.contactCard, "field 'contactCard'", ConstraintLayout.class);
        // A TextView that acts as a button: its text field and its click listener are bound from
        // the same view.
        view = Utils.findRequiredView(source, R.id.txtAttendanceAnalysisDetails, "field 'txtAttendanceAnalysisDetails' and method 'onViewClicked'");
        target.txtAttendanceAnalysisDetails = Utils.castView(view, R.id.txtAttendanceAnalysisDetails, "field 'txtAttendanceAnalysisDetails'", TextView.class);
        txtAttendanceAnalysisDetailsViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtRoleName = Utils.findRequiredViewAsType(source, R.id.txtRoleName, "field 'txtRoleName'", TextView.class);
        target.txtExamAnalysis = Utils.findRequiredViewAsType(source, R.id.txtExamAnalysis, "field 'txtExamAnalysis'", TextView.class);
        target.txtFeeManager = Utils.findRequiredViewAsType(source, R.id.txtFeeManager, "field 'txtFeeManager'", TextView.class);
        target.txtOtherDetails = Utils.findRequiredViewAsType(source, R.id.txtOtherDetails, "field 'txtOtherDetails'", TextView.class);
        target.imgQRCode = Utils.findRequiredViewAsType(source, R.id.imgQRCode, "field 'imgQRCode'", ImageView.class);
        target.cardViewQRCode = Utils.findRequiredViewAsType(source, R.id.cardViewQRCode, "field 'cardViewQRCode'", CardView.class);
        target.imgBarCode = Utils.findRequiredViewAsType(source, R.id.imgBarCode, "field 'imgBarCode'", ImageView.class);
        target.recyclerViewClassTeacherDetails = Utils.findRequiredViewAsType(source, R.id.recyclerViewClassTeacherDetails, "field 'recyclerViewClassTeacherDetails'", RecyclerView.class);
        target.linearFacultyClassTeacherContainer = Utils.findRequiredViewAsType(source, R.id.linearFacultyClassTeacherContainer, "field 'linearFacultyClassTeacherContainer'", LinearLayout.class);
        target.recyclerViewSubjectTeacherDetails = Utils.findRequiredViewAsType(source, R.id.recyclerViewSubjectTeacherDetails, "field 'recyclerViewSubjectTeacherDetails'", RecyclerView.class);
        target.linearFacultySubjectTeacherContainer = Utils.findRequiredViewAsType(source, R.id.linearFacultySubjectTeacherContainer, "field 'linearFacultySubjectTeacherContainer'", LinearLayout.class);
        target.cardViewFacultyDetails = Utils.findRequiredViewAsType(source, R.id.cardViewFacultyDetails, "field 'cardViewFacultyDetails'", CardView.class);
        // The click source for changing the profile picture is a TextView, kept in
        // txtChangeProfilePictureViewRef.
        view = Utils.findRequiredView(source, R.id.txtChangeProfilePicture, "field 'txtChangeProfilePicture' and method 'onViewClicked'");
        target.txtChangeProfilePicture = Utils.castView(view, R.id.txtChangeProfilePicture, "field 'txtChangeProfilePicture'", TextView.class);
        txtChangeProfilePictureViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.remarkCount = Utils.findRequiredViewAsType(source, R.id.remarkCount, "field 'remarkCount'", TextView.class);
        target.txtStudentUniqueNumber = Utils.findRequiredViewAsType(source, R.id.txtStudentUniqueNumber, "field 'txtStudentUniqueNumber'", TextView.class);
        target.linearGRNumberContainer = Utils.findRequiredViewAsType(source, R.id.linearGRNumberContainer, "field 'linearGRNumberContainer'", LinearLayout.class);
        target.cardRemark = Utils.findRequiredViewAsType(source, R.id.cardRemark, "field 'cardRemark'", CardView.class);
        target.txtWalletTransaction = Utils.findRequiredViewAsType(source, R.id.txtWalletTransaction, "field 'txtWalletTransaction'", TextView.class);
        // Clicking the wallet card reaches onViewClicked, while txtWalletTransaction above is
        // bound without a listener, so taps on the text alone are handled only if they fall inside
        // the card.
        view = Utils.findRequiredView(source, R.id.cardViewWalletTransaction, "field 'cardViewWalletTransaction' and method 'onViewClicked'");
        target.cardViewWalletTransaction = Utils.castView(view, R.id.cardViewWalletTransaction, "field 'cardViewWalletTransaction'", CardView.class);
        cardViewWalletTransactionViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtResultAnalysis = Utils.findRequiredViewAsType(source, R.id.txtResultAnalysis, "field 'txtResultAnalysis'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cardViewResultAnalysis, "field 'cardViewResultAnalysis' and method 'onViewClicked'");
        target.cardViewResultAnalysis = Utils.castView(view, R.id.cardViewResultAnalysis, "field 'cardViewResultAnalysis'", CardView.class);
        cardViewResultAnalysisViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtGPSInfo = Utils.findRequiredViewAsType(source, R.id.txtGPSInfo, "field 'txtGPSInfo'", TextView.class);
        // The GPS card is clickable; its label txtGPSInfo is bound as a plain field.
        view = Utils.findRequiredView(source, R.id.cardViewGPSInfo, "field 'cardViewGPSInfo' and method 'onViewClicked'");
        target.cardViewGPSInfo = Utils.castView(view, R.id.cardViewGPSInfo, "field 'cardViewGPSInfo'", CardView.class);
        cardViewGPSInfoViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The leave-analysis card and its label get no listener, unlike the faculty leave card
        // further down.
        target.txtLeaveAnalysis = Utils.findRequiredViewAsType(source, R.id.txtLeaveAnalysis, "field 'txtLeaveAnalysis'", TextView.class);
        target.cardViewLeaveAnalysis = Utils.findRequiredViewAsType(source, R.id.cardViewLeaveAnalysis, "field 'cardViewLeaveAnalysis'", CardView.class);
        target.txtAttendanceAnalysisPunchInPunchOutWebView = Utils.findRequiredViewAsType(source, R.id.txtAttendanceAnalysisPunchInPunchOutWebView, "field 'txtAttendanceAnalysisPunchInPunchOutWebView'", TextView.class);
        // The longest id in the binding; the description string repeats it, so a renamed id must
        // be changed in the id, the field and the ViewRef together.
        view = Utils.findRequiredView(source, R.id.cardViewAttendanceAnalysisPunchInPunchOutWebView, "field 'cardViewAttendanceAnalysisPunchInPunchOutWebView' and method 'onViewClicked'");
        target.cardViewAttendanceAnalysisPunchInPunchOutWebView = Utils.castView(view, R.id.cardViewAttendanceAnalysisPunchInPunchOutWebView, "field 'cardViewAttendanceAnalysisPunchInPunchOutWebView'", CardView.class);
        cardViewAttendanceAnalysisPunchInPunchOutWebViewViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both fee web-view widgets are field-only, so taps on them do not reach onViewClicked.
        target.txtFeesWebView = Utils.findRequiredViewAsType(source, R.id.txtFeesWebView, "field 'txtFeesWebView'", TextView.class);
        target.cardViewFeesWebView = Utils.findRequiredViewAsType(source, R.id.cardViewFeesWebView, "field 'cardViewFeesWebView'", CardView.class);
        // A second fee-related click source, separate from the fee web-view card above.
        view = Utils.findRequiredView(source, R.id.txtFeeManagerDetails, "field 'txtFeeManagerDetails' and method 'onViewClicked'");
        target.txtFeeManagerDetails = Utils.castView(view, R.id.txtFeeManagerDetails, "field 'txtFeeManagerDetails'", TextView.class);
        txtFeeManagerDetailsViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two parent chat views and the student chat button are ImageViews that all report to
        // onViewClicked, so the handler needs the passed view to know which contact to act on.
        view = Utils.findRequiredView(source, R.id.parent1Chat, "field 'parent1Chat' and method 'onViewClicked'");
        target.parent1Chat = Utils.castView(view, R.id.parent1Chat, "field 'parent1Chat'", ImageView.class);
        parent1ChatViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.parent2Chat, "field 'parent2Chat' and method 'onViewClicked'");
        target.parent2Chat = Utils.castView(view, R.id.parent2Chat, "field 'parent2Chat'", ImageView.class);
        parent2ChatViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgStudentChatButton, "field 'imgStudentChatButton' and method 'onViewClicked'");
        target.imgStudentChatButton = Utils.castView(view, R.id.imgStudentChatButton, "field 'imgStudentChatButton'", ImageView.class);
        imgStudentChatButtonViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The parent call buttons are ImageView click sources, while imgCallDoubleContact and
        // imgCallSingleContact above are bound without listeners.
        view = Utils.findRequiredView(source, R.id.parent1Call, "field 'parent1Call' and method 'onViewClicked'");
        target.parent1Call = Utils.castView(view, R.id.parent1Call, "field 'parent1Call'", ImageView.class);
        parent1CallViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.parent2Call, "field 'parent2Call' and method 'onViewClicked'");
        target.parent2Call = Utils.castView(view, R.id.parent2Call, "field 'parent2Call'", ImageView.class);
        parent2CallViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The hostel profile card is the last clickable card before the faculty section.
        view = Utils.findRequiredView(source, R.id.cardViewHostelProfile, "field 'cardViewHostelProfile' and method 'onViewClicked'");
        target.cardViewHostelProfile = Utils.castView(view, R.id.cardViewHostelProfile, "field 'cardViewHostelProfile'", CardView.class);
        cardViewHostelProfileViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtExamDetails = Utils.findRequiredViewAsType(source, R.id.txtExamDetails, "field 'txtExamDetails'", TextView.class);
        target.txtFacultyLeave = Utils.findRequiredViewAsType(source, R.id.txtFacultyLeave, "field 'txtFacultyLeave'", TextView.class);
        // The faculty leave, salary and attendance cards each get their own ViewRef and listener,
        // and each is paired with a text label bound just before it.
        view = Utils.findRequiredView(source, R.id.cardFacultyLeaveDetails, "field 'cardFacultyLeaveDetails' and method 'onViewClicked'");
        target.cardFacultyLeaveDetails = Utils.castView(view, R.id.cardFacultyLeaveDetails, "field 'cardFacultyLeaveDetails'", CardView.class);
        cardFacultyLeaveDetailsViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtFacultySalary = Utils.findRequiredViewAsType(source, R.id.txtFacultySalary, "field 'txtFacultySalary'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cardFacultySalaryDetails, "field 'cardFacultySalaryDetails' and method 'onViewClicked'");
        target.cardFacultySalaryDetails = Utils.castView(view, R.id.cardFacultySalaryDetails, "field 'cardFacultySalaryDetails'", CardView.class);
        cardFacultySalaryDetailsViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtFacultyAttendance = Utils.findRequiredViewAsType(source, R.id.txtFacultyAttendance, "field 'txtFacultyAttendance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cardFacultyAttendanceDetail, "field 'cardFacultyAttendanceDetail' and method 'onViewClicked'");
        target.cardFacultyAttendanceDetail = Utils.castView(view, R.id.cardFacultyAttendanceDetail, "field 'cardFacultyAttendanceDetail'", CardView.class);
        cardFacultyAttendanceDetailViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The final lookup. If this id is missing, every listener above is already attached when
        // the constructor throws.
        target.llFacultyDetail = Utils.findRequiredViewAsType(source, R.id.llFacultyDetail, "field 'llFacultyDetail'", LinearLayout.class);
    }

    /**
     * Must be called at most once, and only after a successful construction. Views are not removed
     * from the hierarchy; only the activity's references and this object's listeners are dropped.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the body runs; the local keeps the
        // activity reachable for the nulling below.
        UserProfileActivity target = this.target;
        // A second call finds target null and fails fast instead of dereferencing the ViewRef
        // fields, which were also nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so that any later call is rejected even if an exception interrupts the
        // rest of this method.
        this.target = null;

        // Each activity field assigned in the constructor is reset, seventy-eight in all. After
        // this the activity must not touch these widgets without binding again.
        target.progressbar = null;
        target.txtName = null;
        target.txtStudentPhoneNumber = null;
        target.txtParentDetails = null;
        target.civProfilePic = null;
        target.mAppBarLayout = null;
        target.profileContainer = null;
        target.include = null;
        target.constraintCard1 = null;
        target.constraintCard2 = null;
        target.constraintCard3 = null;
        target.constraintCard4 = null;
        target.constraintCard5 = null;
        target.constraintCard6 = null;
        target.txtParent1Name = null;
        target.txtParent1Contact = null;
        target.txtParent2Name = null;
        target.txtParent2Contact = null;
        target.txtEmail = null;
        target.txtGrNumber = null;
        target.parent1ContectCard = null;
        target.parent2ContectCard = null;
        target.rvAttendanceAnalysis = null;
        target.rvExamAnalysis = null;
        target.rvClassDetails = null;
        target.txtUserDetails = null;
        target.cardViewUserDetails = null;
        target.cardViewExamDetails = null;
        target.imgCallDoubleContact = null;
        target.imgCallSingleContact = null;
        target.contactLinerCard = null;
        target.rvFeeManager = null;
        target.contactCard = null;
        target.txtAttendanceAnalysisDetails = null;
        target.txtRoleName = null;
        target.txtExamAnalysis = null;
        target.txtFeeManager = null;
        target.txtOtherDetails = null;
        target.imgQRCode = null;
        target.cardViewQRCode = null;
        target.imgBarCode = null;
        target.recyclerViewClassTeacherDetails = null;
        target.linearFacultyClassTeacherContainer = null;
        target.recyclerViewSubjectTeacherDetails = null;
        target.linearFacultySubjectTeacherContainer = null;
        target.cardViewFacultyDetails = null;
        target.txtChangeProfilePicture = null;
        target.remarkCount = null;
        target.txtStudentUniqueNumber = null;
        target.linearGRNumberContainer = null;
        target.cardRemark = null;
        target.txtWalletTransaction = null;
        target.cardViewWalletTransaction = null;
        target.txtResultAnalysis = null;
        target.cardViewResultAnalysis = null;
        target.txtGPSInfo = null;
        target.cardViewGPSInfo = null;
        target.txtLeaveAnalysis = null;
        target.cardViewLeaveAnalysis = null;
        target.txtAttendanceAnalysisPunchInPunchOutWebView = null;
        target.cardViewAttendanceAnalysisPunchInPunchOutWebView = null;
        target.txtFeesWebView = null;
        target.cardViewFeesWebView = null;
        target.txtFeeManagerDetails = null;
        target.parent1Chat = null;
        target.parent2Chat = null;
        target.imgStudentChatButton = null;
        target.parent1Call = null;
        target.parent2Call = null;
        target.cardViewHostelProfile = null;
        target.txtExamDetails = null;
        target.txtFacultyLeave = null;
        target.cardFacultyLeaveDetails = null;
        target.txtFacultySalary = null;
        target.cardFacultySalaryDetails = null;
        target.txtFacultyAttendance = null;
        target.cardFacultyAttendanceDetail = null;
        target.llFacultyDetail = null;

        // Detaching matters because each anonymous listener captures target; while a listener
        // stays attached, the view keeps the activity reachable and could still call onViewClicked
        // on it.
        phoneNumberViewRef.setOnClickListener(null);
        phoneNumberViewRef = null;
        constraintCard2ViewRef.setOnClickListener(null);
        constraintCard2ViewRef = null;
        cardViewUserDetailsViewRef.setOnClickListener(null);
        cardViewUserDetailsViewRef = null;
        cardViewExamDetailsViewRef.setOnClickListener(null);
        cardViewExamDetailsViewRef = null;
        txtAttendanceAnalysisDetailsViewRef.setOnClickListener(null);
        txtAttendanceAnalysisDetailsViewRef = null;
        txtChangeProfilePictureViewRef.setOnClickListener(null);
        txtChangeProfilePictureViewRef = null;
        cardViewWalletTransactionViewRef.setOnClickListener(null);
        cardViewWalletTransactionViewRef = null;
        cardViewResultAnalysisViewRef.setOnClickListener(null);
        cardViewResultAnalysisViewRef = null;
        cardViewGPSInfoViewRef.setOnClickListener(null);
        cardViewGPSInfoViewRef = null;
        // Same teardown as the others: the listener goes before the reference, because the view is
        // reachable only through this field.
        cardViewAttendanceAnalysisPunchInPunchOutWebViewViewRef.setOnClickListener(null);
        cardViewAttendanceAnalysisPunchInPunchOutWebViewViewRef = null;
        txtFeeManagerDetailsViewRef.setOnClickListener(null);
        txtFeeManagerDetailsViewRef = null;
        parent1ChatViewRef.setOnClickListener(null);
        parent1ChatViewRef = null;
        parent2ChatViewRef.setOnClickListener(null);
        parent2ChatViewRef = null;
        imgStudentChatButtonViewRef.setOnClickListener(null);
        imgStudentChatButtonViewRef = null;
        parent1CallViewRef.setOnClickListener(null);
        parent1CallViewRef = null;
        parent2CallViewRef.setOnClickListener(null);
        parent2CallViewRef = null;
        cardViewHostelProfileViewRef.setOnClickListener(null);
        cardViewHostelProfileViewRef = null;
        cardFacultyLeaveDetailsViewRef.setOnClickListener(null);
        cardFacultyLeaveDetailsViewRef = null;
        cardFacultySalaryDetailsViewRef.setOnClickListener(null);
        cardFacultySalaryDetailsViewRef = null;
        cardFacultyAttendanceDetailViewRef.setOnClickListener(null);
        // The twentieth and last pair, one for each listener the constructor attached. A new
        // clickable binding needs its own ViewRef field, constructor block and teardown pair here.
        cardFacultyAttendanceDetailViewRef = null;
    }
}
