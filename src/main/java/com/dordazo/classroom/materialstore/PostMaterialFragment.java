/*
 * Lets a user post a new study material file or edit the title, description, keywords and
 * free/premium choice of an existing one, then sends it to the server as a multipart request.
 * onCreateView reads the arguments, prefills the form in edit mode and wires the keyword token
 * box, whose typing calls getKeyword to grow the suggestion list. The upload icon opens a popup
 * whose buttons set the isImage, isVideo and isGalleryImage flags before starting a picker, and
 * onActivityResult turns the returned Uri into file_path. The post button joins the tokens into
 * strKeyWords, validates the form and calls API_AddEditMaterial. On success the listener adjusts
 * counts on the owning list fragment and finishes the host activity.
 */
package com.dordazo.classroom.materialstore;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.TypedValue;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.calenderModule.utill.RealPathUtil;
import com.dordazo.classroom.adapter.material.MaterialListFragment;
import com.dordazo.classroom.model.CategoriesAndTags;
import com.dordazo.classroom.model.Keyword;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.common.AppConfig;
import com.dordazo.common.Utility;
import com.dordazo.common.tokenautocomplete.TokenCompleteTextView;
import com.dordazo.common.tokenmaterial.FilteredArrayAdapter;
import com.dordazo.common.utils.ImageUtils;
import com.dordazo.common.utils.MyProgressDialog;
import com.dordazo.common.utils.Utils;
import com.dordazo.common.widget.ContactsCompletionView;
import com.dordazo.webservice.MultipartRequest;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;
import com.dordazo.webserviceConstant.RestApi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on the inherited fields mActivity, mContext, session, pDialog and queue, which none of
 * these methods declare themselves.
 */
public class PostMaterialFragment extends BaseFragment {

    private static final String TAG = PostMaterialFragment.class.getSimpleName();
    TextView tvFileName;
    ImageView ivSelectedTypeImage;
    ImageView ivUpload;
    EditText etTitle;
    EditText etDescription;
    EditText etKeyWords;
    Button btnPost;
    ImageView ivPremium;
    ImageView ivFree;
    RelativeLayout rlPremium;
    RelativeLayout rlFree;
    AutoCompleteTextView actvTags;
    String strTitle = "";
    String strKeyWords = "";
    String strDescription = "";
    /**
     * Local path of the picked file, filled in onActivityResult. An empty value means nothing
     * usable was picked, and in add mode the post button refuses to send.
     */
    String file_path = "";
    String serverFile_path = "";
    LinearLayout llSelectedTags;
    Uri ImageFileUri;
    ImageUtils imageUtil;

    /**
     * ClassID and StoreID come from the arguments and go into every add or edit request.
     */
    String ClassID = "";
    String StoreID = "";
    String FileType = "";
    TextView tvHeader;
    Fragment mMaterialLisFragment;
    /**
     * Server id of the material being edited, sent as mat_id only in edit mode.
     */
    String MaterialId = "";
    /**
     * The current free/premium choice, sent as "1" or "0". The two row click listeners and
     * edit-mode prefill change it.
     */
    boolean isPremium = false;
    boolean isSelectStatus = false;
    boolean isEdit = false;
    /**
     * Passed to imageUtil.getImage to pick gallery or camera, and again to previewCapturedImage
     * when the preview is drawn.
     */
    boolean isGalleryImage = true;
    /**
     * Kind of file picked, set by the popup buttons before the picker opens. It decides the
     * filetype field, and isImage is also handed to MultipartRequest. If both flags are false, the
     * file is sent as a document.
     */
    boolean isVideo = false;
    boolean isImage = false;
    /**
     * After an edit succeeds, this is compared with isPremium to see whether one material moved
     * between the free and premium counts.
     */
    boolean previousMaterialTypeIsPremium = false; // true=Premium material false= Free Material

