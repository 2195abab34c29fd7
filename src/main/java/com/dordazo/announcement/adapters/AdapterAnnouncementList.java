/*
 * Shows a list of announcements as cards and manages per-row audio playback, likes and a per-row
 * menu. onBindViewHolder fills one card: it swaps in a fresh AudioWife player for the row's
 * announcement id, picks player or download controls depending on whether the audio file is
 * already stored locally, wires click listeners, and sets visibility from can_create, del_flag and
 * publish_later. Players and instruction text views are kept in two maps keyed by announcement id,
 * which initAudioPlayer reads so that starting one row pauses all others. Audio focus is requested
 * when a row starts playing and abandoned when it pauses or finishes.
 */
package com.dordazo.announcement.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dordazo.HomeWorkModule.Utils.ItemAnimation;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.DownloadFileUtility;
import com.dordazo.Utils.Logger;
import com.dordazo.announcement.AnnouncementViewDetailsActivity;
import com.dordazo.instituteProfile.Utils.ReadMoreOption;
import com.dordazo.announcement.UtilsAudioPlayer.AudioWife;
import com.dordazo.announcement.UtilsLikeAnimation.LikeButton;
import com.dordazo.announcement.UtilsLikeAnimation.OnLikeListener;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.common.Utility;
import com.dordazo.model.AnnouncementListModel;
import com.dordazo.webserviceConstant.MyApplication;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the announcement list by reference, so callers that change the list must notify the
 * adapter themselves.
 */
public class AdapterAnnouncementList extends RecyclerView.Adapter<AdapterAnnouncementList.AnnouncementViewHolder> {
    private OnAnnouncementMenuClickListener mOnAnnouncementMenuClickListener;
    /**
     * Intent extra keys used when opening AnnouncementViewDetailsActivity: the announcement, its
     * list position and its current liked state.
     */
    public static final String VIEW_DETAILS = "VIEW_DETAILS";
    public static final String ITEM_POSITION = "ITEM_POSITION";
    public static final String LIKED_STATUS = "LIKED_STATUS";
    /*AudioPlayer*/
    AudioWife mAudioWife;
    private static final String TAG = "AdapterAnnouncementList";
    private static final String TAGAUDIOFOCUS = "AudioFocus";
    /**
     * One player per announcement id. Rebinding the same id replaces and releases the old entry,
     * so an id never keeps more than one live player here.
     */
    Map<Integer, AudioWife> mAudiowifeMap;
    /**
     * Points each announcement id at the instruction TextView it was last bound to; because
     * holders are recycled, several ids can point at the same view.
     */
    Map<Integer, TextView> mAudioInstructionTextViewMap;


    private Activity mContext;
    private OnItemClickListener mOnItemClickListener;
    private OnViewDetailsClickListener mOnViewDetailsClickListener;
    private OnTxtCountLikeClickListener mOnTxtCountLikeClickListener;
    private OnTxtWatchListViewsClickListener mOnTxtWatchListViewsClickListener;
    private List<AnnouncementListModel.DataBean.InstituteDetailsBean> mAnnouncementList;
    private ReadMoreOption readMoreOption;
    /**
     * Highest position animated so far by setAnimation; -1 lets position 0 animate first.
     */
    private int lastPosition = -1;
    private boolean on_attach = true;

    /**
     * The ReadMoreOption is built once here and shared by every row, instead of being rebuilt on
     * each bind.
     */
    public AdapterAnnouncementList(Activity mContext, List<AnnouncementListModel.DataBean.InstituteDetailsBean> mAnnouncementList, OnItemClickListener onItemClickListener, OnTxtCountLikeClickListener onTxtCountLikeClickListener, OnTxtWatchListViewsClickListener onTxtWatchListViewsClickListener) {
        this.mContext = mContext;
        this.mAnnouncementList = mAnnouncementList;
        this.mOnItemClickListener = onItemClickListener;
        this.mOnTxtCountLikeClickListener = onTxtCountLikeClickListener;
        this.mOnTxtWatchListViewsClickListener = onTxtWatchListViewsClickListener;
        mAudiowifeMap = new HashMap<>();
        mAudioInstructionTextViewMap = new HashMap<>();
        /*this mean read more option*/
        readMoreOption = new ReadMoreOption.Builder(mContext)
                .moreLabel(this.mContext.getResources().getString(R.string.read_more))
                .lessLabel(this.mContext.getResources().getString(R.string.read_less))
                .moreLabelColor(this.mContext.getResources().getColor(R.color.deep_blue_new))
                .lessLabelColor(this.mContext.getResources().getColor(R.color.deep_blue_new))
                .labelUnderLine(false)
                .moreLabelTextSize(40f)
                .lessLabelTextSize(40f)
                .build();
    }

