/*
 * An RxJava BiFunction that passes both lists to ComBottomAllFrgViewModel.insertTopCommunity and
 * returns the first list. Whatever that call does to the first list is what reaches the next
 * stage.
 */
package d.g.a.b.community.merge;

import com.huawei.android.klt.knowledge.business.community.viewmodel.ComBottomAllFrgViewModel;

import io.reactivex.functions.BiFunction;

import java.util.List;

public final class ListMerger implements BiFunction {
    /**
     * A single shared instance suffices because the class holds no state.
     */
    public static final ListMerger INSTANCE = new ListMerger();

    @Override
    public final Object apply(Object t1, Object t2) throws Exception {
        ComBottomAllFrgViewModel.insertTopCommunity((List) t1, (List) t2);
        return t1;
    }
}
