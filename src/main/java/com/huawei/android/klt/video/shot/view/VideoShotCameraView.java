/*
 * A FrameLayout that handles camera preview, video recording and looped playback of the latest
 * recording. The constructor reads styled attributes, inflates the layout, builds a CameraHelper
 * and then wires the click, timer and countdown listeners. Recording starts from the record button
 * or on the countdown view's last tick. A Chronometer counts elapsedSeconds, and stopping shows
 * the state layout with its delete and complete actions. The camera side calls back through
 * CameraManager and the CameraEvents methods: onPictureReady stores the new file and plays it. The
 * host must forward onPause and onResume so the camera is closed and reopened.
 */
package com.huawei.android.klt.video.shot.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.video.widget.view.CircularProgressBar;
import com.huawei.android.klt.video.widget.view.RateImageCircularProgressBar;
import com.huawei.android.klt.widget.custom.Prompt;

import app.common.SystemUtil;
import app.async.ExecutorManager;
import app.util.FileUtils2;
import app.util.StringUtils;
import app.widget.util.ToastUtils;
import com.huawei.android.klt.video.R;
import app.util.DisplayUtils;
import com.huawei.android.klt.video.capture.camera.CameraEvents;
import com.huawei.android.klt.video.capture.camera.CameraHelper;
import com.huawei.android.klt.video.capture.camera.CameraManager;
import klt.video.callback.BitmapCallback;
import klt.video.callback.ErrorCallback;
import klt.video.callback.StateCallback;
import klt.video.callback.VideoCallback;
import video.dialog.CountDownDialog;

import java.io.File;

/**
 * Camera control, this is all in the recording operation,
 * Including surface embedding, focus, photo and recording time display.
 */
