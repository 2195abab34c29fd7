/*
 * A RecyclerView adapter that shows week-off entries, one row per WeekoffDataBean in the list it
 * was given. onCreateViewHolder inflates the row layout and HolidayViewHolder binds its view
 * fields. onBindViewHolder puts the date views into a fixed state, then fills role tags, a
 * coloured status line chosen by type, classroom tags split from a comma-separated string, and the
 * day frequency. Row taps go to OnAllWeekOffCardClick. The more-option button opens an edit/delete
 * PowerMenu whose choice goes to OnWeekOffMenuClickListener, which is supplied separately through
 * a setter. When the context is a HolidayCalenderActivity, its edit and delete rights decide
 * whether that button is shown.
 */
package com.dordazo.holidayCalendarModule.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class AdapterWeekOff extends RecyclerView.Adapter<AdapterWeekOff.HolidayViewHolder> {

    /**
     * Replaced with a freshly built menu on each more-option tap. The item click listener
     * dismisses the menu through this field.
     */
    PowerMenu powerMenu;
    private Context mContext;
    /**
     * The list is kept as passed, not copied, so the caller's changes to it show up in
     * getItemCount and later binds.
     */
    private List<HolidayDataModel.WeekoffDataBean> mHolidayDataList;
    private OnAllWeekOffCardClick mOnAllWeekOffCardClick;
    /**
     * Set only when the constructor's context is a HolidayCalenderActivity; otherwise null, and
     * onBindViewHolder then leaves moreOption visibility untouched.
     */
    private HolidayCalenderActivity mHolidayCalenderActivity;


    /**
     * Null until setOnWeekOffMenuClickListener is called. While it is null, taps on moreOption do
     * nothing.
     */
    private OnWeekOffMenuClickListener mOnWeekOffMenuClickListener;

    public void setOnWeekOffMenuClickListener(OnWeekOffMenuClickListener onWeekOffMenuClickListener) {
        mOnWeekOffMenuClickListener = onWeekOffMenuClickListener;
    }

    public AdapterWeekOff(Context context, List<HolidayDataModel.WeekoffDataBean> holidayDataList, OnAllWeekOffCardClick onAllWeekOffCardClick) {
        mContext = context;
        mHolidayDataList = holidayDataList;
        mOnAllWeekOffCardClick = onAllWeekOffCardClick;
        if(context instanceof HolidayCalenderActivity)
            mHolidayCalenderActivity = (HolidayCalenderActivity) context;

    }

    @Override
    public HolidayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_holiday_calender, parent, false);
        return new HolidayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HolidayViewHolder holder, int position) {
        // Every bind sets the date-related views to the same state: "-" in txtDate, with month,
        // range and count hidden. A recycled holder therefore never shows another row's date
        // views.
        holder.txtDate.setVisibility(View.VISIBLE);
        holder.txtDate.setText("-");
        holder.txtMonth.setVisibility(View.GONE);
        holder.txtDateRange.setVisibility(View.GONE);
        holder.countContainer.setVisibility(View.GONE);
        holder.llDateContainer.setVisibility(View.VISIBLE);

        holder.llDaysFrequencyContainer.setVisibility(View.VISIBLE);

        // Showing Roles Tag
        if (mHolidayDataList.get(position).getUser_role().size() > 0) {
            // Tags are added to the container on each bind, so old ones are cleared first. When
            // the role list is empty the else branch clears them, so a recycled holder shows no
            // role tags of a previous row.
            if (holder.typeContainer.getChildCount() > 0) {
                holder.typeContainer.removeAllViews();
            }
            for (int i = 0; i < mHolidayDataList.get(position).getUser_role().size(); i++) {
                // A separate tag view is inflated for each role and shows that role's role_name.
                // The 5px right margin spaces neighbouring tags apart.
                View view = LayoutInflater.from(mContext).inflate(R.layout.card_holiday_calender_type, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 5, 0);
                TextView txtTypes = view.findViewById(R.id.txtTypes);
                txtTypes.setText("");
                txtTypes.setText(mHolidayDataList.get(position).getUser_role().get(i).getRole_name());
                txtTypes.setLayoutParams(params);
                holder.typeContainer.addView(view);
            }
        } else {
            holder.typeContainer.removeAllViews();
        }

        // Builds "day_name + is + label" and picks a colour by type: 1 gives the Holiday label in
        // red, 2 HalfDay in grey, 3 WeekOff in orange, and 4 Event in green. For example, type 3
        // with day_name "Sunday" yields "Sunday", R.string.is and R.string.WeekOff joined by
        // spaces. Any other type only sets the colour to black.
        switch (mHolidayDataList.get(position).getType()) {
            case 1:
                holder.txtEventName.setText(mHolidayDataList.get(position).getDay_name() + " " + mContext.getResources().getString(R.string.is) + " " + mContext.getResources().getString(R.string.Holiday));
                holder.txtEventName.setTextColor(mContext.getResources().getColor(R.color.red_new));
                break;

            case 2:
                holder.txtEventName.setText(mHolidayDataList.get(position).getDay_name() + " " + mContext.getResources().getString(R.string.is) + " " + mContext.getResources().getString(R.string.HalfDay));
                holder.txtEventName.setTextColor(mContext.getResources().getColor(R.color.grey_40));
                break;

            case 3:
                holder.txtEventName.setText(mHolidayDataList.get(position).getDay_name() + " " + mContext.getResources().getString(R.string.is) + " " + mContext.getResources().getString(R.string.WeekOff));
                holder.txtEventName.setTextColor(mContext.getResources().getColor(R.color.orange_new));
                break;

            case 4:
                holder.txtEventName.setText(mHolidayDataList.get(position).getDay_name() + " " + mContext.getResources().getString(R.string.is) + " " + mContext.getResources().getString(R.string.Event));
                holder.txtEventName.setTextColor(mContext.getResources().getColor(R.color.green_700));
                break;

            default:
                holder.txtEventName.setTextColor(mContext.getResources().getColor(R.color.black_new));
                break;
        }

        // applied_classrooms is a single comma-separated string. When it is empty, the whole class
        // section is hidden and no tags are built.
        if(mHolidayDataList.get(position).getApplied_classrooms().isEmpty()){
            holder.llClassContainerMain.setVisibility(View.GONE);
        }else
        {

            holder.llClassContainerMain.setVisibility(View.VISIBLE);
            // Showing Classes Tag
            if (holder.llClassContainer.getChildCount() > 0) {
                holder.llClassContainer.removeAllViews();
            }
            // The regex splits on commas and removes the whitespace around them. For example, "A ,
            // B,C" becomes "A", "B" and "C", and each part becomes one class tag.
            List<String> elements = Arrays.asList(mHolidayDataList.get(position).getApplied_classrooms().split("\\s*,\\s*"));
            for (int i = 0; i < elements.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.card_holiday_calender_classlist, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 5, 0);
                TextView txtClassList = view.findViewById(R.id.txtClassList);
                txtClassList.setText("");
                txtClassList.setText(elements.get(i));
                txtClassList.setLayoutParams(params);
                holder.llClassContainer.addView(view);
            }
        }

        // An empty day_frequency is shown as the R.string.All text; any other value is shown as it
        // is.
        if(mHolidayDataList.get(position).getDay_frequency().isEmpty())
            holder.txtWeekOffFrequency.setText(mContext.getResources().getString(R.string.All));
        else
            holder.txtWeekOffFrequency.setText(mHolidayDataList.get(position).getDay_frequency());

        // Parent and student logins get the role tag scroller hidden; all other logins see it.
        if (CommonUtils.GetData.isParentLoggedIn() || CommonUtils.GetData.isStudentLoggedIn())
            holder.hsv.setVisibility(View.GONE);
        else holder.hsv.setVisibility(View.VISIBLE);

        // The listener captures this bind's position and is replaced on each bind, so a recycled
        // holder reports the item it currently shows.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnAllWeekOffCardClick.allWeekOffClickListener(mHolidayDataList.get(position));
            }
        });

        // Applies the same login check to the divider line as well, so it is hidden or shown
        // together with hsv.
        if (CommonUtils.GetData.isParentLoggedIn() || CommonUtils.GetData.isStudentLoggedIn()) {
            holder.hsv.setVisibility(View.GONE);
            holder.llDummyLine.setVisibility(View.GONE);
        } else {
            holder.hsv.setVisibility(View.VISIBLE);
            holder.llDummyLine.setVisibility(View.VISIBLE);
        }

        // The tap opens the menu only after a listener has been set; the position and bean of this
        // bind travel with it to the menu.
        holder.moreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnWeekOffMenuClickListener == null) {
                    return;
                }
                onWeekoffListMenuClick(v, position, mHolidayDataList.get(position));
            }
        });

        // moreOption is shown only when the activity's model grants both update and delete rights;
        // having just one of the two hides it. Without the activity or its model, this step is
        // skipped.
        if(mHolidayCalenderActivity != null && mHolidayCalenderActivity.getHolidayDataModel() != null){
            if(mHolidayCalenderActivity.getHolidayDataModel().isHoliday_update_rights() && mHolidayCalenderActivity.getHolidayDataModel().isHoliday_delete_rights())
                holder.moreOption.setVisibility(View.VISIBLE);
            else
                holder.moreOption.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mHolidayDataList.size();
    }

    public interface OnWeekOffMenuClickListener {
        /**
         * Receives the anchor view, the chosen menu item (Edit or Delete), the row position and
         * that row's bean.
         */
        void onItemClick(View v, PowerMenuItem item, int position, HolidayDataModel.WeekoffDataBean weekoffEventDataBean);
    }

    private void onWeekoffListMenuClick(View anchor, int position, HolidayDataModel.WeekoffDataBean eventDataBean) {
        // Builds a new two-item menu on each call, with Edit first and Delete second, a fade
        // animation, a white background and black text.
        powerMenu = new PowerMenu.Builder(mContext)
                .addItem(new PowerMenuItem(mContext.getResources().getString(R.string.edit), R.drawable.ic_edit_hd_new))
                .addItem(new PowerMenuItem(mContext.getResources().getString(R.string.delete), R.drawable.ic_delete_button))
                .setAnimation(MenuAnimation.FADE)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(mContext.getResources().getColor(R.color.black))
                .setMenuColor(Color.WHITE)
                .setOnMenuItemClickListener(new OnMenuItemClickListener<PowerMenuItem>() {
                    @Override
                    public void onItemClick(int index, PowerMenuItem item) {
                        // Forwards the choice with the anchor, position and bean captured when the
                        // menu was opened, then closes the menu.
                        mOnWeekOffMenuClickListener.onItemClick(anchor, item, position, eventDataBean);
                        powerMenu.dismiss();
                    }
                })
                .build();
        if (powerMenu.isShowing()) {
            powerMenu.dismiss();
        } else {
            // Opens the menu below the anchor with an x offset of -370 and a y offset of 0.
            powerMenu.showAsDropDown(anchor, -370, 0);
        }
    }

    private void applyFontToMenuItem(MenuItem mi) {
        // Loads the typeface from the assets on every call; the span then covers the whole title.
        Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/CircularStd_Medium.otf");
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        // The span runs from 0 to the title length with inclusive bounds, so every character of
        // the title gets the font.
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    public interface OnAllWeekOffCardClick {
        /**
         * Receives the bean of the tapped row.
         */
        void allWeekOffClickListener(HolidayDataModel.WeekoffDataBean holidayDataBean);
    }

    public class HolidayViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's root view, kept so onBindViewHolder can attach the row click listener to it.
         */
        View mView;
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
        @BindView(R.id.llClassContainerMain)
        LinearLayout llClassContainerMain;
        @BindView(R.id.hsvClass)
        HorizontalScrollView hsvClass;
        @BindView(R.id.txtWeekOffFrequency)
        TextView txtWeekOffFrequency;
        @BindView(R.id.llDaysFrequencyContainer)
        LinearLayout llDaysFrequencyContainer;
        @BindView(R.id.llDateContainer)
        LinearLayout llDateContainer;
        @BindView(R.id.moreOption)
        ImageButton moreOption;
        @BindView(R.id.llDummyLine)
        LinearLayout llDummyLine;

        public HolidayViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            // Fills all @BindView fields from itemView. Each of those ids must exist in the
            // inflated row layout, or the binding fails here.
            ButterKnife.bind(this, itemView);
        }
    }
}
