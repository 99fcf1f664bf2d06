/*
 * Callback passing a WheelView and the index selected on it.
 */
package unnamed;

import com.belronor.widget.wheelview.WheelView;

public interface OnWheelSelectedListener {
	void onSelected(WheelView wheel, int index);
}
