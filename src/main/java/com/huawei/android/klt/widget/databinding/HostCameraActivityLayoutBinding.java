/*
 * Binds the camera screen layout. inflate builds the tree from
 * LayoutRes.host_camera_activity_layout and always ends by calling bind. bind finds fifteen child
 * views by their ViewIds and stores them, with the RelativeLayout root, in final fields. Nothing
 * is cached between calls, so each inflate or bind builds a new tree or searches the given one
 * again.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.camera.view.RateImageCircularProgress;

import app.host.res.LayoutRes;
import app.host.res.ViewIds;

public final class HostCameraActivityLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the root it receives to RelativeLayout, so a root of
   * any other type throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnLightning;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final TextView btnRemake;

  @NonNull
  public final TextView btnUsingPhotos;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final LinearLayout llBtnSwitch;

  @NonNull
  public final FrameLayout rlContent;

  @NonNull
  public final LinearLayout rlDelBack;

  @NonNull
  public final RateImageCircularProgress startRecordingImage;

  @NonNull
  public final ImageView switchFacingButton;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvRecording;

  @NonNull
  public final Chronometer tvVideoCountTiming;

  @NonNull
  public final VideoView videoPreview;

  /**
   * Stores the given references without checking them. bind is the path that first confirms each
   * child was actually found.
   */
  public HostCameraActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnLightning, @NonNull ImageView btnOk,
      @NonNull TextView btnRemake, @NonNull TextView btnUsingPhotos, @NonNull ImageView imagePhoto,
      @NonNull LinearLayout llBtnSwitch, @NonNull FrameLayout rlContent,
      @NonNull LinearLayout rlDelBack, @NonNull RateImageCircularProgress startRecordingImage,
      @NonNull ImageView switchFacingButton, @NonNull TextView tvPhoto, @NonNull TextView tvRecording,
      @NonNull Chronometer tvVideoCountTiming, @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLightning = btnLightning;
    this.btnOk = btnOk;
    this.btnRemake = btnRemake;
    this.btnUsingPhotos = btnUsingPhotos;
    this.imagePhoto = imagePhoto;
    this.llBtnSwitch = llBtnSwitch;
    this.rlContent = rlContent;
    this.rlDelBack = rlDelBack;
    this.startRecordingImage = startRecordingImage;
    this.switchFacingButton = switchFacingButton;
    this.tvPhoto = tvPhoto;
    this.tvRecording = tvRecording;
    this.tvVideoCountTiming = tvVideoCountTiming;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params taken from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static HostCameraActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostCameraActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed but attachToRoot is false, so the parent still produces the root's
    // LayoutParams while attaching stays a separate step. inflate then returns the layout root
    // itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(LayoutRes.host_camera_activity_layout, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static HostCameraActivityLayoutBinding bind(@NonNull View rootView) {
    ImageView btnClose;
    // The id is read into a local once, so the same value serves both the lookup and the error
    // message.
    int btn_close = ViewIds.btn_close;
    // findViewById checks rootView itself and then its descendants and returns the first match. If
    // an id appears twice in the tree, whichever view is found first gets bound.
    View btnCloseView = rootView.findViewById(btn_close);
    if (btnCloseView != null) {
      // The cast expects the layout to declare this id on an ImageView. A view of another type
      // throws ClassCastException here instead of the NullPointerException below.
      btnClose = (ImageView) btnCloseView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(btn_close)));
    }

    ImageView btnLightning;
    int btn_lightning = ViewIds.btn_lightning;
    View btnLightningView = rootView.findViewById(btn_lightning);
    if (btnLightningView != null) {
      btnLightning = (ImageView) btnLightningView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(btn_lightning)));
    }

    ImageView btnOk;
    int btn_ok = ViewIds.btn_ok;
    View btnOkView = rootView.findViewById(btn_ok);
    if (btnOkView != null) {
      btnOk = (ImageView) btnOkView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(btn_ok)));
    }

    TextView btnRemake;
    int btn_remake = ViewIds.btn_remake;
    View btnRemakeView = rootView.findViewById(btn_remake);
    if (btnRemakeView != null) {
      btnRemake = (TextView) btnRemakeView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(btn_remake)));
    }

    TextView btnUsingPhotos;
    int btn_using_photos = ViewIds.btn_using_photos;
    View btnUsingPhotosView = rootView.findViewById(btn_using_photos);
    if (btnUsingPhotosView != null) {
      btnUsingPhotos = (TextView) btnUsingPhotosView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(btn_using_photos)));
    }

    ImageView imagePhoto;
    int image_photo = ViewIds.image_photo;
    View imagePhotoView = rootView.findViewById(image_photo);
    if (imagePhotoView != null) {
      imagePhoto = (ImageView) imagePhotoView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(image_photo)));
    }

    LinearLayout llBtnSwitch;
    int ll_btn_switch = ViewIds.ll_btn_switch;
    View llBtnSwitchView = rootView.findViewById(ll_btn_switch);
    if (llBtnSwitchView != null) {
      llBtnSwitch = (LinearLayout) llBtnSwitchView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ll_btn_switch)));
    }

    FrameLayout rlContent;
    // The int local carries an Id suffix because the FrameLayout local declared just above already
    // uses the plain name.
    int rlContentId = ViewIds.rlContent;
    View rlContentView = rootView.findViewById(rlContentId);
    if (rlContentView != null) {
      rlContent = (FrameLayout) rlContentView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(rlContentId)));
    }

    LinearLayout rlDelBack;
    int rlDelBackId = ViewIds.rlDelBack;
    View rlDelBackView = rootView.findViewById(rlDelBackId);
    if (rlDelBackView != null) {
      rlDelBack = (LinearLayout) rlDelBackView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(rlDelBackId)));
    }

    RateImageCircularProgress startRecordingImage;
    int startRecordingImageId = ViewIds.startRecordingImage;
    View startRecordingImageView = rootView.findViewById(startRecordingImageId);
    if (startRecordingImageView != null) {
      // The cast needs the id to sit on the custom RateImageCircularProgress view, not just any
      // image view.
      startRecordingImage = (RateImageCircularProgress) startRecordingImageView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(startRecordingImageId)));
    }

    ImageView switchFacingButton;
    int switchFacingButtonId = ViewIds.switchFacingButton;
    View switchFacingButtonView = rootView.findViewById(switchFacingButtonId);
    if (switchFacingButtonView != null) {
      switchFacingButton = (ImageView) switchFacingButtonView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(switchFacingButtonId)));
    }

    TextView tvPhoto;
    int tv_photo = ViewIds.tv_photo;
    View tvPhotoView = rootView.findViewById(tv_photo);
    if (tvPhotoView != null) {
      tvPhoto = (TextView) tvPhotoView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tv_photo)));
    }

    TextView tvRecording;
    int tv_recording = ViewIds.tv_recording;
    View tvRecordingView = rootView.findViewById(tv_recording);
    if (tvRecordingView != null) {
      tvRecording = (TextView) tvRecordingView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tv_recording)));
    }

    Chronometer tvVideoCountTiming;
    int tvVideoCountTimingId = ViewIds.tvVideoCountTiming;
    View tvVideoCountTimingView = rootView.findViewById(tvVideoCountTimingId);
    if (tvVideoCountTimingView != null) {
      // The cast needs a Chronometer here, so a plain TextView carrying this id would fail.
      tvVideoCountTiming = (Chronometer) tvVideoCountTimingView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvVideoCountTimingId)));
    }

    VideoView videoPreview;
    int video_preview = ViewIds.video_preview;
    View videoPreviewView = rootView.findViewById(video_preview);
    if (videoPreviewView != null) {
      videoPreview = (VideoView) videoPreviewView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(video_preview)));
    }

    // The root is cast only after all fifteen children are found, and the constructor receives the
    // same rootView the lookups searched.
    return new HostCameraActivityLayoutBinding((RelativeLayout) rootView, btnClose, btnLightning, btnOk, btnRemake, btnUsingPhotos, imagePhoto, llBtnSwitch, rlContent, rlDelBack, startRecordingImage, switchFacingButton, tvPhoto, tvRecording, tvVideoCountTiming, videoPreview);
  }
}
