package app.banner.indicator;

import android.view.View;

import androidx.annotation.NonNull;

import com.youth.banner.config.IndicatorConfig;

import app.banner.listener.BannerPageListener;

/**
 * Page indicator driven by banner page events; it must return a non-null view for the banner to
 * attach.
 */
public interface BannerIndicator extends BannerPageListener {

    /**
     * 获取指示器view
     *
     * @return 指示器view
     */
    @NonNull View getIndicatorView();

    /**
     * 指示器配置
     *
     * @return 配置
     */
    IndicatorConfig getIndicatorConfig();

    /**
     * 设置指示器位置
     *
     * @param currentPosition 当前位置
     * @param itemCount       item数量
     */
    void setIndicatorPosition(int currentPosition, int itemCount);
}
