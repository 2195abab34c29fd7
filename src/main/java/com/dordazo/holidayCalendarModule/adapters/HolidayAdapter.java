/*
 * Shows holiday-calendar entries as RecyclerView rows and passes row taps and edit/delete menu
 * choices to callbacks. onCreateViewHolder inflates the row layout, and the holder fills its view
 * fields through ButterKnife. onBindViewHolder then builds each row from the DataBean at that
 * position: date badge, title, date-range label, day count, role chips, class chips and type
 * colours. Neighbouring entries are compared, so the date badge appears only on the first row of
 * each run of equal start dates. The more-options button opens a PowerMenu only after
 * setOnHolidayMenuClickListener has supplied a listener.
 */
package com.dordazo.holidayCalendarModule.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.holidayCalendarModule.activities.HolidayCalenderActivity;
import com.dordazo.holidayCalendarModule.popupMenuUtils.MenuAnimation;
import com.dordazo.holidayCalendarModule.popupMenuUtils.OnMenuItemClickListener;
import com.dordazo.holidayCalendarModule.popupMenuUtils.PowerMenu;
import com.dordazo.holidayCalendarModule.popupMenuUtils.PowerMenuItem;
import com.dordazo.holidayCalendarModule.uitils.CustomTypefaceSpan;
import com.dordazo.model.HolidayDataModel;

import java.util.Arrays;
import java.util.List;

public class HolidayAdapter extends RecyclerView.Adapter<HolidayAdapter.HolidayViewHolder> {
    private Context mContext;
    /**
     * Held by reference and read by position on every bind and by getItemCount. Entries sharing a
     * start date must be adjacent for the badge hiding in onBindViewHolder to group them.
     */
    private List<HolidayDataModel.DataBean> mHolidayDataList;
    private OnHolidayCardClick mOnHolidayCardClick;
    /**
     * Set only when the context passed in is a HolidayCalenderActivity. onBindViewHolder reads its
     * holiday data model to decide whether the more-options button is shown.
     */
    private HolidayCalenderActivity mHolidayCalenderActivity;
    /**
     * The most recently built popup. Its item-click handler dismisses the menu through this field.
     */
    PowerMenu powerMenu;
    /**
     * Null until setOnHolidayMenuClickListener is called; while null, tapping more-options does
     * nothing.
     */
    private OnHolidayMenuClickListener mOnHolidayMenuClickListener;

    /**
     * Invoked with the row's DataBean when anywhere on the row is tapped.
     */
    public interface OnHolidayCardClick {
        void holidayCardClickListener(HolidayDataModel.DataBean holidayData);
    }

    public HolidayAdapter(Context context, List<HolidayDataModel.DataBean> holidayDataList,
                          OnHolidayCardClick onHolidayCardClick) {
        this.mContext = context;
        this.mHolidayDataList = holidayDataList;
        this.mOnHolidayCardClick = onHolidayCardClick;

        if (context instanceof HolidayCalenderActivity) {
            mHolidayCalenderActivity = (HolidayCalenderActivity) context;
        }
    }

