/*
 * Feeds a sectioned RecyclerView with holiday, half-day, weekly-off and event entries, grouped
 * under one subheader per month. The base SectionedRecyclerViewAdapter asks
 * onPlaceSubheaderBetweenItems where sections break, and that call also sorts the shared list by
 * year and month; rows and subheaders are then built and bound from that same list by position.
 * Each row shows the start date, a date range with a type label, a day count, role chips and class
 * chips, coloured by type. Row taps go to the card-click callback, subheader taps to the
 * item-click listener, and each row's more button opens an edit and delete popup that reports to
 * the menu listener.
 */
package com.dordazo.holidayCalendarModule.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.holidayCalendarModule.activities.HolidayCalenderActivity;
import com.dordazo.holidayCalendarModule.callBacks.OnItemClickListener;
import com.dordazo.holidayCalendarModule.popupMenuUtils.MenuAnimation;
import com.dordazo.holidayCalendarModule.popupMenuUtils.OnMenuItemClickListener;
import com.dordazo.holidayCalendarModule.popupMenuUtils.PowerMenu;
import com.dordazo.holidayCalendarModule.popupMenuUtils.PowerMenuItem;
import com.dordazo.holidayCalendarModule.uitils.CustomTypefaceSpan;
import com.dordazo.holidayCalendarModule.uitils.SectionedRecyclerViewAdapter;
import com.dordazo.model.HolidayDataModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AllHolidayAdapter extends SectionedRecyclerViewAdapter<AllHolidayAdapter.SubheaderHolder, AllHolidayAdapter.HolidayViewHolder> {

    /**
     * The list passed to the constructor is kept by reference and sorted in place, so the caller
     * sees the same reordering, and every position this adapter receives indexes into that sorted
     * order.
     */
    private List<HolidayDataModel.DataBean> mHolidayDataList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private OnAllHolidayCardClick mOnAllHolidayCardClick;
    /**
     * Holds the popup built by the latest more-button click; each click replaces it with a new
     * one.
     */
    PowerMenu powerMenu;
    /**
     * Set only when the context given to the constructor is a HolidayCalenderActivity; otherwise
     * it stays null. Row binding reads the user's rights from it.
     */
    private HolidayCalenderActivity mHolidayCalenderActivity;
    private AllHolidayAdapter.OnHolidayMenuClickListener mOnHolidayMenuClickListener;

    /**
     * Optional; while no listener is set, tapping a row's more button does nothing.
     */
    public void setOnHolidayMenuClickListener(AllHolidayAdapter.OnHolidayMenuClickListener mOnHolidayMenuClickListener) {
        this.mOnHolidayMenuClickListener = mOnHolidayMenuClickListener;
    }

    public AllHolidayAdapter(Context mContext, List<HolidayDataModel.DataBean> mHolidayDataList, OnItemClickListener mOnItemClickListener, OnAllHolidayCardClick mOnAllHolidayCardClick) {
        this.mContext = mContext;
        this.mHolidayDataList = mHolidayDataList;
        this.mOnItemClickListener = mOnItemClickListener;
        this.mOnAllHolidayCardClick = mOnAllHolidayCardClick;
        if (this.mContext instanceof HolidayCalenderActivity) {
            mHolidayCalenderActivity = ((HolidayCalenderActivity) this.mContext);
        }
    }

    @Override
    public boolean onPlaceSubheaderBetweenItems(int position) {
        // This sorts the shared list in place every time a subheader decision is made. The
        // comparator orders the two entries by the year and month of their start, so each month
        // forms one run, and the stable sort keeps the order the entries already had within it.
        Collections.sort(mHolidayDataList, new Comparator<HolidayDataModel.DataBean>() {
            @Override
            public int compare(HolidayDataModel.DataBean contact, HolidayDataModel.DataBean contact2) {
                // substring(0, 7) takes the year and month of a "yyyy-MM-dd" start. For example,
                // "2023-08-15" gives "2023-08", which sorts before "2024-01". A shorter start
                // string throws StringIndexOutOfBoundsException.
                return contact.getStart().substring(0, 7).compareTo(contact2.getStart().substring(0, 7));
            }
        });
        // position + 1 must be a valid index, so this can only be asked about positions before the
        // last entry.
        HolidayDataModel.DataBean currentHoliday = mHolidayDataList.get(position);
        HolidayDataModel.DataBean nextHoliday = mHolidayDataList.get(position + 1);

        // Characters 5 and 6 are the month digits alone. For "2023-12-20" followed by "2024-01-02"
        // the months "12" and "01" differ, so a subheader goes between the two entries. The year
        // is not part of this test.
        return !currentHoliday.getStart().substring(5, 7).equalsIgnoreCase(nextHoliday.getStart().substring(5, 7));
    }

    @Override
    public HolidayViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        Logger.d("", "=== onCreateItemViewHolder: ");
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout's own parameters apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_holiday_calender, parent, false);
        return new HolidayViewHolder(v);
    }

    @Override
    public SubheaderHolder onCreateSubheaderViewHolder(ViewGroup parent, int viewType) {
        Logger.d("", "=== onCreateSubheaderViewHolder: ");
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.holiday_calender_item_header, parent, false);
        return new SubheaderHolder(v);
    }

    @Override
    public void onBindItemViewHolder(final HolidayViewHolder itemViewHolder, final int position) {

        // The first row always shows its date. Later rows make the day and month INVISIBLE when
        // the previous entry has the same start string, so the space is kept and entries sharing a
        // start read as one group. Both branches set visibility because holders are reused.
        if (position == 0) {
            itemViewHolder.txtDate.setVisibility(View.VISIBLE);
            itemViewHolder.txtMonth.setVisibility(View.VISIBLE);
        } else {
            if (mHolidayDataList.get(position - 1).getStart().equalsIgnoreCase(mHolidayDataList.get(position).getStart())) {
                itemViewHolder.txtDate.setVisibility(View.INVISIBLE);
                itemViewHolder.txtMonth.setVisibility(View.INVISIBLE);
            } else {
                itemViewHolder.txtDate.setVisibility(View.VISIBLE);
                itemViewHolder.txtMonth.setVisibility(View.VISIBLE);
            }
        }

        // Holidays and unknown types show their title. Half days and weekly offs instead build a
        // sentence from the day name, the "is" string and the type label.
        switch (mHolidayDataList.get(position).getType()) {
            case 1:  //Holidays
                itemViewHolder.txtEventName.setText(mHolidayDataList.get(position).getTitle());
                break;

            case 2:  //Half day
                itemViewHolder.txtEventName.setText(mHolidayDataList.get(position).getDay_name() + " " + mContext.getResources().getString(R.string.is) + " " + mContext.getResources().getString(R.string.HalfDay));
                break;

            case 3:  //Weekly Off
                itemViewHolder.txtEventName.setText(mHolidayDataList.get(position).getDay_name() + " " + mContext.getResources().getString(R.string.is) + " " + mContext.getResources().getString(R.string.WeekOff));
                break;

            default:
                itemViewHolder.txtEventName.setText(mHolidayDataList.get(position).getTitle());
                break;
        }

        // The substrings read the formatted date as day at characters 0 and 1 and month at
        // characters 3 and 4. A result shaped like 15-08-2023 gives "15" for the day and "08" for
        // the month.
        String sDate = CommonUtils.parseDateToddMMyyyy(mHolidayDataList.get(position).getStart()).substring(0, 2);

        String eDate = CommonUtils.parseDateToddMMyyyy(mHolidayDataList.get(position).getEnd()).substring(0, 2);

        String sMonth = CommonUtils.parseDateToddMMyyyy(mHolidayDataList.get(position).getStart()).substring(3, 5);
        String eMonth = CommonUtils.parseDateToddMMyyyy(mHolidayDataList.get(position).getEnd()).substring(3, 5);

        itemViewHolder.txtDate.setText(sDate);
        // Integer.parseInt accepts the leading zero, so "08" becomes 8. The first three characters
        // of that month's name are then shown under the day.
        itemViewHolder.txtMonth.setText(CommonUtils.getMonth(Integer.parseInt(sMonth)).substring(0, 3));

        // Both the day-of-month and month parts are compared, so only an entry that starts and ends
        // on the same day is shown as a single day. The month printed in the range always comes
        // from the end date.
        if (sDate.equalsIgnoreCase(eDate) && sMonth.equalsIgnoreCase(eMonth)) {

            switch (mHolidayDataList.get(position).getType()) {
                case 1: //Holidays

                    if (mHolidayDataList.get(position).getIs_halfday() == 1) {
                        // Html.fromHtml turns the font tag into a grey span around the " | "
                        // separator, and BufferType.SPANNABLE keeps that styling. For sDate "15"
                        // the text is "15", a space, the first three letters of the end month, the
                        // grey separator, then the Holiday label, with the HalfDay label appended
                        // when is_halfday is 1.
                        String holidayRangeHtml = (sDate + " " + CommonUtils.getMonth(Integer.parseInt(eMonth)).substring(0, 3)) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.Holiday) + " - " + mContext.getResources().getString(R.string.HalfDay);
                        itemViewHolder.txtDateRange.setText(Html.fromHtml(holidayRangeHtml), TextView.BufferType.SPANNABLE);
                    } else {
                        String holidayRangeHtml = (sDate + " " + CommonUtils.getMonth(Integer.parseInt(eMonth)).substring(0, 3)) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.Holiday);
                        itemViewHolder.txtDateRange.setText(Html.fromHtml(holidayRangeHtml), TextView.BufferType.SPANNABLE);
                    }

                    break;

                case 2: //Half Day

                    String halfDayRangeHtml = (sDate + " " + CommonUtils.getMonth(Integer.parseInt(eMonth)).substring(0, 3)) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.HalfDay);
                    itemViewHolder.txtDateRange.setText(Html.fromHtml(halfDayRangeHtml), TextView.BufferType.SPANNABLE);

                    break;


                case 3: //Weekly Off

                    String weekOffRangeHtml = (sDate + " " + CommonUtils.getMonth(Integer.parseInt(eMonth)).substring(0, 3)) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.WeekOff);
                    itemViewHolder.txtDateRange.setText(Html.fromHtml(weekOffRangeHtml), TextView.BufferType.SPANNABLE);
                    break;


                case 4: //Event

                    if (mHolidayDataList.get(position).getIs_halfday() == 1) {

                        String eventRangeHtml = (sDate + " " + CommonUtils.getMonth(Integer.parseInt(eMonth)).substring(0, 3)) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.Event) + " - " + mContext.getResources().getString(R.string.HalfDay);
                        itemViewHolder.txtDateRange.setText(Html.fromHtml(eventRangeHtml), TextView.BufferType.SPANNABLE);

                    } else {
                        String eventRangeHtml = (sDate + " " + CommonUtils.getMonth(Integer.parseInt(eMonth)).substring(0, 3)) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.Event);
                        itemViewHolder.txtDateRange.setText(Html.fromHtml(eventRangeHtml), TextView.BufferType.SPANNABLE);
                    }

                    break;


                // Types other than 1 to 4 get only the date, without a separator or label.
                default:
                    itemViewHolder.txtDateRange.setText(sDate + " " + CommonUtils.getMonth(Integer.parseInt(eMonth)).substring(0, 3));
                    break;
            }
        } else {

            switch (mHolidayDataList.get(position).getType()) {
                case 1: //Holidays

                    if (mHolidayDataList.get(position).getIs_halfday() == 1) {
                        // A range shows both days and the end month only. Start 30 Jan and end 02
                        // Feb gives "30 - 02" followed by the February abbreviation. The same day
                        // in two different months also lands here, because the single-day branch
                        // needs both parts equal.
                        String holidayRangeHtml = (sDate + " - " + eDate + " " + CommonUtils.getMonth(Integer.parseInt(eMonth)).substring(0, 3)) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.Holiday) + " - " + mContext.getResources().getString(R.string.HalfDay);
                        itemViewHolder.txtDateRange.setText(Html.fromHtml(holidayRangeHtml), TextView.BufferType.SPANNABLE);
                    } else {
                        String holidayRangeHtml = (sDate + " - " + eDate + " " + CommonUtils.getMonth(Integer.parseInt(eMonth)).substring(0, 3)) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.Holiday);
                        itemViewHolder.txtDateRange.setText(Html.fromHtml(holidayRangeHtml), TextView.BufferType.SPANNABLE);
                    }

                    break;

                case 2: //Half Day

                    String halfDayRangeHtml = (sDate + " - " + eDate + " " + CommonUtils.getMonth(Integer.parseInt(eMonth)).substring(0, 3)) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.HalfDay);
                    itemViewHolder.txtDateRange.setText(Html.fromHtml(halfDayRangeHtml), TextView.BufferType.SPANNABLE);

                    break;


                case 3: //Weekly Off

                    String weekOffRangeHtml = (sDate + " - " + eDate + " " + CommonUtils.getMonth(Integer.parseInt(eMonth)).substring(0, 3)) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.WeekOff);
                    itemViewHolder.txtDateRange.setText(Html.fromHtml(weekOffRangeHtml), TextView.BufferType.SPANNABLE);

                    break;


                case 4: //Event

                    if (mHolidayDataList.get(position).getIs_halfday() == 1) {

                        String eventRangeHtml = (sDate + " - " + eDate + " " + CommonUtils.getMonth(Integer.parseInt(eMonth)).substring(0, 3)) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.Event) + " - " + mContext.getResources().getString(R.string.HalfDay);
                        itemViewHolder.txtDateRange.setText(Html.fromHtml(eventRangeHtml), TextView.BufferType.SPANNABLE);

                    } else {
                        String eventRangeHtml = (sDate + " - " + eDate + " " + CommonUtils.getMonth(Integer.parseInt(eMonth)).substring(0, 3)) + "<font color=\"grey\"> | </font>" + mContext.getResources().getString(R.string.Event);
                        itemViewHolder.txtDateRange.setText(Html.fromHtml(eventRangeHtml), TextView.BufferType.SPANNABLE);
                    }

                    break;


                default:
                    itemViewHolder.txtDateRange.setText(sDate + " - " + eDate + " " + CommonUtils.getMonth(Integer.parseInt(eMonth)).substring(0, 3));
                    break;
            }
        }

        // A whole count such as 2.0 survives the int cast unchanged and is shown as "2". A
        // fractional count such as 0.5 differs from its cast 0, so String.valueOf of the original
        // keeps the decimal.
        int cValue = (int) mHolidayDataList.get(position).getDays();
        String count = "";
        count = (cValue == mHolidayDataList.get(position).getDays()) ? String.valueOf(cValue) : String.valueOf(mHolidayDataList.get(position).getDays());
        itemViewHolder.txtLeaveCount.setText(count);

        // Any count up to 1, including 0.5, uses the singular label.
        if (mHolidayDataList.get(position).getDays() <= 1) {
            itemViewHolder.txtDay.setText(mContext.getResources().getString(R.string.Day));
        } else {
            itemViewHolder.txtDay.setText(mContext.getResources().getString(R.string.Days));
        }

        // The container is cleared first, so a recycled holder for a row with no roles does not
        // show the role chips of an earlier row.
        itemViewHolder.typeContainer.removeAllViews();
        // getUser_role() must not be null here. Each role gets its own chip, inflated without a
        // parent, and the 5-pixel right margin is set on the chip's TextView so chips sit apart.
        if (mHolidayDataList.get(position).getUser_role().size() > 0) {

            if (itemViewHolder.typeContainer.getChildCount() > 0) {
                itemViewHolder.typeContainer.removeAllViews();
            }

            for (int i = 0; i < mHolidayDataList.get(position).getUser_role().size(); ++i) {
                final View vType = LayoutInflater.from(mContext).inflate(R.layout.card_holiday_calender_type, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 5, 0);

                TextView txtTypes = (TextView) vType.findViewById(R.id.txtTypes);
                txtTypes.setText("");
                txtTypes.setText(mHolidayDataList.get(position).getUser_role().get(i).getRole_name());
                txtTypes.setLayoutParams(layoutParams);
                itemViewHolder.typeContainer.addView(vType);
            }
        }

        // Every branch sets all three colours, so a reused holder never keeps the colour of an
        // entry of another type.
        switch (mHolidayDataList.get(position).getType()) {
            case 1:  //Holidays
                itemViewHolder.txtEventName.setTextColor(mContext.getResources().getColor(R.color.red_new));
                itemViewHolder.txtDate.setTextColor(mContext.getResources().getColor(R.color.red_new));
                itemViewHolder.txtMonth.setTextColor(mContext.getResources().getColor(R.color.red_new));
                break;

            case 2:  //Half day
                itemViewHolder.txtEventName.setTextColor(mContext.getResources().getColor(R.color.grey_40));
                itemViewHolder.txtDate.setTextColor(mContext.getResources().getColor(R.color.grey_40));
                itemViewHolder.txtMonth.setTextColor(mContext.getResources().getColor(R.color.grey_40));
                break;

            case 3:  //Weekly Off
                itemViewHolder.txtEventName.setTextColor(mContext.getResources().getColor(R.color.orange_new));
                itemViewHolder.txtDate.setTextColor(mContext.getResources().getColor(R.color.orange_new));
                itemViewHolder.txtMonth.setTextColor(mContext.getResources().getColor(R.color.orange_new));
                break;

            case 4: // event
                itemViewHolder.txtEventName.setTextColor(mContext.getResources().getColor(R.color.green_700));
                itemViewHolder.txtDate.setTextColor(mContext.getResources().getColor(R.color.green_700));
                itemViewHolder.txtMonth.setTextColor(mContext.getResources().getColor(R.color.green_700));
                break;

            default:
                itemViewHolder.txtEventName.setTextColor(mContext.getResources().getColor(R.color.black_new));
                itemViewHolder.txtDate.setTextColor(mContext.getResources().getColor(R.color.black_new));
                itemViewHolder.txtMonth.setTextColor(mContext.getResources().getColor(R.color.black_new));
                break;
        }


        // An empty string hides the whole class strip. Otherwise the string is split on commas,
        // with surrounding spaces dropped, so "A, B ,C" gives three chips "A", "B" and "C".
        if (mHolidayDataList.get(position).getApplied_classrooms().isEmpty()) {
            itemViewHolder.llClassContainerMain.setVisibility(View.GONE);
        } else {

            itemViewHolder.llClassContainerMain.setVisibility(View.VISIBLE);

            if (itemViewHolder.llClassContainer.getChildCount() > 0) {
                itemViewHolder.llClassContainer.removeAllViews();
            }

            List<String> classListModels = Arrays.asList(mHolidayDataList.get(position).getApplied_classrooms().split("\\s*,\\s*"));

            for (int i = 0; i < classListModels.size(); ++i) {

                final View vType = LayoutInflater.from(mContext).inflate(R.layout.card_holiday_calender_classlist, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 5, 0);

                TextView mClassList = (TextView) vType.findViewById(R.id.txtClassList);
                mClassList.setText("");
                mClassList.setText(classListModels.get(i));
                mClassList.setLayoutParams(layoutParams);
                itemViewHolder.llClassContainer.addView(vType);

            }
        }

        // The listener captures the position from bind time and reads the entry at that index when
        // tapped, so it uses whatever the list holds there at click time.
        itemViewHolder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnAllHolidayCardClick.allHolidayCardClickListener(mHolidayDataList.get(position));
            }
        });

        // Parent and student logins hide the role strip and its divider line; every other login
        // shows them.
        if (CommonUtils.GetData.isParentLoggedIn() || CommonUtils.GetData.isStudentLoggedIn()) {
            itemViewHolder.hsv.setVisibility(View.GONE);
            itemViewHolder.llDummyLine.setVisibility(View.GONE);
        } else {
            itemViewHolder.hsv.setVisibility(View.VISIBLE);
            itemViewHolder.llDummyLine.setVisibility(View.VISIBLE);
        }


        // The position and entry passed on are the ones from this bind, not read from the holder
        // at click time.
        itemViewHolder.moreOption.setOnClickListener(view1 -> {
            if (mOnHolidayMenuClickListener == null) {
                return;
            }

            onHolidayListMenuClick(view1, position, mHolidayDataList.get(position));


        });


        // The more button shows only when both update and delete rights are granted. While the
        // activity has no data model, the button keeps whatever visibility it already had, which
        // may come from an earlier row.
        if (mHolidayCalenderActivity.getHolidayDataModel() != null) {
            if (mHolidayCalenderActivity.getHolidayDataModel().isHoliday_update_rights() && mHolidayCalenderActivity.getHolidayDataModel().isHoliday_delete_rights()) {
                itemViewHolder.moreOption.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.moreOption.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onBindSubheaderViewHolder(final SubheaderHolder subheaderViewHolder, int position) {

        // The section index comes from the holder's current adapter position. The arrow points up
        // when that section is expanded and down when it is collapsed.
        if (isSectionExpanded(getSectionIndex(subheaderViewHolder.getAdapterPosition()))) {
            subheaderViewHolder.mArrow.setImageDrawable(ContextCompat.getDrawable(subheaderViewHolder.itemView.getContext(), R.drawable.ic_keyboard_arrow_up_black_24dp));
        } else {
            subheaderViewHolder.mArrow.setImageDrawable(ContextCompat.getDrawable(subheaderViewHolder.itemView.getContext(), R.drawable.ic_keyboard_arrow_down_black_24dp));
        }

        subheaderViewHolder.subhederContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter position is read at click time, not at bind time, so the listener
                // gets the subheader's current place in the list.
                mOnItemClickListener.onSubheaderClicked(subheaderViewHolder.getAdapterPosition());
            }
        });

        // The entry at position supplies the header's month and year.
        HolidayDataModel.DataBean dataBean1 = mHolidayDataList.get(position);

        String date = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // The start is parsed and formatted back to its four-digit year, so "2023-08-15" gives
            // "2023" and the header reads the August name, " - ", then "2023". If parsing fails
            // the year stays empty and the header ends with " - ".
            date = (String) DateFormat.format("yyyy", sdf.parse(dataBean1.getStart()));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        subheaderViewHolder.mSubheaderText.setText(CommonUtils.getMonth(Integer.parseInt(dataBean1.getStart().substring(5, 7))) + " - " + date);

    }


    @Override
    public int getItemSize() {
        // Counts entries only; subheaders are not included in this number.
        return mHolidayDataList.size();
    }


    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, through the matching
     * generated binding class.
     */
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
        @BindView(R.id.llDummyLine)
        LinearLayout llDummyLine;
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
        @BindView(R.id.llClassContainerMain)
        LinearLayout llClassContainerMain;
        @BindView(R.id.hsvClass)
        HorizontalScrollView hsvClass;
        /**
         * The row's root view, which receives the card-click listener.
         */
        View mView;
        @BindView(R.id.moreOption)
        ImageButton moreOption;

        public HolidayViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
        }


    }

    /**
     * Looks up its three views directly with findViewById when created, instead of through
     * ButterKnife.
     */
    static class SubheaderHolder extends RecyclerView.ViewHolder {

        TextView mSubheaderText;
        ImageView mArrow;
        RelativeLayout subhederContainer;

        SubheaderHolder(View view) {
            super(view);
            mSubheaderText = (TextView) view.findViewById(R.id.subheaderText);
            mArrow = (ImageView) view.findViewById(R.id.arrow);
            subhederContainer = (RelativeLayout) view.findViewById(R.id.subhederContainer);
        }
    }

    public interface OnHolidayMenuClickListener {
        /**
         * Receives the clicked popup item together with the row's anchor view, position and entry;
         * the item shows whether edit or delete was chosen.
         */
        void onItemClick(View view, PowerMenuItem item, int adapterPosition, HolidayDataModel.DataBean mHolidayDataModel);
    }

    public interface OnAllHolidayCardClick {
        void allHolidayCardClickListener(HolidayDataModel.DataBean data);
    }

    /**
     * Builds a new two-item popup, Edit and then Delete, each time the more button is tapped.
     */
    private void onHolidayListMenuClick(View view, int mPosition, HolidayDataModel.DataBean mHolidayDataModel) {

        powerMenu = new PowerMenu.Builder(mContext)
                .addItem(new PowerMenuItem(mContext.getResources().getString(R.string.edit), R.drawable.ic_edit_hd_new))   // add an item.
                .addItem(new PowerMenuItem(mContext.getResources().getString(R.string.delete), R.drawable.ic_delete_button)) // add an item.
                .setAnimation(MenuAnimation.FADE)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(mContext.getResources().getColor(R.color.black))
                .setMenuColor(Color.WHITE)
                .setOnMenuItemClickListener(new OnMenuItemClickListener<PowerMenuItem>() {
                    @Override
                    public void onItemClick(int position, PowerMenuItem item) {
                        // The listener gets the row's view, position and entry rather than the
                        // menu index. The popup is dismissed after the listener returns.
                        mOnHolidayMenuClickListener.onItemClick(view, item, mPosition, mHolidayDataModel);
                        powerMenu.dismiss();
                    }
                })
                .build();


        if (powerMenu.isShowing()) {
            powerMenu.dismiss();
        } else {
            // The offsets are passed as x -370 and y 0, relative to the tapped more button.
            powerMenu.showAsDropDown(view, -370, 0);
        }
    }

    /**
     * Loads the font from the app's assets and spans it over the item's whole title, so every
     * character of the title uses that typeface.
     */
    private void applyFontToMenuItem(MenuItem item) {
        Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/CircularStd_Medium.otf");

        SpannableString mNewTitle = new SpannableString(item.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        item.setTitle(mNewTitle);
    }


}
