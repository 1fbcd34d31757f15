/*
 * Callback contract for an article item: reports a checked state and named actions.
 */
package app.knowledge.list.provider;

public interface ArticleItemListener {

    void setChecked(boolean isSetChecked);

    void onAction(String action);

}
