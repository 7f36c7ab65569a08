/*
 * Lets the signed-in user edit their profile (avatar, gender, nickname, birthday, constellation
 * and address) and send the changes to the server. On create, the stored user is read and its
 * values are shown in the rows; each row opens a dialog or picker that updates both its label and
 * a matching field (gender, sign, birthday, imgFile). Saving reads those fields and labels, builds
 * a multipart request, and on success fetches the user again, publishes and caches the result,
 * then closes. initData must run before config, because config indexes the signs array and the
 * click handlers show pickers that initData builds.
 */
package com.zaldenex.kantian.ui.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.UserInfoResponseBean;
import com.zaldenex.kantian.bean.UserUpdateResultBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.BaseCallback;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.BitmapUtil;
import com.zaldenex.kantian.util.GlideUtils;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.StorageAlertHelper;
import com.zaldenex.kantian.util.ToastUtils;
import com.zaldenex.kantian.util.engine.GlideEngine;
import com.zaldenex.kantian.util.engine.ImageFileCompressEngine;
import com.zaldenex.kantian.util.engine.ImageFileCropEngine;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;
import com.zaldenex.kantian.view.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for every picker it opens, so each picked value comes back through the
 * on...Picked and onDateSet callbacks below.
 */
public class ProfileActivity extends AppCompatActivity implements
        DatePickerDialog.OnDateSetListener, OnDatePickedListener,
        OnOptionPickedListener, OnAddressPickedListener {

    public final static int REQUEST_CODE_SELECT = 100;
    @BindView(R.id.back_image)
    ImageView mBackIV;
    @BindView(R.id.ll_avatar)
    LinearLayout mAvatarLL;
    @BindView(R.id.ll_gender)
    LinearLayout mGenderLL;
    @BindView(R.id.ll_nickname)
    LinearLayout mNicknameLL;
    @BindView(R.id.ll_birthday)
    LinearLayout mBirthdayLL;
    @BindView(R.id.ll_constellation)
    LinearLayout mConstellationLL;
    @BindView(R.id.ll_address)
    LinearLayout mAddressLL;
    @BindView(R.id.tv_save)
    TextView mSaveTV;
    @BindView(R.id.tv_gender)
    TextView mGenderTV;
    @BindView(R.id.tv_nickname)
    TextView mNicknameTV;
    @BindView(R.id.tv_birthday)
    TextView mBirthdayTV;
    @BindView(R.id.tv_constellation)
    TextView mConstellationTV;
    @BindView(R.id.tv_address)
    TextView mAddressTV;
    @BindView(R.id.iv_avatar)
    ImageView mAvatarIV;

    private StorageAlertHelper powerAlertHelper;
    private ActivityResultLauncher<String[]> requestPermissionLauncher;

    /**
     * -1 means no gender chosen; the sheet sets 0 or 1, and saveUserInfo always sends this value,
     * even -1.
     */
    private int gender = -1;
    /**
     * Zero-padded yyyy-MM-dd text sent as "birth"; config may set it to null, which saveUserInfo
     * accepts.
     */
    private String birthday = "";
    /**
     * Index into signs, or -1 if unset; only sent when it is 0 or more.
     */
    private int sign = -1;
    private OptionPicker picker = null;
    private BirthdayPicker birthdayPicker = null;
    private String[] signs;
    private android.app.AlertDialog nicknameDialog;

    private ArrayList<String> mImageList;

    /**
     * Cropped avatar picked in this session; stays null unless a new image is chosen, so no file
     * part is sent.
     */
    private File imgFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // The launcher is registered here, before the activity is started, as the activity result
        // API requires; it calls onPermissionResult with one grant flag per requested permission.
        requestPermissionLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);

        // Binding must follow setContentView so the annotated views exist in the inflated layout.
        ButterKnife.bind(this);

        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, 0);
        StatusBarUtil.setStatusBarMode(this,true, R.color.white);

        UserBean user = UserBean.currentUserInfo(this);

        powerAlertHelper = new StorageAlertHelper(this);

        // Builds signs and both pickers; config below reads signs, so this call must come first.
        initData(user);

        if (user != null) {
            config(user);
        }

        mBackIV.setOnClickListener(v -> {
            finish();
        });
        mAvatarLL.setOnClickListener(v -> {
            checkAndOpenGallery();
        });

        // Bottom sheet with two choices: the first sets gender 0 and the second sets gender 1,
        // each with its label. Cancel keeps the earlier value.
        mGenderLL.setOnClickListener(v -> {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ProfileActivity.this, R.style.CustomBottomSheetDialogTheme);
            bottomSheetDialog.setContentView(R.layout.dialog_user_gender);

            TextView maleTextView = bottomSheetDialog.findViewById(R.id.tv_male);
            maleTextView.setOnClickListener(v1 -> {
                gender = 0;
                mGenderTV.setText("男");
                bottomSheetDialog.dismiss();
            });

            TextView femaleTextView = bottomSheetDialog.findViewById(R.id.tv_female);
            femaleTextView.setOnClickListener(v1 -> {
                gender = 1;
                mGenderTV.setText("女");
                bottomSheetDialog.dismiss();
            });

            TextView cancelTextView = bottomSheetDialog.findViewById(R.id.tv_cancel);
            cancelTextView.setOnClickListener(v1 -> {
                bottomSheetDialog.dismiss();
            });

            bottomSheetDialog.show();
        });
        // Builds a fresh dialog on every tap and stores it in nicknameDialog, so the button
        // listeners always dismiss the dialog that is currently showing.
        mNicknameLL.setOnClickListener(v -> {
            // Create a new AlertDialog.Builder instance
            AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
            // Inflate your custom layout
            LayoutInflater inflater = LayoutInflater.from(ProfileActivity.this);
            View customLayout = inflater.inflate(R.layout.edittext_dialog, null);

            EditText nicknameET = customLayout.findViewById(R.id.et_nickname);
            TextView cancelTextView = customLayout.findViewById(R.id.disagree_text);
            TextView consentTextView = customLayout.findViewById(R.id.consent_text);
            // Starts the editor with the label's current text, which may already hold an unsaved
            // edit.
            nicknameET.setText(mNicknameTV.getText());

            nicknameET.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Only shows a hint once the text reaches 10 characters; this watcher does not
                    // change the text.
                    if (s.length() >= 10) {
                        ToastUtil.showCus(ProfileActivity.this, "最多10个字符");
                    }
                }
            });

            cancelTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    nicknameDialog.dismiss();
                }
            });

            consentTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    MobclickAgentUtil.Event(ProfileActivity.this, "ev_nic_button_click", "btn_nickname");
                    // The nickname is kept only in the label; saveUserInfo reads it back from
                    // there.
                    mNicknameTV.setText(nicknameET.getText().toString());
                    nicknameDialog.dismiss();
                }
            });
            // Set the custom layout to the dialog
            builder.setView(customLayout);

            // Create the dialog
            nicknameDialog = builder.create();
            nicknameDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); // Making window background transparent
            // With cancelling and outside taps turned off, only the two buttons close the dialog.
            nicknameDialog.setCancelable(false);
            nicknameDialog.setCanceledOnTouchOutside(false);
            // Show the dialog
            nicknameDialog.show();
        });
        mBirthdayLL.setOnClickListener(v -> {
            // Reuses the picker built in initData, so it reopens at the last date set through
            // setDefaultValue.
            birthdayPicker.show();
        });

        mConstellationLL.setOnClickListener(v -> {
            picker.show();
        });

        mAddressLL.setOnClickListener(v -> {
            // A new address picker is built on every tap; its county wheel reads the same
            // "city_code" and "city" keys, nested under each city's "area" list.
            final AddressPicker picker = new AddressPicker(ProfileActivity.this);
            picker.setTitle("省市选择");
            picker.setAddressMode("city_linkage.json", 1, new AddressJsonParser.Builder()
                    .provinceCodeField("code").provinceNameField("province").provinceChildField("citys")
                    .cityCodeField("city_code").cityNameField("city").cityChildField("area")
                    .countyCodeField("city_code").countyNameField("city").build());
            picker.setOnAddressPickedListener(this);
            // As the wheels turn, the title shows the three current items joined without
            // separators.
            picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
                @Override
                public void onLinkageSelected(Object first, Object second, Object third) {
                    picker.getTitleView().setText(String.format("%s%s%s", picker.getFirstWheelView().formatItem(first)
                            , picker.getSecondWheelView().formatItem(second), picker.getThirdWheelView().formatItem(third)));
                }
            });
            picker.show();
        });

        mSaveTV.setOnClickListener(v -> {
            saveUserInfo();
        });
    }
    /**
     * Opens the gallery at once if access is already granted; otherwise an explanation dialog
     * comes first, and the request runs only after the user confirms it.
     */
    private void checkAndOpenGallery() {
        if (hasStoragePermission()) {
            openPhotos();
        } else {
            showPermissionRequestDialog();
        }
    }
    /**
     * API 33 and up needs READ_MEDIA_IMAGES; 29 to 32 needs read access only; older versions need
     * both read and write. requestStoragePermission asks for the same sets, so the two version
     * splits must stay in step.
     */
    private boolean hasStoragePermission() {

        if (android.os.Build.VERSION.SDK_INT >= 33) { // Android 13. API 33.
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED;
        } else if (android.os.Build.VERSION.SDK_INT >= 29) {//Android 10.
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED;
        }

    }

    private void showPermissionRequestDialog() {
        powerAlertHelper.show("存储 (相册) 权限申请", "为了实现设置头像、反馈问题、保存视频或图片分享，需要获取您的存储和读取相册图片权限，您如果拒绝开启，将无法使用上述功能。", new StorageAlertHelper.ClickSure() {
            @Override
            public void clickSure() {
                requestStoragePermission();
            }
        });
    }

    /**
     * Asks for only the permissions that hasStoragePermission checks on this API level; the answer
     * goes to onPermissionResult.
     */
    private void requestStoragePermission() {
        List<String> permissionsToRequest = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13. API 33.
            permissionsToRequest.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10. API 29.
            permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissionsToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        String[] permissions = permissionsToRequest.toArray(new String[0]);
        requestPermissionLauncher.launch(permissions);
    }

    private void initData(UserBean user) {
        // The position in this array is the constellation code: it is sent as "sign", read back
        // from user.getSign(), and matched by name in onDatePicked. Reordering the array changes
        // what each stored code means.
        signs = new String[]{"白羊座：3.21-4.19", "金牛座：4.20-5.20",
                "双子座：5.21-6.21", "巨蟹座：6.22-7.22",
                "狮子座：7.23-8.22", "处女座：8.23-9.22",
                "天秤座：9.23-10.23", "天蝎座：10.24-11.22",
                "射手座：11.23-12.21", "摩羯座：12.22-1.19",
                "水瓶座：1.20-2.18", "双鱼座：2.19-3.20"};

        picker = new OptionPicker(this);
        picker.setData(Arrays.asList(signs));
        // Only a code of 0 or more presets the wheel; -1 keeps the picker's default.
        if (user != null && user.getSign() >= 0) {
            picker.setDefaultPosition(user.getSign());
        }
        picker.setOnOptionPickedListener(this);
        picker.getWheelLayout().setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                picker.getTitleView().setText(picker.getWheelView().formatItem(position));
            }
        });

        birthdayPicker = new BirthdayPicker(this);
        if (user != null && !TextUtils.isEmpty(user.getBirth())) {
            // The stored birth date must be yyyy-MM-dd; if parsing fails, no default date is set.
            Date date = TimeUtils.string2Date(user.getBirth(), "yyyy-MM-dd");

            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH); // 注意：月份从0开始，因此1月是0
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                // Calendar months start at 0 and the picker's start at 1; for example,
                // "1990-05-08" gives MONTH 4, so the picker gets 5.
                birthdayPicker.setDefaultValue(year, month+1, day);
            }
        }
        birthdayPicker.setOnDatePickedListener(this);
    }

    /**
     * Single image only, with no camera tile, compressed and cropped to a 1:1 frame. The result is
     * only previewed here; it is uploaded when the user saves.
     */
    private void openPhotos() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.Companion.getInstance())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCompressEngine(new ImageFileCompressEngine())
                .setCropEngine(new ImageFileCropEngine(this,1, 1))
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if(result == null || result.isEmpty()) return;

                        LocalMedia localMedia = result.get(0);
                        // Uses the crop output path, not the original image; a cancel leaves any
                        // earlier imgFile unchanged.
                        imgFile = new File(localMedia.getCutPath());
                        Glide.with(ProfileActivity.this)
                                .load(imgFile)
                                .centerInside()
                                .circleCrop()
                                .into(mAvatarIV);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Copies the stored user into the labels and into the gender, sign and birthday fields. Any
     * empty value shows the "请选择" placeholder instead.
     */
    private void config(UserBean user) {
        if(user == null) return;

        GlideUtils.loadHeadImage(mAvatarIV, user);
        mNicknameTV.setText(user.getName());
        gender = user.getSex();
        if (user.getSex() >= 0) {
            mGenderTV.setText(user.getSex() == 0 ? "男" : "女");
        }else {
            mGenderTV.setText("请选择");
        }

        sign = user.getSign();
        if (user.getSign() >= 0) {
            // The first three characters of a signs entry are the sign's name, without the date
            // range after the colon.
            mConstellationTV.setText(signs[user.getSign()].substring(0, 3));
        } else {
            mConstellationTV.setText("请选择");
        }

        if( user.getBirth() != null && !user.getBirth().isEmpty() )
            mBirthdayTV.setText(user.getBirth());
        else
            mBirthdayTV.setText("请选择");

        if(user.getAddr() != null && !user.getAddr().isEmpty())
            mAddressTV.setText(user.getAddr());
        else
            mAddressTV.setText("请选择");

        gender = user.getSex();
        birthday = user.getBirth();
    }

    /**
     * Reads the nickname and address from their labels, and the other values from fields. The
     * avatar goes up only if one was picked in this session.
     */
    private void saveUserInfo() {
        UserBean user = UserBean.currentUserInfo(this);
        if (user == null) {
            ToastUtils.showToast(this, "保存失败");
            return;
        }


        String nickname = mNicknameTV.getText().toString();
        String address = mAddressTV.getText().toString();

        // Validate data (if needed)
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showToast(this, "昵称不能为空");
            return;
        }

        MultipartBody.Part file = null;
        if (imgFile != null) {
            // Converts bytes to megabytes. For example, 1,048,576 bytes gives 1.0, which is over
            // 0.5, so the compressed copy from BitmapUtil is sent; 307,200 bytes gives about 0.29,
            // so the cropped file is sent as it is.
            float size = (imgFile.length() / 1024f) / 1024f;
            if( size > 0.5f) {
                file = prepareFilePart("image", new File(BitmapUtil.compressImage(imgFile.getPath())));
            } else {
                file = prepareFilePart("image", imgFile);
            }
        }

        Map<String, RequestBody> params = new HashMap<>();
        params.put("userId", createPartFromString(user.getUserId()));
        // Always true at this point, because an empty nickname returned above.
        if (nickname.length() > 0)
            params.put("name", createPartFromString(nickname));

        params.put("sex", createPartFromString(Integer.toString(gender)));
        if (sign >= 0)
            params.put("sign", createPartFromString(Integer.toString(sign)));

        if (birthday != null && birthday.length() > 0)
            params.put("birth", createPartFromString(birthday));
        // The label still holds the placeholder when no address was ever set or picked, and that
        // text must not be sent as an address.
        if (address != null && address.length() > 0 && !"请选择".equals(address))
            params.put("addr", createPartFromString(address));

        params.put("sessionId",createPartFromString(UserBean.getSessionId(this)));
        params.put("imei", createPartFromString(UserBean.getIMEI(this)));

         Mlog.defaultApi().updateUserInfo(file, params).enqueue(new Callback<UserUpdateResultBean>() {
            @Override
            public void onResponse(Call<UserUpdateResultBean> call, Response<UserUpdateResultBean> response) {
                // A null body covers responses with no parsable payload. Status 0 means success;
                // any other status shows the server's own message.
                if (response.body() != null) {
                    if( response.body().getStatus() == 0 ) {
                        ToastUtils.showToast(ProfileActivity.this, "保存成功");
                        // Refreshes the cached user from the server; the screen closes only when
                        // that fetch succeeds.
                        getUserInfo(user.getUserId());
                    } else {
                        ToastUtils.showToast(ProfileActivity.this, response.body().getMsg());
                    }
                } else {
                    ToastUtils.showToast(ProfileActivity.this, "保存失败");
                }
            }

            @Override
            public void onFailure(Call<UserUpdateResultBean> call, Throwable t) {
                ToastUtils.showToast(ProfileActivity.this, "保存失败");
            }
        });
    }

    /**
     * Fetches the user again with the stored session id and IMEI. On status 0, it pushes the
     * result to the shared live data and the cache, then closes the screen. Any other status or a
     * failure leaves the screen open with no message.
     */
    private void getUserInfo(String userId) {
        if( userId == null ) return;

        String imei = UserBean.getIMEI(this);
        String sessionId = UserBean.getSessionId(this);

        Mlog.defaultApi().fetchUserInfo(userId, sessionId, imei).enqueue(new BaseCallback<UserInfoResponseBean>() {
            @Override
            public void onResponse(UserInfoResponseBean rsp) {
                if (rsp.getStatus() == 0) {
                    DataObserver.INSTANCE.getUserInfoLiveData().setValue(rsp.getMsg());
                    UserCache.INSTANCE.setUserInfo(rsp.getMsg());
                    finish();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private MultipartBody.Part prepareFilePart(String partName, File file) {

        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }
    // create RequestBody instance from string
    private RequestBody createPartFromString(String str) {
        // Each text field goes out as a part with the multipart form type.
        return RequestBody.create(MultipartBody.FORM, str);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The label shows the numbers without padding, while the stored value is padded. For
        // example, 2001, 3, 5 shows "2001-3-5" and stores "2001-03-05".
        mBirthdayTV.setText(String.format("%d-%d-%d", year, month, dayOfMonth));
        String monthText = ""+month;
        String dayText = ""+dayOfMonth;
        if( month < 10 )
            monthText = "0"+month;

        if( dayOfMonth < 10 )
            dayText = "0"+dayOfMonth;

        birthday = String.format("%d-%s-%s", year,  monthText, dayText);
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        String monthText = ""+month;
        String dayText = ""+day;
        if( month < 10 )
            monthText = "0"+month;

        if( day < 10 )
            dayText = "0"+day;

        mBirthdayTV.setText(""+ year + "-" + monthText + "-" + dayText);

        birthday = String.format("%d-%s-%s", year, monthText, dayText);
        // Saves the pick as the default, so the picker reopens on this date.
        birthdayPicker.setDefaultValue(year, month, day);

        String con = getConstellation(month, day);
        for (int i = 0; i < signs.length; i++) {
            // Finds the signs entry whose text contains the sign name, and applies it through
            // onOptionPicked as if it were picked by hand, which also sets sign.
            if (signs[i].contains(con)) {
                onOptionPicked(i, con);
                return;
            }
        }
    }

    @Override
    public void onOptionPicked(int position, Object item) {
        // Called both by the option picker and from onDatePicked. In both cases the first three
        // characters are the sign's name.
        mConstellationTV.setText(item.toString().substring(0, 3));
        sign = position;
        // Keeps the wheel on the chosen entry the next time it opens.
        picker.setDefaultPosition(position);
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        // Only the province and city, separated by a space, are kept; the county is ignored.
        mAddressTV.setText(province.getName() + " " + city.getName());
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses both long-lived pickers so their windows are not left attached to the
        // destroyed activity.
        if (picker != null)
            picker.dismiss();

        if (birthdayPicker != null)
            birthdayPicker.dismiss();
    }

    /**
     * Maps a 1-based month and a day to a sign name using a cut-off day for each month. For
     * example, month 1, day 21 is not under 21, so it gives 水瓶座. Values out of range return an
     * empty string.
     */
    private String getConstellation(int month, int day) {
        String onstellation = "";
        if (month >= 1 && month <= 12 && day >= 1 && day <= 31) {
            switch (month) {
                case 1:
                    if (day < 21){
                        onstellation = "摩羯座";
                        break;
                    }
                    onstellation = "水瓶座";
                    break;
                case 2:
                    if (day < 20) {
                        onstellation = "水瓶座";
                        break;
                    }
                    onstellation = "双鱼座";
                    break;
                case 3:
                    if (day < 21) {
                        onstellation = "双鱼座";
                        break;
                    }
                    onstellation = "白羊座";
                    break;
                case 4:
                    if (day < 21) {
                        onstellation = "白羊座";
                        break;
                    }
                    onstellation = "金牛座";
                    break;
                case 5:
                    if (day < 22) {
                        onstellation = "金牛座";
                        break;
                    }
                    onstellation = "双子座";
                    break;
                case 6:
                    if (day < 22) {
                        onstellation = "双子座";
                        break;
                    }
                    onstellation = "巨蟹座";
                    break;
                case 7:
                    if (day < 23) {
                        onstellation = "巨蟹座";
                        break;
                    }
                    onstellation = "狮子座";
                    break;
                case 8:
                    if (day < 24) {
                        onstellation = "狮子座";
                        break;
                    }
                    onstellation = "处女座";
                    break;
                case 9:
                    if (day < 24) {
                        onstellation = "处女座";
                        break;
                    }
                    onstellation = "天秤座";
                    break;
                case 10:
                    if (day < 24) {
                        onstellation = "天秤座";
                        break;
                    }
                    onstellation = "天蝎座";
                    break;
                case 11:
                    if (day < 23){
                        onstellation = "天蝎座";
                        break;
                    }
                    onstellation = "射手座";
                    break;
                case 12:
                    if (day < 22) {
                        onstellation = "射手座";
                        break;
                    }
                    onstellation = "摩羯座";
                    break;
            }
            return onstellation;
        }
        // Reached only for an out-of-range month or day; the empty result matches no entry in
        // signs, so onDatePicked then leaves the constellation unchanged.
        return onstellation;
    }

    private void onPermissionResult(Map<String, Boolean> permissions) {
        // One refusal in the map stops here without opening the gallery; the user must tap the
        // avatar again.
        for (Boolean granted : permissions.values()) {
            if (!granted) {
                return;
            }
        }
        openPhotos();
    }
}
