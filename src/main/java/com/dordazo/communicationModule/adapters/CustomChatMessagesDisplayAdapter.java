/*
 * Shows a chat conversation in a RecyclerView, choosing one of seven row layouts from whether the
 * current socket user sent the message and whether it is text, image, file or an information line.
 * Binding fills text, date, sender and delivery icon, then for images and files checks the local
 * sender and receiver folders to choose between showing the content, a download button or a
 * spinner. A download tap records the file name in a shared map that binding reads to keep the
 * spinner up; the finish and failure callbacks remove it and rebind every row. Row taps open the
 * image preview or the local file unless selection mode is on.
 */
package com.dordazo.communicationModule.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.communicationModule.activity.AttachmentPreviewInChatModuleActivity;
import com.dordazo.socket.fileUtils.ChatFileDownloadUtility;
import com.dordazo.socket.roomDatabase.model.RoomChatMsgTable;
import com.dordazo.socket.utils.FileOperation;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class CustomChatMessagesDisplayAdapter extends RecyclerView.Adapter<CustomChatMessagesDisplayAdapter
        .CustomViewHolder> {


    private final String TAG = CustomChatMessagesDisplayAdapter.class.getSimpleName();
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder;
     * getItemViewType only returns 1 to 7, and any code without its own branch gets the
     * information layout.
     */
    private final int VIEW_MESSAGE_SENDER = 1, VIEW_IMAGE_SENDER = 2, VIEW_FILE_SENDER = 3;
    private final int VIEW_MESSAGE_RECEIVER = 4, VIEW_IMAGE_RECEIVER = 5, VIEW_FILE_RECEIVER = 6;
    private final int VIEW_INFORMATION = 7;
    private final int VIEW_DELETE_SENDER = 8;
    private final int VIEW_DELETE_RECEIVER = 8;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Set through setLayoutManager; while it is null, addToStart inserts rows without scrolling.
     */
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Backing list in display order; the constructor replaces this empty list with the caller's
     * list itself, so the adapter and the caller see each other's changes.
     */
    private ArrayList<RoomChatMsgTable> arrayList = new ArrayList<>();
    /**
     * Selection-mode flag: while it is true, tapping a row neither opens an image preview nor a
     * file.
     */
    private boolean isFirstMessageSelected = false;
    /**
     * Downloads in progress, keyed by the text after the last '/' of the message; binding only
     * checks whether a key exists, never the stored number, so two messages with the same file
     * name share one entry and both show the spinner.
     */
    HashMap<String, Integer> donloadProgress = new HashMap<String, Integer>();

    public CustomChatMessagesDisplayAdapter(Context mContext, ArrayList<RoomChatMsgTable> arrayList) {

        this.arrayList = arrayList;
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Only addToStart reads this, to scroll after inserting.
     */
    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void addToStart(ArrayList<RoomChatMsgTable> update, boolean isScrollToStart) {
        // The batch is copied, inserted ahead of the current rows and announced as one range from
        // 0; e.g. 3 messages added to a list of 10 become rows 0-2, and the old rows move to 3-12.
        final ArrayList<RoomChatMsgTable> messages = new ArrayList<>(update);
        arrayList.addAll(0, messages);
        notifyItemRangeInserted(0, messages.size());
        if (layoutManager != null && isScrollToStart)
            layoutManager.scrollToPosition(0);
    }

    public void addToEnd(ArrayList<RoomChatMsgTable> update, boolean isScrollToEnd) {
        // An empty batch returns before any insert or notify.
        if (update.isEmpty()) {
            return;
        }
        // Reverses the caller's list in place, so the caller also sees the new order; no scrolling
        // happens in this method, the flag only decides the order.
        if (isScrollToEnd)
            Collections.reverse(update);

        // itemCount is the number of items just appended.
        final int positionStart = arrayList.size();
        arrayList.addAll(update);
        // Example: 5 rows and a batch [a, b, c] with the flag set give c, b, a at positions 5-7
        // and notifyItemRangeInserted(5, 3).
        final int itemCount = arrayList.size() - positionStart;
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public void setIsMessageSelected(boolean isMessageSelected) {
        this.isFirstMessageSelected = isMessageSelected;
    }

    public boolean getIsMessageSelected() {
        return isFirstMessageSelected;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = null;
        // Every layout below must contain each view the holder binds, because the binding throws
        // on a missing id.
        if (viewType == VIEW_MESSAGE_SENDER) {
            v = mLayoutInflater.inflate(R.layout.single_chat_text_sender_layout, parent, false);
        } else if (viewType == VIEW_IMAGE_SENDER) {
            v = mLayoutInflater.inflate(R.layout.single_chat_image_sender_layout, parent, false);
        } else if (viewType == VIEW_FILE_SENDER) {
            v = mLayoutInflater.inflate(R.layout.single_chat_file_sender_layout, parent, false);
        } else if (viewType == VIEW_MESSAGE_RECEIVER) {
            v = mLayoutInflater.inflate(R.layout.single_chat_text_receiver_layout, parent, false);
        } else if (viewType == VIEW_IMAGE_RECEIVER) {
            v = mLayoutInflater.inflate(R.layout.single_chat_image_receiver_layout, parent, false);
        } else if (viewType == VIEW_FILE_RECEIVER) {
            v = mLayoutInflater.inflate(R.layout.single_chat_file_receiver_layout, parent, false);
        } else {
            // Type 7 and any other code share the information layout; getItemViewType sends
            // message type 3 and unknown types here.
            v = mLayoutInflater.inflate(R.layout.single_chat_information_layout, parent, false);

        }
        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, int position){

        // This row's data is captured here and read again by the click listeners below.
        final RoomChatMsgTable chatMessageDetails = arrayList.get(position);

        Logger.i(TAG, "onBindViewHolder(), called..." + chatMessageDetails.toString());

        // Both branches set a color because a recycled row keeps whatever background it had last.
        if (chatMessageDetails.isRowSelected())
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, (R.color.black_light_new)));
        else
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, (R.color.transparent)));

        // Message types 2 and 3 overwrite this text further down, so the deleted label stays only
        // on other types.
        if(chatMessageDetails.getIsDeleted()==1){
            holder.txtChatMessage.setText("Message Deleted...");
        }else{
            holder.txtChatMessage.setText(chatMessageDetails.getMessage());
        }
        holder.txtChatDate.setText(CommonUtils.convertTimeStampIntoTime(chatMessageDetails.getMessageDateFromServer()));
        holder.txtSenderName.setText(chatMessageDetails.getSenderName());

        // Status 0 shows the waiting icon, 1 sent, 2 delivered, and any other value falls back to
        // waiting.
        if (chatMessageDetails.getMessageStatus() == 0) {
            holder.imgMessageStatus.setImageResource(R.drawable.ic_chat_waiting);
        } else if (chatMessageDetails.getMessageStatus() == 1) {
            holder.imgMessageStatus.setImageResource(R.drawable.ic_chat_sent);
        } else if (chatMessageDetails.getMessageStatus() == 2) {
            holder.imgMessageStatus.setImageResource(R.drawable.ic_chat_delivered);
        } else {
            holder.imgMessageStatus.setImageResource(R.drawable.ic_chat_waiting);
        }
        String message;

        // Type 3 is rendered through displayFromToUserName, which puts the from and to user names
        // in place of the placeholders.
        if (chatMessageDetails.getMessageType() == 3) {
            holder.txtChatMessage.setText(displayFromToUserName(chatMessageDetails.getMessage(), chatMessageDetails.getFrom_un(), chatMessageDetails.getTo_un()));
        } else {
            if (chatMessageDetails.getMessageType() == 1) {
                Logger.i(TAG, "<<<Chat Adapter>>> MessageStatus : " + chatMessageDetails.getMessageStatus());
                Logger.i(TAG, "<<<Chat Adapter>>> Message : " + chatMessageDetails.getMessage());
                // The file name is the text after the last '/'; a message without '/' is used
                // whole.
                String fileName = chatMessageDetails.getMessage().substring(chatMessageDetails.getMessage().lastIndexOf('/') + 1);
                Logger.i(TAG, "<<<Chat Adapter>>> fileName " + fileName + " donloadProgress : " + donloadProgress.toString());
                // A running download takes priority over every other state: controls hidden,
                // content blurred, spinner shown.
                if (donloadProgress.containsKey(fileName)) {
                    holder.ivDownloadIcon.setVisibility(View.GONE);
                    holder.ivFileDownloadIconRing.setVisibility(View.GONE);
                    holder.viewBlur.setVisibility(View.VISIBLE);
                    // Clearing first stops an earlier Glide load started for this recycled holder
                    // from later replacing the placeholder.
                    Glide.with(mContext).clear(holder.imgChatMessageContent);
                    holder.imgChatMessageContent.setImageResource(R.drawable.image_placeholder);
                    holder.progressBarSmall.setVisibility(View.VISIBLE);
                } else {
                    holder.progressBarSmall.setVisibility(View.GONE);
                    // Status 0 loads the message string itself as the Glide source, without any
                    // folder lookup or download button.
                    if (chatMessageDetails.getMessageStatus() == 0) {
                        holder.ivDownloadIcon.setVisibility(View.GONE);
                        holder.viewBlur.setVisibility(View.GONE);
                        // applyDefaultRequestOptions sets these options on the Glide request
                        // manager for mContext: cache on disk, size override 1024, placeholder and
                        // error image, center crop.
                        Glide.with(mContext).applyDefaultRequestOptions(
                                new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .override(1024)
                                        .placeholder(R.drawable.image_placeholder)
                                        .error(R.drawable.image_placeholder).centerCrop()).load(chatMessageDetails.getMessage()).into(holder.imgChatMessageContent);
                    } else {
                        boolean isNeedDownload = false;
                        String imageUri = "";
                        // Own images may sit in the sender folder or, if downloaded, in the receiver folder
                        if (chatMessageDetails.getSenderId().equalsIgnoreCase(CommonUtils.GetData.getSocketUserId())) {
                            isNeedDownload = FileOperation.getInstance().needToDownload(FileOperation.getInstance().getSenderImagePath(mContext), fileName);
                            if (isNeedDownload) {
                                isNeedDownload = FileOperation.getInstance().needToDownload(FileOperation.getInstance().getReceiverImagePath(mContext), fileName);
                                imageUri = FileOperation.getInstance().getReceiverImagePath(mContext) + fileName;
                            } else {
                                imageUri = FileOperation.getInstance().getSenderImagePath(mContext) + fileName;
                            }
                        } else {
                            isNeedDownload = FileOperation.getInstance().needToDownload(FileOperation.getInstance().getReceiverImagePath(mContext), fileName);
                            imageUri = FileOperation.getInstance().getReceiverImagePath(mContext) + fileName;

                        }
                        // Example: an own image found in neither folder leaves isNeedDownload
                        // true, so the placeholder and download button show even though imageUri
                        // already points into the receiver folder.
                        if (isNeedDownload) {
                            holder.ivDownloadIcon.setVisibility(View.VISIBLE);
                            holder.ivFileDownloadIconRing.setVisibility(View.VISIBLE);
                            holder.viewBlur.setVisibility(View.VISIBLE);
                            // Loading the placeholder as the source replaces any image left over
                            // from the row's previous use.
                            Glide.with(mContext).applyDefaultRequestOptions(
                                    new RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .override(1024)
                                            .placeholder(R.drawable.image_placeholder)
                                            .error(R.drawable.image_placeholder).centerCrop()).load(R.drawable.image_placeholder).into(holder.imgChatMessageContent);
                        } else {
                            Glide.with(mContext).applyDefaultRequestOptions(
                                    new RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .override(1024)
                                            .placeholder(R.drawable.image_placeholder)
                                            .error(R.drawable.image_placeholder).centerCrop()).load(imageUri).into(holder.imgChatMessageContent);
                            // Controls are hidden explicitly because a recycled row may have shown
                            // them for another message.
                            holder.ivDownloadIcon.setVisibility(View.GONE);
                            holder.ivFileDownloadIconRing.setVisibility(View.GONE);
                            holder.viewBlur.setVisibility(View.GONE);
                        }

                    }


                }
            } else if (chatMessageDetails.getMessageType() == 2) {
                message = chatMessageDetails.getMessage();
                // Example: ".../docs/report.final.pdf" gives the name "report.final.pdf" and the
                // extension "pdf", shown as "PDF"; without a '.', the whole message becomes the
                // extension.
                String fileName = message.substring(message.lastIndexOf('/') + 1);
                String fileExtension = message.substring(message.lastIndexOf(".") + 1);
                holder.txtChatMessage.setText(fileName);
                // The card's background color comes from FileOperation.getFileIcon for the full
                // message path.
                holder.cvFileTypeBg.setCardBackgroundColor(FileOperation.getInstance().getFileIcon(mContext, message));
                holder.tvFileTypeName.setText(fileExtension.toUpperCase());
                boolean isNeedDownload = false;
                // Own files count as present if the sender folder or the receiver folder has them;
                // other users' files are looked for only in the receiver folder.
                if (chatMessageDetails.getSenderId().equalsIgnoreCase(CommonUtils.GetData.getSocketUserId())) {
                    isNeedDownload = FileOperation.getInstance().needToDownload(FileOperation.getInstance().getSenderFilePath(mContext), fileName);
                    if (isNeedDownload) {
                        isNeedDownload = FileOperation.getInstance().needToDownload(FileOperation.getInstance().getReceiverFilePath(mContext), fileName);
                    }
                } else {
                    isNeedDownload = FileOperation.getInstance().needToDownload(FileOperation.getInstance().getReceiverFilePath(mContext), fileName);
                }
                // A running download again wins over the folder check computed above.
                if (donloadProgress.containsKey(fileName)) {
                    holder.ivFileDownloadIcon.setVisibility(View.GONE);
                    holder.ivFileDownloadIconRing.setVisibility(View.GONE);
                    holder.progressBarSmall.setVisibility(View.VISIBLE);
                } else {
                    // Status 0 hides every download control whether or not the file is present.
                    if (chatMessageDetails.getMessageStatus() == 0) {
                        holder.ivFileDownloadIcon.setVisibility(View.GONE);
                        holder.ivFileDownloadIconRing.setVisibility(View.GONE);
                        holder.progressBarSmall.setVisibility(View.GONE);

                    } else {

                        if (isNeedDownload) {
                            holder.ivFileDownloadIcon.setVisibility(View.VISIBLE);
                            holder.ivFileDownloadIconRing.setVisibility(View.VISIBLE);
                            holder.progressBarSmall.setVisibility(View.GONE);
                        } else {
                            holder.ivFileDownloadIcon.setVisibility(View.GONE);
                            holder.ivFileDownloadIconRing.setVisibility(View.GONE);
                            holder.progressBarSmall.setVisibility(View.GONE);
                        }

                    }
                }
            } else {
                // Text rows only need the spinner hidden.
                holder.progressBarSmall.setVisibility(View.GONE);
            }


        }

        // Files are saved to the receiver file folder. The callbacks rebind every row, because the
        // list may have been reloaded or shifted since this row was bound.
        holder.ivFileDownloadIcon.setOnClickListener(v -> {

            // Controls switch to the spinner at once, before any callback arrives.
            holder.ivFileDownloadIcon.setVisibility(View.GONE);
            holder.ivFileDownloadIconRing.setVisibility(View.GONE);
            holder.progressBarSmall.setVisibility(View.VISIBLE);
            String fileName = chatMessageDetails.getMessage().substring(chatMessageDetails.getMessage().lastIndexOf('/') + 1);
            // Putting the key marks the download as running, so a rebind during the download keeps
            // the spinner.
            donloadProgress.put(fileName, 0);
            ChatFileDownloadUtility.downloadFile(4588, chatMessageDetails.getMessage(), FileOperation.getInstance().getReceiverFilePath(mContext), fileName, new ChatFileDownloadUtility.OnDownloadFileListener() {
                @Override
                public void onSuccess(File file, String fileName) {
                    // The key is removed using the callback's file name; the rebind then finds the
                    // file in the receiver folder and hides the controls.
                    donloadProgress.remove(fileName);
                    notifyDataSetChanged();
                }

                @Override
                public void onProgress(String fileName, int progress) {
                    // Progress only keeps the key present; as binding reads presence alone, no
                    // rebind is needed here.
                    Logger.i(TAG, " <<<File>>> " + progress + " : " + fileName);
                    donloadProgress.remove(fileName);
                    donloadProgress.put(fileName, progress);
                }

                @Override
                public void onFailure(Exception e, String fileName) {
                    // Dropping the key lets the next bind show the download button again.
                    donloadProgress.remove(fileName);
                    notifyDataSetChanged();
                }
            });
        });

        // Images go to the receiver image folder, which the bind code checks for both own and
        // received images. The callbacks rebind every row, as for files.
        holder.ivDownloadIcon.setOnClickListener(v -> {
            // Same flow as the file button, keyed by the same name the bind code uses for images.
            String fileName = chatMessageDetails.getMessage().substring(chatMessageDetails.getMessage().lastIndexOf('/') + 1);
            holder.ivDownloadIcon.setVisibility(View.GONE);
            holder.ivFileDownloadIconRing.setVisibility(View.GONE);
            holder.progressBarSmall.setVisibility(View.VISIBLE);
            // Marks the image download as running so binding shows the blur and spinner.
            donloadProgress.put(fileName, 0);
            ChatFileDownloadUtility.downloadFile(5858, chatMessageDetails.getMessage(), FileOperation.getInstance().getReceiverImagePath(mContext), fileName, new ChatFileDownloadUtility.OnDownloadFileListener() {
                @Override
                public void onSuccess(File file, String fileName) {
                    donloadProgress.remove(fileName);
                    notifyDataSetChanged();
                }

                @Override
                public void onProgress(String fileName, int progress) {
                    // Only keeps the key; binding reads presence, not the percentage.
                    donloadProgress.remove(fileName);
                    donloadProgress.put(fileName, progress);
                }

                @Override
                public void onFailure(Exception e, String fileName) {
                    // Removing the key lets the row show the download button and blur again on
                    // rebind.
                    donloadProgress.remove(fileName);
                    notifyDataSetChanged();
                }
            });
        });


        // Row taps act only when selection mode is off.
        holder.itemView.setOnClickListener(v -> {

            Logger.i(TAG, "setOnLongClickListener(), called...");
            if (!isFirstMessageSelected) {

                if (chatMessageDetails.getMessageType() == 1) {
                    // Whether the image is present is judged from the download icon's visibility
                    // as the last bind left it.
                    if (holder.ivDownloadIcon.getVisibility() == View.VISIBLE) {
                        Toast.makeText(mContext, "First Download This File", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(mContext, "Open file", Toast.LENGTH_SHORT).show();
                        ArrayList<String> strings = new ArrayList<>();
                        // Reads the captured message, so it still opens this row's attachment
                        // after the list shifts.
                        strings.add(chatMessageDetails.getMessage());
                        Intent startIntent = new Intent(mContext, AttachmentPreviewInChatModuleActivity.class);
                        startIntent.putExtra("data", strings);
                        mContext.startActivity(startIntent);

                    }
                } else if (chatMessageDetails.getMessageType() == 2) {
                    // For files the download state again comes from the icon visibility set at
                    // bind time.
                    if (holder.ivFileDownloadIcon.getVisibility() == View.VISIBLE) {
                        Toast.makeText(mContext, "First Download This File", Toast.LENGTH_LONG).show();
                    } else {
                        String fileName = chatMessageDetails.getMessage().substring(chatMessageDetails.getMessage().lastIndexOf('/') + 1);
                        String localUri = "";
                        // Own files open from the sender folder when present there, otherwise from
                        // the receiver folder; other users' files always open from the receiver
                        // folder.
                        if (chatMessageDetails.getSenderId().equalsIgnoreCase(CommonUtils.GetData.getSocketUserId())) {
                            boolean isNeedDownload = FileOperation.getInstance().needToDownload(FileOperation.getInstance().getSenderFilePath(mContext), fileName);
                            if (isNeedDownload) {
                                localUri = FileOperation.getInstance().getReceiverFilePath(mContext) + fileName;
                            } else {
                                localUri = FileOperation.getInstance().getSenderFilePath(mContext) + fileName;
                            }
                        } else {
                            localUri = FileOperation.getInstance().getReceiverFilePath(mContext) + fileName;
                        }
                        // The chosen path is passed to FileOperation.openFile without checking
                        // again that the file exists.
                        FileOperation.getInstance().openFile(mContext, localUri);
                    }
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a message from the current socket user with type 1 gives VIEW_IMAGE_SENDER (2);
        // the same message from someone else gives VIEW_IMAGE_RECEIVER (5); type 3 gives
        // VIEW_INFORMATION either way. The sender id must not be null, since equalsIgnoreCase is
        // called on it.
        if (arrayList.get(position).getSenderId().equalsIgnoreCase(CommonUtils.GetData.getSocketUserId())) {
            switch (arrayList.get(position).getMessageType()) {
                case 0:
                    return VIEW_MESSAGE_SENDER;
                case 1:
                    return VIEW_IMAGE_SENDER;
                case 2:
                    return VIEW_FILE_SENDER;
                default:
                    return VIEW_INFORMATION;
            }
        } else {
            switch (arrayList.get(position).getMessageType()) {
                case 0:
                    return VIEW_MESSAGE_RECEIVER;
                case 1:
                    return VIEW_IMAGE_RECEIVER;
                case 2:
                    return VIEW_FILE_RECEIVER;
                default:
                    return VIEW_INFORMATION;
            }

        }

    }


    /**
     * Fills up to two placeholders: from-name after the first part, to-name after the second. Text
     * after a second placeholder is kept. With no placeholder the from-name is still appended
     * at the end.
     */
    private SpannableStringBuilder displayFromToUserName(final String content, String fromUserName, String toUserName) {

        Logger.i(TAG, "displayFromToUserName(), called..." + content);
        final SpannableStringBuilder text = new SpannableStringBuilder();

        // Split on [[placeholder]] tokens and put the user names in their place
        final String[] parts = (content + " ").split("\\[\\[([a-z|A-Z|\\.|\\-|\\_|0-9]*)\\]\\]");
        // The appended space gives a trailing placeholder a part after it, because split drops
        // trailing empty strings. Example: "[[a]] added [[b]]" becomes "", " added ", " ", giving
        // fromName + " added " + toName + " "; "Hello" gives one part, "Hello " + fromName.
        if (parts.length > 0) {
            // With more than three parts, only the first three are used, so text after a third
            // placeholder is dropped.
            if (2 < parts.length) {
                text.append(parts[0]);
                text.append(fromUserName);
                text.append(parts[1]);
                text.append(toUserName);
                text.append(parts[2]);
            } else if (1 < parts.length) {
                text.append(parts[0]);
                text.append(fromUserName);
                text.append(parts[1]);
            } else {
                text.append(parts[0]);
                text.append(fromUserName);
            }
        }

        return text;

    }


    /**
     * Fields are package-private so the binding class in the same package can assign them
     * directly; each must exist in every row layout.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtChatMessage)
        EmojiTextView txtChatMessage;
        @BindView(R.id.txtChatDate)
        TextView txtChatDate;
        @BindView(R.id.txtSenderName)
        TextView txtSenderName;
        @BindView(R.id.imgMessageStatus)
        ImageView imgMessageStatus;
        @BindView(R.id.linearMessageContainer)
        LinearLayout linearMessageContainer;
        @BindView(R.id.imgChatMessageContent)
        ImageView imgChatMessageContent;
        @BindView(R.id.ivDownloadIcon)
        ImageView ivDownloadIcon;
        @BindView(R.id.ivFileDownloadIcon)
        ImageView ivFileDownloadIcon;
        @BindView(R.id.ivFileDownloadIconRing)
        ImageView ivFileDownloadIconRing;
        @BindView(R.id.progressBarSmall)
        ProgressBar progressBarSmall;
        @BindView(R.id.cvFileTypeBg)
        CardView cvFileTypeBg;
        @BindView(R.id.tvFileTypeName)
        TextView tvFileTypeName;
        @BindView(R.id.viewBlur)
        View viewBlur;

        @BindView(R.id.txtTypingUserName)
        TextView txtTypingUserName;
        @BindView(R.id.imgTypingStatus)
        ImageView imgTypingStatus;

        CustomViewHolder(View itemView) {
            super(itemView);
            // Fills every field once, through the binding class, when the holder is created.
            ButterKnife.bind(this, itemView);
        }

    }


}
