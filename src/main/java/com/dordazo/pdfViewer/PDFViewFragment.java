/*
 * Shows a local PDF, given by the "filePath" argument, as a scrolling list of page bitmaps.
 * onCreateView opens the file in a PdfRenderer and attaches an adapter that renders each page at
 * screen width when it is bound. On failure it shows a message and returns the list with no
 * adapter, so the fragment stays but is empty. The renderer lives only as long as the view: it is
 * created in onCreateView and closed and nulled in onDestroyView.
 */
package com.dordazo.pdfViewer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

import java.io.File;
import java.io.IOException;

/**
 * Shows the pages of the local PDF named by the "filePath" argument ("purpose" tells which screen
 * opened it, e.g. "quiz" for a test paper or its solution).
 */
public class PDFViewFragment extends Fragment {
    /**
     * Created in onCreateView and released in onDestroyView. A recreated view opens the file
     * again.
     */
    private PdfRenderer renderer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast requires the activity_pdf layout's root view to be the RecyclerView.
        RecyclerView rvPages = (RecyclerView) inflater.inflate(R.layout.activity_pdf, container, false);
        // With no arguments or no "filePath" key the path is empty. Opening it then fails and
        // takes the error path below.
        String filePath = getArguments() != null ? getArguments().getString("filePath", "") : "";
        ParcelFileDescriptor fd = null;
        try {
            fd = ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fd);
        } catch (IOException | RuntimeException e) {
            // The descriptor is closed by hand only when the renderer could not be created from
            // it.
            if (fd != null) {
                try {
                    fd.close();
                } catch (IOException ignored) {
                }
            }
            Toast.makeText(getActivity(), R.string.pdf_cannot_open, Toast.LENGTH_SHORT).show();
            // Unlike PDFActivity, nothing is finished here. The caller gets an empty list with no
            // adapter attached.
            return rvPages;
        }
        rvPages.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPages.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView page = new ImageView(parent.getContext());
                page.setAdjustViewBounds(true);
                page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(page) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageBitmap(renderPage(position, getResources().getDisplayMetrics().widthPixels));
            }

            @Override
            public int getItemCount() {
                return renderer.getPageCount();
            }
        });
        return rvPages;
    }

    private Bitmap renderPage(int index, int width) {
        PdfRenderer.Page page = renderer.openPage(index);
        // Height follows the page's aspect ratio through integer division. Width 720 and a 595×842
        // page give a height of 720*842/595 = 1018.
        Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
        // White fill first, so pages without a painted background do not show as transparent.
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        // Closed right away, because the renderer allows only one open page and the next bind
        // opens another.
        page.close();
        return bitmap;
    }

    @Override
    public void onDestroyView() {
        if (renderer != null) {
            renderer.close();
            // Set to null so a later pass sees nothing left to close.
            renderer = null;
        }
        super.onDestroyView();
    }
}