    @NonNull
    @Override
    public HolidayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving the attaching to RecyclerView.
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_holiday_calender, parent, false);

        return new HolidayViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull HolidayViewHolder holder, int position) {


        // The first row always shows its badge. Later rows hide it when their start string equals
        // the previous row's, ignoring case, so three entries with the same start show the badge
        // once. INVISIBLE keeps the badge's space so the rows stay aligned. Both branches set
        // visibility explicitly because a recycled holder may still carry the state of another
        // row.
        if (position == 0) {
            holder.txtDate.setVisibility(View.VISIBLE);
            holder.txtMonth.setVisibility(View.VISIBLE);
        } else {
            String previousStart = mHolidayDataList.get(position - 1).getStart();
            String currentStart = mHolidayDataList.get(position).getStart();
            if (previousStart.equalsIgnoreCase(currentStart)) {
                holder.txtDate.setVisibility(View.INVISIBLE);
                holder.txtMonth.setVisibility(View.INVISIBLE);
            } else {
                holder.txtDate.setVisibility(View.VISIBLE);
                holder.txtMonth.setVisibility(View.VISIBLE);
            }
        }


        // Types 2 and 3 get a title built from the day name plus the localized "is" and half-day
        // or week-off strings. Every other type shows the entry's own title.
        switch (mHolidayDataList.get(position).getType()) {
            case 2:
                holder.txtEventName.setText(mHolidayDataList.get(position).getDay_name() + " " +
                        mContext.getResources().getString(R.string.is) + " " +
                        mContext.getResources().getString(R.string.HalfDay));

                break;

            case 3:
                holder.txtEventName.setText(mHolidayDataList.get(position).getDay_name() + " " +
                        mContext.getResources().getString(R.string.is) + " " +
                        mContext.getResources().getString(R.string.WeekOff));

                break;
            default:
                holder.txtEventName.setText(mHolidayDataList.get(position).getTitle());
                break;
        }

        // Both start and end are reformatted and sliced by position: characters 0–1 are taken as
        // the day and 3–4 as the month. For a formatted value whose day is 07 and month is 03,
        // startDay is "07" and startMonth is "03". These are strings, so the comparisons below are
        // textual.
        String startDay = CommonUtils.parseDateToddMMyyyy(mHolidayDataList.get(position).getStart()).substring(0, 2);
        String endDay = CommonUtils.parseDateToddMMyyyy(mHolidayDataList.get(position).getEnd()).substring(0, 2);

        String startMonth = CommonUtils.parseDateToddMMyyyy(mHolidayDataList.get(position).getStart()).substring(3, 5);
        String endMonth = CommonUtils.parseDateToddMMyyyy(mHolidayDataList.get(position).getEnd()).substring(3, 5);


        holder.txtDate.setText(startDay);

        // The month text is parsed to an int and mapped through getMonth, keeping the first three
        // characters. For example, "03" becomes 3, and the badge shows the first three characters
        // of what getMonth returns for 3.
        holder.txtMonth.setText(CommonUtils.getMonth(Integer.parseInt(startMonth)).substring(0, 3));

        // The day and month parts are compared, so a single day is shown only when both match.
        // Both branches label the month with endMonth, never
        // startMonth.
        if (startDay.equalsIgnoreCase(endDay) && startMonth.equalsIgnoreCase(endMonth)) {

            // The label is built as HTML so the " | " separator renders grey. Types 1 and 4 add a
            // " - half day" suffix only when is_halfday is 1, type 2 always says half day, and
            // type 3 says week off. Any other type gets plain text with no separator or suffix.
            switch (mHolidayDataList.get(position).getType()) {
                case 1:
                    if (mHolidayDataList.get(position).getIs_halfday() == 1) {
                        String statDayHtml = startDay + " " + CommonUtils.getMonth(Integer.parseInt(endMonth)).substring(0, 3) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.Holiday) + " - " + mContext.getResources().getString(R.string.HalfDay);
                        // BufferType.SPANNABLE keeps the colour span produced by Html.fromHtml.
                        holder.txtDateRange.setText(Html.fromHtml(statDayHtml), TextView.BufferType.SPANNABLE);
                    } else {
                        String statDayHtml = startDay + " " + CommonUtils.getMonth(Integer.parseInt(endMonth)).substring(0, 3) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.Holiday);
                        holder.txtDateRange.setText(Html.fromHtml(statDayHtml), TextView.BufferType.SPANNABLE);
                    }

                    break;

                case 2:
                    String statDayHtml = startDay + " " + CommonUtils.getMonth(Integer.parseInt(endMonth)).substring(0, 3) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.HalfDay);
                    holder.txtDateRange.setText(Html.fromHtml(statDayHtml), TextView.BufferType.SPANNABLE);

                    break;

                case 3:
                    String statDayHtml2 = startDay + " " + CommonUtils.getMonth(Integer.parseInt(endMonth)).substring(0, 3) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.WeekOff);
                    holder.txtDateRange.setText(Html.fromHtml(statDayHtml2), TextView.BufferType.SPANNABLE);

                    break;

                case 4:
                    if (mHolidayDataList.get(position).getIs_halfday() == 1) {
                        String statDayHtmlMain = startDay + " " + CommonUtils.getMonth(Integer.parseInt(endMonth)).substring(0, 3) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.Event) + " - " + mContext.getResources().getString(R.string.HalfDay);
                        holder.txtDateRange.setText(Html.fromHtml(statDayHtmlMain), TextView.BufferType.SPANNABLE);
                    } else {
                        String statDayHtmlMain = startDay + " " + CommonUtils.getMonth(Integer.parseInt(endMonth)).substring(0, 3) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.Event);
                        holder.txtDateRange.setText(Html.fromHtml(statDayHtmlMain), TextView.BufferType.SPANNABLE);
                    }

                    break;
                default:
                    holder.txtDateRange.setText(startDay + " " + CommonUtils.getMonth(Integer.parseInt(endMonth)).substring(0, 3));

                    break;
            }


        } else {

            // The labels match the single-day branch, but the day part is a range. A startDay of
            // "07" and endDay of "09" give "07 - 09", followed by the month abbreviation and, for
            // types 1 to 4, the grey separator and type text.
            switch (mHolidayDataList.get(position).getType()) {
                case 1:

                    if (mHolidayDataList.get(position).getIs_halfday() == 1) {
                        String statDayHtml = startDay + " - " + endDay + " " + CommonUtils.getMonth(Integer.parseInt(endMonth)).substring(0, 3) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.Holiday) + " - " + mContext.getResources().getString(R.string.HalfDay);
                        holder.txtDateRange.setText(Html.fromHtml(statDayHtml), TextView.BufferType.SPANNABLE);
                    } else {
                        String statDayHtml = startDay + " - " + endDay + " " + CommonUtils.getMonth(Integer.parseInt(endMonth)).substring(0, 3) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.Holiday);
                        holder.txtDateRange.setText(Html.fromHtml(statDayHtml), TextView.BufferType.SPANNABLE);
                    }


                    break;

                case 2:

                    String statDayHtml = startDay + " - " + endDay + " " + CommonUtils.getMonth(Integer.parseInt(endMonth)).substring(0, 3) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.HalfDay);
                    holder.txtDateRange.setText(Html.fromHtml(statDayHtml), TextView.BufferType.SPANNABLE);

                    break;

                case 3:
                    String statDayHtml2 = startDay + " - " + endDay + " " + CommonUtils.getMonth(Integer.parseInt(endMonth)).substring(0, 3) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.WeekOff);
                    holder.txtDateRange.setText(Html.fromHtml(statDayHtml2), TextView.BufferType.SPANNABLE);

                    break;

                case 4:

                    if (mHolidayDataList.get(position).getIs_halfday() == 1) {
                        String statDayHtmlMain = startDay + " - " + endDay + " " + CommonUtils.getMonth(Integer.parseInt(endMonth)).substring(0, 3) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.Event) + " - " + mContext.getResources().getString(R.string.HalfDay);
                        holder.txtDateRange.setText(Html.fromHtml(statDayHtmlMain), TextView.BufferType.SPANNABLE);
                    } else {
                        String statDayHtmlMain = startDay + " - " + endDay + " " + CommonUtils.getMonth(Integer.parseInt(endMonth)).substring(0, 3) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.Event);
                        holder.txtDateRange.setText(Html.fromHtml(statDayHtmlMain), TextView.BufferType.SPANNABLE);
                    }

                    break;
                default:
                    holder.txtDateRange.setText(startDay + " - " + endDay + " " + CommonUtils.getMonth(Integer.parseInt(endMonth)).substring(0, 3));

                    break;
            }
        }

        // Dropping the fraction only when the value is whole removes a trailing ".0". A count of
        // 2.0 shows "2", while 1.5 fails the equality check and shows "1.5".
        int intVal = (int) mHolidayDataList.get(position).getDays();
        String countStr = intVal == mHolidayDataList.get(position).getDays() ? String.valueOf(intVal) : String.valueOf(mHolidayDataList.get(position).getDays());
        holder.txtLeaveCount.setText(countStr);


        // The singular label covers every count up to and including 1.0, such as 0.5 or 1.
        // Anything larger uses the plural.
        if (mHolidayDataList.get(position).getDays() <= 1.0) {
            holder.txtDay.setText(mContext.getResources().getString(R.string.Day));
        } else {
            holder.txtDay.setText(mContext.getResources().getString(R.string.Days));
        }


        // Role chips are rebuilt on every bind because the view holder is recycled. The container
        // is cleared first, so a row with no roles shows no chips from a previous row.
        if (holder.typeContainer.getChildCount() > 0) {
            holder.typeContainer.removeAllViews();
        }
        // Each role becomes a chip inflated with no parent, so the chip root's own layout params
        // are not applied. Wrap-content params with a 5-pixel right margin are set on the chip's
        // text view instead to space the chips apart.
        if (mHolidayDataList.get(position).getUser_role().size() > 0) {
            for (int i = 0; i < mHolidayDataList.get(position).getUser_role().size(); i++) {
                View typeView = LayoutInflater.from(mContext).inflate(R.layout.card_holiday_calender_type, null);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 5, 0);

                TextView txtProgressValue = typeView.findViewById(R.id.txtTypes);
                txtProgressValue.setText("");
                txtProgressValue.setText(mHolidayDataList.get(position).getUser_role().get(i).getRole_name());
                txtProgressValue.setLayoutParams(params);
                holder.typeContainer.addView(typeView);
            }
        }

        // Title, date and month share one colour per type: red for 1, grey for 2, orange for 3,
        // green for 4 and black otherwise. The colour is set on every bind so a recycled row never
        // keeps another type's colour.
        switch (mHolidayDataList.get(position).getType()) {
            case 1:
                holder.txtEventName.setTextColor(mContext.getResources().getColor(R.color.red_new));
                holder.txtDate.setTextColor(mContext.getResources().getColor(R.color.red_new));
                holder.txtMonth.setTextColor(mContext.getResources().getColor(R.color.red_new));

                break;
            case 2:
                holder.txtEventName.setTextColor(mContext.getResources().getColor(R.color.grey_40));
                holder.txtDate.setTextColor(mContext.getResources().getColor(R.color.grey_40));
                holder.txtMonth.setTextColor(mContext.getResources().getColor(R.color.grey_40));

                break;
            case 3:
                holder.txtEventName.setTextColor(mContext.getResources().getColor(R.color.orange_new));
                holder.txtDate.setTextColor(mContext.getResources().getColor(R.color.orange_new));
                holder.txtMonth.setTextColor(mContext.getResources().getColor(R.color.orange_new));

                break;
            case 4:
                holder.txtEventName.setTextColor(mContext.getResources().getColor(R.color.green_700));
                holder.txtDate.setTextColor(mContext.getResources().getColor(R.color.green_700));
                holder.txtMonth.setTextColor(mContext.getResources().getColor(R.color.green_700));
                break;
            default:
                holder.txtEventName.setTextColor(mContext.getResources().getColor(R.color.black_new));
                holder.txtDate.setTextColor(mContext.getResources().getColor(R.color.black_new));
                holder.txtMonth.setTextColor(mContext.getResources().getColor(R.color.black_new));
                break;

        }

        // applied_classrooms is a comma-separated string. An empty string hides the whole class
        // section. Otherwise the split regex also trims spaces around each comma, so "A , B,C"
        // becomes three chips: "A", "B" and "C".
        if (mHolidayDataList.get(position).getApplied_classrooms().isEmpty()) {

            holder.llClassContainerMain.setVisibility(View.GONE);

        } else {
            holder.llClassContainerMain.setVisibility(View.VISIBLE);

            // Earlier chips are removed first so a recycled holder does not pile up classes from
            // rows it showed before.
            if (holder.llClassContainer.getChildCount() > 0) {
                holder.llClassContainer.removeAllViews();
            }

            List<String> classList = Arrays.asList(mHolidayDataList.get(position).getApplied_classrooms().split("\\s*,\\s*"));

            for (int i = 0; i < classList.size(); i++) {
                View classListView = LayoutInflater.from(mContext).inflate(R.layout.card_holiday_calender_classlist, null);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 5, 0);

                TextView txtProgressValue = classListView.findViewById(R.id.txtClassList);
                txtProgressValue.setText("");
                txtProgressValue.setText(classList.get(i));
                txtProgressValue.setLayoutParams(params);
                holder.llClassContainer.addView(classListView);
            }
        }

        // Set again on every bind so the tap reports the data of the entry currently shown in this
        // holder.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnHolidayCardClick.holidayCardClickListener(mHolidayDataList.get(position));
            }
        });


        // When a parent or student is logged in, the role-chip strip and its divider line are
        // hidden; every other user sees both.
        if (CommonUtils.GetData.isParentLoggedIn() || CommonUtils.GetData.isStudentLoggedIn()) {
            holder.hsv.setVisibility(View.GONE);
            holder.llDummyLine.setVisibility(View.GONE);
        } else {
            holder.hsv.setVisibility(View.VISIBLE);
            holder.llDummyLine.setVisibility(View.VISIBLE);
        }


        // The tap checks for a menu listener at click time, so a listener set after binding still
        // takes effect.
        holder.moreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnHolidayMenuClickListener == null) {
                    return;
                }

                onHolidayListMenuClick(v, position, mHolidayDataList.get(position));
            }
        });

        // The button is shown only when the activity's model grants both update and delete rights;
        // having just one of them hides it. When the model is null, this step leaves the button's
        // visibility unchanged.
        if (mHolidayCalenderActivity.getHolidayDataModel() != null) {
            if (mHolidayCalenderActivity.getHolidayDataModel().isHoliday_update_rights() && mHolidayCalenderActivity.getHolidayDataModel().isHoliday_delete_rights()) {
                holder.moreOption.setVisibility(View.VISIBLE);
            } else {
                holder.moreOption.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the backing list, so the adapter must be notified
        // after callers change that list.
        return mHolidayDataList.size();
    }

    public class HolidayViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtMonth)
        TextView txtMonth;
        @BindView(R.id.txtDateRange)
        TextView txtDateRange;
        @BindView(R.id.txtEventName)
        TextView txtEventName;
        @BindView(R.id.eventListData)
        LinearLayout eventListData;
        @BindView(R.id.txtLeaveCount)
        TextView txtLeaveCount;
        @BindView(R.id.txtDay)
        TextView txtDay;
        @BindView(R.id.countContainer)
        ConstraintLayout countContainer;
        @BindView(R.id.typeContainer)
        LinearLayout typeContainer;
        @BindView(R.id.hsv)
        HorizontalScrollView hsv;
        @BindView(R.id.eventListCard)
        CardView eventListCard;
        @BindView(R.id.eventListContainer)
        LinearLayout eventListContainer;
        @BindView(R.id.txtClassList)
        TextView txtClassList;
        @BindView(R.id.llClassContainer)
        LinearLayout llClassContainer;
        @BindView(R.id.llDummyLine)
        LinearLayout llDummyLine;
        @BindView(R.id.moreOption)
        ImageButton moreOption;
        @BindView(R.id.llClassContainerMain)
        LinearLayout llClassContainerMain;
        @BindView(R.id.hsvClass)
        HorizontalScrollView hsvClass;

        View mView;

        public HolidayViewHolder(View itemView) {
            super(itemView);

            mView = itemView;

            // The annotated fields stay null until this call runs, so it must complete before
            // onBindViewHolder touches them.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Receives an edit or delete choice together with the anchor view, the chosen menu item, the
     * row position and that row's DataBean.
     */
    public interface OnHolidayMenuClickListener {
        public void onItemClick(View v, PowerMenuItem item, int position, HolidayDataModel.DataBean eventData);
    }

    /**
     * Stores the listener that the popup forwards to; passing null turns the more-options tap into
     * a no-op again.
     */
    public void setOnHolidayMenuClickListener(HolidayAdapter.OnHolidayMenuClickListener onHolidayMenuClickListener) {
        this.mOnHolidayMenuClickListener = onHolidayMenuClickListener;
    }


    /**
     * A new two-item menu is built on every tap, with edit first and delete second, then stored in
     * powerMenu. It opens below the anchor with an x offset of -370, which shifts it to the left
     * of the button.
     */
    private void onHolidayListMenuClick(View v, int position, HolidayDataModel.DataBean holidayData) {
        powerMenu = new PowerMenu.Builder(mContext)
                .addItem(new PowerMenuItem(mContext.getResources().getString(R.string.edit), R.drawable.ic_edit_hd_new)) // add an item.
                .addItem(new PowerMenuItem(mContext.getResources().getString(R.string.delete), R.drawable.ic_delete_button)) // add an item.
                .setAnimation(MenuAnimation.FADE)
                .setMenuRadius(10f) // sets the corner radius.
                .setMenuShadow(10f) // sets the shadow.
                .setTextColor(mContext.getResources().getColor(R.color.black))
                .setMenuColor(Color.WHITE)
                .setOnMenuItemClickListener(new OnMenuItemClickListener<PowerMenuItem>() {
                    @Override
                    public void onItemClick(final int index, PowerMenuItem item) {
                        // Forwards the anchor, position and data captured when the menu was
                        // opened, then closes the menu through the shared field.
                        mOnHolidayMenuClickListener.onItemClick(v, item, position, holidayData);
                        powerMenu.dismiss();
                    }
                })
                .build();

        if (powerMenu.isShowing()) {
            powerMenu.dismiss();
        } else {
            powerMenu.showAsDropDown(v, -370, 0);
        }
    }


    /**
     * Replaces the item's title with a copy spanned across its whole length in a typeface loaded
     * from the app's assets. The font file is read again from assets on every call.
     */
    private void applyFontToMenuItem(MenuItem mi) {
        Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/CircularStd_Medium.otf");
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

}
