/*
 * Holds the card, title and icon views of one classroom option so ClassOptionsAdapter can set
 * text, image and the card's click listener without repeating view lookups.
 */
package com.dordazo.classroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

class ClassroomOptionHolder extends RecyclerView.ViewHolder {
    public TextView tvOptionTitle;
    public ImageView ivOptionIcon;
    public CardView llCalendarOption;

    public ClassroomOptionHolder(View view) {
        super( view );
        llCalendarOption = (CardView) view.findViewById( R.id.llCalendarOption );
        tvOptionTitle = (TextView) view.findViewById( R.id.tvClassOptionTitle );
        ivOptionIcon = (ImageView) view.findViewById( R.id.ivClassOptionImage );
    }
}
