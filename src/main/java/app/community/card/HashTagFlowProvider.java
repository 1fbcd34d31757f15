/*
 * Turns each hashtag string into a TextView chip for MyFlowLayout by inflating the chip layout and
 * prefixing the tag with "#", so "java" becomes "#java".
 */
package app.community.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.huawei.android.klt.knowledge.business.community.widget.flowlayout.MyFlowLayout;

import app.res.strings2.KnowledgeLayouts;
import d.g.a.b.community.info.flow.FlowLayoutAdapter;

import java.util.List;

/**
 * hashTag flow provider
 *
 */
public class HashTagFlowProvider extends FlowLayoutAdapter<String> {

    /**
     * Context used to inflate each chip.
     */
    public Context context;

    public HashTagFlowProvider(List datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(MyFlowLayout parent, int position, String data) {
        // The layout's root must be a TextView, or this cast throws ClassCastException.
        TextView tv = (TextView) View.inflate(context, KnowledgeLayouts.knowledge_flowlayout_changerole_com_detail, null);
        tv.setText("#" + data);
        return tv;
    }
}
