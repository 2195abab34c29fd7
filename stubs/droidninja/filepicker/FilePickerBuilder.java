// Stand-in for droidninja:filepicker (not served), not the real library: starts FilePickerActivity,
// which lets the system picker choose the files and returns their local paths.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class FilePickerBuilder {
    private int maxCount = 9;
    private ArrayList<String> selected = new ArrayList<>();
    private boolean images = true;
    private boolean videos;

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder setSelectedFiles(ArrayList<String> selectedFiles) {
        selected = selectedFiles;
        return this;
    }

    /**
     * This stub ignores the theme argument, while the library styles its picker screens with it.
     */
    public FilePickerBuilder setActivityTheme(int theme) {
        return this;
    }

    /**
     * This stub ignores the flag: the system picker shows no camera option, unlike the library's
     * picker.
     */
    public FilePickerBuilder enableCameraSupport(boolean enable) {
        return this;
    }

    public FilePickerBuilder enableImagePicker(boolean enable) {
        images = enable;
        return this;
    }

    public FilePickerBuilder enableVideoPicker(boolean enable) {
        videos = enable;
        return this;
    }

    public void pickPhoto(Activity context) {
        pickPhoto(context, FilePickerConst.REQUEST_CODE_PHOTO);
    }

    public void pickPhoto(Activity context, int requestCode) {
        String[] types = images && videos ? new String[]{"image/*", "video/*"} : new String[]{videos ? "video/*" : "image/*"};
        start(context, requestCode, types, FilePickerConst.KEY_SELECTED_MEDIA);
    }

    public void pickFile(Activity context) {
        pickFile(context, FilePickerConst.REQUEST_CODE_DOC);
    }

    public void pickFile(Activity context, int requestCode) {
        start(context, requestCode, new String[]{"*/*"}, FilePickerConst.KEY_SELECTED_DOCS);
    }

    private void start(Activity context, int requestCode, String[] types, String resultKey) {
        Intent intent = new Intent(context, FilePickerActivity.class)
                .putExtra(FilePickerActivity.EXTRA_TYPES, types)
                .putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount)
                .putStringArrayListExtra(FilePickerActivity.EXTRA_SELECTED, selected)
                .putExtra(FilePickerActivity.EXTRA_RESULT_KEY, resultKey);
        context.startActivityForResult(intent, requestCode);
    }
}
