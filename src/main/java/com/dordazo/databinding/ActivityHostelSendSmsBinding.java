/*
 * Holds typed references to the widgets of the activity_hostel_send_sms layout, so activity code
 * can use them without looking each one up. The static inflate overloads build the view tree from
 * that layout, and the bind overloads attach to a tree that already exists. All of them go through
 * ViewDataBinding, which creates the concrete subclass that fills these fields through the
 * protected constructor. Wing, floor and room each get the same group of widgets: a toggle
 * ImageView, a CardView, an expand LinearLayout, a select-all CheckBox, a NestedScrollView, a
 * RecyclerView and two TextViews. Every field is final and set once, so the set of views is fixed
 * for the life of the binding.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

/**
 * Abstract, so that callers depend on this type while ActivityHostelSendSmsBindingImpl maps the
 * inflated views into the fields below; adding or removing a view id in the layout changes which
 * fields exist here.
 */
public abstract class ActivityHostelSendSmsBinding extends ViewDataBinding {
    /**
     * The three toggle ImageViews sit at slots 18, 26 and 10 of the Impl's table, each next to the
     * expand LinearLayout and RecyclerView of the same group.
     */
    @NonNull
    public final ImageView btToggleFloorList;

    @NonNull
    public final ImageView btToggleRoomList;

    @NonNull
    public final ImageView btToggleWingList;

    @NonNull
    public final Button btnSubmitSMS;

    @NonNull
    public final CardView cardSendSms;

    @NonNull
    public final CardView cardTextMessage;

    @NonNull
    public final CardView cardViewFloorList;

    @NonNull
    public final CardView cardViewRoomList;

    @NonNull
    public final CardView cardViewWingList;

    /**
     * The three AppCompatCheckBox fields are separate views with separate ids; nothing in this
     * class links their checked states.
     */
    @NonNull
    public final AppCompatCheckBox cbElementSendParent;

    @NonNull
    public final AppCompatCheckBox cbElementSendParent2;

    @NonNull
    public final AppCompatCheckBox cbElementSendStudent;

    /**
     * Each select-all CheckBox belongs to one group; checking it changes nothing in the matching
     * RecyclerView unless activity code wires that up.
     */
    @NonNull
    public final CheckBox cbSelectAllFloor;

    @NonNull
    public final CheckBox cbSelectAllRoom;

    @NonNull
    public final CheckBox cbSelectAllWing;

    @NonNull
    public final ConstraintLayout constraintMainlayout;

    @NonNull
    public final CoordinatorLayout coordinateTakeAttendance;

    /**
     * The message input; txtWordCount is a separate TextView and is not updated by this binding,
     * because executeBindings writes to no view.
     */
    @NonNull
    public final AppCompatEditText edtMessageEdit;

    @NonNull
    public final LinearLayout llShowUserCount;

    @NonNull
    public final LinearLayout llSmsBalance;

    @NonNull
    public final LinearLayout llSubmitSMS;

    @NonNull
    public final LinearLayout lytExpandFloorList;

    @NonNull
    public final LinearLayout lytExpandRoomList;

    @NonNull
    public final LinearLayout lytExpandWingList;

    /**
     * This is the root view of the layout, filled from slot 0 of the mapped array rather than from
     * an id entry.
     */
    @NonNull
    public final NestedScrollView nestedScrollViewStoreList;

    @NonNull
    public final NestedScrollView nsvFloorList;

    @NonNull
    public final NestedScrollView nsvRoomList;

    @NonNull
    public final NestedScrollView nsvWingList;

    @NonNull
    public final RelativeLayout rlUserCount;

    @NonNull
    public final RecyclerView rvSelectFloorList;

    @NonNull
    public final RecyclerView rvSelectRoomList;

    @NonNull
    public final RecyclerView rvSelectWingList;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvSmsUserCount;

    @NonNull
    public final TextView txtFloor;

    @NonNull
    public final TextView txtFloorList;

    @NonNull
    public final TextView txtRoom;

    @NonNull
    public final TextView txtRoomList;

    @NonNull
    public final TextView txtSendSms;

    @NonNull
    public final TextView txtUserSms;

    @NonNull
    public final TextView txtUserSmsBalance;

    @NonNull
    public final TextView txtWing;

    @NonNull
    public final TextView txtWingList;

    @NonNull
    public final TextView txtWordCount;

