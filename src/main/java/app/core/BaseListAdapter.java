/*
 * Empty abstract base over BaseAdapter; subclasses supply every adapter method.
 */
package app.core;

import android.widget.BaseAdapter;

public abstract class BaseListAdapter extends BaseAdapter {
	public BaseListAdapter() {
	}
}
