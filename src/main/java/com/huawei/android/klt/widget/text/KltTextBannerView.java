/*
 * Shows a list of strings one at a time in a KltViewFlipper that fills this layout, advancing on a
 * timer with configurable in and out animations. readAttributes converts the XML attributes into
 * text styling, animation resources and timing values, then creates the flipper and schedules the
 * first tick. setDatas builds one styled TextView per string. AutoScrollTask reposts itself
 * through postDelayed while running is true. startFlipping and stopFlipping guard that flag
 * together with detached, and attach and detach call them. A click on the flipper reports the
 * shown string and its index to the PageLoadListener.
 */
package com.huawei.android.klt.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AnimRes;

import app.host.res.AnimationRes;
import com.huawei.android.klt.widget.R;
import app.pageload.PageLoadListener;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class KltTextBannerView extends RelativeLayout {
    /**
     * Strings shown by the flipper, in child order; a displayed child index doubles as an index
     * into this list.
     */
    public List<String> datas;
    /**
     * Every TextView created by setDatas, kept so setTextColor can recolour them.
     */
    public final List<TextView> textViews = new ArrayList<>();
    public final AutoScrollTask scrollTask = new AutoScrollTask();
    /**
     * Set while detached from the window; startFlipping does nothing while it is true.
     */
    public boolean detached;
    /**
     * True while a tick is scheduled; it keeps startFlipping from posting a second task.
     */
    public boolean running;
    public int interval = 2000; // 轮播间隔时间，默认 2 秒
    public boolean singleLine = false; // 单行显示
    public int textColor = 0xFF000000; // 默认颜色（黑色）
    public int textSize = 16; // 默认字号 16sp
    public int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    public boolean hasDirection = false; // 是否有动画方向
    public int direction = 0; // 动画方向，默认向上
    @AnimRes
    public int inAnimRes = AnimationRes.anim_right_in;
    @AnimRes
    public int outAnimRes = AnimationRes.anim_left_out;
    public boolean hasAnimDuration = false;
    public int animDuration = 600; //动画时长（毫秒）
    /**
     * Holds the raw attribute value until updateFlags replaces it with Paint flag bits.
     */
    public int paintFlags = -1; // 文本装饰线
    public int typeface = 0; // 文本样式（默认为常规样式）
    public PageLoadListener itemClickListener;
    public KltViewFlipper flipper;

    public KltTextBannerView(Context context, AttributeSet attrs) {
        // readAttributes must run first because it creates the flipper that initClickListener
        // registers on.
        super(context, attrs);
        readAttributes(context, attrs, 0);
        initClickListener();
    }

    private void onFlipperClick(View view) {
        if (datas == null || datas.size() == 0) return;
        // The displayed child index is looked up in datas, so the children must match the list in
        // order, as setDatas builds them.
        int displayedChild = flipper.getDisplayedChild();
        if (itemClickListener != null) {
            itemClickListener.onPageLoaded(datas.get(displayedChild), displayedChild);
        }
    }

    /**
     * 第一步：获取自定义属性值
     */
    public final void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KltTextBannerViewStyle, defStyle, 0);
        // 获取自定义轮播间隔属性值
        interval = a.getInteger(R.styleable.KltTextBannerViewStyle_setInterval, interval);
        singleLine = a.getBoolean(R.styleable.KltTextBannerViewStyle_setSingleLine, false);
        textColor = a.getColor(R.styleable.KltTextBannerViewStyle_setTextColor, textColor);
        // The dimension arrives in px and is turned back into sp because bindTextView passes it to
        // setTextSize, which reads sp; without the attribute the 16sp default stays.
        if (a.hasValue(R.styleable.KltTextBannerViewStyle_setTextSize)) {
            textSize = (int) a.getDimension(R.styleable.KltTextBannerViewStyle_setTextSize, textSize);
            textSize = DensityUtils.pxToSp(context, textSize);
        }
        // 获取自定义文字位置属性值
        int textPos = a.getInt(R.styleable.KltTextBannerViewStyle_setGravity, 0);
        updateGravity(textPos);
        hasAnimDuration = a.hasValue(R.styleable.KltTextBannerViewStyle_setAnimDuration);
        animDuration = a.getInt(R.styleable.KltTextBannerViewStyle_setAnimDuration, animDuration);

        // Direction only counts when the attribute is present. The field defaults to 0, which
        // would mean bottom-in, but without the attribute updateInOutAnimations keeps right-in and
        // left-out.
        hasDirection = a.hasValue(R.styleable.KltTextBannerViewStyle_setDirection);
        direction = a.getInt(R.styleable.KltTextBannerViewStyle_setDirection, direction);
        updateInOutAnimations();
        // 获取自定义文本装饰线属性值
        paintFlags = a.getInt(R.styleable.KltTextBannerViewStyle_setFlags, paintFlags);
        updateFlags();
        // 获取自定义文本样式属性值
        typeface = a.getInt(R.styleable.KltTextBannerViewStyle_setTypeface, typeface);
        updateTypeface();
        flipper = new KltViewFlipper(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        flipper.setLayoutParams(layoutParams);
        addView(flipper);
        // 开始动画
        startFlipping();
    }

    public final void updateInOutAnimations() {
        if (!hasDirection) {
            inAnimRes = AnimationRes.anim_right_in;
            outAnimRes = AnimationRes.anim_left_out;
            return;
        }
        // Values outside 0 to 3 leave the previous resources, the right-in and left-out defaults,
        // in place.
        switch (direction) {
            case 0:
                inAnimRes = AnimationRes.anim_bottom_in;
                outAnimRes = AnimationRes.anim_top_out;
                break;
            case 1:
                inAnimRes = AnimationRes.anim_top_in;
                outAnimRes = AnimationRes.anim_bottom_out;
                break;
            case 2:
                inAnimRes = AnimationRes.anim_right_in;
                outAnimRes = AnimationRes.anim_left_out;
                break;
            case 3:
                inAnimRes = AnimationRes.anim_left_in;
                outAnimRes = AnimationRes.anim_right_out;
                break;
            default:
                break;
        }
    }

    public final void initClickListener() {
        flipper.setOnClickListener(this::onFlipperClick);
    }

    public final void updateFlags() {
        //0 中划线；1 下划线
        switch (paintFlags) {
            // 文本中划线
            case 0:
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
                break;
            // 文本下划线
            case 1:
                paintFlags = Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
                break;
            // 默认文本样式
            default:
                paintFlags = Paint.ANTI_ALIAS_FLAG;
                break;
        }
    }

    public final void updateGravity(int textPos) {
        // Unknown positions leave gravity at its previous value, left and vertically centred by
        // default.
        switch (textPos) {
            case 0:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
            default:
                break;
        }
    }

    public final void updateTypeface() {
        // Typeface.NORMAL, BOLD, ITALIC and BOLD_ITALIC are 0 to 3, so valid values map to
        // themselves; any other value is kept and passed to setTypeface unchanged.
        switch (typeface) {
            // 默认无样式
            case 0:
                this.typeface = Typeface.NORMAL;
                break;
            // 粗体样式
            case 1:
                this.typeface = Typeface.BOLD;
                break;
            // 斜体样式
            case 2:
                this.typeface = Typeface.ITALIC;
                break;
            // 带着粗体的斜体样式
            case 3:
                this.typeface = Typeface.BOLD_ITALIC;
                break;
            default:
                break;
        }
    }

    /**
     * 第二步：当前类与窗口相关联触发此方法
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        // The first tick was already posted from the constructor, so running is normally true here
        // and no second task is posted; after a detach, running is false and flipping resumes.
        startFlipping();
    }

    /**
     * 第三步：当前类与窗口分离触发此方法
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Marking detached before stopping keeps a later startFlipping from rescheduling until the
        // view is attached again.
        detached = true;
        stopFlipping();
    }

    /**
     * 设置 TextView 的进入和离开动画
     */
    public final void setAnimations(@AnimRes int inAnimRes, @AnimRes int outAnimRes) {
        // 设置 TextView 的进入动画
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), inAnimRes);
        // Animations are loaded fresh on each call and given animDuration, overriding whatever
        // duration the resource declares.
        inAnim.setDuration(animDuration);
        flipper.setInAnimation(inAnim);
        // 设置 TextView 的离开动画
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), outAnimRes);
        outAnim.setDuration(animDuration);
        flipper.setOutAnimation(outAnim);
    }

    /**
     * 绑定 TextView 并设置其属性值
     */
    public final void bindTextView(TextView textView, int index) {
        if (datas == null || datas.size() == 0) return;
        textView.setText(datas.get(index));
        textView.setSingleLine(singleLine);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        textView.setGravity(gravity);
        // setFlags replaces every flag on the TextView's paint with paintFlags, so anti-aliasing
        // is kept only because each mapping in updateFlags includes it.
        textView.getPaint().setFlags(paintFlags);
        textView.setTypeface(null, typeface);
    }

    /**
     * 开始自动轮播
     */
    public void startFlipping() {
        // Both flags gate the post: one pending task at a time, none while detached. The first
        // tick waits interval milliseconds.
        if (!running && !detached) {
            running = true;
            postDelayed(scrollTask, interval);
        }
    }

    /**
     * 停止自动轮播
     */
    public void stopFlipping() {
        if (running) {
            // Removing the pending callback before clearing running means no tick fires after a
            // stop.
            removeCallbacks(scrollTask);
            running = false;
        }
    }

    /**
     * 自动轮播逻辑
     */
    public class AutoScrollTask implements Runnable {
        @Override
        public void run() {
            // A tick that runs after running was cleared does not reschedule itself.
            if (!running) {
                stopFlipping();
                return;
            }
            // Animations are reloaded every tick, so changes to the resources or animDuration
            // apply to the next transition.
            setAnimations(inAnimRes, outAnimRes);
            flipper.showNext();
            // The next tick waits for the animation as well as the interval: with the defaults,
            // 2000 + 600 = 2600ms between posts, leaving 2 seconds of still text.
            postDelayed(this, interval + animDuration);
        }
    }

    /**
     * 设置轮播数据
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        // A null or empty list is still stored but leaves the current children in place. Otherwise
        // the flipper's children are replaced by one TextView per string, inserted at that
        // string's index.
        if (datas == null || datas.size() == 0) return;
        flipper.removeAllViews();
        for (int i = 0; i < this.datas.size(); i++) {
            TextView textView = new TextView(getContext());
            bindTextView(textView, i);
            flipper.addView(textView, i);
            textViews.add(textView);
        }
    }

    /**
     * 设置选项单击事件
     */
    public void setItemOnClickListener(PageLoadListener listener) {
        this.itemClickListener = listener;
    }

    public void setTextColor(int textColor) {
        // The field also styles TextViews that setDatas creates later.
        this.textColor = textColor;
        for (TextView textView : textViews) {
            textView.setTextColor(textColor);
        }
    }
}
