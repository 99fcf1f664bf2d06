/*
 * A shared movement method for link text that gives press feedback on ColorUrlSpan links. On touch
 * down it finds the span under the finger, marks it visited and selects its text. Moving off that
 * span cancels the press. Any other action, such as up or cancel, clears the state and hands the
 * event to LinkMovementMethod only if a span is still pressed. The single pressedSpan field is
 * shared by every TextView using the instance.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import com.fenritra.cardniuborrow.widget.textview.ColorUrlSpan;

/**
 * 自定义滚动方式，用于显示自定义Link样式的TextView
 *
 */
public class LinkTouchMovementMethod extends LinkMovementMethod {

	private ColorUrlSpan pressedSpan;
	private static LinkTouchMovementMethod instance;

	/**
	 * Lazily creates one instance for all callers.
	 */
	public static MovementMethod getInstance() {
		if (instance == null) {
			instance = new LinkTouchMovementMethod();
		}
		return instance;
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer,
			MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			pressedSpan = findTouchedSpan(widget, buffer, event);
			if (pressedSpan != null) {
				// The visited flag serves as the pressed state while the finger is down; it is
				// reset on move-off and on release.
				pressedSpan.setVisited(true);
				Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan),
						buffer.getSpanEnd(pressedSpan));
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			ColorUrlSpan touchedSpan = findTouchedSpan(widget, buffer, event);
			// Pressing a span and then sliding onto another one still cancels; a new press needs a
			// new touch down.
			if (pressedSpan != null && touchedSpan != pressedSpan) {
				pressedSpan.setVisited(false);
				pressedSpan = null;
				Selection.removeSelection(buffer);
			}
		} else {
			if (pressedSpan != null) {
				pressedSpan.setVisited(false);
				// Passing only releases that end on the pressed span to LinkMovementMethod lets
				// its own link handling run; releases elsewhere go no further.
				super.onTouchEvent(widget, buffer, event);
			}
			pressedSpan = null;
			Selection.removeSelection(buffer);
		}
		// Always consumes the event, so the TextView gets no other touch handling through this
		// method.
		return true;
	}

	private ColorUrlSpan findTouchedSpan(TextView widget, Spannable buffer,
			MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();

		// Turns view coordinates into layout coordinates; for example, x 50 with a left padding of
		// 10 and scrollX 0 gives 40.
		x -= widget.getTotalPaddingLeft();
		y -= widget.getTotalPaddingTop();

		x += widget.getScrollX();
		y += widget.getScrollY();

		Layout layout = widget.getLayout();
		int line = layout.getLineForVertical(y);
		int off = layout.getOffsetForHorizontal(line, x);

		// A zero-width range returns the spans covering that offset; when several overlap, the
		// first one returned wins.
		ColorUrlSpan[] link = buffer.getSpans(off, off, ColorUrlSpan.class);
		if (link.length > 0) {
			return link[0];
		} else {
			return null;
		}
	}
}
