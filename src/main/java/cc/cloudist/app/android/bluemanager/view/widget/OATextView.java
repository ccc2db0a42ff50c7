/*
 * TextView subclass that adds no behaviour; its three constructors pass straight through, so it
 * inflates from XML with or without a default style.
 */
package cc.cloudist.app.android.bluemanager.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class OATextView extends TextView {
	public OATextView(Context context) {
		super(context);
	}

	public OATextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OATextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
