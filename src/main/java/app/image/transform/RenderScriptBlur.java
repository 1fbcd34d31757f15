/*
 * Blurs a bitmap in place with the RenderScript Gaussian blur intrinsic. Pixels are copied into an
 * input allocation, blurred into a matching output allocation, then copied back over the source
 * bitmap, which is returned. Each native object is created inside one try block and released in
 * the finally block.
 */
package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RenderScriptBlur {
    /**
     * 使用 RenderScript 实现高斯模糊，结果写回原始图片
     *
     * @param context      上下文（用于创建 RenderScript）
     * @param sourceBitmap 原始图片
     * @param radius       模糊半径
     * @return 模糊后的图片
     */
    public static Bitmap blur(Context context, Bitmap sourceBitmap, int radius) throws RSRuntimeException {
        // These are declared null outside the try so that the finally block can tell which objects
        // were created before a failure.
        RenderScript renderScript = null;
        Allocation inputAllocation = null;
        Allocation outputAllocation = null;
        ScriptIntrinsicBlur scriptIntrinsicBlur = null;

        try {
            renderScript = RenderScript.create(context);

            // 设置消息处理器
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());

            inputAllocation = Allocation.createFromBitmap(renderScript, sourceBitmap,
                    Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);

            // The output takes the input's type, so it has the same size and pixel layout and can
            // be copied straight back into the bitmap.
            outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());

            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

            scriptIntrinsicBlur.setInput(inputAllocation);
            // The intrinsic accepts radii above 0 and up to 25, and setRadius throws for other
            // values.
            scriptIntrinsicBlur.setRadius(radius);
            scriptIntrinsicBlur.forEach(outputAllocation);

            // This overwrites the caller's bitmap, so its original pixels are lost and the return
            // value is that same object.
            outputAllocation.copyTo(sourceBitmap);

        } finally {
            // 释放本次调用的 RenderScript 上下文（Android 6.0+ 上共享的进程上下文不会被销毁，其他线程可继续使用）
            if (renderScript != null) {
                renderScript.destroy();
            }

            // 清理中间变量
            if (inputAllocation != null) {
                inputAllocation.destroy();
            }
            if (outputAllocation != null) {
                outputAllocation.destroy();
            }
            if (scriptIntrinsicBlur != null) {
                scriptIntrinsicBlur.destroy();
            }
        }

        return sourceBitmap;
    }

}