    /**
     * displayTags resets this to 0 and gives each chip the next number. Deleting a chip lowers it
     * by one.
     */
    int TagCount = 0; // initial count is 0 to create unique tab and Get Clicked layout information.
    /**
     * Padding and Margin hold pixel sizes read from dimension resources in onCreate, truncated to
     * int, and are used for chip spacing.
     */
    int Padding;
    int Margin;
    int tabPadding;
    private ArrayList<CategoriesAndTags> TagList = new ArrayList<CategoriesAndTags>();
    /**
     * In edit mode this is replaced by the "keywords" argument list. It seeds both the tokens and
     * the chips.
     */
    ArrayList<String> selectedTags = new ArrayList<>();
    // 101 for video request code
    private int reqCodeForVideo = 101;
    /**
     * Set only by the one-argument constructor. When it is null, a successful post skips the count
     * updates.
     */
    MaterialListFragment materialListFragment;

    ContactsCompletionView completionView;
    String id, name;
    Keyword[] people;
    ArrayAdapter<CategoriesAndTags> tagsAdapter;
    /**
     * Suggestion adapter over mList. getKeyword rebinds it to completionView after each lookup.
     */
    ArrayAdapter<Keyword> adapter;
    /**
     * Keyword suggestions gathered from the server. Entries are only added, never removed, and
     * getKeyword skips names already present regardless of case.
     */
    ArrayList<Keyword> mList = new ArrayList<>();

