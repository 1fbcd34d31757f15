/*
 * Subclass of the shared FlowLayout that passes both constructor forms straight to the parent.
 */
package com.huawei.android.klt.knowledge.business.community.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.android.klt.widget.score.view.FlowLayout;

public class MyFlowLayout extends FlowLayout {
    public MyFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The (Context, AttributeSet) form lets Android inflate this layout from XML.
     */
    public MyFlowLayout(Context context,AttributeSet attr)  {
        super(context,attr);
    }

    public void clearLayout(){
    }

}
