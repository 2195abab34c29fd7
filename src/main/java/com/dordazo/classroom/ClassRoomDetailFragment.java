/*
 * Builds a classroom detail screen whose tabs depend on the class. It reads the class arguments
 * and, when opened after a join, may show a welcome dialog once. It then picks the discussion,
 * quiz, material and practice tabs from the stored class record, the material flag and the current
 * rights. Those flags and the class data go in one bundle to the tab adapter behind the ViewPager.
 * Afterwards, activity results are passed on to every child fragment, and page changes mark the
 * matching tab view as selected.
 */
package com.dordazo.classroom;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.CreatedClassObj;
import com.dordazo.DataUtils.DefaultClassObj;
import com.dordazo.R;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.classroom.adapter.ClassRoomDetailTabsAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomDetailFragment extends Fragment implements ViewPager.OnPageChangeListener{
	public String TAG = "ClassRoomDetailFragment";
	private ViewPager mViewPager;
	private PagerSlidingTabStrip mPagerSlidingTabs;
	private ClassRoomDetailTabsAdapter mAdapter;
	public  String classId, mClassRoomTitle;
	private Context mContext;
	private int intType;
	private boolean canDisplayDiscussion = false, canDisplayMaterial = false, canDisplayQuiz = false;
	private String canCreateTopic = "";
	private TextView lblTemp;
	private SharedPreferences mPrefs;
	private SharedPreferences.Editor mEditor;
	/**
	 * Used both as the name of a separate preferences file and as the boolean key inside it. The
	 * welcome dialog reads and writes that file, not the default preferences.
	 */
	private static final String FIRST_TIME_USED_KEY = "PREF_FIRST_TIME_SHOW";
	boolean isUsedBefore;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.class_room_detail_main, container, false);
		mContext = getActivity();
		mPagerSlidingTabs = (PagerSlidingTabStrip) rootView
				.findViewById(R.id.tabs_classroom_detail);
		mViewPager = (ViewPager) rootView.findViewById(R.id.pager_class_detail); 
		ActionBar actionBar = ((ClassRoomDetaiilActivity) getActivity()).getSupportActionBar();

		mPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// When the screen is opened after a join, this value is read again from the named
		// preferences file below.
		isUsedBefore = mPrefs.getBoolean(FIRST_TIME_USED_KEY, false); // getting a preference value that is identified by `key` parameter and if it doesn't exist, returned value will be false

		lblTemp = (TextView)rootView.findViewById(R.id.lblTemp);

		if(actionBar != null){
			actionBar.setTitle("");
		}

		int index = 0;

		Bundle bundle = null;
		if (getArguments() != null) {
			bundle = getArguments();
			classId = bundle.getString("class_id");
			mClassRoomTitle = bundle.getString("class_name");
			canCreateTopic = bundle.getString("canCreateTopic");
			canDisplayMaterial = bundle.getBoolean("canDisplayMaterial");
			intType = bundle.getInt("type");
			lblTemp.setText("Click on "+bundle.getString("class_name")+"  to view members.");
			// "from" defaults to 0. A value of 1 runs the welcome check, 5 opens the page at index
			// 3, and anything else opens index 0. The "flag" argument read later can still change
			// this.
			int fromJoinToken = bundle.getInt("from", 0);
			if(fromJoinToken == 1)
			{
				// Mode 0 is Context.MODE_PRIVATE. This is the same file the OK handler writes, so
				// one saved choice controls every later join.
				mPrefs = mContext.getSharedPreferences(FIRST_TIME_USED_KEY, 0);
				isUsedBefore = mPrefs.getBoolean(FIRST_TIME_USED_KEY, false);

				// welcome dialog shown after joining, unless the user chose to skip it
				if(!isUsedBefore)
				{
					LayoutInflater dialogLayout = LayoutInflater.from(mContext);
					View dialogView = dialogLayout.inflate(R.layout.dialog_checkbox, null);
					final CheckBox dontShowAgain = (CheckBox) dialogView.findViewById(R.id.skip);

					new AlertDialog.Builder(mContext).setView(dialogView).setTitle("Welcome to "+mClassRoomTitle+" Classroom").setMessage("Congrats! You have Joined!\n\nHere You can participate in Tests,Share Materials, Join Class discussions and also apply for Job/Internships!")
					.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// A checked box stores true, and the dialog is not shown again. An
							// unchecked box stores false, so the dialog appears on the next join
							// too.
							if (dontShowAgain.isChecked())
							{
								isUsedBefore = true;
							}
							else
							{ 
								isUsedBefore = false; 
							}
							
							mPrefs = mContext.getSharedPreferences(FIRST_TIME_USED_KEY, 0);
							mEditor = mPrefs.edit();
							mEditor.putBoolean(FIRST_TIME_USED_KEY, isUsedBefore);
							// saves the changes you made in the editor in shared preferences
							mEditor.apply();
							dialog.dismiss();
						}
					}).show();
				}
			}
			else if(fromJoinToken == 5)
			{
				index = 3;
			}
			else
			{
				index = 0;
			}
		}
		else
		{
			// With no arguments classId is empty and an empty bundle stands in, so the class
			// lookups below are skipped.
			bundle = new Bundle();
			classId = "";
		}

		List<Integer> tabResIds;
		tabResIds = new ArrayList<Integer>();
		
		// A null or empty class id skips both database lookups, and the discussion and quiz tabs
		// stay off.
		boolean hasClassId = classId != null && !classId.isEmpty();
		// A record among the created classes takes priority. Integer.valueOf throws
		// NumberFormatException if classId is not numeric.
		CreatedClassObj classObj = !hasClassId ? null : new DatabaseUtils().getCreatedClassObj(SharedPreferenceUtil.getString("institute_id", "")).where().equalTo("class_id",Integer.valueOf(classId)).findFirst();
		if(classObj != null)
		{
			if(classObj != null)
			{
				canDisplayDiscussion = classObj.isCan_display_discussion();
				canDisplayQuiz = classObj.isCan_display_quiz();
			}
		}
		else if (hasClassId)
		{
			// The default classes are searched only when no created class matched the id.
			DefaultClassObj obj = new DatabaseUtils().getDefaultClassObj(SharedPreferenceUtil.getString("institute_id", "")).where().equalTo("class_id",Integer.valueOf(classId)).findFirst();
			if(obj != null)
			{
				canDisplayDiscussion = obj.isCan_display_discussion();
				canDisplayQuiz = obj.isCan_display_quiz();
			}
		}
		
		// Tabs are added in a fixed order: discussion, quiz, material, then practice. Page indexes
		// depend on which flags are true. For example, with only quiz and material enabled, index
		// 1 is the material tab.
		if(canDisplayDiscussion)
			tabResIds.add(R.drawable.classroom_detail_discuss_tab);
		if(canDisplayQuiz)
			tabResIds.add(R.drawable.classroom_detail_test_tab);
		if(canDisplayMaterial)
			tabResIds.add(R.drawable.ic_library);
		// The practice tab needs current rights whose is_practice field equals "1", ignoring case.
		if(new DatabaseUtils().getCurrentRights() != null && new DatabaseUtils().getCurrentRights().getIs_practice().equalsIgnoreCase("1"))
			tabResIds.add(R.drawable.classroom_detail_practice_tab);
		
		Bundle arg = new Bundle();
		
		// bundle is empty when there were no arguments, so this line and the flag read below
		// fall back to their defaults.
		arg.putString("class_name", bundle.getString("class_name"));
		arg.putString("class_id", classId);
		arg.putString("canCreateTopic", canCreateTopic);
		arg.putBoolean("canDisplayDiscussion", canDisplayDiscussion);
		arg.putBoolean("canDisplayQuiz", canDisplayQuiz);
		arg.putBoolean("canDisplayMaterial", canDisplayMaterial);
		arg.putInt("type", intType);
		
		mAdapter = new ClassRoomDetailTabsAdapter(getChildFragmentManager(), arg, tabResIds);
		mViewPager.setAdapter(mAdapter);

		// Keeps up to four pages on each side of the current one alive, which covers all four
		// possible tabs.
		mViewPager.setOffscreenPageLimit(4);

		mPagerSlidingTabs.setShouldExpand(true);

		mPagerSlidingTabs.setViewPager(mViewPager);

		// The listener is set on the tab strip, which drives the page, so onPageSelected below
		// receives the page changes.
		mPagerSlidingTabs.setOnPageChangeListener(this);
		
		boolean flag = bundle.getBoolean("flag", false);
		
		// A true "flag" argument overrides the index chosen from "from" and opens page 1.
		if(flag)
			index = 1;
		
		if (mAdapter != null)
			mViewPager.setCurrentItem(index);

		return rootView;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every child fragment gets every result, so each one must check the request code itself.
		List<Fragment> frgmnt = getChildFragmentManager().getFragments();
		if (frgmnt != null) {
			for (Fragment fragment : frgmnt) {
				fragment.onActivityResult(requestCode, resultCode, data);
			}
		}

	}

	public void update(String strTopic)
	{
		// mAdapter is set only in onCreateView, so calling this before the view is created throws
		// a NullPointerException.
		mAdapter.update(strTopic);
	}
	
	@Override
	public void onPageSelected(int position) {
		// Child 0 of the tab strip is taken to be the LinearLayout that holds one view per tab.
		// Selecting the view at the same index as the page lets a selector drawable show the
		// active tab.
		LinearLayout pager_tab_strip = (LinearLayout) mPagerSlidingTabs
				.getChildAt(0);
		for (int i = 0; i < pager_tab_strip.getChildCount(); i++) {
			if (i == position)
				pager_tab_strip.getChildAt(i).setSelected(true);
			else
				pager_tab_strip.getChildAt(i).setSelected(false);
		}

	}
}
