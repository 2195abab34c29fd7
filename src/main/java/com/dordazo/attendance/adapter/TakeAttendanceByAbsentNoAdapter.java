/*
 * Feeds a RecyclerView with one row per class and lets the rows be narrowed by class name. A row
 * whose status is 1 shows the recorded result (time, taker, present count and a progress ring);
 * any other row shows an entry box where absent roll numbers are typed, collected as removable
 * chips, and submitted through TakeByAbsentNoListener after a confirmation dialog. Roll numbers
 * live in each model's tag list rather than in the holder, so they survive recycling and
 * rebinding. Rows are always drawn from moduleDataFileArrayList, which the filter replaces, while
 * mainOfflineAudienceResponses keeps the full set the filter searches.
 */
package com.dordazo.attendance.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.attendance.adapterinterface.TakeByAbsentNoListener;
import com.dordazo.attendance.model.ClasswiseAttendanceModel;
import com.dordazo.attendance.viewUi.RoundProgressBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TakeAttendanceByAbsentNoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private static final String TAG = TakeAttendanceByAbsentNoAdapter.class.getSimpleName();
    /**
     * Rows currently shown; every position passed to getItemViewType and to the holders indexes
     * this list, and publishResults swaps it for the filter output.
     */
    private ArrayList<ClasswiseAttendanceModel.ClassWiseDataModel> moduleDataFileArrayList;
    /**
     * Full set given to the constructor and the only list the filter searches. After a filter with
     * an empty constraint, both fields refer to this same list object.
     */
    private ArrayList<ClasswiseAttendanceModel.ClassWiseDataModel> mainOfflineAudienceResponses;

    private Activity mActivity;
    private TakeByAbsentNoListener takeByAbsentNoListener;

    /**
     * The two view types; getItemViewType picks between them and onCreateViewHolder inflates a
     * different layout for each.
     */
    private int VIEW_TYPE_TAKE_ATTENDANCE = 0;
    private int VIEW_TYPE_ATTENDANCE = 1;

    public TakeAttendanceByAbsentNoAdapter(Activity activity,
                                           ArrayList<ClasswiseAttendanceModel.ClassWiseDataModel> englishModuleFiles) {
        // Both lists are fresh copies of the passed list, so later changes to the caller's list do
        // not reach the adapter, though the model objects and their tag lists are shared.
        this.moduleDataFileArrayList = new ArrayList<>();
        this.mainOfflineAudienceResponses = new ArrayList<>();
        this.mActivity = activity;
        mainOfflineAudienceResponses.clear();
        mainOfflineAudienceResponses.addAll(englishModuleFiles);
        moduleDataFileArrayList.clear();
        moduleDataFileArrayList.addAll(englishModuleFiles);
    }

    /**
     * Appends only to the shown list, not to the filter source, and does not notify the adapter,
     * so the caller must refresh it, and the next filter leaves these rows out.
     */
    public void setAllData(ArrayList<ClasswiseAttendanceModel.ClassWiseDataModel> englishModuleFiles) {
        this.moduleDataFileArrayList.addAll(englishModuleFiles);
    }

    public void setAttendanceModuleListener(TakeByAbsentNoListener takeByAbsentNoListener) {
        this.takeByAbsentNoListener = takeByAbsentNoListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == VIEW_TYPE_ATTENDANCE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.attendance_show_take_by_absent, parent, false);
            holder = new TakeAttendanceDisplayViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.classwise_take_attendance_by_absent_item, parent, false);
            holder = new TakeAttendanceViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TakeAttendanceDisplayViewHolder) {
            ((TakeAttendanceDisplayViewHolder) holder).bindView(position);
        } else if (holder instanceof TakeAttendanceViewHolder) {
            ((TakeAttendanceViewHolder) holder).bindView(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Status 1 selects the read-only summary row; every other status value gets the entry row.
        if (moduleDataFileArrayList.get(position).getStatus() == 1)
            return VIEW_TYPE_ATTENDANCE;
        else
            return VIEW_TYPE_TAKE_ATTENDANCE;
    }

    @Override
    public int getItemCount() {
        return moduleDataFileArrayList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs on the Filter's worker thread. A null constraint fails at toString; an
                // empty one returns the full source list itself rather than a copy.
                String charString = constraint.toString();
                List<ClasswiseAttendanceModel.ClassWiseDataModel> filteredList = new ArrayList<>();
                if (charString.equalsIgnoreCase("")) {
                    filteredList = mainOfflineAudienceResponses;
                } else {
                    // Example: the constraint "7a" keeps a row named "Class 7A", since both sides
                    // are lower-cased before the substring test.
                    for (ClasswiseAttendanceModel.ClassWiseDataModel row : mainOfflineAudienceResponses) {
                        // match on class name, case-insensitive
                        if (row.getClassName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because filteredList is always either a new ArrayList or the
                // ArrayList source itself. The whole list is redrawn because any row position may
                // have changed.
                moduleDataFileArrayList = (ArrayList<ClasswiseAttendanceModel.ClassWiseDataModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Read-only row for a class whose attendance is already recorded; clicking it hands the
     * model's info to onViewAttendance.
     */
    public class TakeAttendanceDisplayViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvQrAttendance)
        TextView tvQrAttendance;
        @BindView(R.id.tvTotalAbsentPresent)
        TextView tvTotalAbsentPresent;
        @BindView(R.id.tvFilledBy)
        TextView tvFilledBy;
        @BindView(R.id.tvFilledTime)
        TextView tvFilledTime;
        @BindView(R.id.roundProgressBar)
        RoundProgressBar roundProgressBar;

        public TakeAttendanceDisplayViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(int position) {

            ClasswiseAttendanceModel.ClassWiseDataModel classWiseDataModel = moduleDataFileArrayList.get(position);

            tvQrAttendance.setText(classWiseDataModel.getClassName());

            // An attendance time stored as 24-hour "HH:mm:ss" is shown in 12-hour form, e.g.
            // "14:05:00" becomes "02:05:PM" with the marker from the default locale; a null, empty
            // or unparsable value shows "-".
            if (classWiseDataModel.getSub_data().getAttendanceTime() != null &&
                    !classWiseDataModel.getSub_data().getAttendanceTime().equalsIgnoreCase("")) {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                SimpleDateFormat formatter = new SimpleDateFormat("hh:mm:a");
                try {
                    Date nextFormat = sdf.parse(classWiseDataModel.getSub_data().getAttendanceTime());
                    tvFilledTime.setText("Filled Time: " + formatter.format(nextFormat));
                } catch (ParseException e) {
                    e.printStackTrace();
                    tvFilledTime.setText("Filled Time: -");
                }
            } else {
                tvFilledTime.setText("Filled Time: -");
            }

            // The ring's maximum is present plus absent, leaving out leave, and the ring is hidden
            // when nobody is present. Example: present 20, absent 4, leave 1 gives a ring at 20 of
            // 24.
            if (classWiseDataModel.getSub_data().getTotalPresent() != 0) {
                roundProgressBar.setVisibility(View.VISIBLE);
                roundProgressBar.setMax(classWiseDataModel.getSub_data().getTotalPresent() + classWiseDataModel.getSub_data().getTotalAbsent());
                roundProgressBar.setProgress(classWiseDataModel.getSub_data().getTotalPresent());
            } else {
                roundProgressBar.setVisibility(View.GONE);
            }

            tvFilledBy.setText("Filled by: " + classWiseDataModel.getSub_data().getTakenBy());

            // Unlike the ring, this total counts leave too, so the same example reads "20/25".
            tvTotalAbsentPresent.setText(classWiseDataModel.getSub_data().getTotalPresent() + "/" +
                    (classWiseDataModel.getSub_data().getTotalPresent() + classWiseDataModel.getSub_data().getTotalAbsent()
                            + classWiseDataModel.getSub_data().getTotalLeave()));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional; with none set the click does nothing.
                    if (takeByAbsentNoListener != null) {
                        takeByAbsentNoListener.onViewAttendance(classWiseDataModel.getInfo());
                    }
                }
            });
        }
    }

    /**
     * Entry row: typed roll numbers become chips stored in the model's tag list, and the upload
     * icon submits that list.
     */
    public class TakeAttendanceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvQrAttendance)
        TextView tvQrAttendance;
        @BindView(R.id.tagEditTextAbsentNo)
        AppCompatEditText tagEditTextAbsentNo;
        @BindView(R.id.tag_group)
        ChipGroup tagGroup;

        @BindView(R.id.ivUpload)
        ImageView ivUpload;

        private String edtAllowCharacters = ",0123456789 ";
        /**
         * A typed value counts as complete once the text ends with one of these two characters.
         */
        private String separator = " ";
        private String comma = ",";
        /**
         * Watcher attached by the latest bind, held so the next bind of this recycled holder can
         * detach it.
         */
        private TextWatcher textWatcher;

        public TakeAttendanceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(int position) {

            ClasswiseAttendanceModel.ClassWiseDataModel classWiseDataModel = moduleDataFileArrayList.get(position);
            Logger.i(TAG, "bindView: [" + position + "]" + moduleDataFileArrayList.get(position).toString());

            tvQrAttendance.setText(classWiseDataModel.getClassName());
            // The position is stored on the edit text so the watcher can look the row up at typing
            // time; each rebind overwrites it with the new position.
            tagEditTextAbsentNo.setTag(position);
            if (moduleDataFileArrayList.get(position).getTagList() != null) {
                setCustomTag(tagGroup, moduleDataFileArrayList.get(position).getTagList());
            } else {
                // A missing tag list is created on the model itself, so chips added or removed
                // later change the data that gets submitted.
                moduleDataFileArrayList.get(Integer.parseInt(tagEditTextAbsentNo.getTag().toString())).setTagList(new ArrayList<>());
                setCustomTag(tagGroup, moduleDataFileArrayList.get(position).getTagList());
            }
            // The watcher from an earlier bind is removed before a new one is added, and the
            // watcher resolves the row through the current tag.
            if (textWatcher != null) {
                tagEditTextAbsentNo.removeTextChangedListener(textWatcher);
            }
            // Keeping one watcher per holder matters because each keystroke would otherwise also
            // run every watcher left from earlier binds, acting on the rows they were bound to.
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing the box with setText("") below fires this method again; the
                    // empty-text check makes that second pass do nothing.
                    if (tagEditTextAbsentNo.getText().toString().length() > 0) {
                        Logger.i(TAG, "afterTextChanged: " + tagEditTextAbsentNo.getTag().toString());
                        String tag = String.valueOf(s);
                        // Nothing happens until the text ends with a space or comma. Text that
                        // starts with either is cleared and rejected as a whole.
                        if (tag.endsWith(separator) || tag.endsWith(comma)) {
                            if (tag.startsWith(separator) || tag.startsWith(comma)) {
                                tagEditTextAbsentNo.setText("");
                                Toast.makeText(itemView.getContext(), "Start with space and comma not valid.", Toast.LENGTH_LONG).show();
                            } else {
                                // Example: "12," loses its trailing comma to give "12"; "12 " is
                                // trimmed to "12"; "1,2," becomes "1,2" for the duplicate test and
                                // is stored as "12" once inner commas are removed.
                                if (tag.endsWith(comma)) {
                                    tag = tag.substring(0, tag.length() - 1);
                                }
                                if (moduleDataFileArrayList.get(Integer.parseInt(tagEditTextAbsentNo.getTag().toString())).getTagList() == null) {
                                    moduleDataFileArrayList.get(Integer.parseInt(tagEditTextAbsentNo.getTag().toString())).setTagList(new ArrayList<>());
                                    moduleDataFileArrayList.get(Integer.parseInt(tagEditTextAbsentNo.getTag().toString())).getTagList().add(tag.replaceAll(",", "").trim());
                                    tagEditTextAbsentNo.setText("");
                                    // notifyItemChanged rebinds the row, which rebuilds the chips
                                    // from the updated list.
                                    notifyItemChanged(Integer.parseInt(tagEditTextAbsentNo.getTag().toString()));
                                } else {
                                    // The duplicate test is an exact, case-sensitive string match
                                    // against the roll numbers already in the list.
                                    if (!getWebsiteName(moduleDataFileArrayList.get(Integer.parseInt(tagEditTextAbsentNo.getTag().toString())).getTagList(), tag.trim())) {
                                        moduleDataFileArrayList.get(Integer.parseInt(tagEditTextAbsentNo.getTag().toString())).getTagList().add(tag.replaceAll(",", "").trim());
                                        tagEditTextAbsentNo.setText("");
                                        notifyItemChanged(Integer.parseInt(tagEditTextAbsentNo.getTag().toString()));
                                    } else {
                                        tagEditTextAbsentNo.setText("");
                                        Toast.makeText(itemView.getContext(), "This roll number already added.", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        }
                    }
                }
            };
            tagEditTextAbsentNo.addTextChangedListener(textWatcher);

            ivUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog cannot be closed by the back key or an outside touch; only OK or
                    // Cancel dismisses it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setMessage("Are You Sure Want To Submit Attendance?");
                    builder.setTitle("Attendance");
                    builder.setCancelable(false);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (takeByAbsentNoListener != null) {
                                // OK sends the model and its current tag list, looked up by the
                                // position captured at bind time rather than by the edit text's
                                // tag.
                                takeByAbsentNoListener.onItemClick(classWiseDataModel, moduleDataFileArrayList.get(position).getTagList());
                            }
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                    builder.create();
                    builder.show();
                }
            });
        }


        /**
         * Returns true when any entry equals siteUrl exactly; a null list counts as no match.
         */
        public boolean getWebsiteName(List<String> words, String siteUrl) {
            if (words != null) {
                for (String word : words) {
                    if (word.equals(siteUrl)) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * A null list leaves the existing chips untouched; otherwise every chip is rebuilt from
         * the list in order.
         */
        private void setCustomTag(ChipGroup mTagGroup, final List<String> tagList) {
            if (tagList == null) {
                return;
            }
            Logger.i(TAG, "setTag: " + tagList.toString());


            mTagGroup.removeAllViews();

            for (int i = 0; i < tagList.size(); i++) {
                final String tagName = tagList.get(i);

                // The ContextThemeWrapper applies ChipStyle to each chip built in code.
                final Chip chip = new Chip(new ContextThemeWrapper(itemView.getContext(), R.style.ChipStyle));

                // 5dp converted to pixels for the current screen, e.g. 10 px at a density of 2.0.
                int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                        itemView.getContext().getResources().getDisplayMetrics());
                chip.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);

                chip.setText(tagName);
                chip.setCloseIconResource(R.drawable.ic_action_navigation_close);
                chip.setCloseIconEnabled(true);
                chip.setOnCloseIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing a chip removes the first equal string from the model's list and
                        // drops the chip directly, without rebinding the row, so a later submit no
                        // longer includes it.
                        tagList.remove(tagName);
                        mTagGroup.removeView(chip);

                    }
                });
                mTagGroup.addView(chip);
            }
        }
    }
}
