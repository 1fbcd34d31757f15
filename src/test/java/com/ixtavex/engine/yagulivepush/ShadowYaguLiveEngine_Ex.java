/*
 * Replaces YaguLiveEngine_Ex's five-argument constructor under Robolectric with one that only sets
 * the engine's fields by reflection. The push engine and screen engine are created only when the
 * engine type equals the yaguengine ordinal; for any other type those two fields stay unset.
 */
package com.ixtavex.engine.yagulivepush;

import android.content.Context;

import com.ixtavex.engine.live.YaguEngine_Push;
import com.ixtavex.engine.push.screencapture.ScreenPushEngine;
import com.ixtavex.engine.render.YaguGLSurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric (the app's host here) has no native libpushengine: this shadow builds the live push
 * engine as its constructor does, without loading the library. The engine then works on the push
 * stand-in (BaseEngine, stubs/java).
 */
@Implements(YaguLiveEngine_Ex.class)
public class ShadowYaguLiveEngine_Ex {
    @RealObject
    public YaguLiveEngine_Ex real;

    /**
     * __constructor__ is Robolectric's hook for a constructor: it runs in place of the real
     * constructor body and receives the same arguments.
     */
    @Implementation
    protected void __constructor__(YaguGLSurfaceView playerView, Context context, int engineType, int beautyType,
                                   boolean useAudioDSP) {
        ReflectionHelpers.setField(real, "mEngine_Type", engineType);
        ReflectionHelpers.setField(real, "mPushUrl", "");
        ReflectionHelpers.setField(real, "mBeauty_Type", beautyType);
        ReflectionHelpers.setField(real, "isForbidden", false);
        if (engineType == YaguLiveEngine_Ex.Engine_Type.yaguengine.ordinal()) {
            ReflectionHelpers.setField(real, "myaguengine",
                    new YaguEngine_Push(playerView, context, engineType, beautyType, useAudioDSP));
            ReflectionHelpers.setField(real, "mScreenEngine", new ScreenPushEngine(context));
        }
    }
}
