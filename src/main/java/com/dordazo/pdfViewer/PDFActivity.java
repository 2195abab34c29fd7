/*
 * Shows a local PDF as a vertical list of page images. onCreate opens the file named by the intent
 * extra in a PdfRenderer. If that fails it shows a message and finishes; otherwise it builds a
 * RecyclerView adapter that renders each page to a screen-width bitmap when the page is bound. The
 * renderer is shared by the adapter and renderPage, and is closed in onDestroy.
 */
package com.dordazo.pdfViewer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;

import java.io.File;
import java.io.IOException;

/**
 * Shows the pages of the local PDF named by the "net.sf.andpdf.extra.PDFFILENAME" extra.
 */
public class PDFActivity extends ParentAppCompatActivity {
    public static final String EXTRA_PDFFILENAME = "net.sf.andpdf.extra.PDFFILENAME";
    /**
     * Set only when opening succeeds. Read for the page count and page rendering, and closed in
     * onDestroy.
     */
    private PdfRenderer renderer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        ParcelFileDescriptor descriptor = null;
        try {
            // A missing extra passes null to new File, which throws NullPointerException. That is
            // a RuntimeException and is caught below with the I/O errors.
            descriptor = ParcelFileDescriptor.open(new File(getIntent().getStringExtra(EXTRA_PDFFILENAME)),
                    ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException e) {
            // The descriptor is closed by hand only on this failure path. When the renderer is
            // created it keeps using the descriptor.
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException ignored) {
                }
            }
            Toast.makeText(this, R.string.pdf_cannot_open, Toast.LENGTH_SHORT).show();
            // Finishes and returns, so the adapter is never built around a null renderer.
            finish();
            return;
        }
        RecyclerView rvPages = findViewById(R.id.rvPdfPages);
        rvPages.setLayoutManager(new LinearLayoutManager(this));
        rvPages.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each page is a plain ImageView. Full width with wrap-content height and
                // adjustViewBounds lets the view take the bitmap's aspect ratio.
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
    }

    /**
     * Scales the page to the given width and keeps its aspect ratio with integer division. Width
     * 1080 and a 612×792 page give a height of 1080*792/612 = 1397.
     */
    private Bitmap renderPage(int index, int width) {
        PdfRenderer.Page page = renderer.openPage(index);
        Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
        // Painted white first, so page areas with no drawn background show white, not transparent.
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        // The page is closed before returning, because PdfRenderer allows only one open page at a
        // time and the next bind will open another.
        page.close();
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        // Null when opening failed, so there is nothing to close.
        if (renderer != null) renderer.close();
        super.onDestroy();
    }
}
