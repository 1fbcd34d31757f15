/*
 * Wraps a YaguImage preview surface and manages the colour filter applied to it. Integer effect
 * codes are turned into filter objects by createFilterForType, and setEffectType installs the new
 * filter on the preview. Filter adjustments (contrast, brightness, strength and beauty parameters)
 * go to whichever filter is current. The beauty type decides whether the built-in filters are used
 * at all: the constructor and setEffectType_Ex install the plain filter only for YAGU_ENGINE, or
 * on API 18 and below, and setPreprocess ignores requests for other beauty types. Camera,
 * rotation, second-camera and release calls are passed through to the preview.
 */
package com.ixtavex.engine.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;
import android.view.SurfaceView;

import com.ixtavex.engine.live.lib.Rotation;
import com.ixtavex.engine.live.lib.YaguImage;
import com.ixtavex.engine.live.lib.YaguImageArcsoftfilter;
import com.ixtavex.engine.live.lib.YaguImageBluesFilter;
import com.ixtavex.engine.live.lib.YaguImageContrastFilter;
import com.ixtavex.engine.live.lib.YaguImageCrossProcessFilter;
import com.ixtavex.engine.live.lib.YaguImageFilter;
import com.ixtavex.engine.live.lib.YaguImageFreshFilter;
import com.ixtavex.engine.live.lib.YaguImageJuicyFilter;
import com.ixtavex.engine.live.lib.YaguImageLomoFilter;
import com.ixtavex.engine.live.lib.YaguImageOldMovieFilter;
import com.ixtavex.engine.live.lib.YaguImageRetroFilter;
import com.ixtavex.engine.live.lib.YaguImageSenseMeFilter;
import com.ixtavex.engine.live.lib.YaguImageVioletFilter;
import com.ixtavex.engine.live.lib.YaguImageVividFilter;
import com.ixtavex.engine.live.lib.YaguImageWarmFilter;
import com.ixtavex.engine.push.PushEngine;
import com.ixtavex.engine.render.YaguGLSurfaceView;
import com.ixtavex.engine.render.YaguImageRenderer;

import javax.microedition.khronos.egl.EGLContext;

public class PreviewEngine {
    private static String TAG = "PushEngine";
    /**
     * With no initializer this is 0. None of these rotation fields are final.
     */
    public static int PREVIEW_ROTATION_0;
    public static int PREVIEW_ROTATION_90 = 90;
    public static int PREVIEW_ROTATION_180 = 180;
    public static int PREVIEW_ROTATION_270 = 270;

    private Context mContext;
    private YaguImage mPreview;
    private boolean isFilterCreated = false;
    private int mEffectType;
    /**
     * Gates whether the built-in filter chain is used: the default filter and setPreprocess apply
     * only when this equals YAGU_ENGINE.
     */
    private int mBeauty_Type = BeautyFlag.YAGU_ENGINE;
    private YaguImageFilter mFilter;
    private boolean mbSoftEncode = false;

    private int mCameraId;