    /**
     * Parameters come in field-name order, not layout order. Because many share a type, such as
     * the twelve TextViews, swapping two arguments still compiles but wires the wrong widget to a
     * field.
     */
    protected ActivityHostelSendSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView btToggleFloorList, ImageView btToggleRoomList, ImageView btToggleWingList,
                                           Button btnSubmitSMS, CardView cardSendSms, CardView cardTextMessage,
                                           CardView cardViewFloorList, CardView cardViewRoomList, CardView cardViewWingList,
                                           AppCompatCheckBox cbElementSendParent, AppCompatCheckBox cbElementSendParent2,
                                           AppCompatCheckBox cbElementSendStudent, CheckBox cbSelectAllFloor,
                                           CheckBox cbSelectAllRoom, CheckBox cbSelectAllWing,
                                           ConstraintLayout constraintMainlayout, CoordinatorLayout coordinateTakeAttendance,
                                           AppCompatEditText edtMessageEdit, LinearLayout llShowUserCount,
                                           LinearLayout llSmsBalance, LinearLayout llSubmitSMS,
                                           LinearLayout lytExpandFloorList, LinearLayout lytExpandRoomList,
                                           LinearLayout lytExpandWingList, NestedScrollView nestedScrollViewStoreList,
                                           NestedScrollView nsvFloorList, NestedScrollView nsvRoomList,
                                           NestedScrollView nsvWingList, RelativeLayout rlUserCount,
                                           RecyclerView rvSelectFloorList, RecyclerView rvSelectRoomList,
                                           RecyclerView rvSelectWingList, TextView tvBalance, TextView tvSmsUserCount,
                                           TextView txtFloor, TextView txtFloorList, TextView txtRoom, TextView txtRoomList,
                                           TextView txtSendSms, TextView txtUserSms, TextView txtUserSmsBalance,
                                           TextView txtWing, TextView txtWingList, TextView txtWordCount) {
        // _localFieldCount is the number of observable fields the base class tracks; the Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btToggleFloorList = btToggleFloorList;
        this.btToggleRoomList = btToggleRoomList;
        this.btToggleWingList = btToggleWingList;
        this.btnSubmitSMS = btnSubmitSMS;
        this.cardSendSms = cardSendSms;
        this.cardTextMessage = cardTextMessage;
        this.cardViewFloorList = cardViewFloorList;
        this.cardViewRoomList = cardViewRoomList;
        this.cardViewWingList = cardViewWingList;
        this.cbElementSendParent = cbElementSendParent;
        this.cbElementSendParent2 = cbElementSendParent2;
        this.cbElementSendStudent = cbElementSendStudent;
        this.cbSelectAllFloor = cbSelectAllFloor;
        this.cbSelectAllRoom = cbSelectAllRoom;
        this.cbSelectAllWing = cbSelectAllWing;
        this.constraintMainlayout = constraintMainlayout;
        this.coordinateTakeAttendance = coordinateTakeAttendance;
        this.edtMessageEdit = edtMessageEdit;
        this.llShowUserCount = llShowUserCount;
        this.llSmsBalance = llSmsBalance;
        this.llSubmitSMS = llSubmitSMS;
        this.lytExpandFloorList = lytExpandFloorList;
        this.lytExpandRoomList = lytExpandRoomList;
        this.lytExpandWingList = lytExpandWingList;
        this.nestedScrollViewStoreList = nestedScrollViewStoreList;
        this.nsvFloorList = nsvFloorList;
        this.nsvRoomList = nsvRoomList;
        this.nsvWingList = nsvWingList;
        this.rlUserCount = rlUserCount;
        this.rvSelectFloorList = rvSelectFloorList;
        this.rvSelectRoomList = rvSelectRoomList;
        this.rvSelectWingList = rvSelectWingList;
        this.tvBalance = tvBalance;
        this.tvSmsUserCount = tvSmsUserCount;
        this.txtFloor = txtFloor;
        this.txtFloorList = txtFloorList;
        this.txtRoom = txtRoom;
        this.txtRoomList = txtRoomList;
        this.txtSendSms = txtSendSms;
        this.txtUserSms = txtUserSms;
        this.txtUserSmsBalance = txtUserSmsBalance;
        this.txtWing = txtWing;
        this.txtWingList = txtWingList;
        this.txtWordCount = txtWordCount;
    }

    /**
     * Same as the four-argument overload with the default binding component from DataBindingUtil.
     */
    @NonNull
    public static ActivityHostelSendSmsBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_hostel_send_sms. When attachToRoot is true the new tree is added
     * to root; when root is null no parent layout params are applied. The generic inflateInternal
     * call supplies the return type without an explicit cast.
     */
    @NonNull
    @Deprecated
    public static ActivityHostelSendSmsBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot, @Nullable
    Object component) {
        return ViewDataBinding.<ActivityHostelSendSmsBinding>inflateInternal(inflater, R.layout.activity_hostel_send_sms, root, attachToRoot, component);
    }

    /**
     * Equivalent to inflating with a null root and attachToRoot false, so the caller must add the
     * returned root view to a hierarchy itself.
     */
    @NonNull
    public static ActivityHostelSendSmsBinding inflate(@NonNull
    LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHostelSendSmsBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    Object component) {
        return ViewDataBinding.<ActivityHostelSendSmsBinding>inflateInternal(inflater, R.layout.activity_hostel_send_sms, null, false, component);
    }

    /**
     * For a view tree that was already inflated from this layout, using the default component.
     */
    public static ActivityHostelSendSmsBinding bind(@NonNull
    View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHostelSendSmsBinding bind(@NonNull
    View view, @Nullable
    Object component) {
        // The layout id tells the library which binding class to build for the view; the result is
        // cast back to this abstract type.
        return (ActivityHostelSendSmsBinding)bind(component, view, R.layout.activity_hostel_send_sms);
    }
}
