/*
 * Adapts the camera card scanner to identity cards by supplying an IDCardRecognizer, a ScanResults
 * session and a recognition step that hands each bitmap to that recognizer. Results and codes go
 * back to the recognizers through dispatch methods. Each dispatch runs on a new thread that first
 * takes the inherited lock and waits on it while ready is false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.sensetime.card.Card;
import com.sensetime.card.CardActivity;
import com.sensetime.idcard.IDCardRecognizer;

import java.util.ArrayList;
import java.util.List;

public class IdCardScanner extends CameraCardScanner {

	public IdCardScanner(CardActivity activity, int demoTime, boolean isInter) {
		super(activity, demoTime, isInter);

	}

	/**
	 * Returns at once, and a new thread delivers result to each entry of recognizers. The cast
	 * means an entry of any other type throws ClassCastException inside that thread.
	 */
	public void dispatchResult(final IDCardRecognizer.a result) {
		new Thread(new Runnable() {
			public void run() {
				synchronized (lock) {
					if (ready == false) {
						try {
							// wait releases lock until another thread notifies on it; if
							// interrupted, the stack trace is printed and delivery still goes
							// ahead.
							lock.wait();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					for (CardRecognizer recognizer : recognizers) {
						((IDCardRecognizer) recognizer).a(result);
					}
				}
			}
		}).start();

	}

	/**
	 * Works the same way as dispatchResult, but carries an int code. Each call starts its own
	 * thread, so the order in which several dispatches reach the recognizers does not follow the
	 * order of the calls.
	 */
	public void dispatchCode(final int code) {
		new Thread(new Runnable() {
			public void run() {
				synchronized (lock) {
					if (ready == false) {
						try {
							lock.wait();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					for (CardRecognizer recognizer : recognizers) {
						((IDCardRecognizer) recognizer).a(code);
					}
				}
			}
		}).start();

	}

	/**
	 * Session type returned by createSession; on top of ScanSession it keeps one list of strings
	 * for each identity card field.
	 */
	class ScanResults extends ScanSession {
		List<String> names = new ArrayList<String>();

		List<String> genders = new ArrayList<String>();
		List<String> nations = new ArrayList<String>();
		List<String> births = new ArrayList<String>();
		List<String> addresses = new ArrayList<String>();
		List<String> idNumbers = new ArrayList<String>();
		List<String> issuingAuthorities = new ArrayList<String>();
		List<String> validities = new ArrayList<String>();

	}

	@Override
	protected CardRecognizer createRecognizer(Context context)
			throws RecognizerCreateException {
		return new IDCardRecognizer(context);
	}

	@Override
	protected ScanSession createSession() {

		return new ScanResults();
	}

	@Override
	protected Card recognizeCard(CardRecognizer recognizer, Rect previewFrame,
			Rect cropRect, Bitmap bitmap, boolean isSync) {
		// Any recognizer that is not an IDCardRecognizer yields null; otherwise the bitmap is
		// passed on with true.
		if (!(recognizer instanceof IDCardRecognizer)) {
			return null;
		}
		return ((IDCardRecognizer) recognizer).a(bitmap, true);
	}

}
