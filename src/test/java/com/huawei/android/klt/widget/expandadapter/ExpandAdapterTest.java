/*
 * Drives BaseKltExpandAdapter directly, without a RecyclerView: holders are created and bound
 * through the adapter's own calls, and clicking a parent's item view expands or collapses it.
 * There are two chapters: the first is closed with two sections, and the second starts open with
 * one section. The binder appends each parent bind to a StringBuilder, so the test can tell which
 * parents were bound and how often.
 */
package com.huawei.android.klt.widget.expandadapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.host.core.lib.widget.expand.model.ExpandGroup;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The expandable list: a chapter's sections show under it once it is tapped open and go when it is
 * tapped closed; a chapter given open starts with its sections shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpandAdapterTest {

    /**
     * A minimal group: the child list is fixed from the varargs, and the open flag is reported as
     * the initial expansion.
     */
    static class Chapter implements ExpandGroup<String> {
        final List<String> sections;
        final boolean open;

        Chapter(boolean open, String... sections) {
            this.open = open;
            this.sections = Arrays.asList(sections);
        }

        @Override
        public List<String> getChildList() {
            return sections;
        }

        @Override
        public boolean isInitiallyExpanded() {
            return open;
        }
    }

    @Test
    public void tappingAChapterShowsAndHidesItsSections() {
        StringBuilder bound = new StringBuilder();
        BaseKltExpandAdapter<Chapter, String> adapter = new BaseKltExpandAdapter<>(android.R.layout.simple_list_item_1,
                android.R.layout.simple_list_item_1, Arrays.asList(new Chapter(false, "1.1", "1.2"), new Chapter(true, "2.1")),
                new BaseKltExpandAdapter.ExpandItemBinder<Chapter, String>() {
                    @Override
                    public void bindParentItem(BaseKltExpandAdapter adapter, ParentViewHolder holder, int position, Chapter data) {
                        bound.append("P").append(position);
                    }

                    @Override
                    public void bindChildView(BaseKltExpandAdapter adapter, ChildViewHolder holder, int parentPos, int childPos, String childData) {
                        ((TextView) holder.itemView).setText(childData);
                    }
                });
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Three rows: chapter one, chapter two, and the "2.1" section that is already shown
        // because chapter two starts open.
        assertEquals(3, adapter.getItemCount());

        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(first, 0);
        // Clicking the first parent inserts its two sections after it, so the count goes from 3 to
        // 5.
        first.itemView.performClick();
        assertEquals(5, adapter.getItemCount());
        // Position 2 is now chapter one's second section: 0 is chapter one, 1 is "1.1" and 2 is
        // "1.2".
        RecyclerView.ViewHolder section = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2));
        adapter.onBindViewHolder(section, 2);
        assertEquals("1.2", ((TextView) section.itemView).getText().toString());

        // A second click on the same holder collapses the chapter, so the count returns to 3.
        first.itemView.performClick();
        assertEquals(3, adapter.getItemCount());
        // Only the one explicit bind at position 0 is recorded, so the expand and collapse clicks
        // do not call bindParentItem again.
        assertEquals("P0", bound.toString());
    }
}
