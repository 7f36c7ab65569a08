/*
 * Shows the health record of the logged-in user's family members and uploads medical files for the
 * selected member. On start it loads the family list through the view model and fills a horizontal
 * member selector. The selected member's profile, BMI and file counts go into the cards, and taps
 * open edit screens, web pages or a mini program. A file picked from the camera, the gallery or
 * the file manager is copied into the cache, checked for size and type, compressed if it is an
 * image, and uploaded. Each uploaded file's analysis status is then polled through TaskManager
 * until an EventBus FileInfo event reports status 1 or 2.
 */
package com.zaldenex.kantian.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.AiPeopleSelectV2Adapter;
import com.zaldenex.kantian.ai.AiMemberBaseInfoDialog;
import com.zaldenex.kantian.ai.AiMemberBaseInfoHealthDialog;
import com.zaldenex.kantian.ai.ChatViewModel;
import com.zaldenex.kantian.ai.UploadSelectFileDialog;
import com.zaldenex.kantian.ai.bean.FamilyMember;
import com.zaldenex.kantian.ai.bean.FamilyMemberChangeStatusBean;
import com.zaldenex.kantian.ai.bean.FileInfo;
import com.zaldenex.kantian.ai.bean.UploadBean;
import com.zaldenex.kantian.ai.task.TaskCallback;
import com.zaldenex.kantian.ai.task.TaskManager;
import com.zaldenex.kantian.base.BaseMvvmActivity;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.databinding.ActivityHealthManagerRecordBinding;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.HeadBuilder;
import com.zaldenex.kantian.util.Constants;
import com.zaldenex.kantian.util.DensityUtil;
import com.zaldenex.kantian.util.FileUtil;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.ToastUtils;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.SimpleDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The view model is reached as mViewModel and the generated layout binding as mDatabind. Shared
 * state (the member list, the selected member and index, and the polling task ids) is read and
 * written only on the main thread, through observers, click listeners and MAIN-mode EventBus
 * handlers.
 */
public class HealthManagerRecordAiActivity extends BaseMvvmActivity<ChatViewModel, ActivityHealthManagerRecordBinding> {


    /**
     * Replaced on every initView run. Its single footer view is the add-member icon, so item
     * positions map directly onto familyMembers.
     */
    AiPeopleSelectV2Adapter adapterpeople = null;
    /**
     * Assigned in setListener and null until then. The add-member icon launches through it, and a
     * RESULT_OK reply reloads the family list.
     */
    private ActivityResultLauncher<Intent> someActivityLauncher = null;
    /**
     * Stays empty when no user is cached, and is still passed to getFamilyList in that case.
     */
    private String userId = "";
    /**
     * Null until the first family-list response arrives. After that it is never null, because a
     * null member list is replaced by an empty one.
     */
    private List<FamilyMember> familyMembers = null;
    /**
     * The member every card, dialog and upload refers to. It is null while the list is empty, and
     * the upload, web and mini-program paths check for that.
     */
    private FamilyMember familyMember = null;

    /**
     * Kept across reloads so the same position stays selected after a refresh. The list observer
     * resets it to 0 when it falls outside the new list.
     */
    private int selectMemberIndex = 0;

    /**
     * Sum of the four per-category file counts of the selected member. When it is above 0, tapping
     * the file card opens the file manager screen instead of the upload chooser.
     */
    private int fileCount = 0;

    /**
     * Created lazily on the first tap and reused afterwards. setFamilyMemberInfoView pushes each
     * newly selected member into it through changeView.
     */
    AiMemberBaseInfoDialog aiMemberBaseInfoDialog = null;
    AiMemberBaseInfoHealthDialog aiMemberBaseInfoHealthDialog = null;

    /**
     * Shared by three entry points: the upload button, the empty file card and function id 6.
     * Whichever creates it first fixes its listeners, so the mini-program choice asks for
     * confirmation only when the upload button or id 6 built it.
     */
    UploadSelectFileDialog uploadSelectFileDialog = null;

    private TaskManager taskManager;
    
    private String currentTaskId;

    /**
     * Every id ever passed to startTask, without duplicates. onDestroy deletes each one through
     * stopTask.
     */
    private final List<String> taskIds = new ArrayList<>();

