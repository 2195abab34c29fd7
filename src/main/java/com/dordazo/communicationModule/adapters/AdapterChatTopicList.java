package com.dordazo.communicationModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.socket.roomDatabase.model.RoomTopicDataTable;

import java.util.ArrayList;

/**
 * One row per chat topic: name, last message with its sender, time and unread count.
 */
public class AdapterChatTopicList extends RecyclerView.Adapter<AdapterChatTopicList.TopicViewHolder> {

    private Context mContext;
    private ArrayList<RoomTopicDataTable> arrayList;
    private OnTopicClickListener mOnTopicClickListener;

    public AdapterChatTopicList(Context context, ArrayList<RoomTopicDataTable> arrayList, OnTopicClickListener onTopicClickListener) {
        this.mContext = context;
        this.arrayList = arrayList;
        this.mOnTopicClickListener = onTopicClickListener;
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.single_chat_topic_list_item, parent, false);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        RoomTopicDataTable topic = arrayList.get(position);
        holder.txtTopicName.setText(topic.getTopicName().equalsIgnoreCase("") ? topic.getCreatedByName() : topic.getTopicName());

        String lastMessage = topic.getLastMessageContent();
        if (topic.getMessageType() != 0 && !lastMessage.equalsIgnoreCase(""))
            lastMessage = mContext.getString(R.string.chat_attachment);
        if (!topic.getFrom_un().equalsIgnoreCase("") && !lastMessage.equalsIgnoreCase(""))
            lastMessage = topic.getFrom_un() + " : " + lastMessage;
        holder.txtLastMessage.setText(lastMessage);
        holder.txtLastMessageTime.setText(CommonUtils.convertTimeStampIntoTimeAndDay(topic.getLastMessageTimeStamp()));

        if (topic.getUnreadCount() > 0) {
            holder.txtUnreadCount.setVisibility(View.VISIBLE);
            holder.txtUnreadCount.setText(String.valueOf(topic.getUnreadCount()));
        } else {
            holder.txtUnreadCount.setVisibility(View.GONE);
        }
        holder.llMainContainer.setOnClickListener(v -> mOnTopicClickListener.onTopicClick(topic));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface OnTopicClickListener {
        void onTopicClick(RoomTopicDataTable roomTopicDataTable);
    }

    class TopicViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMainContainer;
        TextView txtTopicName, txtLastMessage, txtLastMessageTime, txtUnreadCount;

        TopicViewHolder(View itemView) {
            super(itemView);
            llMainContainer = itemView.findViewById(R.id.llMainContainer);
            txtTopicName = itemView.findViewById(R.id.txtTopicName);
            txtLastMessage = itemView.findViewById(R.id.txtLastMessage);
            txtLastMessageTime = itemView.findViewById(R.id.txtLastMessageTime);
            txtUnreadCount = itemView.findViewById(R.id.txtUnreadCount);
        }
    }
}
