/*
 * RecyclerView adapter that lists voice messages, lets the user download each message or play it,
 * and supports search by name. It keeps a full list and a shown list. The filter rebuilds the
 * shown list from the full list, and the holders, counts and refreshes all read the shown list. A
 * single shared VoicePlayer plays audio. The adapter is its event listener and keeps the seek bar,
 * time label and play button of the row that is playing in the current* fields, which are null
 * when nothing plays. setVoicePlayer must be called before rows are bound, because binding and
 * clicks call the player without a null check.
 */
package com.dordazo.voiceMessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.model.VoiceMessageListModel;
import com.dordazo.socket.fileUtils.ChatFileDownloadUtility;
import com.dordazo.socket.utils.FileOperation;
import com.dordazo.voiceMessage.adapter.voiceinterface.VoiceListener;
import com.dordazo.voiceMessage.player.VoicePlayer;
import com.dordazo.voiceMessage.player.playerinterface.OnPlayerEventListener;
import com.dordazo.voiceMessage.uiview.FillSeekBar;

import java.io.File;
import java.util.ArrayList;

public class CustomVoiceMessageListAdapter extends RecyclerView.Adapter<CustomVoiceMessageListAdapter.CustomViewHolder> implements OnPlayerEventListener, Filterable {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    VoiceListener mVoiceListener;
    /**
     * Full unfiltered list, which is the source for every filter pass.
     */
    private ArrayList<VoiceMessageListModel.DataBean> arrayListVoiceMessage = new ArrayList<>();
    /**
     * List currently shown. Positions, item count and refreshItem all refer to this list.
     */
    private ArrayList<VoiceMessageListModel.DataBean> filteredArrayListTopicList = new ArrayList<>();
    private CustomFilter mFilter;

    /**
     * Views of the row that is playing. onPlayerComplete resets them and sets them to null, which
     * the play-button handler reads as "nothing playing".
     */
    FillSeekBar currentSeekbarVoice = null;
    TextView currentTextViewVoice = null;
    ImageView currentImageViewVoice = null;
    VoicePlayer voicePlayer;


    /**
     * Copies the given elements into both lists, so later changes to the caller's list do not
     * affect the adapter, although the element objects are shared.
     */
    public CustomVoiceMessageListAdapter(Context context, ArrayList<VoiceMessageListModel.DataBean> arrayLisT) {
        this.mContext = context;
        arrayListVoiceMessage.clear();
        filteredArrayListTopicList.clear();
        arrayListVoiceMessage.addAll(arrayLisT);
        filteredArrayListTopicList.addAll(arrayLisT);
        mLayoutInflater = LayoutInflater.from(context);
        mFilter = new CustomFilter(CustomVoiceMessageListAdapter.this);
    }


    public void setVoiceListener(VoiceListener voiceListener) {
        this.mVoiceListener = voiceListener;
    }

    /**
     * Replaces both lists with the new items and redraws every row. Any filter text that was
     * applied is dropped, because the shown list becomes the full set again.
     */
    public void setAllVoiceData(ArrayList<VoiceMessageListModel.DataBean> arrayListTemp) {
        arrayListVoiceMessage.clear();
        filteredArrayListTopicList.clear();
        arrayListVoiceMessage.addAll(arrayListTemp);
        filteredArrayListTopicList.addAll(arrayListTemp);
        notifyDataSetChanged();
    }

    /**
     * Registers this adapter as the player's event listener, so completion and progress callbacks
     * update the current row.
     */
    public void setVoicePlayer(VoicePlayer voicePlayer) {
        this.voicePlayer = voicePlayer;
        this.voicePlayer.setPlayer(this);
    }

    public ArrayList<VoiceMessageListModel.DataBean> getVoiceList() {
        return filteredArrayListTopicList;
    }

    /**
     * Looks up the model by equality in the shown list. If a filter has since hidden the model,
     * indexOf gives -1 and nothing is redrawn.
     */
    private void refreshItem(VoiceMessageListModel.DataBean model) {
        int index = filteredArrayListTopicList.indexOf(model);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.voice_player_dialog, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        holder.setData(position);
    }


    @Override
    public int getItemCount() {
        // Counts only the filtered items, not the full list.
        return filteredArrayListTopicList.size();
    }


    @Override
    public void onPlayerComplete() {
        if (currentSeekbarVoice != null) {
            currentSeekbarVoice.setProgress(0);
            currentSeekbarVoice = null;
        }

        if (currentTextViewVoice != null) {
            currentTextViewVoice.setText("00:00");
            currentTextViewVoice.setVisibility(View.GONE);
            currentTextViewVoice = null;
        }

        if (currentImageViewVoice != null) {
            currentImageViewVoice.setImageResource(R.drawable.ic_voice_play);
            currentImageViewVoice = null;
        }
    }

