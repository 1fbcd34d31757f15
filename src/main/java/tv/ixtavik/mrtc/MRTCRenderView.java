/*
 * Adds no behavior to SurfaceViewRenderer; the AttributeSet constructor lets layout inflation
 * create it.
 */
package tv.ixtavik.mrtc;

import android.content.Context;
import android.util.AttributeSet;

import org.webrtc.SurfaceViewRenderer;

public class MRTCRenderView extends SurfaceViewRenderer {

    public MRTCRenderView(Context context) {
        super(context);
    }
    public MRTCRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
