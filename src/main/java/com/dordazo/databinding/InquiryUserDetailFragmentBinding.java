/*
 * Gives typed access to the views of the inquiry_user_detail_fragment layout: a guideline, a
 * LinearLayout, a CircleImageView1 and a set of ImageViews and TextViews, each held in a final
 * field set once in the constructor. No bindable variable or setter is declared, so the views are
 * filled by whichever code holds the binding, through these fields. The static inflate overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to
 * deprecated overloads that pass this layout's id to ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view that already exists in the same way instead of inflating a new one.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;
import com.dordazo.calenderModule.utill.CircleImageView1;

public abstract class InquiryUserDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final ImageView imgAssignLever1;

  @NonNull
  public final ImageView imgAssignLever2;

  /**
   * Typed as CircleImageView1 rather than ImageView, so code using this field can reach that
   * class's own methods without a cast.
   */
  @NonNull
  public final CircleImageView1 imgCreatedUserImage;

  @NonNull
  public final ImageView imgFormType;

  @NonNull
  public final ImageView imgInquiryAddFollowups;

  @NonNull
  public final ImageView imgInquiryCall;

  @NonNull
  public final ImageView imgInquiryDate;

  @NonNull
  public final ImageView imgInquirySendSms;

  @NonNull
  public final ImageView imgInquiryTransfer;

  @NonNull
  public final ImageView imgInquiryType;

  @NonNull
  public final ImageView imgParentName;

  @NonNull
  public final ImageView imgParentNumber;

  @NonNull
  public final ImageView imgStandard;

  @NonNull
  public final LinearLayout llTopContain;

  @NonNull
  public final TextView txtAssigned1;

  @NonNull
  public final TextView txtAssigned1Heading;

  @NonNull
  public final TextView txtAssigned2;

  @NonNull
  public final TextView txtAssigned2Heading;

  @NonNull
  public final TextView txtAssignedTo;

  @NonNull
  public final TextView txtCreatedBy;

  @NonNull
  public final TextView txtDateCreated;

  @NonNull
  public final TextView txtFormType;

  @NonNull
  public final TextView txtFormTypeHeading;

  @NonNull
  public final TextView txtInquiryDate;

  @NonNull
  public final TextView txtInquiryDateHeading;

  @NonNull
  public final TextView txtInquiryType;

  @NonNull
  public final TextView txtInquiryTypeHeading;

  @NonNull
  public final TextView txtParentName;

  @NonNull
  public final TextView txtParentNameHeading;

  @NonNull
  public final TextView txtParentNumber;

  @NonNull
  public final TextView txtParentNumberHeading;

  @NonNull
  public final TextView txtStandard;

  @NonNull
  public final TextView txtStandardHeading;

  @NonNull
  public final TextView txtStudentName;

  @NonNull
  public final TextView txtStudentNumber;

  /**
   * Every view argument is stored as is in the final field of the same name, and _localFieldCount
   * goes unchanged to ViewDataBinding, so the fields keep whatever the subclass passes, including
   * null despite the NonNull marks.
   */
  protected InquiryUserDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineStart, ImageView imgAssignLever1,
      ImageView imgAssignLever2, CircleImageView1 imgCreatedUserImage, ImageView imgFormType,
      ImageView imgInquiryAddFollowups, ImageView imgInquiryCall, ImageView imgInquiryDate,
      ImageView imgInquirySendSms, ImageView imgInquiryTransfer, ImageView imgInquiryType,
      ImageView imgParentName, ImageView imgParentNumber, ImageView imgStandard,
      LinearLayout llTopContain, TextView txtAssigned1, TextView txtAssigned1Heading,
      TextView txtAssigned2, TextView txtAssigned2Heading, TextView txtAssignedTo,
      TextView txtCreatedBy, TextView txtDateCreated, TextView txtFormType,
      TextView txtFormTypeHeading, TextView txtInquiryDate, TextView txtInquiryDateHeading,
      TextView txtInquiryType, TextView txtInquiryTypeHeading, TextView txtParentName,
      TextView txtParentNameHeading, TextView txtParentNumber, TextView txtParentNumberHeading,
      TextView txtStandard, TextView txtStandardHeading, TextView txtStudentName,
      TextView txtStudentNumber) {
    // The superclass must be set up first, since it holds the root view and component that the
    // later library calls rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineStart = guideLineStart;
    this.imgAssignLever1 = imgAssignLever1;
    this.imgAssignLever2 = imgAssignLever2;
    this.imgCreatedUserImage = imgCreatedUserImage;
    this.imgFormType = imgFormType;
    this.imgInquiryAddFollowups = imgInquiryAddFollowups;
    this.imgInquiryCall = imgInquiryCall;
    this.imgInquiryDate = imgInquiryDate;
    this.imgInquirySendSms = imgInquirySendSms;
    this.imgInquiryTransfer = imgInquiryTransfer;
    this.imgInquiryType = imgInquiryType;
    this.imgParentName = imgParentName;
    this.imgParentNumber = imgParentNumber;
    this.imgStandard = imgStandard;
    this.llTopContain = llTopContain;
    this.txtAssigned1 = txtAssigned1;
    this.txtAssigned1Heading = txtAssigned1Heading;
    this.txtAssigned2 = txtAssigned2;
    this.txtAssigned2Heading = txtAssigned2Heading;
    this.txtAssignedTo = txtAssignedTo;
    this.txtCreatedBy = txtCreatedBy;
    this.txtDateCreated = txtDateCreated;
    this.txtFormType = txtFormType;
    this.txtFormTypeHeading = txtFormTypeHeading;
    this.txtInquiryDate = txtInquiryDate;
    this.txtInquiryDateHeading = txtInquiryDateHeading;
    this.txtInquiryType = txtInquiryType;
    this.txtInquiryTypeHeading = txtInquiryTypeHeading;
    this.txtParentName = txtParentName;
    this.txtParentNameHeading = txtParentNameHeading;
    this.txtParentNumber = txtParentNumber;
    this.txtParentNumberHeading = txtParentNumberHeading;
    this.txtStandard = txtStandard;
    this.txtStandardHeading = txtStandardHeading;
    this.txtStudentName = txtStudentName;
    this.txtStudentNumber = txtStudentNumber;
  }

  @NonNull
  public static InquiryUserDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component, so this is the overload to call when no custom
    // component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiryUserDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to the library inflater, together with this class's
    // layout id.
    return ViewDataBinding.<InquiryUserDetailFragmentBinding>inflateInternal(inflater, R.layout.inquiry_user_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InquiryUserDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and delegates to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiryUserDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the fragment view comes back detached, so the
    // caller must add the binding's root view to a container itself.
    return ViewDataBinding.<InquiryUserDetailFragmentBinding>inflateInternal(inflater, R.layout.inquiry_user_detail_fragment, null, false, component);
  }

  public static InquiryUserDetailFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InquiryUserDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create around view, and the result is cast
    // to this abstract type.
    return (InquiryUserDetailFragmentBinding)bind(component, view, R.layout.inquiry_user_detail_fragment);
  }
}
