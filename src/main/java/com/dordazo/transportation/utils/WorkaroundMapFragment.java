/*
 * Map fragment that lays a transparent TouchableWrapper over the map view and reports touch down
 * and up events to a listener. The wrapper then dispatches each event normally, so the map below
 * still gets the gesture. setListener must be called before the user touches the map, because the
 * wrapper calls mListener without a null check.
 */
package com.dordazo.transportation.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class WorkaroundMapFragment extends SupportMapFragment {

    private OnTouchListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The view returned by super is cast to ViewGroup so the overlay can be added to it.
        // Because the overlay is added last, it is offered touches before the map views beneath
        // it.
        View view = super.onCreateView(inflater, parent, savedInstanceState);
        TouchableWrapper frameLayout = new TouchableWrapper(getActivity());
        // A transparent background keeps the map visible through the full-size overlay.
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup) view).addView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

    /**
     * onTouch takes no arguments, so a listener cannot tell a down event from an up event.
     */
    public interface OnTouchListener {
        void onTouch();
    }


    // Transparent overlay that reports touches on the map before passing them on
    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                // Both down and up call the listener, so a single tap produces two onTouch calls;
                // move events do not call it.
                case MotionEvent.ACTION_DOWN:
                    mListener.onTouch();
                    break;

                case MotionEvent.ACTION_UP:
                    mListener.onTouch();
                    break;
            }
            // Returning the normal dispatch result means that when the empty overlay does not
            // handle the event, its parent passes the event on to the map views below.
            return super.dispatchTouchEvent(event);
        }
    }
}
