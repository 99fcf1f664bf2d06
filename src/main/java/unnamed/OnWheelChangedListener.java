/*
 * Callback reporting a WheelView's value moving from oldValue to newValue.
 */
package unnamed;

import com.belronor.widget.wheelview.WheelView;

public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
