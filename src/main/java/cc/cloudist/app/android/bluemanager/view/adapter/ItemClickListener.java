/*
 * Callback that receives a tapped row's view and the object attached to that row.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

public interface ItemClickListener {

    public void onItemClick(View view, Object tag);
}