    @Override
    public void onPlayerStart(String filePath, int position) {
        currentTextViewVoice.setVisibility(View.VISIBLE);
        currentImageViewVoice.setImageResource(R.drawable.ic_voice_pause);
    }

    @Override
    public void onProgressUpdate(int currentTime, int totalTime) {
        if (currentSeekbarVoice != null) {
            currentSeekbarVoice.setProgress(currentTime);
        }

        if (currentTextViewVoice != null) {
            currentTextViewVoice.setText(convertMillieToHMmSs(currentTime));
        }
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    /**
     * Row holder whose view fields are filled by Butter Knife from the inflated
     * voice_player_dialog layout.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvVoiceTitle)
        TextView tvVoiceTitle;
        @BindView(R.id.tvTotalDuration)
        TextView tvTotalDuration;
        @BindView(R.id.tvSeprater)
        TextView tvSeprater;
        @BindView(R.id.tvCurrentDuration)
        TextView tvCurrentDuration;
        @BindView(R.id.ivVoicePlay)
        ImageView ivVoicePlay;
        @BindView(R.id.seekbarVoice)
        FillSeekBar seekbarVoice;


        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(CustomViewHolder.this, itemView);
        }

        /**
         * Binds one row. The position used here is captured by every click listener below, so
         * clicks report the position the row had at bind time.
         */
        public void setData(int position) {
            // A recycled holder may still own the play button of the playing item. Playback is
            // stopped and the row reset so that progress is not drawn onto a different message.
            if (currentImageViewVoice == ivVoicePlay) {
                voicePlayer.stop();
                onPlayerComplete();
            }
            final VoiceMessageListModel.DataBean currentModel = filteredArrayListTopicList.get(position);
            tvVoiceTitle.setText(currentModel.getAnnouncement_name());
            // File name is the text after the last '/'. For example "a/b/c.mp3" gives "c.mp3", and
            // a path with no '/' gives lastIndexOf -1 + 1 = 0, which is the whole path.
            final String nameFile = currentModel.getAnnouncement_path().substring(currentModel.getAnnouncement_path().lastIndexOf('/') + 1);
            boolean needdownload = FileOperation.getInstance().needToDownload(FileOperation.getInstance().getVoicePath(mContext), nameFile);
            // The file name is stored on the duration label so that the download call in the click
            // handler can read it back.
            tvTotalDuration.setTag(nameFile);
            // Play button tag: "0" = file must be downloaded first, "1" = file is local and playable
            if (needdownload) {
                ivVoicePlay.setTag("0");
                ivVoicePlay.setImageResource(R.drawable.ic_download);
                tvTotalDuration.setVisibility(View.GONE);
                tvSeprater.setVisibility(View.GONE);
                tvCurrentDuration.setVisibility(View.GONE);
            } else {
                ivVoicePlay.setTag("1");
                ivVoicePlay.setImageResource(R.drawable.ic_voice_play);
                // Records the local path on the model, which the play handler later passes to the
                // player.
                currentModel.setFolderPath(FileOperation.getInstance().getVoicePath(mContext) + nameFile);
                // Binding a playable row stops any current playback and resets the playing row. It
                // then loads this file into the shared player only to read its duration for the
                // total label and the seek bar maximum.
                voicePlayer.stop();
                onPlayerComplete();
                voicePlayer.init(currentModel.getFolderPath(), position);
                tvTotalDuration.setVisibility(View.VISIBLE);
                tvSeprater.setVisibility(View.VISIBLE);
                tvCurrentDuration.setVisibility(View.VISIBLE);
                int duration = voicePlayer.getDuration();
                tvTotalDuration.setText("" + convertMillieToHMmSs(duration));
                seekbarVoice.setMaxVal(duration);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mVoiceListener != null) {
                        mVoiceListener.onItemClick(position);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mVoiceListener != null) {
                        mVoiceListener.onItemLongClick(position);
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
            // Tag "1" plays or stops the message. Any other tag starts a download, and on success
            // or failure the row is redrawn, so setData re-checks whether the file is now local.
            ivVoicePlay.setOnClickListener((View view) -> {
                if (ivVoicePlay.getTag().toString().equalsIgnoreCase("1")) {
                    // Case 1: nothing is playing. This row becomes the current row, and the player
                    // is reloaded with its file and started.
                    if (currentImageViewVoice == null) {
                        try {
                            if (currentSeekbarVoice != null) {
                                currentSeekbarVoice.setProgress(0);
                            }

                            if (currentTextViewVoice != null) {
                                currentTextViewVoice.setText("00:00");
                            }

                            currentSeekbarVoice = seekbarVoice;
                            currentTextViewVoice = tvCurrentDuration;
                            currentImageViewVoice = ivVoicePlay;
                            voicePlayer.stop();
                            voicePlayer.init(currentModel.getFolderPath(), position);
                            voicePlayer.play();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (currentImageViewVoice == ivVoicePlay) {
                        currentImageViewVoice.setImageResource(R.drawable.ic_voice_play);
                        if (currentSeekbarVoice != null) {
                            currentSeekbarVoice.setProgress(0);
                        }

                        if (currentTextViewVoice != null) {
                            currentTextViewVoice.setText("00:00");
                        }
                        if (currentImageViewVoice != null) {
                            currentImageViewVoice.setImageResource(R.drawable.ic_voice_play);
                            currentImageViewVoice = null;
                        }

                        voicePlayer.stop();
                    } else {

                        if (currentSeekbarVoice != null) {
                            currentSeekbarVoice.setProgress(0);
                        }

                        if (currentTextViewVoice != null) {
                            currentTextViewVoice.setText("00:00");
                        }


                        if (currentImageViewVoice != null) {
                            currentImageViewVoice.setImageResource(R.drawable.ic_voice_play);
                            currentImageViewVoice = null;
                        }
                        try {

                            if (currentSeekbarVoice != null) {
                                currentSeekbarVoice.setProgress(0);
                                currentSeekbarVoice = null;

                            }

                            if (currentTextViewVoice != null) {
                                currentTextViewVoice.setText("00:00");
                            }

                            currentSeekbarVoice = seekbarVoice;
                            currentTextViewVoice = tvCurrentDuration;
                            currentImageViewVoice = ivVoicePlay;
                            voicePlayer.stop();
                            voicePlayer.init(currentModel.getFolderPath(), position);
                            voicePlayer.play();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    ChatFileDownloadUtility.downloadFile(4588, currentModel.getAnnouncement_path(), FileOperation.getInstance().getVoicePath(mContext), tvTotalDuration.getTag().toString(), new ChatFileDownloadUtility.OnDownloadFileListener() {
                        @Override
                        public void onSuccess(File file, String audioId) {
                            refreshItem(currentModel);
                        }

                        @Override
                        public void onFailure(Exception e, String audioId) {
                            e.printStackTrace();
                            refreshItem(currentModel);
                        }

                        @Override
                        public void onProgress(String audioId, int progress) {

                        }
                    });
                }
            });
        }

    }

    public class CustomFilter extends Filter {
        private CustomVoiceMessageListAdapter mAdapter;

        private CustomFilter(CustomVoiceMessageListAdapter mAdapter) {
            this.mAdapter = mAdapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Builds a new filtered list; the empty constraint restores
            // every item. A null constraint throws here.
            final ArrayList<VoiceMessageListModel.DataBean> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();
            // A constraint made only of spaces is not equal to "" and takes the else branch. After
            // trim it becomes "", and because contains("") is true it still matches every item.
            if (constraint.toString().equalsIgnoreCase("")) {
                filteredList.addAll(arrayListVoiceMessage);
            } else {
                // Matching is a case-insensitive substring test on the announcement name against
                // the trimmed pattern. For example "Hello" matches the name "Say hello there".
                final String filterPattern = constraint.toString().toLowerCase().trim();

                for (VoiceMessageListModel.DataBean voiceModel : arrayListVoiceMessage) {
                    if (voiceModel.getAnnouncement_name().toLowerCase().contains(filterPattern)) {
                        filteredList.add(voiceModel);
                    }
                }

            }
            System.out.println("Count Number " + filteredList.size());
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

            // The new results replace the shown list here, on the main thread.
            filteredArrayListTopicList.clear();
            // The cast relies on performFiltering always storing an ArrayList in values.
            filteredArrayListTopicList.addAll((ArrayList<VoiceMessageListModel.DataBean>) filterResults.values);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Formats a millisecond count as mm:ss, or as hh:mm:ss when there is at least one hour. For
     * example 3725000 gives 3725 s, then second 5, minute 62 % 60 = 2 and hour 1, so the result is
     * "01:02:05". Hours wrap at 24, so 25 hours shows as "01:00:00".
     */
    public static String convertMillieToHMmSs(long millie) {
        long seconds = (millie / 1000);
        long second = seconds % 60;
        long minute = (seconds / 60) % 60;
        long hour = (seconds / (60 * 60)) % 24;

        if (hour > 0) {
            return String.format("%02d:%02d:%02d", hour, minute, second);
        } else {
            return String.format("%02d:%02d", minute, second);
        }
    }
}
