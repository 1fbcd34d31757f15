/*
 * Builds removable hashtag chips for a flow layout. Each tag string becomes an inflated view
 * showing the tag with a "#" prefix and a width cap based on the screen. Its close icon removes
 * that tag from the shared item list and clears the parent layout. The screen width is read once,
 * in the constructor.
 */
package app.community.card;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.android.klt.knowledge.business.community.widget.flowlayout.MyFlowLayout;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import app.util.DensityUtils;
import d.g.a.b.community.info.flow.FlowLayoutAdapter;

import java.util.List;

public class FlowTagAdapter extends FlowLayoutAdapter<String> {

    public final int screenWidth;
    public Context mContext;

    /**
     * The context must be an Activity, because it is cast to reach the window's display metrics;
     * any other Context fails here with a ClassCastException.
     */
    public FlowTagAdapter(List<String> tagList, Context context) {
        super(tagList);
        this.mContext = context;
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
    }

    @Override
    public View getView(MyFlowLayout parent, int position, String tag) {
        View view = LayoutInflater.from(mContext).inflate(KnowledgeLayouts.knowledge_flowlayout_tag_page_changerole, parent, false);
        TextView tv_tag = view.findViewById(ResourceIds.tv_tag);
        // The cap is the screen width minus 66dp and is applied only when positive; for example, a
        // 1080px screen at density 3 gives 1080 - 198 = 882px.
        if (screenWidth - DensityUtils.dpToPx(mContext, 66) > 0) {
            tv_tag.setMaxWidth(screenWidth - DensityUtils.dpToPx(mContext, 66));
        }
        ImageView iv_close = view.findViewById(ResourceIds.iv_close);
        tv_tag.setText("#" + tag);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FlowTagAdapter.this.items != null) {
                    // The removal uses the index captured when this chip was built, and it works
                    // on the same list object passed to the constructor, because the base class
                    // stores that reference rather than a copy.
                    FlowTagAdapter.this.items.remove(position);
                    parent.clearLayout();
                }
            }
        });
        return view;
    }
}