public class VideoShotCameraView extends FrameLayout implements CameraManager.CameraListener, SurfaceHolder.Callback,
    CameraEvents {

    /**
     * Constructor context; used to inflate the layout, read the screen width and open or close the
     * camera through CameraManager.
     */
    private Context context;

    // Preview aspect ratio (height / width)
    private float previewRatio = 0.0F;

    // Icon size
    private int iconSize = 0;
    // Icon margin
    private int iconMargin = 0;
    // Switch facing icon resource
    private int iconSrc = 0;
    // Left icon resource
    private int iconLeft = 0;
    // Right icon resource
    private int iconRight = 0;
    // Minimum recording duration
    private int minDuration = 0;
    // Maximum recording duration
    private int maxDuration = 0;

    // Default minimum recording duration
    private final int defaultMinDuration = 5 * 1000 * 1000;
    // Default maximum recording duration
    private final int defaultMaxDuration = 10 * 60 * 1000 * 1000;

    private ImageView photoView;
    private VideoView previewView;
    private MediaPlayer mediaPlayer;
    private RateImageCircularProgressBar recordButton;
    private LinearLayout switchFacingLayout;
    private Chronometer recordTimer;
    private LinearLayout completeLayout;
    private LinearLayout deleteLayout;
    private LinearLayout stateLayout;
    private LinearLayout countDownLayout;
    private TimeDownView countDownView;
    private VideoFoucsView focusView;

    /**
     * Path of the latest finished recording. onPictureReady asks FileUtils2 to delete the file at
     * the old path before storing the new one.
     */
    private String videoPath;
    private BitmapCallback cameraListener;
    private StateCallback recordStateListener;
    private VideoCallback leftClickListener;
    private VideoCallback rightClickListener;
    private ErrorCallback errorListener;
    private CountDownListener countDownListener;

    /**
     * Created in initCamera. Flash, focus, zoom, preview and record calls all go through it.
     */
    private CameraHelper cameraHelper;

    private Bitmap thumbnail;
    /**
     * Bitmap delivered with the finished recording in onPictureReady. It is handed on with
     * videoPath when onMediaEvent receives type 2.
     */
    private Bitmap coverBitmap;
    /**
     * Seconds counted by onTimerTick and reset to zero in startRecord. onRecordClick compares it
     * against 5 and onTimerTick against 600.
     */
    private int elapsedSeconds = 0;
    private int screenWidth;
    // Flash mode: 33 auto, 34 on, 35 off
    private int flashMode = 35;
    /**
     * Pixels of change in finger distance needed for one zoom step; see initCamera.
     */
    private int zoomStep = 0;
    /**
     * True between startRecord and stopRecord, and cleared again if startRecording throws.
     * onRecordClick reads it to choose between start and stop.
     */
    private boolean isRecording;
    /**
     * Set when the next two-finger move must take its distance as the new pinch baseline.
     */
    private boolean needsPinchBaseline = true;
    private float pinchBaseDistance = 0;

    public VideoShotCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoShotCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The TypedArray must be recycled once all attributes are read, which happens right after
        // the duration reads.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.JCameraView, defStyleAttr, 0);
        // The fallback of 35 sp is converted to pixels with the display metrics. For example, with
        // a scaled density of 3 it becomes 105 px.
        iconSize = ta.getDimensionPixelSize(R.styleable.JCameraView_iconSize,
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 35, getResources().getDisplayMetrics()));
        iconMargin = ta.getDimensionPixelSize(R.styleable.JCameraView_iconMargin,
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        iconSrc = ta.getResourceId(R.styleable.JCameraView_iconSrc, R.drawable.video_switch_facing);
        iconLeft = ta.getResourceId(R.styleable.JCameraView_iconLeft, 0);
        iconRight = ta.getResourceId(R.styleable.JCameraView_iconRight, 0);
        // When the layout does not set the duration attributes, the default constants are used.
        maxDuration = ta.getInteger(R.styleable.JCameraView_duration_max, defaultMaxDuration);
        minDuration = ta.getInteger(R.styleable.JCameraView_duration_min, defaultMinDuration);
        ta.recycle();
        // initView must run before setupListeners, because the listeners are attached to the views
        // it finds. initCamera must create cameraHelper before applyFlashMode uses it.
        this.initView();
        this.initCamera();
        this.setupListeners();
    }

    /**
     * Runs on an ExecutorManager thread, started from onPictureReady. An existing player is reset
     * and reused. The player renders into the VideoView surface and loops, and the prepared
     * listener starts playback. Any exception is only logged, so a bad file leaves the view
     * without playback.
     */
    private void playVideo(String url) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                mediaPlayer.reset();
            }
            mediaPlayer.setDataSource(url);
            Surface surface = previewView.getHolder().getSurface();
            mediaPlayer.setSurface(surface);
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnVideoSizeChangedListener(
                (mp, width, height) -> onVideoSizeChanged(mp, width, height)
            );
            mediaPlayer.setOnPreparedListener(
                mp -> onPrepared(mp)
            );
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
        } catch (Exception e) {
            LogTool.debug("playVideo-->" + e.getMessage());
        }
    }

    /**
     * Ignores the size arguments and reads the size from the mediaPlayer field instead, which is
     * the player that fired the event.
     */
    private void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        adjustPreviewSize(videoWidth, videoHeight);
    }

    /**
     * Failures to start are swallowed, so playback simply does not begin.
     */
    private void onPrepared(MediaPlayer player) {
        try {
            mediaPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * Confirm and cancel both hide the record controls, start the countdown view and notify
     * countDownListener; they differ only in the value passed to start. Retry skips the countdown
     * and records at once.
     */
    private void showRecordTypeDialog(View v) {
        CountDownDialog recorderDialog = new CountDownDialog(getContext());
        recorderDialog.setListener(new CountDownDialog.CountDownListener() {
            @Override
            public void onConfirm() {
                stateLayout.setVisibility(View.GONE);
                recordButton.setVisibility(View.GONE);
                recordTimer.setVisibility(View.GONE);
                countDownView.setVisibility(View.VISIBLE);
                // Start the delayed countdown
                countDownView.start(14);
                if (countDownListener != null) {
                    countDownListener.onStart();
                }
            }

            @Override
            public void onCancel() {
                stateLayout.setVisibility(View.GONE);
                recordButton.setVisibility(View.GONE);
                recordTimer.setVisibility(View.GONE);
                countDownView.setVisibility(View.VISIBLE);
                // Same steps as onConfirm, but the countdown view is started with 2 instead of 14.
                countDownView.start(2);
                if (countDownListener != null) {
                    countDownListener.onStart();
                }
            }

            @Override
            public void onRetry() {
                // Unlike the other two choices, this leaves stateLayout, recordButton and
                // recordTimer visibility as they are. startRecord itself shows the timer and hides
                // the switch and countdown layouts.
                startRecord();
            }
        });
        recorderDialog.show();
    }

    /**
     * Passed to cameraHelper.focus as the completion callback, so the focus ring disappears after
     * focusing.
     */
    private void hideFocusView() {
        this.focusView.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs on an executor thread from surfaceCreated. It makes this view receive CameraManager
     * callbacks.
     */
    private void registerCameraListener() {
        CameraManager.getInstance().addCallback(this);
    }

    /**
     * Toggles recording. A stop is refused with a warning until elapsedSeconds exceeds 5. Because
     * onTimerTick increments after displaying, a tap at a count of 5 is refused and a tap at 6
     * stops.
     */
    private void onRecordClick(View v) {
        if (isRecording) {
            if (elapsedSeconds <= 5) {
                ToastUtils.makeToastWithPrompt(getContext().getApplicationContext(),
                    getResources().getString(R.string.video_shot_min_length_tips), Prompt.WARNING).show();
                return;
            }
            this.stopRecord();
        } else {
            this.startRecord();
        }
    }

    /**
     * Chronometer tick handler. It displays the count and then increments it, so the first tick
     * shows 00:00. Once the count reaches 600 it shows a toast and stops recording without
     * updating the text.
     */
    private void onTimerTick(Chronometer chronometer) {
        if (elapsedSeconds >= 600) {
            ToastUtils.makeToast(getContext().getApplicationContext(),
                getContext().getResources().getString(R.string.video_shot_max_length_tips)).show();
            this.stopRecord();
            return;
        }
        chronometer.setText(formatDuration(elapsedSeconds));
        elapsedSeconds++;
    }

    /**
     * The switch-facing layout's click arrives here. It only calls cameraHelper.startPreview with
     * the current holder and previewRatio.
     */
    private void onPreviewClick(View v) {
        if (this.cameraHelper != null && this.previewView != null) {
            this.cameraHelper.startPreview(this.previewView.getHolder(), this.previewRatio);
        }
    }

    /**
     * The complete action hands off to cameraHelper.finish.
     */
    private void onCompleteClick(View v) {
        if (this.cameraHelper != null) {
            this.cameraHelper.finish();
        }
    }

    private void onDeleteClick(View v) {
        this.resetToIdle();
    }

    /**
     * Order: the player is released first, onStateChange(1) hides the photo view and re-shows the
     * switch and countdown layouts, then the manager is deactivated and the camera closed.
     */
    public void onPause() {
        LogTool.info("JCameraView onPause");
        this.releasePlayer();
        this.onStateChange(1);
        CameraManager.getInstance().setActive(false);
        CameraManager.getInstance().closeCamera(context);
    }

    /**
     * onStateChange(4) restores full-size preview layout params before the camera is opened and
     * the preview restarted. It relies on cameraHelper, which the constructor created.
     */
    public void onResume() {
        LogTool.info("JCameraView onResume");
        this.onStateChange(4);
        CameraManager.getInstance().openCamera(context);
        this.cameraHelper.restartPreview(this.previewView.getHolder(), this.previewRatio);
    }

    private void setupCountDownListeners() {
        this.countDownLayout.setOnClickListener(v -> this.showRecordTypeDialog(v));
        this.countDownView.setOnTimeDownListener(new TimeDownView.TimeDownListener() {
            @Override
            public void onTick(int sec) {
            }

            @Override
            public void onLastTick(int sec) {
                recordButton.setVisibility(View.VISIBLE);
                // Stop the countdown view
                countDownView.setVisibility(View.GONE);
                countDownView.cancelAnimation();
                startRecord();
            }

            @Override
            public void onFinish(int sec) {
            }
        });
    }

    /**
     * Apply the current flash mode setting to the camera.
     */
    private void applyFlashMode() {
        // The codes from the flashMode field comment map to Camera.Parameters flash constants. Any
        // other value leaves the flash unchanged.
        switch (flashMode) {
            case 33:
                cameraHelper.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
            case 34:
                cameraHelper.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                break;
            case 35:
                cameraHelper.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            default:
                break;
        }
    }

    /**
     * Focus at a specific point on the preview.
     */
    private void focusAt(float x, float y) {
        cameraHelper.focus(x, y, () -> this.hideFocusView());
    }

    /**
     * Start recording.
     */
    private void startRecord() {
        // Resetting the count makes the minimum and maximum checks measure only the new recording.
        elapsedSeconds = 0;
        isRecording = true;
        recordButton.setClickImageResource(false);
        recordTimer.setVisibility(View.VISIBLE);
        switchFacingLayout.setVisibility(View.INVISIBLE);
        countDownLayout.setVisibility(View.GONE);
        SurfaceHolder holder = this.previewView.getHolder();
        // The UI switches to recording and the timer runs even when the surface is missing; if
        // startRecording throws, the recording state is undone and the timer is not started.
        if (cameraHelper != null && previewView != null && holder != null && holder.getSurface() != null) {
            try {
                cameraHelper.startRecording(holder.getSurface(), previewRatio);
            } catch (Exception e) {
                LogTool.debug("startRecord-->" + e.getMessage());
                isRecording = false;
                recordButton.setClickImageResource(true);
                recordTimer.setVisibility(View.GONE);
                switchFacingLayout.setVisibility(View.VISIBLE);
                countDownLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Begin the timing of video recording
        recordTimer.start();
        if (recordStateListener != null) {
            recordStateListener.onPrepared();
        }
    }

    /**
     * Stop recording and update UI state.
     */
    private void stopRecord() {
        // The flag is cleared first, so a later record click starts a new recording. This method
        // is reached from onRecordClick and from onTimerTick at the limit.
        isRecording = false;
        recordButton.setClickImageResource(true);
        cameraHelper.stopRecording(false);
        // Stop the timing of recording
        recordTimer.stop();
        // Show the state layout
        stateLayout.setVisibility(View.VISIBLE);
        // Hide the record button and the timer
        recordButton.setVisibility(View.GONE);
        recordTimer.setVisibility(View.GONE);

        if (recordStateListener != null) {
            recordStateListener.onReset();
        }
    }

    /**
     * Seconds are shown as mm:ss, with hours wrapped away. Example: 3725 gives 3725 % 3600 = 125,
     * so minute 2 and second 5, giving "02:05". At 3600 exactly it returns "00:00".
     */
    private static String formatDuration(int duration) {
        if (duration == 0) {
            return "00:00";
        }
        // Despite its name, this holds the seconds within the current hour.
        int hour = duration % 3600;
        int minute = hour / 60;
        int second = hour % 60;
        return (minute > 9 ? (minute + "") : ("0" + minute)) + ":" + (second > 9 ? "" + second : "0"
            + second);
    }

    /**
     * Initializes the view.
     */
    private void initView() {
        // ViewGroups skip their own drawing by default. Clearing this flag lets onDraw run for
        // this layout.
        this.setWillNotDraw(false);
        // Passing this as the root attaches the inflated layout directly to this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.video_camera_view, this);
        previewView = view.findViewById(R.id.video_preview);
        photoView = view.findViewById(R.id.image_photo);
        switchFacingLayout = view.findViewById(R.id.switchFacingLayout);
        recordTimer = view.findViewById(R.id.tvVideoCountTiming);
        recordButton = view.findViewById(R.id.startRecordingImage);
        deleteLayout = view.findViewById(R.id.rlDel);
        completeLayout = view.findViewById(R.id.rlComplete);
        stateLayout = view.findViewById(R.id.layoutVideoState);
        countDownLayout = view.findViewById(R.id.countdown_layout);
        countDownView = view.findViewById(R.id.countDownTextView);
        focusView = view.findViewById(R.id.fouce_view);
        CircularProgressBar progressBar = recordButton.getCircularProgressBar();
        // The progress track is translucent white and the progress itself is opaque white.
        progressBar.setBackgroundColor(Color.parseColor("#50ffffff"));
        progressBar.setPrimaryColor(Color.parseColor("#ffffff"));
        // Registering as the holder callback lets surfaceCreated and surfaceDestroyed drive camera
        // registration and release.
        previewView.getHolder().addCallback(this);
    }

    private void initCamera() {
        // Zoom step is a sixteenth of the screen width
        this.screenWidth = DisplayUtils.getScreenWidth(context);
        // Example: a screen 1080 px wide gives 1080 / 16 = 67.5, truncated to 67.
        this.zoomStep = (int) ((float) this.screenWidth / 16);
        LogTool.info("zoom = " + zoomStep);
        this.cameraHelper = new CameraHelper(getContext(), this, this);
        // Applied once at startup with the default flashMode of 35, which is off.
        this.applyFlashMode();
    }

    /**
     * Setup event listeners.
     */
    private void setupListeners() {
        recordButton.setOnClickListener(v -> this.onRecordClick(v));
        recordTimer.setOnChronometerTickListener(
            chronometer -> this.onTimerTick(chronometer)
        );
        switchFacingLayout.setOnClickListener(v -> this.onPreviewClick(v));
        completeLayout.setOnClickListener(v -> this.onCompleteClick(v));
        deleteLayout.setOnClickListener(v -> this.onDeleteClick(v));
        this.setupCountDownListeners();
    }

    /**
     * Calculates the preview ratio from the measured preview size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preview ratio is computed once, on the first measure pass. Example: a preview 1080
        // wide and 1920 high gives 1.78. Later passes keep that value.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float width = previewView.getMeasuredWidth();
        float height = previewView.getMeasuredHeight();
        // Initialize the preview ratio
        if (previewRatio == 0.0F) {
            previewRatio = height / width;
        }
    }

    /**
     * Handle the touch events of the preview screen.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction, not getActionMasked, is used, so pointer-down and pointer-up actions carrying
        // an index fall to default.
        switch (event.getAction()) {
            // A single-finger press focuses the camera
            case MotionEvent.ACTION_DOWN:
                if (event.getPointerCount() == 1) {
                    this.focusAt(event.getX(), event.getY());
                }
                if (event.getPointerCount() == 2) {
                    Log.i("CameraTouch", "ACTION_DOWN = " + 2);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    // A single finger resets the pinch baseline
                    needsPinchBaseline = true;
                }
                if (event.getPointerCount() == 2) {
                    // The distance between the first two pointers is the Euclidean length between
                    // their positions.
                    float xPoint = event.getX(0);
                    float yPoint = event.getY(0);
                    float xPoint1 = event.getX(1);
                    float yPoint1 = event.getY(1);
                    float currentDistance = (float) Math.sqrt(
                        Math.pow(xPoint - xPoint1, 2) + Math.pow(yPoint - yPoint1, 2));
                    if (needsPinchBaseline) {
                        pinchBaseDistance = currentDistance;
                        needsPinchBaseline = false;
                    }
                    // The pixel difference is truncated to an int before integer division by
                    // zoomStep. Example with zoomStep 67: a distance going from 200 to 270 gives
                    // 70 / 67 = 1, so zoom is applied. A change from 200 to 260 gives 0 and waits.
                    // Shrinking by 70 gives -1.
                    int zoom = (int) (currentDistance - pinchBaseDistance) / this.zoomStep;
                    if (zoom != 0) {
                        // Reset the base point if pinch gesture changes once
                        needsPinchBaseline = true;
                        // The zoom call receives the raw pixel difference, not the step count.
                        this.cameraHelper.zoom(currentDistance - pinchBaseDistance, 145);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger forces a new baseline on the next pinch.
                needsPinchBaseline = true;
                break;
            default:
                break;
        }
        // Every touch is consumed, so parents never receive this view's touch events.
        return true;
    }

    @Override
    public void onStateChange(int state) {
        switch (state) {
            case 4:
                previewView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                break;
            case 2:
                releasePlayer();
                previewView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                this.cameraHelper.restartPreview(this.previewView.getHolder(), this.previewRatio);
                break;
            case 1:
                this.photoView.setVisibility(View.INVISIBLE);
                break;
        }
        this.switchFacingLayout.setVisibility(View.VISIBLE);
        this.countDownLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onFocusAnimate(float x, float y) {
        this.focusView.setVisibility(View.VISIBLE);
        x = x < this.focusView.getWidth() / 2 ? this.focusView.getWidth() / 2 : x;
        x = x > this.screenWidth - this.focusView.getWidth() / 2 ? this.screenWidth
            - this.focusView.getWidth() / 2 : x;
        y = y < this.focusView.getWidth() / 2 ? this.focusView.getWidth() / 2 : y;
        this.focusView.setX(x - this.focusView.getWidth() / 2);
        this.focusView.setY(y - this.focusView.getHeight() / 2);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this.focusView, "scaleX", 1.0F, 0.6F);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.focusView, "scaleY", 1.0F, 0.6F);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(this.focusView, "alpha", 1.0F, 0.4F, 1.0F, 0.4F, 1.0F,
            0.4F, 1.0F);
        AnimatorSet animSet = new AnimatorSet();
        // Scale runs first, then the alpha blink. setDuration on the set gives each child 400 ms,
        // so about 800 ms in total.
        animSet.play(scaleX).with(scaleY).before(alpha);
        animSet.setDuration(400);
        animSet.start();
        return true;
    }

    @Override
    public void onMediaEvent(int type) {
        switch (type) {
            case 1:
                this.photoView.setVisibility(View.INVISIBLE);
                if (this.cameraListener != null) {
                    this.cameraListener.onBitmapReady(thumbnail);
                }
                break;
            case 2:
                this.releasePlayer();
                previewView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                this.cameraHelper.restartPreview(this.previewView.getHolder(), this.previewRatio);
                if (this.cameraListener != null) {
                    this.cameraListener.onNamedBitmapReady(videoPath, coverBitmap);
                }
                break;
        }
    }

    @Override
    public void onPictureReady(Bitmap bitmap, String url) {
        FileUtils2.deleteFile(videoPath);
        this.videoPath = url;
        this.coverBitmap = bitmap;
        // Line breaks are stripped from the path before the File for the media scan is built.
        SystemUtil.notifyMediaScan(getContext().getApplicationContext(), new File(StringUtils.removeLineBreaks(videoPath)),
            true);
        ExecutorManager.getInstance().execute(() -> playVideo(url));
    }

    /**
     * Called by the delete action. It stops the preview, hides the state layout, clears the record
     * button's progress, shows the button again and reports onCompleted.
     */
    public void resetToIdle() {
        if (this.cameraHelper != null && this.previewView != null) {
            this.cameraHelper.stopPreview(this.previewView.getHolder(), this.previewRatio);
        }
        stateLayout.setVisibility(View.GONE);
        recordButton.setProgress(0);
        recordButton.setVisibility(View.VISIBLE);

        if (recordStateListener != null) {
            recordStateListener.onCompleted();
        }
    }

    public void releasePlayer() {
        // Only a playing player is stopped and released. A paused or never-started one is kept,
        // and playVideo resets it for reuse.
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            try {
                this.mediaPlayer.stop();
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Only landscape videos are resized; portrait keeps the current params. Example: a 1920x1080
     * video in a view 1080 wide gives 1080 / 1920 × 1080 = 607 px high, centred.
     */
    private void adjustPreviewSize(float previewWidth, float previewHeight) {
        // Landscape video: scale the height to fit the view width
        if (previewWidth > previewHeight) {
            int newHeight = (int) (previewHeight / previewWidth * getWidth());
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, newHeight);
            lp.gravity = Gravity.CENTER;
            previewView.setLayoutParams(lp);
        }
    }

    @Override
    public void startPreview() {
        CameraManager.getInstance().startPreview(this.previewView.getHolder(), this.previewRatio);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogTool.info("JCameraView SurfaceCreated");
        ExecutorManager.getInstance().execute(() -> registerCameraListener());
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogTool.info("JCameraView SurfaceDestroyed");
        CameraManager.getInstance().release();
    }

    public void setSaveVideoPath(String path) {
        // Forwarded to the singleton, so the path applies wherever CameraManager is used.
        CameraManager.getInstance().setSavePath(path);
    }

    public void setJCameraLisenter(BitmapCallback bitmapCallback) {
        this.cameraListener = bitmapCallback;
    }

    public void setTip(String tip) {
    }

    public void setMediaQuality(int mediaQuality) {
        CameraManager.getInstance().setQuality(mediaQuality);
    }

    public void setRecordStateListener(StateCallback listener) {
        this.recordStateListener = listener;
    }

    public void setLeftClickListener(VideoCallback listener) {
        this.leftClickListener = listener;
    }

    public void setRightClickListener(VideoCallback listener) {
        this.rightClickListener = listener;
    }

    public void setCuntDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    /**
     * Set the system callback so that the application can be notified of different errors.
     */
    public void setErrorLisenter(ErrorCallback errorListener) {
        // The listener is stored here and also handed to CameraManager, which reports errors
        // through it.
        this.errorListener = errorListener;
        CameraManager.getInstance().setErrorCallback(errorListener);
    }

    /**
     * onStart fires when the countdown view is started from either the confirm or the cancel
     * choice of the dialog.
     */
    public interface CountDownListener {
        void onStart();
    }

}