    /**
     * Click listener with an empty body, given to chips made by addNewTag so they react to taps
     * without doing anything.
     */
    View.OnClickListener myClickListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    /**
     * Long-pressing a chip asks whether to delete it, and showAlertDialog removes both the chip
     * and its token. Returning false reports the long press as not consumed.
     */
    View.OnLongClickListener myClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            String str = (String) ((TextView) v).getText();
            showAlertDialog(getString(R.string.postMaterialDeleteMessage) + " " + str + " " + getString(R.string.postMaterialDeleteTag),
                    v);
            return false;
        }

    };

    /**
     * Root view cached across onCreateView calls so the form and its listeners are built only
     * once.
     */
    private View mainView;

    /**
     * No-argument constructor that the framework uses to recreate the fragment. In that case
     * materialListFragment stays null.
     */
    public PostMaterialFragment() {
    }

    public PostMaterialFragment(MaterialListFragment context) {
        // The check fails only for a null argument, which leaves the field null.
        if (context instanceof MaterialListFragment) {
            this.materialListFragment = context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // imageUtil must exist before the popup buttons, onSaveInstanceState and onActivityResult
        // use it.
        imageUtil = new ImageUtils(mActivity);
        Padding = (int) getResources().getDimension(R.dimen.fifteen);
        Margin = (int) getResources().getDimension(R.dimen.five);

        people = new Keyword[]{};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Always reads class_id, store_id and is_edit. Only in edit mode does it also read the
        // material's id, name, description, file type, file path, premium flag and keywords.
        Bundle mArray = getArguments();
        if (mArray != null) {
            ClassID = getArguments().getString("class_id");
            StoreID = getArguments().getString("store_id");
            isEdit = getArguments().getBoolean("is_edit");
            if (isEdit) {
                MaterialId = getArguments().getString("material_id");
                strTitle = getArguments().getString("material_name");
                strDescription = getArguments().getString("description");
                FileType = getArguments().getString("file_type");
                serverFile_path = getArguments().getString("file_path");
                String str_is_premium = getArguments().getString("is_premium");
                // Only the string "1" means premium. Null or any other value counts as free. Both
                // flags get the same value, so a later change can be detected.
                if (str_is_premium != null && str_is_premium.equals("1")) {
                    isPremium = true;
                    previousMaterialTypeIsPremium = true;
                } else {
                    isPremium = false;
                    previousMaterialTypeIsPremium = false;
                }
                // The file kind is found by comparing against the image and video resource
                // strings. If neither matches, it is treated as a document.
                isImage = FileType.equals(mActivity.getResources().getString(R.string.file_type_image));
                isVideo = FileType.equals(mActivity.getResources().getString(R.string.file_type_video));
                selectedTags = getArguments().getStringArrayList("keywords");
            }
        }

        // On the first call the layout is inflated and its views looked up. On later calls the
        // cached view is detached from its old parent first, because a view that still has a
        // parent cannot be added to another one.
        if (mainView == null) {
            mainView = inflater.inflate(R.layout.fragment_add_material, container, false);
            actvTags = (AutoCompleteTextView) mainView.findViewById(R.id.actv_new_discussion_tags);
            llSelectedTags = (LinearLayout) mainView.findViewById(R.id.ll_new_discussion_selected_tags);
            tvHeader = (TextView) mainView.findViewById(R.id.fragment_add_edit_material_tv_header);
            tvFileName = (TextView) mainView.findViewById(R.id.fragment_add_edit_material_tv_file_name);
            etTitle = (EditText) mainView.findViewById(R.id.fragment_add_edit_material_et_title);
            etDescription = (EditText) mainView.findViewById(R.id.fragment_add_edit_material_et_description);
            btnPost = (Button) mainView.findViewById(R.id.fragment_add_edit_material_btn_post);
            rlFree = (RelativeLayout) mainView.findViewById(R.id.fragment_add_edit_material_rl_free);
            rlPremium = (RelativeLayout) mainView.findViewById(R.id.fragment_add_edit_material_rl_premium);
            ivFree = (ImageView) mainView.findViewById(R.id.fragment_add_edit_material_iv_free);
            ivPremium = (ImageView) mainView.findViewById(R.id.fragment_add_edit_material_iv_premium);
            ivSelectedTypeImage = (ImageView) mainView.findViewById(R.id.fragment_add_edit_material_iv_selected_type);
            ivUpload = (ImageView) mainView.findViewById(R.id.fragment_add_edit_material_iv_upload);
            ((FragmentHelperActivity) getActivity()).tvMaterialTitle.setText(getString(R.string.app_name));
        } else {
            if (mainView != null) {
                ViewGroup parent = (ViewGroup) mainView.getParent();
                if (parent != null)
                    parent.removeView(mainView);
            }
        }

        // Of these preference flags, only isAdmin changes the layout below.
        boolean isMember = SharedPreferenceUtil.getBoolean("is_member", false);
        boolean isAdmin = SharedPreferenceUtil.getBoolean("is_admin", false);
        boolean is_PREMIUM_CLASS = SharedPreferenceUtil.getBoolean("is_premium", false);

        // The premium row is shown only to admins, and never when ClassID equals this fixed value.
        if (!ClassID.equals("12345")) {
            if (isAdmin) {
                rlPremium.setVisibility(View.VISIBLE);
            } else {
                rlPremium.setVisibility(View.GONE);
            }
        } else {
            rlPremium.setVisibility(View.GONE);
        }

        // The adapter shows each Keyword's name in the row's email TextView and reuses row views.
        // keepObject filters by case-insensitive prefix, so the mask "Ma" keeps "math" but drops
        // "algebra".
        adapter = new FilteredArrayAdapter<Keyword>(mContext, R.layout.person_layout, mList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    LayoutInflater l = (LayoutInflater) getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                    convertView = l.inflate(R.layout.person_layout, parent, false);
                }

                Keyword p = getItem(position);
                ((TextView) convertView.findViewById(R.id.email)).setText(p.getKeywordName());
                return convertView;
            }

            @Override
            protected boolean keepObject(Keyword obj, String mask) {
                mask = mask.toLowerCase();
                return obj.getKeywordName().toLowerCase().startsWith(mask);
            }
        };

        completionView = (ContactsCompletionView) mainView.findViewById(R.id.searchView);
        completionView.setAdapter(adapter);

        // Both token callbacks just run updateTokenConfirmation, which only reads the current
        // tokens.
        completionView.setTokenListener(new TokenCompleteTextView.TokenListener() {
            @Override
            public void onTokenAdded(Object token) {
                updateTokenConfirmation();
            }

            @Override
            public void onTokenRemoved(Object token) {
                updateTokenConfirmation();
            }
        });

        completionView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);

        // On every text change, only the part after the last comma is looked up. For example,
        // "math, phy sics" gives " phy sics", which is sent as "physics". "math," gives an empty
        // string, so no request is made. Each keystroke while online can send a request.
        completionView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String str = completionView.getText().toString().trim();

                if (str.contains(",")) {
                    str = str.substring(str.lastIndexOf(",") + 1);
                }

                String tagObj = str.trim().replaceAll(" ", "");

                if (str.length() > 0 && Utility.isOnline(mContext)) {
                    getKeyword(tagObj);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Edit mode puts the stored title, keywords and description back in place, marks the saved
        // free/premium choice and relabels the header and button.
        if (isEdit) {
            etTitle.setText(strTitle);

            if (selectedTags.size() > 0) {
                for (int i = 0; i < selectedTags.size(); i++) {
                    // Each saved keyword becomes a token, so it is sent again when the user posts.
                    completionView.addObject(new Keyword(selectedTags.get(i)));
                }
            }

            etDescription.setText(strDescription);
            isSelectStatus = true;
            if (isPremium) {
                ivPremium.setImageResource(R.drawable.ic_selected_premium);
                ivFree.setImageResource(R.drawable.ic_free);
            } else {
                ivPremium.setImageResource(R.drawable.ic_premium);
                ivFree.setImageResource(R.drawable.ic_selected_free);
            }
            tvHeader.setText(mActivity.getResources().getString(R.string.EDIT_MATERIAL));
            btnPost.setText(mActivity.getResources().getString(R.string.EDIT));

            // The same keywords are also drawn as long-press-deletable chips.
            displayTags(selectedTags, llSelectedTags);
        }

        // Tapping the premium or free row sets isPremium and swaps the two icons, so that exactly
        // one of them shows as selected.
        rlPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelectStatus = true;
                isPremium = true;
                ivPremium.setImageResource(R.drawable.ic_selected_premium);
                ivFree.setImageResource(R.drawable.ic_free);
            }
        });
        rlFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelectStatus = true;
                isPremium = false;
                ivPremium.setImageResource(R.drawable.ic_premium);
                ivFree.setImageResource(R.drawable.ic_selected_free);
            }
        });
        // In edit mode the file itself cannot be replaced, so only the toast is shown.
        ivUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit) {
                    Toast.makeText(mActivity, mActivity.getResources().getString(R.string.v_you_can_not_edit_file), Toast.LENGTH_SHORT).show();
                } else {
                    showPopupForAddMaterial();
                }


            }
        });

        btnPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword field is rebuilt from the tokens on every post. For example, tokens
                // "math" and "physics" give "math,physics", and no tokens give "".
                strKeyWords = "";
                for (Object token : completionView.getObjects()) {
                    if (strKeyWords.equalsIgnoreCase("")) {
                        strKeyWords = token.toString();
                    } else {
                        strKeyWords = strKeyWords + "," + token.toString();
                    }
                }

                strTitle = etTitle.getText().toString().trim();
                strDescription = etDescription.getText().toString().trim();

                // *** for edit as well as add material 
                if (strTitle == null || strTitle.length() == 0) {
                    Toast.makeText(mActivity, mActivity.getResources().getString(R.string.v_please_enter_title), Toast.LENGTH_SHORT)
                            .show();
                } else if (!isEdit && (file_path == null || file_path.length() == 0)) {
                    Toast.makeText(mActivity, mActivity.getResources().getString(R.string.v_please_upload_material), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // When offline, nothing is sent and no message is shown.
                    if (Utility.isOnline(mContext)) {
                        // *** Add or edit material 
                        API_AddEditMaterial();
                    }
                }

            }
        });

        return mainView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Adds a tag view with the given text to the layout.
     */
    public void addNewTag(String strTag, LinearLayout llSubTag) {
        TextView tvTag = new TextView(mActivity);
        tvTag.setPadding(Padding, 0, Padding, 0);
        tvTag.setBackgroundResource(R.drawable.tags_darkbrown);
        tvTag.setTextSize(getResources().getDimension(R.dimen.font_11));
        tvTag.setText(strTag);
        tvTag.setTextColor(getResources().getColor(R.color.white));
        tvTag.setSingleLine(true);
        tvTag.setGravity(Gravity.CENTER_VERTICAL);
        tvTag.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                (int) getResources().getDimension(R.dimen.thirty)));
        llSubTag.addView(tvTag);
        // These LinearLayout params replace the wrap-content params set above, so the chip ends up
        // full width with side margins.
        LinearLayout.LayoutParams MatParam = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.thirty)));
        MatParam.setMargins(Margin, 0, Margin, 0);
        tvTag.setLayoutParams(MatParam);
        tvTag.setTag(TagCount); // tag is set for layout
        tvTag.setOnClickListener(myClickListner);
        tvTag.setOnLongClickListener(myClickListener);
    }

    /**
     * Clears the layout and draws one chip for each non-null, non-empty entry. Skipped entries
     * take no number, so ["a", "", "b"] yields chips tagged 0 and 1, with TagCount ending at 2.
     */
    public void displayTags(ArrayList<String> mList, LinearLayout selectedTagsLayout) {

        selectedTagsLayout.removeAllViews();
        TagCount = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) != null && mList.get(i).length() > 0) {
                TextView tvTag = new TextView(mActivity);
                tvTag.setPadding(Padding, 0, Padding, 0);
                tvTag.setBackgroundResource(R.drawable.tags_darkbrown);
                tvTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_11));
                tvTag.setText(mList.get(i));
                tvTag.setTextColor(getResources().getColor(R.color.white));
                tvTag.setSingleLine(true);
                tvTag.setGravity(Gravity.CENTER_VERTICAL);
                tvTag.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        (int) getResources().getDimension(R.dimen.thirty)));
                selectedTagsLayout.addView(tvTag);

                LinearLayout.LayoutParams MatParam = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.thirty)));
                MatParam.setMargins(Margin, 0, Margin, 0);
                tvTag.setLayoutParams(MatParam);
                tvTag.setTag(TagCount); // tag is set for layout
                tvTag.setOnLongClickListener(myClickListener);
                TagCount++;
            }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back, so the user must answer
     * yes or no.
     */
    public void showAlertDialog(String strInputMsg, final View tagView) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
        alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
        alertDialogBuilder.setMessage(strInputMsg);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Removing a chip also takes its keyword out of the completion tokens, so the post
                // no longer sends it; the keyword suggestions are not touched.
                llSelectedTags.removeView(tagView);
                // Finds the first token span whose covered text equals the chip's label and
                // deletes it together with up to two characters after it. Math.min keeps the end
                // inside the text when the token is last.
                Editable tokens = completionView.getText();
                for (ImageSpan span : tokens.getSpans(0, tokens.length(), ImageSpan.class)) {
                    int start = tokens.getSpanStart(span), end = tokens.getSpanEnd(span);
                    if (tokens.subSequence(start, end).toString().equals(((TextView) tagView).getText().toString())) {
                        tokens.delete(start, Math.min(end + 2, tokens.length()));
                        break;
                    }
                }
                // TagCount goes down even if no matching token was found.
                TagCount--;
            }
        });
        alertDialogBuilder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * for select file
     */
    public void showPopupForAddMaterial() {
        // A popup without a title whose window is sized to wrap its content. Each button dismisses
        // it after launching its picker.
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_popup_add_material);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.setCancelable(true);
        dialog.getWindow().setAttributes(lp);

        Button btn_image_capture = (Button) dialog.findViewById(R.id.popup_post_material_btn_click_and_upload);
        Button btn_upload_video = (Button) dialog.findViewById(R.id.popup_post_material_btn_upload_video);
        Button btn_image_uplod = (Button) dialog.findViewById(R.id.popup_post_material_btn_gallery_image);
        Button btn_file = (Button) dialog.findViewById(R.id.popup_post_material_btn_upload_document);
        Button btn_cancel = (Button) dialog.findViewById(R.id.popup_post_material_btn_cancel);
        ProgressBar mProgressbar = (ProgressBar) dialog.findViewById(R.id.popup_progressbar);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button click goes through Utils.preventDoubleClick before acting.
                Utils.preventDoubleClick(v);
                dialog.dismiss();
            }
        });
        // for select video
        btn_upload_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.preventDoubleClick(v);
                // The flags are set before the picker opens because onActivityResult and the
                // request read them later.
                isVideo = true;
                isImage = false;

                // Up to API 18 the video is chosen with ACTION_GET_CONTENT. From API 19 it uses
                // ACTION_OPEN_DOCUMENT. Both results come back under reqCodeForVideo.
                if (Build.VERSION.SDK_INT <= 18) {
                    Intent intent_upload_video = new Intent(Intent.ACTION_GET_CONTENT);
                    intent_upload_video.setType("video/*");
                    intent_upload_video.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent_upload_video, reqCodeForVideo);
                } else {
                    Intent intent_upload_video = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    /*
                     * For Android 4.4
                     */
                    intent_upload_video.addCategory(Intent.CATEGORY_OPENABLE);
                    intent_upload_video.setType("video/*");
                    startActivityForResult(intent_upload_video, reqCodeForVideo);
                }
                dialog.dismiss();
            }
        });
        // for capture Image from camera
        btn_image_capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.preventDoubleClick(v);
                // Camera capture. imageUtil.getImage starts the capture, and its result is handled
                // in onActivityResult.
                isGalleryImage = false;
                isImage = true;
                imageUtil.getImage(PostMaterialFragment.this, mActivity, isGalleryImage);
                dialog.dismiss();
            }
        });

        // for select Image from gallery
        btn_image_uplod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.preventDoubleClick(v);
                // Gallery pick through the same helper, with isGalleryImage set to true.
                isGalleryImage = true;
                isImage = true;
                imageUtil.getImage(PostMaterialFragment.this, mActivity, isGalleryImage);
                dialog.dismiss();
            }
        });

        // for select file from gallery
        btn_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.preventDoubleClick(v);
                // Clearing both flags makes the upload's filetype the generic file type.
                isImage = false;
                isVideo = false;
                SelectFile();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Code for select file from gallery
     */
    public void SelectFile() {
        Intent filesintent = new Intent(Intent.ACTION_GET_CONTENT);
        filesintent.setType("application/*");
        filesintent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(filesintent, getString(R.string.postMaterialSelectFile)),
                    15);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mActivity, getString(R.string.postMaterialError), Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
        }
    }

    // for edit and add material
    public void API_AddEditMaterial() {
        // The progress dialog is dismissed by whichever listener runs.
        pDialog = new MyProgressDialog(mActivity, getResources().getString(R.string.please_wait));
        pDialog.show();

        // Fields sent in both modes. isPremium becomes "1" or "0".
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", session.getUserId());
        map.put("class_id", ClassID);
        map.put("store_id", StoreID);
        map.put("title", strTitle);
        map.put("keyword", strKeyWords);
        if (isPremium) {
            map.put("is_premium", "1");
        } else {
            map.put("is_premium", "0");
        }

        Map<String, File> mapFiles = new HashMap<>();

        MultipartRequest multi;

        // An edit sends no file, so mapFiles stays empty. Note that the description key here is
        // mat_desc, while adding uses description.
        if (isEdit) {
            map.put("mat_id", MaterialId);
            map.put("mat_desc", strDescription);
            multi = new MultipartRequest(AppConfig.EditMaterial, AddEditPollErrorListener(), AddEditPollSuccessListener(), mapFiles, map,
                    isImage);
        } else {
            // The filetype is chosen from the popup flags, checking image first, then video, then
            // falling back to file.
            if (isImage) {
                map.put("filetype", mActivity.getResources().getString(R.string.file_type_image));
            } else if (isVideo) {
                map.put("filetype", mActivity.getResources().getString(R.string.file_type_video));
            } else {
                map.put("filetype", mActivity.getResources().getString(R.string.file_type_file));
            }
            map.put("description", strDescription);

            // The picked file is sent under the part name materalfile.
            mapFiles.put("materalfile", new File(file_path));

            // The upload name is derived by URLUtil.guessFileName from the local path and its
            // extension, with spaces then turned into underscores, so "unit 1" would become
            // "unit_1".
            String fileNameWithExt = file_path;
            String extension = MimeTypeMap.getFileExtensionFromUrl(fileNameWithExt);
            String fileName = URLUtil.guessFileName(fileNameWithExt, null, extension);
            fileName = fileName.replaceAll(" ", "_");
            map.put("file_name", fileName);
            multi = new MultipartRequest(AppConfig.AddMaterial, AddEditPollErrorListener(), AddEditPollSuccessListener(), mapFiles, map,
                    isImage);
        }
        // Adding the request to the queue starts the upload, and its outcome reaches the listeners
        // above.
        queue.add(multi);
    }

    private Response.Listener<String> AddEditPollSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Hides the progress dialog, then shows the server's msg field as a toast. If the
                // reply is not JSON, only a stack trace is printed and the screen stays open.
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                try {
                    JSONObject jObj = new JSONObject(response);
                    String msg = jObj.optString("msg");
                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();

                    // After an edit, counts change only when the type changed: true when it became
                    // free, false when it became premium. After an add, the second argument is
                    // true for free and false for premium.
                    if (materialListFragment instanceof MaterialListFragment && materialListFragment != null)
                    {
                        if (isEdit) {

                            if (previousMaterialTypeIsPremium != isPremium) {
                                if (isPremium) {
                                    materialListFragment.ChangeFreePremiumMaterialCount(false);
                                } else {
                                    materialListFragment.ChangeFreePremiumMaterialCount(true);
                                }
                            }


                        } else {
                            if (isPremium) {
                                materialListFragment.increaseDecreaseMaterialCounts(true, false);
                            } else {
                                materialListFragment.increaseDecreaseMaterialCounts(true, true);
                            }
                        }
                    }

                    // Closes the host activity once the reply parses, without checking any status
                    // field.
                    getActivity().finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private Response.ErrorListener AddEditPollErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                Toast.makeText(mActivity, getString(R.string.postMaterialError), Toast.LENGTH_SHORT).show();
            }
        };
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the camera output Uri so that a capture result arriving after the activity is
        // recreated can still find the image.
        super.onSaveInstanceState(outState);
        ImageFileUri = imageUtil.getFileURI();
        outState.putParcelable("file_uri", ImageFileUri);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Restores the Uri saved above for use by the request-code 100 branch.
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            ImageFileUri = (Uri) savedInstanceState.getParcelable("file_uri");
        }
    }

    // Request codes: 100 camera capture, 10 gallery image, 20 picked image document, 15 document file
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each successful result sets file_path according to its request code. Image codes then
        // get a preview, while video and document codes show the file name instead.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // Capture result: the path of the saved output Uri becomes the file. If no Uri is
                // known, a failure toast is shown and file_path is unchanged.
                if (ImageFileUri != null && !ImageFileUri.equals("")) {
                    isGalleryImage = false;
                    file_path = ImageFileUri.getPath();
                } else {
                    Toast.makeText(mActivity, getResources().getString(R.string.error_fail_to_capture_image), Toast.LENGTH_SHORT).show();
                }

            } else if (requestCode == 10) {
                // Gallery result: the content Uri is turned into a file path by the image helper.
                Uri uri = data.getData();
                file_path = imageUtil.getPath(uri, mActivity);
                isGalleryImage = true;

            } else if (requestCode == 20) {
                Uri uri = data.getData();

                // Only the read and write grant bits from the result flags are kept, because
                // takePersistableUriPermission accepts just those. It keeps access to the picked
                // document.
                final int takeFlags = data.getFlags()
                        & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                mActivity.getContentResolver().takePersistableUriPermission(uri, takeFlags);
                file_path = imageUtil.getPath(mActivity, uri);

                isGalleryImage = true;
            } else if (requestCode == 15) {
                // The displayed name has its spaces removed, and the part after the last dot must
                // be one of doc, docx, ppt, pptx, pdf, xls or rtf. The check is case-sensitive:
                // "Unit 1.final.pdf" passes as "pdf", while "notes.PDF" is rejected. A name
                // without a dot clears file_path with no message.
                Uri path = data.getData();
                file_path = Utility.getPath(mActivity, path);

                String file = getFileNameFromPath(path).replaceAll(" ", "");
                String[] splite = file.split("\\.");

                if (splite.length > 1) {

                    String extention = splite[splite.length - 1];
                    if (extention.equals("doc") || extention.equals("docx")
                            || extention.equals("ppt") || extention.equals("pptx")
                            || extention.equals("pdf") || extention.equals("xls")
                            || extention.equals("rtf")) {
                        tvFileName.setText(file);
                    } else {
                        file_path = "";
                        Toast.makeText(mActivity, mActivity.getResources().getString(R.string.v_you_can_select_only_this_extension), Toast.LENGTH_LONG).show();
                        tvFileName.setText(getString(R.string.postMaterialFileName));
                    }
                } else {
                    file_path = "";
                }

            } else if (requestCode == reqCodeForVideo) {

                // The name is shown in tvFileName, and the path is resolved with a different
                // helper for below API 11, API 11 to 18, and 19 or above.
                Uri selectedVideoLocationUri = data.getData();

                String file = getFileNameFromPath(selectedVideoLocationUri).replaceAll(" ", "");
                tvFileName.setText(file);

                if (Build.VERSION.SDK_INT < 11)
                    file_path = RealPathUtil.getRealPathFromURI_BelowAPI11(getActivity(), selectedVideoLocationUri, false);

                    // SDK >= 11 && SDK < 19
                else if (Build.VERSION.SDK_INT < 19)
                    file_path = RealPathUtil.getRealPathFromURI_API11to18(getActivity(), selectedVideoLocationUri, false);

                    // SDK >= 19 (Android 4.4)
                else {
                    file_path = CommonUtil.getPathFromURI(getActivity(), data.getData());
                }
            }

            // Preview is drawn only for results other than video and document, and only when a
            // path was found.
            if (requestCode != reqCodeForVideo && requestCode != 15) {
                if (file_path != null && file_path.length() > 0) {
                    imageUtil.previewCapturedImage(ivSelectedTypeImage, mActivity, file_path, isGalleryImage, 0);
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Cancelling the document picker has its own message. Any other cancelled request gets
            // the image-capture message.
            if (requestCode == 15) {
                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.v_user_cancel_file_selection), Toast.LENGTH_SHORT)
                        .show();
            } else {
                Toast.makeText(mActivity, getResources().getString(R.string.error_user_cancel_image_capture), Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            // Other result codes show a failure toast only for the three image request codes.
            if (requestCode == 100 || requestCode == 10 || requestCode == 20) {

                if (requestCode == 15) {
                    Toast.makeText(mActivity, mActivity.getResources().getString(R.string.v_fail_to_select_file), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    Toast.makeText(mActivity, getResources().getString(R.string.error_fail_to_load_image), Toast.LENGTH_SHORT).show();
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Looks up keywords starting from the typed text. A reply with status 0 merges its keywords
     * into mList and refreshes the suggestions. For example, if mList holds "Math" and the server
     * returns "math" and "physics", only "physics" is added. Errors are ignored.
     */
    private void getKeyword(final String tag) {
        String realUrl = RestApi.getKeywords(tag).toString();
        String tag_json_obj = "json_news_req";
        StringRequest strReq = new StringRequest(Request.Method.GET, realUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (Utility.isNotNull(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int status = jsonObject.optInt("status");
                        if (status == 0) {
                            JSONArray info = jsonObject.optJSONArray("info");
                            if (info != null && info.length() > 0) {
                                for (int index = 0; index < info.length(); index++) {
                                    JSONObject oo = info.optJSONObject(index);
                                    String keyword = oo.optString("keyword");
                                    boolean ispresent = false;
                                    for (int i = 0; i < mList.size(); i++) {
                                        if (mList.get(i).getKeywordName().equalsIgnoreCase(keyword)) {
                                            ispresent = true;
                                            break;
                                        }
                                    }
                                    if (!ispresent) {
                                        mList.add(new Keyword(keyword));
                                    }
                                }
                            }

                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                                completionView.setAdapter(adapter);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {

            // The GET sends no form parameters. Every request carries the user's bearer token in
            // the Authorization header.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return new HashMap<String, String>();
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return headers;
            }

        };
        // Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(strReq, tag_json_obj);
    }


    private void updateTokenConfirmation() {
        StringBuilder sb = new StringBuilder();
        sb.append("Current tokens:\n");
        for (Object token : completionView.getObjects()) {
            sb.append(token.toString());
            sb.append("\n");
        }
    }

    /**
     * Returns the display name of the given uri, or the last segment of its path.
     *
     * @param uri
     * @return file name
     */
    public String getFileNameFromPath(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = mContext.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                }
            } catch (Exception e) {
                if (CommonUtils.isDebugBuild()) {
                    e.printStackTrace();
                }
            } finally {
                // The cursor is closed whether or not the query gave a row.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }
}
