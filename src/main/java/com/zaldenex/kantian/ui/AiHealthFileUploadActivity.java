/*
 * Shows a three-stage upload screen. On entry it resets the progress bar to 0, plays an animated
 * GIF and spins the first stage icon, then waits for an UploadBean posted on EventBus. When that
 * event arrives on the main thread, analysis status 1 moves the three stage icons forward on fixed
 * delays while the bar animates in steps to 20, 60, 80 and 100, and then the screen closes. Status
 * 2 marks the first stage as failed and closes after 500 ms. The bar value and the two upload
 * flags are shared between these steps through currentProgress, isUploading and isComplete.
 */
package com.zaldenex.kantian.ui;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ai.bean.UploadBean;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.ToastUtils;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AiHealthFileUploadActivity extends BaseActivity {
    @BindView(R.id.img_uploading)
    ImageView imgUploading;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_status1)
    ImageView imgStatus1;
    @BindView(R.id.img_status2)
    ImageView imgStatus2;
    @BindView(R.id.img_status3)
    ImageView imgStatus3;
    @BindView(R.id.tv_status1)
    TextView tvStatus1;
    @BindView(R.id.tv_status2)
    TextView tvStatus2;
    @BindView(R.id.tv_status3)
    TextView tvStatus3;

    // 进度管理
    private Handler handler = new Handler(Looper.getMainLooper());
    private Random random = new Random();
    /**
     * Last value written to the bar, kept by updateProgress; smoothTo100 compares against it to
     * skip a move to the value already shown.
     */
    private int currentProgress = 0;
    private boolean isUploading = false;
    private boolean isComplete = false;
    private Runnable progressRunnable;
    /**
     * Second main-thread handler, used only for the 2-second wait before stage two completes.
     */
    Handler stageHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_aihealth_file_upload;
    }

    @Override
    protected void initView() {
        setFullScreen(this);
        // Registered before any event can arrive; onDestroy unregisters, so the subscriber lives
        // only as long as the activity.
        EventBus.getDefault().register(this);
        Glide.with(this).asGif().load(R.drawable.upload).into(imgUploading);
        // resetProgress clears both flags first, so this call leaves isUploading true and
        // isComplete false with the bar at 0.
        startUpload();//一进来就开始进度条

        imgBack.setOnClickListener(v -> {
            finish();
        });

        // 动画
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(2000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        imgStatus1.startAnimation(rotate);
    }

    /**
     * 开始上传（重置状态）
     */
    private void startUpload() {
        // A second call while isUploading is true returns here, so the bar is not reset back to 0.
        if (isUploading) return;
        resetProgress();
        isUploading = true;
        isComplete = false;
    }

    /**
     * 模拟进度：80%之前较快增长，之后缓慢增长到99%
     */
    private void simulateProgress() {
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (!isUploading) return;

                if (currentProgress < 80) {
                    int rand = random.nextInt(4) + 2;
                    currentProgress = Math.min(currentProgress + rand, 90);
                    updateProgress(currentProgress);
                    int delay = random.nextInt(100) + 150;
                    handler.postDelayed(this, delay);


                } else if (currentProgress >= 80 && currentProgress < 99 && !isComplete) {
                    // 阶段2：80%~99%极慢浮动
                    int rand = (int) Math.ceil(random.nextDouble() * 0.4 + 0.1);
                    currentProgress = Math.min(currentProgress + rand, 99);
                    updateProgress(currentProgress);
                    int delay = random.nextInt(400) + 800;
                    handler.postDelayed(this, delay);
                } else if (currentProgress >= 99 && !isComplete) {
                    handler.postDelayed(this, 500);
                }
            }
        };
        handler.post(progressRunnable);
    }

    /**
     * Delivered on the main thread, so the view changes below need no extra posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onUpdateSuccess(UploadBean model) {

        // Runs for every event, including a failure, and animates the bar from 0 to 20 over 500
        // ms.
        smoothTo100(0, 20);//各阶段依次推进到20%,60%,80%,完成之后到100

        // Success timeline: at 0 ms stage one is done and stage two spins; at 500 ms the bar moves
        // 20 to 60; at 2000 ms stage two is done and the bar moves 60 to 80; at 4000 ms stage
        // three is done and the bar moves 80 to 100; at 4500 ms the screen closes.
        if (model.getAnalysisStatus() == 1) {
            // Waits 500 ms so this move starts after the 0-to-20 move has ended; starting sooner
            // would let two interpolations write the bar at the same time.
            handler.postDelayed(() -> smoothTo100(20, 60), 500);


            imgStatus1.clearAnimation();
            //第一阶段完成
            imgStatus1.setImageResource(R.mipmap.img_upload_success);
            tvStatus1.setTypeface(Typeface.DEFAULT);
            // 第二阶段
            imgStatus2.setImageResource(R.mipmap.icon_loading_v4);
            RotateAnimation rotate = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(2000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            imgStatus2.startAnimation(rotate);
            tvStatus2.setTypeface(Typeface.DEFAULT_BOLD);

            // 延迟进入第三阶段
            stageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //第二阶段完成
                    imgStatus2.clearAnimation();
                    tvStatus2.setTypeface(Typeface.DEFAULT);
                    imgStatus2.setImageResource(R.mipmap.img_upload_success);
                    smoothTo100(60, 80);//停顿之后进度条要继续前进了
                    //第三阶段
                    imgStatus3.setImageResource(R.mipmap.icon_loading_v4);
                    RotateAnimation rotate = new RotateAnimation(0, 360,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setDuration(2000);
                    rotate.setRepeatCount(Animation.INFINITE);
                    rotate.setInterpolator(new LinearInterpolator());
                    imgStatus3.startAnimation(rotate);
                    tvStatus3.setTypeface(Typeface.DEFAULT_BOLD);

                    // 延迟完成
                    imgStatus3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            imgStatus3.clearAnimation();
                            imgStatus3.setImageResource(R.mipmap.img_upload_success);
                            tvStatus3.setTypeface(Typeface.DEFAULT);
                            ToastUtils.showToast(getContext(), "上传文件成功");

                            smoothTo100(80, 100);//完事
                            // The 500 ms wait lets the final move reach 100 before the screen
                            // closes.
                            progressBar.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 500);

                        }
                    }, 2000);
                }
            }, 2000);
        } else if (model.getAnalysisStatus() == 2) {
            //失败了
            if (handler != null && progressRunnable != null) {
                handler.removeCallbacks(progressRunnable); // 停止模拟进度
            }
            imgStatus1.clearAnimation();
            imgStatus1.setImageResource(R.mipmap.img_upload_fail);
            tvStatus1.setTypeface(Typeface.DEFAULT);
            progressBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);

        }
    }

    /**
     * 在500ms内平滑移动到指定进度
     */
    private void smoothTo100(int start, int progress) {
        // Returns early when the bar already shows the target. The start argument, not
        // currentProgress, is where the animation begins.
        if (currentProgress == progress) return;
        long startTime = System.currentTimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Linear interpolation: with start 20 and progress 60, at 250 ms the ratio is 0.5
                // and p = 20 + (int)(0.5 * 40) = 40. Frames repeat every 16 ms until 500 ms have
                // passed.
                long time = System.currentTimeMillis() - startTime;
                float ratio = time / 500f;
                if (time >= 500) {
                    // The last frame snaps to the exact target, because the integer cast can leave
                    // p short. It also marks the upload complete, and this happens after every
                    // segment, not only the last one.
                    updateProgress(progress);
                    finishUpload();
                } else {
                    int p = start + (int) (ratio * (progress - start));
                    LogUtil.INSTANCE.d("---------------->progress=" + p);
                    updateProgress(p);
                    handler.postDelayed(this, 16);


                }
            }
        });
    }

    /**
     * 上传完成
     */
    private void finishUpload() {
        isUploading = false;
        isComplete = true;
        // 不再自动重置或清除动画
    }

    /**
     * Keeps currentProgress and the bar in step; every progress write goes through here.
     */
    private void updateProgress(int progress) {
        currentProgress = progress;
        progressBar.setProgress(progress);
    }

    private void resetProgress() {
        currentProgress = 0;
        updateProgress(0);
        // Removes the pending progress runnable, if one was created, so it cannot write over the
        // reset value.
        if (progressRunnable != null) {
            handler.removeCallbacks(progressRunnable);
        }
        isUploading = false;
        isComplete = false;
        // 不在这里清除动画，让动画保持运行
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding the destroyed activity;
        // removeCallbacksAndMessages(null) drops any frames and delayed steps still queued on
        // handler.
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);

        }
    }


}