    /**
     * The preview is built and bound to the GL view first, because setEffectType immediately calls
     * setFilter on it.
     */
    public PreviewEngine(Context context, YaguGLSurfaceView glSurfaceView, int type, int previewMode, boolean softEncode) {
        mContext = context;
        mBeauty_Type = type;
        mbSoftEncode = softEncode;
        mPreview = new YaguImage(context, type, previewMode, softEncode);
        mPreview.setGLSurfaceView(glSurfaceView);

        // Above API 18 the plain filter (code 0) is installed only for YAGU_ENGINE; at API 18 and
        // below it is always installed.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (this.mBeauty_Type == BeautyFlag.YAGU_ENGINE) {
                setEffectType(0);
            }
        } else {
            setEffectType(0);
        }
    }

    public void setPreviewSizeType(CameraCapture.PreviewSizeType previewSize) {
        if (mPreview != null) {
            mPreview.setImagePreviewSizeType(previewSize);
        }
    }

    public void setBeauty(float contrast) {
        // Reaches the filter only through the base class, so the effect depends on which filter
        // type is current.
        if (mFilter != null) {
            mFilter.setContrast(contrast);
        }
    }

    public void setBright(float bright) {
        if (mFilter != null) {
            mFilter.setBright(bright);
        }
    }

    public void setOnPreviewMessageListener(YaguImageRenderer.OnPreviewMessageListener onPreviewMessageListener) {
        mPreview.setOnPreviewMessageListener(onPreviewMessageListener);
    }

    public void setTextureIdInterface(YaguImageRenderer.TextureIdInterface textureIdInterface) {
        mPreview.setTextureIdInterface(textureIdInterface);

    }

    public void closeSeondCam() {
        if (mPreview != null) {
            mPreview.closeSeondCam();
        }
    }

    public Bitmap getBmp() {
        if (mPreview != null) {
            return mPreview.getBmp();
        }
        return null;
    }

    public EGLContext getEglContext() {
        if (mPreview != null) {
            return mPreview.getEglContext();
        }
        return null;
    }

    public int getFrameHeight() {
        if (mPreview != null) {
            return mPreview.getFrameHeight();
        }
        return 0;
    }

    public int getFrameWidth() {
        if (mPreview != null) {
            return mPreview.getFrameWidth();
        }
        return 0;
    }

    public void openSecondCam(int cameraIndex, int cameraFacing, SurfaceView surfaceView, Context context) {
        if (mPreview != null) {
            mPreview.openSecondCam(cameraIndex, cameraFacing, surfaceView, context);
        }
    }

    public void pushExternalPic(Bitmap bmp, boolean isCover) {
        if (mPreview != null) {
            mPreview.pushExternalPic(bmp, isCover);
        }
    }

    /**
     * Releases the preview with the given camera and destroys the current filter. Setting mFilter
     * to null turns later setBeauty, setBright and setStrenght calls into no-ops until
     * setEffectType runs again.
     */
    public void releasePreviewEngineMem(Camera camera) {
        if (mPreview != null) {
            mPreview.releaseYaguImage(camera);
        }
        if (mFilter != null) {
            mFilter.destroy();
            mFilter = null;
        }
    }

    public void setStrenght(float value) {
        if (mFilter != null) {
            mFilter.setStrenght(value);
        }
    }


    public void setCamera(Camera camera, int cameraIndex, int rotation, boolean flipHorizontal, boolean flipVertical, int preview_factor, boolean sufaceViewCreate) {
        Log.i(TAG, "PreviewEngine: setCamera!");
        mPreview.setUpCamera(camera, cameraIndex, rotation, flipHorizontal, flipVertical, mContext, preview_factor, sufaceViewCreate);
        this.mCameraId = cameraIndex;
    }

    /**
     * mEffectType is updated before the filter is built, so an unsupported code throws while
     * mEffectType already holds the new value and mFilter keeps the previous filter. Each valid
     * call creates a new filter object.
     */
    public void setEffectType(int type) {
        mEffectType = type;
        mFilter = createFilterForType(mEffectType);
        if (mFilter != null) {
            mPreview.setFilter(mFilter);
        }
    }

    public void setEffectType_Ex(int type) {
        this.mBeauty_Type = type;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (this.mBeauty_Type == BeautyFlag.YAGU_ENGINE) {
                setEffectType(0);
            }
        } else {
            setEffectType(0);
        }
    }

    public void setFlipHorizontal(boolean filpHorizontal) {
        mPreview.setFlipHorizontal(filpHorizontal);
    }

    public void setOnGetMixTextureListener(YaguImageRenderer.OnGetMixTextureListener mixTextureListener) {
        mPreview.setOnGetMixTextureListener(mixTextureListener);
    }

    /**
     * The cast is guarded by mEffectType == 1, the code that createFilterForType maps to
     * YaguImageContrastFilter. Other parameter types and effect types are ignored.
     */
    public void setParameter(EffectParam param) {
        if (param == null) {
            Log.e(TAG, "param is null!");
            return;
        }
        if (param instanceof EffectParam.BeautyParam && 1 == mEffectType && mFilter != null) {
            EffectParam.BeautyParam bp = (EffectParam.BeautyParam) param;
            YaguImageContrastFilter filter = (YaguImageContrastFilter) mFilter;
            filter.setBright(bp.bright);
            filter.setRed(bp.red);
            filter.setStrenght(bp.strength);
        }
    }

    public void setPushEngine(PushEngine pushEngine) {
        Log.i(TAG, "PreviewEngine: setPushEngine");
        mPreview.setPushEngine(pushEngine);
    }

    /**
     * Valid codes are 0 to 11, 13 and 14. Code 12 and any other value throw IllegalStateException.
     */
    private YaguImageFilter createFilterForType(int type) {
        switch (type) {
            case 0:
                return new YaguImageFilter();
            case 1:
                // Contrast filter with a starting value of 1.2. setPreprocess overwrites this
                // through setBeauty.
                return new YaguImageContrastFilter(1.2f);
            case 2:
                return new YaguImageOldMovieFilter();
            case 4:
                return new YaguImageBluesFilter();
            case 5:
                return new YaguImageCrossProcessFilter();
            case 6:
                return new YaguImageFreshFilter();
            case 3:
                return new YaguImageJuicyFilter();
            case 7:
                return new YaguImageLomoFilter();
            case 8:
                return new YaguImageRetroFilter();
            case 14:
                return new YaguImageSenseMeFilter();

            case 9:
                return new YaguImageVividFilter();
            case 10:
                return new YaguImageVioletFilter();
            case 11:
                return new YaguImageWarmFilter();
            case 13:{
                Log.d("","mudu Test");
                return new YaguImageArcsoftfilter();
            }
            default:
                throw new IllegalStateException("No filter of that type!");
        }
    }

    /**
     * Applies only to YAGU_ENGINE. For FILTER, d is used directly as an effect code and must be
     * one that createFilterForType accepts. For BLUR and COLOR, a fresh contrast filter is
     * installed and d becomes its contrast. Any other model is ignored.
     */
    public void setPreprocess(String path, String[] filters, int d, int model) {
        Log.d(TAG, "setPreprocess mBeauty_Type=" + mBeauty_Type + "  d=" + d);
        if (this.mBeauty_Type == BeautyFlag.YAGU_ENGINE) {
            switch (model) {
                case PreprocessFlag.FILTER:
                    setEffectType(d);
                    break;
                case PreprocessFlag.BLUR:
                case PreprocessFlag.COLOR:
                    setEffectType(1);
                    // Caps the contrast at 2 without a lower bound: d = 5 gives setBeauty(2),
                    // which passes 2.0f to setContrast.
                    if (d > 2) {
                        d = 2;
                    }
                    setBeauty(d);
                    break;
            }
        }
    }

    /**
     * Rotation.fromInt converts the rotation in degrees into a Rotation value; the flip flags and
     * mbPad are passed to the preview unchanged.
     */
    public void setRotation(int rotation, boolean flipHorizontal, boolean flipVertical, boolean mbPad) {
        if (mPreview != null) {
            mPreview.setRotation(Rotation.fromInt(rotation), flipHorizontal, flipVertical, mbPad);
        }
    }
}
