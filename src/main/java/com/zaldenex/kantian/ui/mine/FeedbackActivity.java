/*
 * Collects a feedback report made of a description of at least five characters, one of six
 * category buttons and up to four images, then uploads it as a multipart request. Image picking
 * goes through a storage-permission prompt and then the PictureSelector gallery. The picks are
 * held in two index-aligned lists: LocalMedia items for reselection, and paths for the grid
 * adapter. On submit, the text, the category and a copy of the path list are captured on the main
 * thread; compression and the request run on a worker thread, and the response opens a success
 * dialog or shows a toast.
 */
package com.zaldenex.kantian.ui.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.ImagePickerAdapter;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.UserUpdateResultBean;
import com.zaldenex.kantian.fragment.ToggleButtonGroupTableLayout;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.BitmapUtil;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.StorageAlertHelper;
import com.zaldenex.kantian.util.ToastUtils;
import com.zaldenex.kantian.util.engine.GlideEngine;
import com.zaldenex.kantian.util.engine.ImageFileCompressEngine;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;
import com.zaldenex.kantian.view.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends AppCompatActivity {

    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.back_image)
    ImageView mBackImage;

    @BindView(R.id.radio_0)
    RadioButton mRadio0;
    @BindView(R.id.radio_1)
    RadioButton mRadio1;
    @BindView(R.id.radio_2)
    RadioButton mRadio2;
    @BindView(R.id.radio_3)
    RadioButton mRadio3;
    @BindView(R.id.radio_4)
    RadioButton mRadio4;
    @BindView(R.id.radio_5)
    RadioButton mRadio5;

    /**
     * Category code sent as the "type" field. onRadioButtonClicked sets it to 0–5, and it stays 0
     * if no button is ever tapped.
     */
    private Integer reason = 0;
    @BindView(R.id.tv_submit)
    TextView mSubmitButton;
    AlertDialog mSuccessDialog;

    @BindView(R.id.feedback_category)
    ToggleButtonGroupTableLayout mGroupView;

    @BindView(R.id.iv_faq)
    ImageView mFAQImageView;

    private Dialog mLoadingDialog;

    /**
     * Shows the permission prompt before the gallery opens; onDestroy dismisses it.
     */
    private StorageAlertHelper powerAlertHelper;

    private ImagePickerAdapter adapter;

    /**
     * localResult and mImageList hold the same pictures in the same order, so delete and reselect
     * can act on both lists at one index.
     */
    private List<LocalMedia> localResult;
    private ArrayList<String> mImageList;
    private static final int MAX_COUNT = 300;

    /**
     * Caps both the adapter grid and the number of gallery picks.
     */
    int maxImgCount = 4;//允许选择图片最大数

    public static final int IMAGE_ITEM_ADD = -1;

    public static final int REQUEST_CODE_SELECT = 100;

    public static final int REQUEST_CODE_PREVIEW = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);

        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, 0);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        powerAlertHelper = new StorageAlertHelper(this);

        mBackImage.setOnClickListener((view) -> {
            finish();
        });

        mImageList = new ArrayList<>();
        localResult = new ArrayList<>();
        // The adapter gets mImageList itself, and setImages is called after each change to refresh
        // the grid.
        adapter = new ImagePickerAdapter(FeedbackActivity.this, mImageList, maxImgCount);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 点击“添加”项时，先申请存储权限再选图
                if (mImageList.size() < maxImgCount && position == mImageList.size()) {
                    // The add tile sits just after the last image and exists only below the cap.
                    // With 2 images, positions 0 and 1 are pictures and position 2 opens the
                    // picker; with 4 images no position matches.
                    List<String> permissionList = Arrays.asList(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE);

                    powerAlertHelper.setType(0);
                    // The lambda given here is what opens the gallery; it returns null only to
                    // satisfy its return type.
                    powerAlertHelper.show(permissionList, () -> {

                        startSelectImage();
                        return null;
                    });

                }

            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // Both lists lose the same index so they stay aligned. Otherwise the next picker
                // session would preselect an image the grid no longer shows.
                mImageList.remove(position);
                localResult.remove(position);
                adapter.setImages(mImageList);
            }

        });
        // Three columns with vertical scrolling off, so the grid never scrolls on its own; four
        // pictures plus the add tile fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // All six buttons share one handler, which keeps the single selection by hand.
        mRadio0.setOnClickListener(view -> onRadioButtonClicked(view));
        mRadio1.setOnClickListener(view -> onRadioButtonClicked(view));
        mRadio2.setOnClickListener(view -> onRadioButtonClicked(view));
        mRadio3.setOnClickListener(view -> onRadioButtonClicked(view));
        mRadio4.setOnClickListener(view -> onRadioButtonClicked(view));
        mRadio5.setOnClickListener(view -> onRadioButtonClicked(view));

        mSubmitButton.setOnClickListener(view -> submit());
        mFAQImageView.setOnClickListener(view -> {

            MobclickAgentUtil.Event(this, "ev_cop_button_click", "btn_common_problem");

            startActivity(new Intent(FeedbackActivity.this, FeedbackFAQActivity.class));
        });
    }

    /**
     * Opens the image gallery with the current picks preselected and at most maxImgCount allowed.
     * The result replaces the stored selection rather than adding to it.
     */
    private void startSelectImage() {
        PictureSelector.create(FeedbackActivity.this)
                .openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.Companion.getInstance())
                .setSelectionMode(2).setMaxSelectNum(maxImgCount)
                .setMinSelectNum(0).setImageSpanCount(4).isDisplayCamera(false)
                .setCompressEngine(new ImageFileCompressEngine())
                .isPreviewImage(true)
                .setSelectedData(localResult)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Stored first, so an empty result also clears the preselection for the
                        // next session.
                        localResult = result;
                        if (result == null || result.isEmpty()) {
                            mImageList.clear();
                            adapter.setImages(mImageList);
                            return;
                        }

                        if (mImageList == null) {
                            mImageList = new ArrayList<String>();
                        } else {
                            mImageList.clear();
                        }


                        // Filled in result order, so index i here matches index i in localResult.
                        // Each stored path is the item's real path; the upload copy is compressed
                        // later in submit.
                        for (LocalMedia media : result) {
                            String compressPath = media.getRealPath();
                            mImageList.add(compressPath);

                        }

                        adapter.setImages(mImageList);
                    }

                    // Cancelling leaves both lists as they were.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Clears all six buttons and then re-checks only the tapped one, while recording its index in
     * reason.
     */
    public void onRadioButtonClicked(View view) {

        // Read before the buttons are cleared below, since clearing would lose the clicked state.
        boolean checked = ((RadioButton) view).isChecked();

        mRadio0.setChecked(false);
        mRadio1.setChecked(false);
        mRadio2.setChecked(false);
        mRadio3.setChecked(false);
        mRadio4.setChecked(false);
        mRadio5.setChecked(false);

        // Example: tapping radio_3 clears all six, re-checks mRadio3 and sets reason to 3. The
        // reason changes even when the button reports unchecked.
        switch (view.getId()) {
            case R.id.radio_0:
                if (checked) {
                    mRadio0.setChecked(true);
                }
                reason = 0;
                break;
            case R.id.radio_1:
                if (checked) {
                    mRadio1.setChecked(true);
                }
                reason = 1;
                break;
            case R.id.radio_2:
                if (checked) {
                    mRadio2.setChecked(true);
                }
                reason = 2;
                break;
            case R.id.radio_3:
                if (checked) {
                    mRadio3.setChecked(true);
                }
                reason = 3;
                break;
            case R.id.radio_4:
                if (checked) {
                    mRadio4.setChecked(true);
                }
                reason = 4;
                break;
            case R.id.radio_5:
                if (checked) {
                    mRadio5.setChecked(true);
                }
                reason = 5;
                break;
            default:
                break;
        }

    }

    /**
     * Validates the description, captures the inputs, and builds and sends the upload on a new
     * thread. The button stays disabled until the request ends.
     */
    private void submit() {

        UserBean currentUser = UserBean.currentUserInfo(this);

        String content = editContent.getText().toString();
        // length() counts UTF-16 chars, so a 4-char description gets a toast and nothing is sent.
        if (content.length() < 5) {
            ToastUtil.showCus(this, "请输入不少于5个字的问题描述");
            return;
        }

        // Re-enabled only in the response callbacks, so repeated taps can't send duplicate
        // reports.
        mSubmitButton.setEnabled(false);

        // Images and type are read here, then compression and the request run off the main thread.
        final List<String> images = new ArrayList<>(mImageList);
        final String type = Integer.toString(reason);
        new Thread(() -> {
        // One part per image. With no images the array is empty, and only the text fields are
        // sent.
        MultipartBody.Part[] parts = new MultipartBody.Part[images.size()];

        for (int i = 0; i < images.size(); i++) {
            // compressImage takes the picked path and returns the path of the file actually
            // uploaded.
            File file = new File(BitmapUtil.compressImage(images.get(i)));
            // 创建 RequestBody，用于封装构建 RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // MultipartBody.Part 和后端约定好Key，这里的 images 和图片字段一致
            MultipartBody.Part body = MultipartBody.Part.createFormData("images", file.getName(), requestFile);
            parts[i] = body;
        }


        // The text fields go as form-data parts, keyed by field name.
        Map<String, RequestBody> fields = new HashMap<>();

        // With no stored user, userId is left out of the request rather than sent empty.
        if (currentUser != null) {
            fields.put("userId", createPartFromString(currentUser.getUserId()));
        }
        fields.put("opinion", createPartFromString(content));
        fields.put("type", createPartFromString(type));
        fields.put("lonlat", createPartFromString(""));
        fields.put("sessionId", createPartFromString(UserBean.getSessionId(this)));
        fields.put("imei", createPartFromString(UserBean.getIMEI(this)));

        // enqueue runs the call asynchronously, and both callbacks re-enable the button before
        // anything else.
        Call<UserUpdateResultBean> observable = Mlog.defaultApi().userFeedback(parts, fields);
        observable.enqueue(new Callback<UserUpdateResultBean>() {
            @Override
            public void onResponse(Call<UserUpdateResultBean> call, Response<UserUpdateResultBean> response) {
                mSubmitButton.setEnabled(true);
                if (response.body() != null) {
                    // Status 0 means success; any other status shows the server's msg as a toast.
                    if (response.body().getStatus() == 0) {
                        showSuccess();
                    } else {
                        ToastUtils.showToast(FeedbackActivity.this, response.body().getMsg());
                    }

                } else {
                    ToastUtils.showToast(FeedbackActivity.this, "提交失败");
                }

            }

            @Override
            public void onFailure(Call<UserUpdateResultBean> call, Throwable t) {
                mSubmitButton.setEnabled(true);
                // Falls back to the fixed failure text when the throwable carries no message.
                String msg = !TextUtils.isEmpty(t.getMessage()) ? t.getMessage() : "提交失败";
                ToastUtils.showToast(FeedbackActivity.this, msg);

            }
        });
        }).start();
    }

    /**
     * 提交成功
     */
    private void showSuccess() {

        // The dialog ignores back presses and outside taps, so its button is the only exit; it
        // dismisses the dialog and finishes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_feedback_success, null);
        view.findViewById(R.id.tv_submit).setOnClickListener(votView -> {
            mSuccessDialog.dismiss();
            finish();
        });
        builder.setView(view);
        mSuccessDialog = builder.create();
        mSuccessDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置对话框背景为透明

        mSuccessDialog.setCancelable(false);
        mSuccessDialog.setCanceledOnTouchOutside(false);

        // Skipped when the activity is already closing, since the response can arrive after the
        // user has left.
        if (!isFinishing()) mSuccessDialog.show();
    }

    /**
     * Wraps a string as a text body with the multipart form-data type; submit uses it for every
     * field.
     */
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // PageStart and PageEnd use the same page name so the analytics helper can pair them.
        MobclickAgentUtil.PageStart(this, "page_feedback2");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentUtil.PageEnd(this, "page_feedback2");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissed so the prompt's window does not outlive the activity.
        if(powerAlertHelper != null) {
            powerAlertHelper.dismiss();
        }
    }
}
