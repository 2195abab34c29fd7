/*
 * Shows the image file names passed in the intent as pages of a ViewPager, with a horizontal
 * RecyclerView strip below that mirrors the pager. Two lists are shared with the adapters:
 * arrayImageList feeds the pager, and arrayImageInfoList holds one ChatImageInformation per name
 * with a selected flag for the strip. Tapping a strip item moves the pager, and a page change
 * marks only that item selected and refreshes the strip. The back image finishes the activity.
 */
package com.dordazo.communicationModule.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.communicationModule.adapters.ChatImageHorizontalRecyclerViewInfoAdapter;
import com.dordazo.communicationModule.adapters.ChatImageInfoAdapter;
import com.dordazo.model.ChatImageInformation;

import java.util.ArrayList;

public class AttachmentPreviewInChatModuleActivity extends ParentAppCompatActivity implements View.OnClickListener {
    private static final String TAG = AttachmentPreviewInChatModuleActivity.class.getSimpleName();
    @BindView(R.id.viewPagerChatImages)
    ViewPager viewPagerChatImages;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.guildLineChatImageInfo)
    Guideline guildLineChatImageInfo;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.recyclerViewChatImages)
    RecyclerView recyclerViewChatImages;

    private String currentPhotoPath;
    /**
     * Given to the pager adapter while still empty and filled afterwards, which is why
     * initialization calls notifyDataSetChanged once the names are added.
     */
    private ArrayList<String> arrayImageList = new ArrayList<>();
    /**
     * Parallel to arrayImageList, so entry i describes image i; at most one entry has its selected
     * flag set at any time.
     */
    private ArrayList<ChatImageInformation> arrayImageInfoList = new ArrayList<>();
    private ChatImageInfoAdapter mChatImageInfoAdapter;
    private ChatImageHorizontalRecyclerViewInfoAdapter mChatImageHorizontalRecyclerViewInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachment_preview_in_chat_module);
        // Must run before eventListener, because ButterKnife.bind inside it assigns imgBack and
        // viewPagerChatImages, which the listeners use.
        initialization();
        eventListener();
    }

    /**
     * Binds views, sets up the adapters and loads the images passed in the intent.
     */
    private void initialization(){
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            this.getSupportActionBar().hide();
        }
        mChatImageInfoAdapter=new ChatImageInfoAdapter(mContext,arrayImageList);
        viewPagerChatImages.setAdapter(mChatImageInfoAdapter);
        mChatImageHorizontalRecyclerViewInfoAdapter=new ChatImageHorizontalRecyclerViewInfoAdapter(mContext, arrayImageInfoList,
                position -> viewPagerChatImages.setCurrentItem(position));
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewChatImages.setLayoutManager(linearLayoutManager);
        recyclerViewChatImages.setAdapter(mChatImageHorizontalRecyclerViewInfoAdapter);

        if (getIntent().hasExtra("data")) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                ArrayList<String> data =  bundle.getStringArrayList("data");
                this.arrayImageList.addAll(data);
                for (int index = 0; index < data.size(); index++) {
                    ChatImageInformation chatImageInformation =new ChatImageInformation();
                    chatImageInformation.setFileName(data.get(index));
                    // Only the first entry starts selected, matching the pager's default current
                    // item of 0.
                    if(index==0){
                        chatImageInformation.setFileSelected(true);
                    }
                    arrayImageInfoList.add(chatImageInformation);
                }
                mChatImageInfoAdapter.notifyDataSetChanged();
                mChatImageHorizontalRecyclerViewInfoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Registers the click and page change listeners.
     */
    private void eventListener(){
        imgBack.setOnClickListener(this);
        viewPagerChatImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int position) {
                Logger.i(TAG, "onPageSelected: >> " + position);
                // Clears every flag except the new page's; for example, moving from page 0 to page
                // 2 of 3 leaves only entry 2 selected.
                for(int index=0;index<arrayImageInfoList.size();index++){
                    if(position==index){
                        arrayImageInfoList.get(index).setFileSelected(true);
                    }else{
                        arrayImageInfoList.get(index).setFileSelected(false);
                    }

                }
                mChatImageHorizontalRecyclerViewInfoAdapter.notifyDataSetChanged();
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only imgBack is registered with this listener, so any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
        }
    }
}
