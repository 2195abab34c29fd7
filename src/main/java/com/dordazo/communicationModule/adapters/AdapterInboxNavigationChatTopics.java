/*
 * Gives a RecyclerView one row per entry of a string array, inflating nav_chat_topic_list_item for
 * each row. Each holder looks up its three text views by id once, when it is created, so binding
 * never searches the layout again.
 */
package com.dordazo.communicationModule.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

public class AdapterInboxNavigationChatTopics extends RecyclerView.Adapter<AdapterInboxNavigationChatTopics.MyViewHolder> {

    private String[] mName;

    public AdapterInboxNavigationChatTopics(String[] name) {
        mName = name;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_chat_topic_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count follows the array's length, so the constructor must receive a non-null
        // array.
        return mName.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtUserName, txtCommnent, txtStartOnDate;


        public MyViewHolder(View view) {
            super(view);

            txtUserName = (TextView) view.findViewById(R.id.txt_user_name);
            txtCommnent = (TextView) view.findViewById(R.id.txt_commnent);
            txtStartOnDate = (TextView) view.findViewById(R.id.txt_start_on_date);
        }
    }
}
