/*
 * Hosts two classroom list tabs whose titles come from the classesName array, each shown in a
 * custom tab view. A floating button opens class creation. A department spinner in the activity's
 * toolbar saves the chosen department to shared preferences and pushes it to both tabs. Tab 0
 * holds a MyClassRoomListTab and tab 1 a ClassRoomListTab, and the casts rely on that order. The
 * static classRoomFragment gives other code access to the live instance while its view exists.
 */
package com.dordazo.classroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.SetSpinners;
import com.dordazo.R;
import com.dordazo.classroom.adapter.ClassOptionsAdapter;
import com.dordazo.classroom.adapter.ClassRoomTabsAdapter;
import com.dordazo.common.fab.FloatingActionButton;

public class ClassRoomFragment extends Fragment implements ViewPager.OnPageChangeListener{
	private String TAG = "ClassRoomFragment";
	/**
	 * Set in onCreateView. It is cleared in onDestroyView only if it still points to this
	 * instance, so a newer instance is not dropped.
	 */
	public static ClassRoomFragment classRoomFragment;
	Context mContext;
	TabLayout mPagerSlidingTabs;
	ViewPager mViewPager;
	private ClassRoomTabsAdapter mClassRoomTabAdapter;
	private Spinner classSelectSpinner ;
	private LinearLayout llSpinnerToolbar;
	
	 private FloatingActionButton fBtnCreate;
	
	private ClassOptionsAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.classroom_main, container,
				false);
		mContext = getActivity();
		classRoomFragment = this;
		mPagerSlidingTabs = (TabLayout) rootView
				.findViewById(R.id.tabs_classroom);
		mViewPager = (ViewPager) rootView.findViewById(R.id.pager);

		mClassRoomTabAdapter = new ClassRoomTabsAdapter(
				getChildFragmentManager(),
				mContext.getResources().getStringArray(R.array.classesName));
		mViewPager.setAdapter(mClassRoomTabAdapter);

		mViewPager.setOnPageChangeListener(this);
		// The TabLayout's tabs exist only after this call, so setUpTab must run afterwards or
		// getTabAt returns null.
		mPagerSlidingTabs.setupWithViewPager(mViewPager);

		setUpTab();
		mViewPager.setCurrentItem(0); 
		
		fBtnCreate = (FloatingActionButton) rootView.findViewById(R.id.fBtnCreate);
    	
		fBtnCreate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(getActivity(), CreateClassRoomActivity.class));
			}
		});
		   
		return rootView;
	}

	private void setUpTab() {
		// Exactly two custom views are built, one per tab, so the adapter must supply at least two
		// pages.
		for (int i = 0; i < 2; i++) {
			LayoutInflater inflater = LayoutInflater.from(getActivity());
			View v = inflater.inflate(R.layout.custom_tab_layout,
					null, false);
			if (i == 0) {
				 ((TextView) v.findViewById(R.id.tvTabTitle)).setText(getResources().getStringArray(R.array.classesName)[0]);
			} else {
				((TextView) v.findViewById(R.id.tvTabTitle)).setText(getResources().getStringArray(R.array.classesName)[1]);
			}
			mPagerSlidingTabs.getTabAt(i).setCustomView(v);
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		
		super.onViewCreated(view, savedInstanceState);
		
		// Both views are looked up in the activity's layout, not this fragment's, so they must
		// exist there by the time this runs.
		classSelectSpinner = (Spinner) getActivity().findViewById(R.id.spinner_layout);
		llSpinnerToolbar = (LinearLayout) getActivity().findViewById(R.id.llSpinnerToolbar);
		
		new SetSpinners(getActivity(), classSelectSpinner, llSpinnerToolbar, false, false) {
			
			@Override
			protected void onItemSelect(int DeptId, String DeptName) {
				
				SharedPreferenceUtil.putValue("selected_dept_name", DeptName);
				// The id is saved and then read back with a default of 0 when the full class list
				// is reloaded below.
				SharedPreferenceUtil.putValue("selected_dept_id", DeptId);
				SharedPreferenceUtil.save();
				
				// The casts assume the adapter keeps the tab order above. A different order would
				// throw ClassCastException here.
				MyClassRoomListTab myClassRoomListTab = (MyClassRoomListTab) mClassRoomTabAdapter.getItem(0);
				ClassRoomListTab classRoomListTab = (ClassRoomListTab) mClassRoomTabAdapter.getItem(1);

				if(myClassRoomListTab != null)
				{
					myClassRoomListTab.setDepartmentId(String.valueOf(DeptId));
				}
				if(classRoomListTab != null)
				{
					classRoomListTab.getClassList("https://campus.example/api/v2/view_class", true, String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0)), false);
				}
			}
		};
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (classRoomFragment == this) {
			classRoomFragment = null;
		}
	}

	public void takeToClassDetail(int pos) {

		// Position 0 goes to the "my classes" tab and any other position to the full class list.
		// Both receive empty strings.
		if (pos == 0) {
			((MyClassRoomListTab) mClassRoomTabAdapter.getItem(pos)).takeToClassDetail("", "");

		} else {

			((ClassRoomListTab) mClassRoomTabAdapter.getItem(pos)).takeToClassDetail("", "");

		}

	}

	@Override
	public void onPageSelected(int position) {
		// The selected tab's title turns white and the other title gray. Only the first two tabs
		// are touched.
		for (int i = 0; i < 2; i++) {
			if (i == position) {

				((TextView) mPagerSlidingTabs.getTabAt(i).getCustomView().findViewById(R.id.tvTabTitle)).setTextColor(getResources().getColor(R.color.white));
			} else {
				((TextView) mPagerSlidingTabs.getTabAt(i).getCustomView().findViewById(R.id.tvTabTitle)).setTextColor(getResources().getColor(R.color.cus_gray));
			}
		}
	}
	
	public void updateClassCount(int tabPosition, int count)
	{
		// The count text is written once for each child the pager currently has. With no pager
		// children, the label keeps its old value.
		for (int i = 0; i < mViewPager.getChildCount(); i++) {
				((TextView) mPagerSlidingTabs.getTabAt(tabPosition).getCustomView().findViewById(R.id.tvClassCount)).setText(""+count);
		}
		
		
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}
	
	
	
	int mLastFirstVisibleItem = 0;
	public void ParentFrgmentCalled(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// A "role" preference equal to "4" skips the scroll check. The role defaults to "0" when
		// it is unset.
		if (SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4"))
		{
		} else {
			final int currentFirstVisibleItem = view.getFirstVisiblePosition();

			// Comparing with the previous first visible position tells whether the list scrolled
			// down (larger) or up (smaller). Equal positions post nothing.
			if (currentFirstVisibleItem > mLastFirstVisibleItem) {

				Handler h = new Handler();
				h.postDelayed(new Runnable() {
					@Override
					public void run() {
					}
				}, 100);
			} else if (currentFirstVisibleItem < mLastFirstVisibleItem) {

				Handler h = new Handler();
				h.postDelayed(new Runnable() {
					@Override
					public void run() {
					}
				}, 100);
			}
			// Stored so that the next scroll event is compared with this position.
			mLastFirstVisibleItem = currentFirstVisibleItem;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		return super.onOptionsItemSelected(item);
	}

}
