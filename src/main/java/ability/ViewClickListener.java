/*
 * Callback with one method that receives the clicked View.
 */
package ability;

import android.view.View;

public interface ViewClickListener {

    void onClick(View view);
}