    /**
     * Bound to the main looper, so the delayed polling start runs on the UI thread. onDestroy
     * clears it, so a start still waiting when the screen closes never fires.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Also called again by the login observer, so each run rebuilds the adapter and footer and
     * requests the family list again.
     */
    @Override
    public void initView() {
        setFullScreen();
        UserBean userInfo = UserCache.INSTANCE.getUserInfo();
        // A cached user means logged in: the member selector and the three real cards are shown
        // and the login prompts are hidden. Otherwise the reverse happens, with the real cards
        // kept INVISIBLE so the layout keeps their space.
        if (userInfo != null) {
            userId = userInfo.getUserId();
            mDatabind.cardviewNoLogin1.setVisibility(View.GONE);
            mDatabind.cardviewNoLogin2.setVisibility(View.GONE);
            mDatabind.cardviewNoLogin3.setVisibility(View.GONE);
            mDatabind.linNoLogin.setVisibility(View.GONE);
            mDatabind.recyclerGallery.setVisibility(View.VISIBLE);
            mDatabind.cardview1.setVisibility(View.VISIBLE);
            mDatabind.cardview2.setVisibility(View.VISIBLE);
            mDatabind.cardview3.setVisibility(View.VISIBLE);
        } else {
            mDatabind.cardviewNoLogin1.setVisibility(View.VISIBLE);
            mDatabind.cardviewNoLogin2.setVisibility(View.VISIBLE);
            mDatabind.cardviewNoLogin3.setVisibility(View.VISIBLE);
            mDatabind.linNoLogin.setVisibility(View.VISIBLE);
            mDatabind.recyclerGallery.setVisibility(View.GONE);
            mDatabind.cardview1.setVisibility(View.INVISIBLE);
            mDatabind.cardview2.setVisibility(View.INVISIBLE);
            mDatabind.cardview3.setVisibility(View.INVISIBLE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mDatabind.recyclerGallery.setLayoutManager(linearLayoutManager);
        adapterpeople = new AiPeopleSelectV2Adapter();

        mDatabind.recyclerGallery.setAdapter(adapterpeople);

        // Built in code and added as the adapter's footer, so the add icon always sits after the
        // last member in the row.
        ImageView imageViewAdd = new ImageView(getContext());

        imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HealthManagerRecordAiActivity.this, AiPeopleEditActivity.class);
                intent.putExtra("update_info", false);
                intent.putExtra("userID", userId);
                // Relies on setListener having already registered the launcher. When the edit
                // screen returns RESULT_OK, the family list is reloaded.
                someActivityLauncher.launch(intent);
            }
        });

        // A 48 dp square icon with a 4 dp top margin, converted to pixels for the current screen
        // density.
        int addIconSize = DensityUtil.INSTANCE.dpToPx(getContext(), 48);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(addIconSize, addIconSize);
        params.topMargin = DensityUtil.INSTANCE.dpToPx(getContext(), 4);

        imageViewAdd.setLayoutParams(params);

        imageViewAdd.setImageResource(R.mipmap.img_add_family_people);

        // Clearing first leaves the add icon as the only footer view.
        adapterpeople.removeAllFooterView();
        adapterpeople.addFooterView(imageViewAdd);
        // The footer container is set to wrap content so that, in the horizontal row, it takes
        // only the icon's width.
        if (adapterpeople.getFooterLayout() != null) {
            adapterpeople.getFooterLayout().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The loading indicator is dismissed by the family-list observer.
        showLoading("");

        mViewModel.getFamilyList(userId);
        adapterpeople.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LogUtil.INSTANCE.d("------------------->position=" + position);
                selectMemberIndex = position;
                // The position is an index into the adapter's items, which are familyMembers. Taps
                // on the footer are handled by the add icon's own listener instead.
                familyMember = familyMembers.get(position);
                adapterpeople.setSelectPeople(position);
                setFamilyMemberInfoView();
            }
        });
        taskManager = TaskManager.getInstance();

    }

    @Override
    public void setObserver() {
        // Any change to the login state, true or false, reruns initView, which redraws the
        // login-dependent views and refetches the list.
        DataObserver.INSTANCE.getLoginLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loginSuccess) {
                initView();
            }
        });

        mViewModel.getFamilyMembers().observe(this, familyMemberListResponse -> {
            LogUtil.INSTANCE.d("------->familyListSuccess");
            dismissLoading();
            // A null response only clears the loading indicator. The previous list and selection
            // stay as they were.
            if (familyMemberListResponse == null) {
                return;
            }

            familyMembers = familyMemberListResponse.getMembers();
            if (familyMembers == null) {

                familyMembers = new ArrayList<>();
            }

            // With no members the selection is cleared and the adapter emptied. The cards are not
            // redrawn, so they keep whatever they last showed.
            if (familyMembers.isEmpty()) {
                familyMember = null;

                if (adapterpeople != null) {

                    adapterpeople.setList(familyMembers);
                }
                return;
            }
            // Example: index 3 with a two-member list (valid indexes 0 and 1) falls back to 0, the
            // first member.
            if (selectMemberIndex > (familyMembers.size() - 1) || (selectMemberIndex < 0)) {
                selectMemberIndex = 0;
            }
            familyMember = familyMembers.get(selectMemberIndex);

            adapterpeople.setList(familyMembers);

            adapterpeople.setSelectPeople(selectMemberIndex);
            setFamilyMemberInfoView();
        });

        // Fires when an upload finishes. A non-null result opens the upload progress screen and
        // schedules polling of that file's analysis status.
        mViewModel.getUploadFileResult().observe(this, new Observer<FileInfo>() {
            @Override
            public void onChanged(FileInfo fileInfo) {
                dismissLoading();
                if (fileInfo == null) {
                    return;
                }
                
                // 跳转到文件上传页面
                Intent intent = new Intent(HealthManagerRecordAiActivity.this, AiHealthFileUploadActivity.class);
                startActivity(intent);
                
                // 开始定期调用上传状态接口
                LogUtil.INSTANCE.d("----------------->开始上传" + fileInfo.getFileId());
                // Polling starts 2000 ms later and is keyed by getId; getFileId is only logged.
                handler.postDelayed(() -> {
                    startTask(fileInfo.getId());
                }, 2000);
            }
        });
    }
    
    /**
     * Polls the analysis status of one uploaded file under a task keyed by its id. Any task with
     * the same id is deleted first so createTask does not refuse a duplicate. Every id started
     * here is kept in taskIds, so stopTask in onDestroy reaches all of them.
     */
    public void startTask(String id) {
        this.currentTaskId = id;
        if (!taskIds.contains(id)) {
            taskIds.add(id);
        }
        // 先删除可能存在的同名任务
        taskManager.deleteTask(id, true);

        // 创建并启动新任务
        boolean success = taskManager.createTask(id, id, () -> {
            LogUtil.INSTANCE.d("----------------->上传任务=" + id);
            // Each run of the task asks the view model for this file's status. The result comes
            // back here as a FileInfo event handled by onUpdateFileStatus.
            mViewModel.uploadFileStatus(id);
        }, 0, 2000, new TaskCallback() {
            @Override
            public void onTaskCompleted(String s, Object o) {
            }

            @Override
            public void onTaskError(String s, Throwable throwable) {
            }
        });

        // If creation fails, or the start is refused, the outcome is only logged and this file is
        // not polled.
        if (success) {
            boolean started = taskManager.startTask(id);
            LogUtil.INSTANCE.d("----------------->任务启动结果: " + started);
            if (!started) {
                LogUtil.INSTANCE.d("----------------->任务启动失败，可能已经在运行");
            }
        } else {
            LogUtil.INSTANCE.d("----------------->任务创建失败，可能已存在");
        }
    }


    // 停止当前轮询任务
    public void stopTask() {
        // taskIds is empty until the first upload, so there is nothing to stop before then.
        for (String taskId : taskIds) {
            // Deletes the task of every upload made on this screen, including ones that already
            // ended through stopTask in onUpdateFileStatus.
            taskManager.deleteTask(taskId, true);
        }
    }

    /**
     * The event's payload is not read. Any member change reloads the list, and the observer clears
     * the loading indicator and re-selects the kept index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateUpdate(FamilyMemberChangeStatusBean ignoredEvent) {
        showLoading("");
        LogUtil.INSTANCE.d("--------------->onDateUpdate");
        mViewModel.getFamilyList(userId);
    }

    /**
     * Re-posts the analysis status as an UploadBean for other subscribers. Status 1 refreshes the
     * list, so the file counts update, stops this file's polling and closes the upload chooser.
     * Status 2 shows the server message, or a default text when it is null, and stops polling. Any
     * other status lets polling continue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFileStatus(FileInfo fileInfo) {
        if (fileInfo == null) {
            return;
        }

        LogUtil.INSTANCE.d("-------------------->fileInfo=" + JSON.toJSON(fileInfo));
        EventBus.getDefault().post(new UploadBean(fileInfo.getAnalysisStatus()));
        LogUtil.INSTANCE.d("----------------->上传状态=" + fileInfo.getAnalysisStatus());
        
        // 根据状态处理不同的逻辑
        if (fileInfo.getAnalysisStatus() == 1) {
            // 解析完成，停止轮询
            mViewModel.getFamilyList(userId);
            // stopTask only stops the task. Its id stays in taskIds, and onDestroy deletes it
            // later.
            taskManager.stopTask(fileInfo.getId(), true);
            if (uploadSelectFileDialog != null) {
                uploadSelectFileDialog.dismiss();
            }
        } else if (fileInfo.getAnalysisStatus() == 2) {
            // 解析失败，停止轮询
            ToastUtils.showToast(getContext(), fileInfo.getAnalysisMsg() == null ? "文件解析失败" : fileInfo.getAnalysisMsg());
            taskManager.stopTask(fileInfo.getId(), true);
        }
    }

    @Override
    public void setListener() {
        mDatabind.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDatabind.imgBmiDesc.setOnClickListener(v -> showZXeConfirmDialog());
        // Guest users are sent to login before the member manager opens.
        mDatabind.linManager.setOnClickListener(v -> {
            if (!UserCache.INSTANCE.isLogin()) {
                login();
                return;
            }
            startActivity(new Intent(this, AiPeopleManagerActivity.class));
        });
        mDatabind.tvLogin.setOnClickListener(v -> login());

        // The dialog captures familyMember when it is first built. Function id 1 opens the editor,
        // and every other id is handled by extracted.
        mDatabind.viewBaseInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserCache.INSTANCE.isLogin()) {
                    login();
                    return;
                }
                if (aiMemberBaseInfoDialog == null) {
                    aiMemberBaseInfoDialog = new AiMemberBaseInfoDialog(getContext(), familyMember, new AiMemberBaseInfoDialog.SelectFunctionListener() {
                        @Override
                        public void onFunction(int functionId) {
                            if (functionId == 1) {
                                goEditAiPeopleBaseInfoActivity();
                                return;
                            }

                            extracted(functionId);
                        }
                    });
                }
                aiMemberBaseInfoDialog.show();
            }
        });

        // Like the base-info dialog, it is built once, and every function id it reports goes to
        // extracted.
        mDatabind.viewHealthInfo.setOnClickListener(v -> {
            if (!UserCache.INSTANCE.isLogin()) {
                login();
                return;
            }
            if (aiMemberBaseInfoHealthDialog == null) {
                aiMemberBaseInfoHealthDialog = new AiMemberBaseInfoHealthDialog(getContext(), familyMember, new AiMemberBaseInfoHealthDialog.SelectFunctionListener() {
                    @Override
                    public void onFunction(int functionId) {
                        extracted(functionId);
                    }
                });

            }
            aiMemberBaseInfoHealthDialog.show();
        });

        mDatabind.tvEdit.setOnClickListener(v -> {
            if (UserCache.INSTANCE.isLogin()) {
                goEditAiPeopleBaseInfoActivity();
            } else {
                login();
            }
        });
        mDatabind.imgEdit.setOnClickListener(v -> {
            if (UserCache.INSTANCE.isLogin()) {
                goEditAiPeopleBaseInfoActivity();
            } else {
                login();
            }
        });

        // Only RESULT_OK triggers a reload. A cancelled edit leaves the list as it is.
        someActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                mViewModel.getFamilyList(userId);
            }
        });

        // This chooser's mini-program option first asks for confirmation in a SimpleDialog and
        // launches only on confirm.
        mDatabind.tvUpload.setOnClickListener(v -> {
            if (!UserCache.INSTANCE.isLogin()) {
                login();
                return;
            }
            if (uploadSelectFileDialog == null) {
                uploadSelectFileDialog = new UploadSelectFileDialog(getContext(), new UploadSelectFileDialog.FileListener() {
                    @Override
                    public void takePhotoF() {
                        takePhoto();
                    }

                    @Override
                    public void openGalleryF() {
                        openGallery();
                    }

                    @Override
                    public void openFileManagerF() {
                        openFileManager();
                    }

                    @Override
                    public void openWecatFileF() {
                        SimpleDialog dialog = new SimpleDialog(HealthManagerRecordAiActivity.this);
                        dialog.setConfirmBackground(R.drawable.bg_solid_0080ff_corner_180);
                        dialog.setConfirmText("确认");
                        dialog.setContent("是否跳转微信小程序?");
                        dialog.onCancel(() -> {
                            dialog.dismiss();
                            return null;
                        });
                        dialog.onConfirm(() -> {
                            openWecatFile();
                            return null;
                        });
                        dialog.show();
                    }
                });
            }
            uploadSelectFileDialog.show();
        });

        mDatabind.viewFileInfo.setOnClickListener(v -> {
            if (!UserCache.INSTANCE.isLogin()) {
                login();
                return;
            }
            // Members with uploaded files go to the file manager screen for their id. Members with
            // none get the upload chooser, whose mini-program option in this variant launches
            // without asking.
            if (fileCount > 0) {
                Intent intent = new Intent(this, AiUploadFileManagerActivity.class);
                intent.putExtra("memberId", familyMember.getId());
                startActivity(intent);
            } else {
                if (uploadSelectFileDialog == null) {
                    uploadSelectFileDialog = new UploadSelectFileDialog(getContext(), new UploadSelectFileDialog.FileListener() {
                        @Override
                        public void takePhotoF() {
                            takePhoto();
                        }

                        @Override
                        public void openGalleryF() {
                            openGallery();
                        }

                        @Override
                        public void openFileManagerF() {
                            openFileManager();
                        }

                        @Override
                        public void openWecatFileF() {
                            openWecatFile();
                        }
                    });
                }
                uploadSelectFileDialog.show();
            }
        });

        // The four section containers reuse the function ids the dialogs report: 4, 3, 2 and 5.
        mDatabind.containerHistory.setOnClickListener(v -> extracted(4));
        mDatabind.containerPersonal.setOnClickListener(v -> extracted(3));
        mDatabind.containerFamily.setOnClickListener(v -> extracted(2));
        mDatabind.containerAllergy.setOnClickListener(v -> extracted(5));
    }

    /**
     * Shows the BMI explanation in a dialog with a transparent background, sized to 80% of the
     * screen width. For example, a 1080 px screen gives a dialog width of 864 px.
     */
    public void showZXeConfirmDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_bmi_desc);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
            dialog.getWindow().setAttributes(params);
        }

        dialog.findViewById(R.id.tv_sure).setOnClickListener(v -> dialog.dismiss());

        dialog.show();

    }

    @Override
    public void initData() {

    }

    private void login() {
        openNeedLogin(true);
    }

    /**
     * Ids 2 to 5 open the matching history form in a web page, and id 6 opens the upload chooser.
     * Any other id, including 1, does nothing here.
     */
    private void extracted(int functionId) {
        if (functionId == 2) {
            enterWebView("完善家族史", "https://portal.example/agent/#/family-history");
        } else if (functionId == 3) {
            enterWebView("完善个人史", "https://portal.example/agent/#/health-profile");
        } else if (functionId == 4) {
            enterWebView("完善既往史", "https://portal.example/agent/#/medical-history");
        } else if (functionId == 5) {
            enterWebView("完善过敏史", "https://portal.example/agent/#/allergy-history");
        } else if (functionId == 6) {
            if (uploadSelectFileDialog == null) {
                uploadSelectFileDialog = new UploadSelectFileDialog(getContext(), new UploadSelectFileDialog.FileListener() {
                    @Override
                    public void takePhotoF() {
                        takePhoto();
                    }

                    @Override
                    public void openGalleryF() {
                        openGallery();
                    }

                    @Override
                    public void openFileManagerF() {
                        openFileManager();
                    }

                    @Override
                    public void openWecatFileF() {
                        SimpleDialog dialog = new SimpleDialog(HealthManagerRecordAiActivity.this);
                        dialog.setConfirmBackground(R.drawable.bg_solid_0080ff_corner_180);
                        dialog.setConfirmText("确认");
                        dialog.setContent("是否跳转微信小程序?");
                        dialog.onCancel(() -> {
                            dialog.dismiss();
                            return null;
                        });
                        dialog.onConfirm(() -> {
                            openWecatFile();
                            return null;
                        });
                        dialog.show();
                    }
                });
            }
            uploadSelectFileDialog.show();

        }
    }

    /**
     * Sends the same six fields (ak, sn, timestamp, sid, type 0 and the member's user id) twice:
     * as JSON in extData and as a query string on the mini-program path. A failure while building
     * the JSON is only printed, while a failure while building the query string is rethrown
     * unchecked.
     */
    private void openWecatFile() {
        if (familyMember == null) {
            ToastUtils.showToast(getContext(), "请先选择家庭成员~");
            return;
        }
        JSONObject jsonParm = new JSONObject();

        HeadBuilder builder = HeadBuilder.create();

        try {
            jsonParm.put("ak", builder.getAk());
            jsonParm.put("sn", builder.getSn());
            jsonParm.put("timestamp", builder.getTimestamp());
            jsonParm.put("sid", builder.getSid());
            jsonParm.put("type", 0);
            jsonParm.put("userId", familyMember.getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }


        String aiInfo = "ak=";
        try {
            aiInfo = aiInfo + builder.getAk();

            aiInfo = aiInfo + "&sn=" + builder.getSn();

            aiInfo = aiInfo + "&timestamp=" + builder.getTimestamp();

            aiInfo = aiInfo + "&sid=" + builder.getSid();

            aiInfo = aiInfo + "&type=" + 0;

            aiInfo = aiInfo + "&userId=" + familyMember.getUserId();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "gh_xxxxxxxxxxxx"; // 以"gh_"开头的原始 ID
        req.path = "pages/index/index?" + aiInfo;
        req.extData = jsonParm.toString();
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 拉起小程序的类型
        // The boolean result of sendReq is only logged. A failed launch shows nothing to the user.
        boolean sendReq = Constants.wx_api.sendReq(req);

        LogUtil.INSTANCE.d("---------------->sendReq=" + sendReq);

    }

    /**
     * The member id goes with the URL and title, so the page opens for the selected member. If no
     * member is selected, only a toast is shown.
     */
    private void enterWebView(String title, String url) {
        if (familyMember == null) {
            ToastUtils.showToast(getContext(), "请先选择家庭成员~");
            return;
        }
        WebActivity.enter(getActivity(), url, title, familyMember.getId());
    }

    private void goEditAiPeopleBaseInfoActivity() {
        Intent intent = new Intent(this, EditAiPeopleBaseInfoActivity.class);
        // Passes the whole selected member, which may be null, to the editor.
        intent.putExtra("familyMember", familyMember);
        startActivity(intent);
    }

    /**
     * Fills the cards from familyMember and does nothing while it is null. Example: a completion
     * rate of 80 shows "80%" with the label for an unfinished record; a rate of exactly 100
     * switches the label.
     */
    private void setFamilyMemberInfoView() {
        if (familyMember == null) {
            return;
        }
        mDatabind.tvProgress.setText(String.format("%d%%", familyMember.getCompletionRate()));

        if (familyMember.getCompletionRate() == 100) {
            mDatabind.tvHealthDn.setText("健康档案");
        } else {
            mDatabind.tvHealthDn.setText("完善健康档案");
        }

        mDatabind.tvPeopleName.setText(familyMember.getName());
        mDatabind.tvPeopleSex.setText(familyMember.getSexDesc());

        // A null age shows "--", so the text reads "-- 岁".
        String strAge = familyMember.getAge() == null ? "--" : familyMember.getAge() + "";
        mDatabind.tvAge.setText(MessageFormat.format("{0} 岁", strAge));

        // An empty description shows "--" and hides the unit label, so no unit appears after the
        // placeholder. Weight follows the same rule.
        if (!familyMember.getHeightDesc().isEmpty()) {
            mDatabind.tvShValue.setText(familyMember.getHeightDesc());
            mDatabind.tvHeighUnit.setVisibility(View.VISIBLE);
        } else {
            mDatabind.tvShValue.setText("--");
            mDatabind.tvHeighUnit.setVisibility(View.GONE);
        }

        if (!familyMember.getWeightDesc().isEmpty()) {
            mDatabind.tvTwValue.setText(familyMember.getWeightDesc());
            mDatabind.tvWeigthUnit.setVisibility(View.VISIBLE);
        } else {
            mDatabind.tvTwValue.setText("--");
            mDatabind.tvWeigthUnit.setVisibility(View.GONE);
        }

        // Whether BMI shows depends on bmiDesc, but the number itself comes from getBmi, rounded
        // half up to one decimal. For example, 22.45 becomes 22.5 and 22.44 becomes 22.4.
        if (!familyMember.getBmiDesc().isEmpty()) {
            BigDecimal bigDecimal = familyMember.getBmi().setScale(1, RoundingMode.HALF_UP);
            mDatabind.tvBmiValue.setText(bigDecimal.toString());
        } else {
            mDatabind.tvBmiValue.setText("--");
        }

        if (familyMember.getBmiStatus() != null && !familyMember.getBmiStatus().isEmpty()) {
            mDatabind.tvBmiStatus.setText(familyMember.getBmiStatus());
            mDatabind.tvBmiStatus.setVisibility(View.VISIBLE);
        } else {
            mDatabind.tvBmiStatus.setText("");
            mDatabind.tvBmiStatus.setVisibility(View.GONE);
        }

        // Keys "1" to "4" are the four file categories. Each icon shows "not empty" only for a
        // count above 0, and a missing key counts as 0 in the sum. Example: counts 2, 0, missing
        // and 1 give fileCount 3.
        Map<String, Integer> healthFile = familyMember.getHealthFile();
        if (healthFile != null) {
            Integer healthFile1 = healthFile.get("1");
            mDatabind.tvBl.setText(MessageFormat.format("共 {0} 份", healthFile1));
            mDatabind.imgBl.setImageResource(healthFile1 != null && healthFile1 > 0 ? R.mipmap.icon_file_no_empty : R.mipmap.icon_file_empty);
            Integer healthFile2 = healthFile.get("2");
            mDatabind.tvBgd.setText(MessageFormat.format("共 {0} 份", healthFile2));
            mDatabind.imgBgd.setImageResource(healthFile2 != null && healthFile2 > 0 ? R.mipmap.icon_file_no_empty : R.mipmap.icon_file_empty);
            Integer healthFile3 = healthFile.get("3");
            mDatabind.tvTjbg.setText(MessageFormat.format("共 {0} 份", healthFile3));
            mDatabind.imgTjbg.setImageResource(healthFile3 != null && healthFile3 > 0 ? R.mipmap.icon_file_no_empty : R.mipmap.icon_file_empty);
            Integer healthFile4 = healthFile.get("4");
            mDatabind.tvQtbg.setText(MessageFormat.format("共 {0} 份", healthFile4));
            mDatabind.imgQtbg.setImageResource(healthFile4 != null && healthFile4 > 0 ? R.mipmap.icon_file_no_empty : R.mipmap.icon_file_empty);
            fileCount = (healthFile1 == null ? 0 : healthFile1) + (healthFile2 == null ? 0 : healthFile2) + (healthFile3 == null ? 0 : healthFile3) + (healthFile4 == null ? 0 : healthFile4);
        }

        // Open dialogs are refreshed as well, so their captured member follows the new selection.
        if (aiMemberBaseInfoDialog != null) {
            aiMemberBaseInfoDialog.changeView(familyMember);
        }
        if (aiMemberBaseInfoHealthDialog != null) {
            aiMemberBaseInfoHealthDialog.changeView(familyMember);
        }
    }


    /**
     * onStart runs on every return to the foreground, so the isRegistered check keeps the
     * subscriber from being registered twice. It is unregistered only in onDestroy.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Pending delayed starts are dropped before polling tasks are deleted, so no new task can
     * start after this point.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 移除所有未执行的任务和消息
        handler.removeCallbacksAndMessages(null);
        // 停止定时任务
        stopTask();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Set when the camera is launched and read when its result returns. The camera writes to
     * photoUri, and the upload reads photoFile.
     */
    private File photoFile;
    private Uri photoUri;

    /**
     * Request codes for startActivityForResult and the permission requests. Each must be distinct
     * so onActivityResult and onRequestPermissionsResult can tell the sources apart.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final int REQUEST_PICK_IMAGE = 2;
    private static final int REQUEST_CAMERA_PERMISSION = 100;

    /**
     * Only checked in onRequestPermissionsResult, where a denial is just logged.
     */
    private static final int REQUEST_RECORD_AUDIO_PERMISSION = 200;

    private static final int REQUEST_GET_FILE = 3; // 文件管理器请求码


    /**
     * Accepts any openable type. Files that are not images or PDFs are rejected later, in
     * uploadFileToServer.
     */
    private void openFileManager() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*"); // 允许所有文件类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_GET_FILE);
    }


    // 1. 相机拍照功能
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app able to capture an image, only a toast is shown.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // 创建保存图片的文件
            photoFile = createImageFile();
            // If createImageFile returned null after an IOException, nothing happens and the user
            // gets no message.
            if (photoFile != null) {
                // The authority string has to match the FileProvider declared for the app, or
                // getUriForFile throws.
                photoUri = FileProvider.getUriForFile(this,
                        "com.zaldenex.kantian.fileProvider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }
        } else {
            Toast.makeText(this, "没有找到相机应用", Toast.LENGTH_SHORT).show();
        }
    }

    // 创建临时文件
    private File createImageFile() {
        // 创建一个以时间戳命名的图片文件
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // The prefix carries a timestamp at second precision. createTempFile adds a unique part,
        // so two shots in the same second still get separate files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // getExternalFilesDir can return null. File.createTempFile then falls back to the default
        // temporary directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    // 2. 相册选择图片
    private void openGallery() {
        // The chooser wraps the gallery intent. A picked image comes back under REQUEST_PICK_IMAGE
        // and is copied like a file-manager pick.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_PICK_IMAGE);
    }

    // 3. 请求相机权限
    private void takePhoto() {
        // 检查相机权限
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // 请求权限
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.CAMERA},
                    REQUEST_CAMERA_PERMISSION);
        } else {
            // 已有权限，直接拍照
            dispatchTakePictureIntent();
        }
    }

    /**
     * A granted camera permission continues straight to the capture intent, so the user does not
     * have to tap again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty grantResults, as when the request is interrupted, counts as a denial and
            // leads to the settings dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 相机权限已授予，开始拍照
                dispatchTakePictureIntent();
            } else {
                Toast.makeText(this, "需要相机权限才能拍照", Toast.LENGTH_SHORT).show();
                // 显示对话框引导用户到设置页面开启权限
                showPermissionDeniedDialog();
            }
        }

        if (requestCode == REQUEST_RECORD_AUDIO_PERMISSION
                && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            // 用户拒绝了录音权限
            LogUtils.e("用户拒绝了录音权限，无法进行语音识别");
        }
    }

    /**
     * "Go to settings" opens this app's details page through a package: URI, where the permission
     * can be turned on by hand.
     */
    private void showPermissionDeniedDialog() {
        new AlertDialog.Builder(this)
                .setTitle("需要相机权限")
                .setMessage("拍照功能需要相机权限，请在设置中开启")
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    // 处理拍照、相册和文件选择结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results are ignored. A camera result is read from photoFile rather than data,
        // because with EXTRA_OUTPUT the image is written to that file.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                // 处理拍照结果
                if (photoFile != null && photoFile.exists()) {
                    uploadFileToServer(photoFile);
                } else {
                    Toast.makeText(this, "拍照文件不存在", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == REQUEST_PICK_IMAGE || requestCode == REQUEST_GET_FILE) {
                // 处理相册或文件选择结果
                if (data != null && data.getData() != null) {
                    Uri selectedImageUri = data.getData();
                    // 将Uri转换为File
                    File selectedFile = copyUriToCache(getContext(), selectedImageUri);
                    if (selectedFile != null) {
                        uploadFileToServer(selectedFile);
                    }
                }
            }
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 80 into the cache, under a name with a second-precision
     * timestamp. Returns null if any step throws.
     */
    private File bitmapToFile(Bitmap bitmap) {
        try {
            // 将Bitmap压缩为JPEG格式并保存到ByteArrayOutputStream
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes);

            // 创建保存文件
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            File file = new File(getCacheDir(), "photo_" + timeStamp + ".jpg");

            // 将字节数组写入文件
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(bytes.toByteArray());
                fos.flush();
            }

            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 复制Uri到缓存目录
    private static File copyUriToCache(Context context, Uri uri) {
        // Copies the content behind a URI into a cache file named after its display name. Returns
        // null on any exception or when the resolved path would fall outside the cache directory.
        try {
            // 获取真实文件名
            String fileName = getFileNameFromUri(context, uri);
            if (fileName != null) {
                // Only the last path segment is kept; for example "a/b/report.pdf" becomes
                // "report.pdf".
                fileName = new File(fileName).getName();
            }
            // Empty names and the "." and ".." entries are replaced by a millisecond-stamped name.
            if (fileName == null || fileName.isEmpty() || ".".equals(fileName) || "..".equals(fileName)) {
                fileName = "temp_file_" + System.currentTimeMillis();
            }

            // 创建缓存文件
            File cacheDir = context.getCacheDir();
            File cacheFile = new File(cacheDir, fileName);
            // Comparing canonical paths confirms the target resolves to a direct child of the
            // cache directory before anything is written.
            if (!cacheFile.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                return null;
            }

            // 复制内容
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
                 OutputStream outputStream = new FileOutputStream(cacheFile)) {

                // Copies in 8 KB chunks until read returns -1 at end of stream. Both streams are
                // closed by try-with-resources.
                byte[] buffer = new byte[8192];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }
            return cacheFile;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 从Uri获取真实文件名
    private static String getFileNameFromUri(Context context, Uri uri) {
        // For content URIs, the provider's DISPLAY_NAME column is used. Otherwise, or if that
        // yields nothing, the last segment of the URI path is used. Returns null when neither is
        // available.
        String fileName = null;

        // 如果是content://格式的URI
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (nameIndex != -1) {
                        fileName = cursor.getString(nameIndex);
                    }
                }
            }
        }

        // 如果上述方法失败，尝试从文件路径获取
        if (fileName == null && uri.getPath() != null) {
            File file = new File(uri.getPath());
            fileName = file.getName();
        }

        return fileName;
    }

    /**
     * The size check runs first, then the type check. Images go through compression, and PDFs
     * upload directly.
     */
    private void uploadFileToServer(File file) {
        if (FileUtil.isOver10M(file)) {
            ToastUtils.showToast(getContext(), "上传文件不能超过10M");
            return;
        }

        if (!FileUtil.isImageAndPdfFile(file)) {
            ToastUtils.showToast(getContext(), "请选择图片和pdf文件上传！");
            return;
        }


        if (FileUtil.isImageFile(file)) {
            compressImageWithLuban(file);
        } else {
            executeUpload(file);
        }
    }

    /**
     * Both guards only show a toast. Otherwise the loading indicator is shown, and the
     * upload-result observer dismisses it.
     */
    private void executeUpload(File file) {
        if (file == null) {
            ToastUtils.showToast(getContext(), "请重新选择图片~");
            return;
        }
        if (familyMember == null) {
            ToastUtils.showToast(getContext(), "请先选择家庭成员~");
            return;
        }
        showLoading("");
        mViewModel.uploadFile(familyMember.getId(), file);
    }


    /**
     * Luban leaves files under 2048 KB uncompressed. Its callbacks hop to the UI thread, and the
     * finishing check skips the upload once the screen is closing. On a compression error the
     * original file is uploaded instead.
     */
    private void compressImageWithLuban(File imageFile) {
        Luban.with(getContext())
                .load(imageFile)
                .ignoreBy(2048)
                .setTargetDir(getContext().getCacheDir().getAbsolutePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(int index, File file) {
                        runOnUiThread(() -> {
                            if (!isFinishing() && !isDestroyed()) {
                                executeUpload(file);
                            }
                        });
                    }

                    @Override
                    public void onError(int index, Throwable e) {
                        e.printStackTrace();
                        runOnUiThread(() -> {
                            if (!isFinishing() && !isDestroyed()) {
                                executeUpload(imageFile);
                            }
                        });
                    }
                }).launch();
    }
}
