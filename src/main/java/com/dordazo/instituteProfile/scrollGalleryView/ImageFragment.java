/*
 * A fragment for a single gallery page. Its MediaInfo and click listener arrive through setters,
 * which must be called before the view is created. onCreateView wires the tap handler and, if the
 * Constants.ZOOM argument is set, a pinch handler. It then asks the media's loader to fill the
 * image, and the progress bar is hidden when the loader reports success.
 */
package com.dordazo.instituteProfile.scrollGalleryView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.dordazo.R;
import com.dordazo.instituteProfile.scrollGalleryView.loader.MediaLoader;

/**
 * One gallery page: the media's loader fills the image and a tap reports to the gallery's click
 * listener. With zoom on, pinching scales the image.
 */
public class ImageFragment extends Fragment {

    /**
     * Held only in memory, unlike the zoom flag, which comes from the arguments Bundle.
     */
    private MediaInfo mMediaInfo;
    private ScrollGalleryView.OnImageClickListener onImageClickListener;
    private ImageView imageView;
    /**
     * The current zoom factor. It is kept between gestures, so each pinch continues from the last
     * one, and it stays within 1 to 5.
     */
    private float scale = 1f;

    public void setMediaInfo(MediaInfo mediaInfo) {
        mMediaInfo = mediaInfo;
    }

    public void setOnImageClickListener(ScrollGalleryView.OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.image_fragment, container, false);
        imageView = rootView.findViewById(R.id.imageView);
        final ProgressBar progressBar = rootView.findViewById(R.id.imageProgress);

        if (mMediaInfo == null) {
            // recreated by the framework without its media: nothing to show
            progressBar.setVisibility(View.GONE);
            return rootView;
        }

        // The listener may be null, in which case taps do nothing.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageClickListener != null) {
                    onImageClickListener.onClick();
                }
            }
        });

        // With no arguments, or with the flag false, no touch listener is set and the image only
        // responds to taps.
        if (getArguments() != null && getArguments().getBoolean(Constants.ZOOM)) {
            final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(getActivity(),
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScale(ScaleGestureDetector detector) {
                            // The running scale is multiplied by this step's factor and clamped.
                            // For example, 4 times 1.5 gives 6, clamped to 5; 1 times 0.8 gives
                            // 0.8, clamped to 1.
                            scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), 5f));
                            // Scaling uses the view's scale properties around its pivot, which is
                            // the centre by default, rather than an image matrix.
                            imageView.setScaleX(scale);
                            imageView.setScaleY(scale);
                            return true;
                        }
                    });
            imageView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    scaleDetector.onTouchEvent(event);
                    // The event is consumed only while a pinch is in progress. A one-finger tap
                    // returns false and still reaches the click listener.
                    return scaleDetector.isInProgress();
                }
            });
        }

        // getActivity supplies the loader's context. The loader receives the progress bar as well
        // as the callback.
        mMediaInfo.getLoader().loadMedia(getActivity(), imageView, progressBar, new MediaLoader.SuccessCallback() {
            @Override
            public void onSuccess() {
                progressBar.setVisibility(View.GONE);
            }
        });
        return rootView;
    }
}