    public void setOnAnnouncementMenuClickListener(OnAnnouncementMenuClickListener onAnnouncementMenuClickListener) {
        mOnAnnouncementMenuClickListener = onAnnouncementMenuClickListener;
    }

    public void setOnViewDetailsClickListener(OnViewDetailsClickListener onViewDetailsClickListener) {
        mOnViewDetailsClickListener = onViewDetailsClickListener;
    }

    @NonNull
    @Override
    public AnnouncementViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_announcement_list, viewGroup, false);
        return new AnnouncementViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull AnnouncementViewHolder holder, int i) {
        final int position = i;
        // Map.put returns the player stored earlier for this id, which is released so its media
        // resources do not outlive the rebind.
        AudioWife previousAudioWife = mAudiowifeMap.put(mAnnouncementList.get(position).getAnnouncement_id(), (new AudioWife()));
        if (previousAudioWife != null) {
            previousAudioWife.release();
        }
        final String filePath = mAnnouncementList.get(position).getAudio_name();
        // Despite its name, extension holds the whole file name URLUtil guesses from the audio
        // URL; it is appended to the announcement directory to form the local path checked below.
        String extension = URLUtil.guessFileName(filePath, null, null);
        final File myDir = new File(Environment.getExternalStorageDirectory().getPath(), ".mycc");
        if (!(myDir.exists())) {
            myDir.mkdirs();
        }
        String mediaNameAndPath = CommonUtil.getAnnouncementPath(mContext) + extension;
        final File mFile = new File(mediaNameAndPath);
        // An empty audio name hides both the player and the download container.
        if (mAnnouncementList.get(position).getAudio_name().equalsIgnoreCase("")) {
            holder.playerLayoutContainer.setVisibility(View.GONE);
            holder.downloadAudioContainer.setVisibility(View.GONE);
        } else {
            // A file already at the local path means the audio was downloaded before, so the
            // player is set up at once and the download button is hidden.
            if (mFile.exists()) {
                holder.downloadAudioContainer.setVisibility(View.GONE);
                holder.playerLayoutContainer.setVisibility(View.VISIBLE);
                Uri selectedUri;
                // From Android M onward a content URI from the FileProvider (authority package
                // name plus ".provider") is used; older versions take a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    selectedUri = FileProvider.getUriForFile(mContext,
                            mContext.getPackageName() + ".provider",
                            mFile);
                } else {
                    selectedUri = Uri.fromFile(mFile);
                }
                initAudioPlayer(mAudiowifeMap.get(mAnnouncementList.get(position).getAnnouncement_id()), mContext, selectedUri, holder.imgActionPlay, holder.imgActionPause, holder.mediaSeekbar, holder.txtRunTime, holder.txtTotalTime, holder.txtAudioInstruction, position);
            } else {
                holder.downloadAudioContainer.setVisibility(View.VISIBLE);
                holder.playerLayoutContainer.setVisibility(View.GONE);
            }
        }
        holder.downloadAudioContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback sets up the player on this holder only while it still shows this
                // row; otherwise the next bind of the row finds the downloaded file.
                downloadFilePlayAudio(filePath, mediaNameAndPath, new OnAnnouncementAudioDownloadListener() {
                    @Override
                    public void onDownloadSuccess(Uri selectedUri) {
                        // A holder scrolled away and reused reports a different adapter position,
                        // so its views now belong to another announcement and are left alone.
                        if (holder.getAdapterPosition() != position) {
                            return;
                        }
                        holder.downloadAudioContainer.setVisibility(View.GONE);
                        holder.playerLayoutContainer.setVisibility(View.VISIBLE);
                        initAudioPlayer(mAudiowifeMap.get(mAnnouncementList.get(position).getAnnouncement_id()), mContext, selectedUri, holder.imgActionPlay, holder.imgActionPause, holder.mediaSeekbar, holder.txtRunTime, holder.txtTotalTime, holder.txtAudioInstruction, position);
                    }

                    @Override
                    public void onDownloadFailed() {
                        // On failure the download button is shown again so the user can retry.
                        holder.downloadAudioContainer.setVisibility(View.VISIBLE);
                        holder.playerLayoutContainer.setVisibility(View.GONE);
                        Toast.makeText(mContext, "Fail", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // Stored after initAudioPlayer, yet in time for it: the map is read only inside the play
        // click listener, which runs later.
        mAudioInstructionTextViewMap.put(mAnnouncementList.get(position).getAnnouncement_id(), holder.txtAudioInstruction);
        readMoreOption.addReadMoreTo(holder.txtMessageNew, mAnnouncementList.get(position).getDescription());
        holder.txtSenderName.setText(mAnnouncementList.get(position).getUser_name());
        // Date and time are joined with two spaces, giving for example "12-05  10:30".
        holder.txtAnnoucementTime.setText(mAnnouncementList.get(position).getPublish_date() + "  " + mAnnouncementList.get(position).getPublish_time());
        holder.txtCountLikes.setText(mAnnouncementList.get(position).getLikes() + " " + mContext.getResources().getString(R.string.likes));
        holder.txtWatchListViews.setText(mAnnouncementList.get(position).getViews() + " " + mContext.getResources().getString(R.string.views));
        holder.txtViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AnnouncementViewDetailsActivity.class);
                // The list item is cast to Parcelable, so the bean class must implement it or this
                // cast throws when the link is tapped.
                intent.putExtra(VIEW_DETAILS, (Parcelable) mAnnouncementList.get(position));
                intent.putExtra(ITEM_POSITION, position);
                intent.putExtra(LIKED_STATUS, holder.thumbButton.isLiked());
                mContext.startActivity(intent);
                mOnViewDetailsClickListener.onViewDetailsClicked();
            }
        });
        // The liked state comes from is_like, which is 1 for liked; any other value shows the
        // button as not liked.
        if (mAnnouncementList.get(position).getIs_like() == 1) {
            holder.thumbButton.setLiked(true);
        } else {
            holder.thumbButton.setLiked(false);
        }
        // Sound effects are turned off because liking plays its own clip below.
        holder.thumbButton.setSoundEffectsEnabled(false);
        holder.thumbButton.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // A new MediaPlayer is created on every like and is released when it completes.
                MediaPlayer mediaPlayer = MediaPlayer.create(mContext, R.raw.like_main);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                mediaPlayer.start();
                // The liked value passed on is 1 for a like and 0 for an unlike, together with the
                // announcement id and row position.
                mOnItemClickListener.onLikeButtonClicked(mAnnouncementList.get(position).getAnnouncement_id(), 1, position);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                mOnItemClickListener.onLikeButtonClicked(mAnnouncementList.get(position).getAnnouncement_id(), 0, position);
            }
        });
        holder.moreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // create instance of PopupMenu
                if (mOnAnnouncementMenuClickListener == null) {
                    return;
                } else {
                    onAnnouncemntListMenuClick(v, position, mAnnouncementList.get(position).getAnnouncement_id(), mAnnouncementList.get(position));
                }
            }
        });
        holder.txtCountLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only users with can_create equal to 1 can open the likes list; for others the
                // tap is ignored.
                if (mAnnouncementList.get(position).getCan_create() == 1) {
                    mOnTxtCountLikeClickListener.onTxtCountLikeClicked(mAnnouncementList.get(position).getAnnouncement_id(), position);
                }

            }
        });
        holder.txtWatchListViews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnTxtWatchListViewsClickListener.onTxtWatchListViewsClicked(mAnnouncementList.get(position).getAnnouncement_id(), position);
            }
        });
        /*start code for set nested list*/
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        holder.rvAttachment.setLayoutManager(manager);
        AdapterAnnouncementListAttechment adapter = new AdapterAnnouncementListAttechment(mContext, mAnnouncementList.get(position).getMedia());
        holder.rvAttachment.setAdapter(adapter);
        /*End code for set nested list*/
        /*
        * can_create 1 mean the user can manage announcements
        * can_create 0 mean read only
        */
        if (mAnnouncementList.get(position).getCan_create() == 0) {
            holder.txtViewDetails.setVisibility(View.GONE);
            holder.moreOption.setVisibility(View.GONE);
            holder.txtPublishLaterTag.setVisibility(View.GONE);
            holder.txtAnnoucementTime.setVisibility(View.VISIBLE);

            // Either flag alone is enough to hide the card, for example del_flag 0 with
            // publish_later 1.
            if (mAnnouncementList.get(position).getDel_flag() == 1 || mAnnouncementList.get(position).getPublish_later()==1) {
                holder.cardContainerMain.setVisibility(View.GONE);
            } else {
                holder.cardContainerMain.setVisibility(View.VISIBLE);
            }
            holder.txtWatchListViews.setVisibility(View.GONE);
        } else {
            holder.txtViewDetails.setVisibility(View.VISIBLE);
            holder.moreOption.setVisibility(View.VISIBLE);
            holder.txtWatchListViews.setVisibility(View.VISIBLE);
            // For managers a deleted announcement still shows, as a grey notice of who deleted it
            // and when, with player, attachments, menu, likes and download hidden.
            if (mAnnouncementList.get(position).getDel_flag() == 1) {
                holder.cardContainerMain.setVisibility(View.VISIBLE);
                holder.txtMessageNew.setText(mContext.getResources().getString(R.string.announcement_delete));
                holder.txtMessageNew.setTextColor(mContext.getResources().getColor(R.color.grey_40));
                // The person icon and zero padding are set back in the non-deleted branch, because
                // a recycled holder may arrive here with either state.
                holder.txtSenderName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.txtSenderName.setPadding(5, 0, 0, 0);
                holder.txtSenderName.setText(mContext.getResources().getString(R.string.announcement_delete_by) + " " + mAnnouncementList.get(position).getDeleted_by());
                holder.txtAnnoucementTime.setText(mContext.getResources().getString(R.string.announcement_delete_at) + " " + mAnnouncementList.get(position).getDeleted_at());
                holder.playerLayoutContainer.setVisibility(View.GONE);
                holder.rvAttachment.setVisibility(View.GONE);
                holder.moreOption.setVisibility(View.GONE);
                holder.likeViewContainer.setVisibility(View.GONE);
                holder.dummyLine.setVisibility(View.GONE);
                holder.downloadAudioContainer.setVisibility(View.GONE);
                // The publish-later tag stays hidden for deleted items; a scheduled deleted item
                // also hides the details link.
                if (mAnnouncementList.get(position).getPublish_later() == 1) {
                    holder.txtPublishLaterTag.setVisibility(View.GONE);
                    holder.txtAnnoucementTime.setVisibility(View.VISIBLE);
                    holder.txtViewDetails.setVisibility(View.GONE);
                } else {
                    holder.txtPublishLaterTag.setVisibility(View.GONE);
                    holder.txtAnnoucementTime.setVisibility(View.VISIBLE);
                    holder.txtViewDetails.setVisibility(View.VISIBLE);
                }
            } else {
                holder.txtMessageNew.setTextColor(mContext.getResources().getColor(R.color.black_new));
                holder.txtSenderName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person_new, 0, 0, 0);
                holder.txtSenderName.setPadding(0, 0, 0, 0);
                // The attachment list is shown only when the announcement has at least one media
                // item.
                if (mAnnouncementList.get(position).getMedia().size() == 0) {
                    holder.rvAttachment.setVisibility(View.GONE);
                } else {
                    holder.rvAttachment.setVisibility(View.VISIBLE);
                }
                holder.moreOption.setVisibility(View.VISIBLE);
                holder.likeViewContainer.setVisibility(View.VISIBLE);
                holder.dummyLine.setVisibility(View.VISIBLE);
                // Repeats the player or download choice made near the top of the method, because
                // the deleted branch may have hidden both on this holder before it was recycled.
                if (mAnnouncementList.get(position).getAudio_name().isEmpty()) {
                    holder.downloadAudioContainer.setVisibility(View.GONE);
                    holder.playerLayoutContainer.setVisibility(View.GONE);
                } else {
                    if (mFile.exists()) {
                        holder.downloadAudioContainer.setVisibility(View.GONE);
                        holder.playerLayoutContainer.setVisibility(View.VISIBLE);
                    } else {
                        holder.downloadAudioContainer.setVisibility(View.VISIBLE);
                        holder.playerLayoutContainer.setVisibility(View.GONE);
                    }
                }
                // A scheduled announcement shows "scheduled at" with its date and time in place of
                // the publish time, and hides the details link and like controls until it is
                // published.
                if (mAnnouncementList.get(position).getPublish_later() == 1) {
                    holder.txtPublishLaterTag.setVisibility(View.VISIBLE);
                    holder.txtAnnoucementTime.setVisibility(View.GONE);
                    holder.txtPublishLaterTag.setText(mContext.getResources().getString(R.string.scheduled_at)+" "+ mAnnouncementList.get(position).getPublish_date() + "  " + mAnnouncementList.get(position).getPublish_time());
                    holder.txtViewDetails.setVisibility(View.GONE);
                    holder.likeViewContainer.setVisibility(View.GONE);
                    holder.dummyLine.setVisibility(View.GONE);
                } else {
                    holder.txtPublishLaterTag.setVisibility(View.GONE);
                    holder.txtAnnoucementTime.setVisibility(View.VISIBLE);
                    // The tag text is set even while hidden, so it is already filled in if this
                    // holder later shows a scheduled item.
                    holder.txtPublishLaterTag.setText(mContext.getResources().getString(R.string.scheduled_at)+" "+ mAnnouncementList.get(position).getPublish_date() + "  " + mAnnouncementList.get(position).getPublish_time());
                    holder.txtViewDetails.setVisibility(View.VISIBLE);
                    holder.likeViewContainer.setVisibility(View.VISIBLE);
                    holder.dummyLine.setVisibility(View.VISIBLE);
                }
            }

        }
        // The card background colour is chosen from the row position, so it depends on where the
        // item sits in the list, not on which announcement it is.
        holder.card_bg.setBackgroundColor(CommonUtils.getDarkColorsList(mContext, position, false));
    }

    @Override
    public int getItemCount() {
        return mAnnouncementList.size();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, which uses the
     * matching _ViewBinding class.
     */
    public class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgActionInfo)
        ImageView imgActionInfo;
        @BindView(R.id.imgActionPlay)
        ImageView imgActionPlay;
        @BindView(R.id.imgActionPause)
        ImageView imgActionPause;
        @BindView(R.id.txtMessageNew)
        TextView txtMessageNew;
        @BindView(R.id.txtSenderName)
        TextView txtSenderName;
        @BindView(R.id.txtAnnoucementTime)
        TextView txtAnnoucementTime;
        @BindView(R.id.media_seekbar)
        SeekBar mediaSeekbar;
        @BindView(R.id.player_layout_container)
        LinearLayout playerLayoutContainer;
        @BindView(R.id.card_bg)
        LinearLayout card_bg;
        @BindView(R.id.dummyLine)
        LinearLayout dummyLine;
        @BindView(R.id.likeViewContainer)
        LinearLayout likeViewContainer;
        @BindView(R.id.rvPeoples)
        RecyclerView rvPeoples;
        @BindView(R.id.rvAttachment)
        RecyclerView rvAttachment;
        @BindView(R.id.cardContainer)
        CardView cardContainer;
        @BindView(R.id.txtAudioInstruction)
        TextView txtAudioInstruction;
        @BindView(R.id.txtDescription)
        TextView txtDescription;
        @BindView(R.id.thumb_button)
        LikeButton thumbButton;
        @BindView(R.id.txtCountLikes)
        TextView txtCountLikes;
        @BindView(R.id.txtWatchListViews)
        TextView txtWatchListViews;
        @BindView(R.id.txtViewDetails)
        TextView txtViewDetails;
        @BindView(R.id.txtRunTime)
        TextView txtRunTime;
        @BindView(R.id.txtSlash)
        TextView txtSlash;
        @BindView(R.id.txtPublishLaterTag)
        TextView txtPublishLaterTag;
        @BindView(R.id.txtTotalTime)
        TextView txtTotalTime;
        @BindView(R.id.moreOption)
        ImageButton moreOption;
        @BindView(R.id.imgDownloadButton)
        ImageView imgDownloadButton;
        @BindView(R.id.download_audio_container)
        LinearLayout downloadAudioContainer;
        @BindView(R.id.cardContainerMain)
        ConstraintLayout cardContainerMain;
        /**
         * Keeps the row's root view alongside the bound fields.
         */
        View mView;

        public AnnouncementViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * liked is 1 when the user liked the announcement and 0 when the like was removed.
         */
        void onLikeButtonClicked(int announcementId, int liked, int position);
    }

    public interface OnViewDetailsClickListener {
        void onViewDetailsClicked();
    }

    public interface OnTxtCountLikeClickListener {
        void onTxtCountLikeClicked(int id, int position);
    }

    public interface OnTxtWatchListViewsClickListener {
        void onTxtWatchListViewsClicked(int id, int position);
    }

    public interface OnAnnouncementMenuClickListener {
        /**
         * Receives the chosen popup menu item together with the row's position, announcement id
         * and full announcement bean.
         */
        void onItemClick(View view, MenuItem item, int position, int announcemnetId, AnnouncementListModel.DataBean.InstituteDetailsBean announcementList);
    }

    /**
     * onDownloadSuccess receives a URI that is ready for playback; onDownloadFailed is called only
     * when a download attempt fails.
     */
    public interface OnAnnouncementAudioDownloadListener {
        void onDownloadSuccess(Uri selectedUri);

        void onDownloadFailed();
    }

    /*
     * Hands the local audio file to the listener, downloading it first if it does not exist yet
     * */
    public void downloadFilePlayAudio(String audioUrl, String localFilePath, OnAnnouncementAudioDownloadListener onAnnouncementAudioDownloadListener) {
        Context mContext = MyApplication.getAppContext();
        final File mFile = new File(localFilePath);
        Logger.e(TAG, "openAndDownload: " + mFile);
        if (mFile.exists()) {

            Uri selectedUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                selectedUri = FileProvider.getUriForFile(mContext,
                        mContext.getPackageName() + ".provider",
                        mFile);
            } else {
                selectedUri = Uri.fromFile(mFile);
            }
            onAnnouncementAudioDownloadListener.onDownloadSuccess(selectedUri);
        } else {
            if (audioUrl.contains("http://") || audioUrl.contains("https://") || audioUrl.contains("HTTP://") || audioUrl.contains("HTTPS://")) {
                if (Utility.isOnline(mContext)) {
                    // The download id is the current time in milliseconds cast to int, so only its
                    // low 32 bits are kept.
                    DownloadFileUtility.downloadFile((int) System.currentTimeMillis(), audioUrl, mFile.getAbsolutePath(), new DownloadFileUtility.OnDownloadFileListener() {
                        @Override
                        public void onSuccess(File file) {
                            // The URI is built from mFile, the requested path, rather than from
                            // the file handed to onSuccess.
                            Toast.makeText(MyApplication.getAppContext(), R.string.downloaded, Toast.LENGTH_SHORT).show();
                            Uri selectedUri;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                selectedUri = FileProvider.getUriForFile(mContext,
                                        mContext.getPackageName() + ".provider",
                                        mFile);
                            } else {
                                selectedUri = Uri.fromFile(mFile);
                            }
                            onAnnouncementAudioDownloadListener.onDownloadSuccess(selectedUri);
                        }

                        @Override
                        public void onFailure(Exception e) {
                            e.printStackTrace();
                            Toast.makeText(MyApplication.getAppContext(), R.string.download_failed, Toast.LENGTH_SHORT).show();
                            onAnnouncementAudioDownloadListener.onDownloadFailed();
                        }
                    });
                }
            } else {
                Toast.makeText(mContext, R.string.invalid_file_url, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void initAudioPlayer(AudioWife mAudioWife, final Activity context, Uri url, final ImageView play, final ImageView
            pause, SeekBar mediaSeekbar, TextView timerCount, TextView timerTotal, final TextView txtAudioInstruction, final int position) {
        // The given player is released before init so that a reused player drops its previous
        // source before taking the new URL.
        System.gc();
        if (mAudioWife == null) {
            mAudioWife = new AudioWife();
        } else {
            mAudioWife.release();
        }

        // Connects the row's play and pause buttons, seek bar and time labels to the player.
        mAudioWife.init(context, url)
                .setPlayView(play) //R.id.imgActionPlay
                .setPauseView(pause) //R.id.imgActionPause
                .setSeekBar(mediaSeekbar) //R.id.media_seekbar
                .setRuntimeView(timerCount) //R.id.txtRunTime
                .setTotalTimeView(timerTotal); //R.id.txtTotalTime
        // When the clip ends, audio focus is given back and the row's label returns to the play
        // prompt.
        mAudioWife.addOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                releaseAudioFocusForMyApp(mContext);
                txtAudioInstruction.setText(context.getResources().getString(R.string.play_audio));
            }
        });
        mAudioWife.addOnPlayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestAudioFocusForMyApp(mContext);
                // Playing one row pauses the players of all other announcements in the list and
                // sets their labels back to the play prompt, so at most one row plays at a time.
                for (int i = 0; i < mAnnouncementList.size(); i++) {
                    if (i != position) {
                        // items that were never bound have no player or text view yet
                        AudioWife otherAudioWife = mAudiowifeMap.get(mAnnouncementList.get(i).getAnnouncement_id());
                        if (otherAudioWife != null) {
                            otherAudioWife.pause();
                        }
                        TextView otherInstruction = mAudioInstructionTextViewMap.get(mAnnouncementList.get(i).getAnnouncement_id());
                        // Skips any other id whose stale entry still points at this row's recycled
                        // TextView; without the check, a later index in the loop could overwrite
                        // this row's pause prompt.
                        if (otherInstruction != null && otherInstruction != txtAudioInstruction) {
                            otherInstruction.setText(context.getResources().getString(R.string.play_audio));
                        }
                    } else {
                        // This row's own label switches to the pause prompt; its map entry exists
                        // because onBindViewHolder stores it before any click can happen.
                        mAudioInstructionTextViewMap.get(mAnnouncementList.get(i).getAnnouncement_id()).setText(context.getResources().getString(R.string.pause_audio));
                    }
                }
            }
        });
        // Pausing gives up audio focus and restores the play prompt on this row.
        mAudioWife.addOnPauseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseAudioFocusForMyApp(mContext);
                txtAudioInstruction.setText(context.getResources().getString(R.string.play_audio));
            }
        });
    }

    /**
     * The popup is built again on each tap, and every item tap is passed on with the row's
     * details; returning true marks the tap as handled.
     */
    private void onAnnouncemntListMenuClick(View v, final int position, final int announcementID, final AnnouncementListModel.DataBean.InstituteDetailsBean mInstituteDetailsBean) {
        PopupMenu popup = new PopupMenu(mContext, v);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                mOnAnnouncementMenuClickListener.onItemClick(v, item, position, announcementID, mInstituteDetailsBean);
                return true;
            }
        });
        popup.inflate(R.menu.menu_announcement_list);
        popup.show();
    }

    /**
     * Animates a row only when its position is past the highest one animated so far, so scrolling
     * back up does not animate rows again. It passes the position (or -1 when on_attach is false)
     * and 2 to ItemAnimation.animate.
     */
    private void setAnimation(View view, int position) {
        if (position > lastPosition) {
            ItemAnimation.animate(view, on_attach ? position : -1, 2);
            lastPosition = position;
        }
    }

    /**
     * Asks for long-term audio focus on the music stream through the shared focus listener, and
     * returns true only when the request is granted at once.
     */
    private boolean requestAudioFocusForMyApp(Context context) {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Logger.d(TAG, "Audio focus received");
            return true;
        } else {
            Logger.d(TAG, "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Uses the same listener instance as the request, so the focus taken in
     * requestAudioFocusForMyApp is the one given up.
     */
    void releaseAudioFocusForMyApp(Context context) {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
    }

    /**
     * Every handled focus change is only logged; no player is paused or resumed here, and values
     * not listed fall through without any action.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:

                    Logger.i(TAGAUDIOFOCUS, "AUDIOFOCUS_GAIN");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:

                    Logger.e(TAGAUDIOFOCUS, "AUDIOFOCUS_LOSS");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:

                    Logger.e(TAGAUDIOFOCUS, "AUDIOFOCUS_LOSS_TRANSIENT");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:

                    Logger.e(TAGAUDIOFOCUS, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    break;
            }
        }

    };

}
