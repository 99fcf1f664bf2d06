/*
 * Sets view elevation behaviour. It can apply a bounds outline, load a state-list animator from
 * the view's stateListAnimator attribute, or build an app-bar animator that removes elevation
 * while the bar is collapsible but not collapsed.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ViewElevationHelper {
	/**
	 * Holds a single attribute, so index 0 in the TypedArray is stateListAnimator.
	 */
	private static final int[] STATE_LIST_ANIMATOR_ATTRS =
			new int[] {android.R.attr.stateListAnimator};

	public static void setBoundsOutline(View view) {
		view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
	}

	public static void applyStateListAnimator(View view, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		Context context = view.getContext();
		TypedArray a = context.obtainStyledAttributes(attrs,
				STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);
		try {
			// The view's animator is replaced only when the attribute has a value; otherwise the
			// existing one stays.
			if (a.hasValue(0)) {
				StateListAnimator stateListAnimator = AnimatorInflater
						.loadStateListAnimator(context,
								a.getResourceId(0, 0));
				view.setStateListAnimator(stateListAnimator);
			}
		} finally {
			// Recycling in finally releases the TypedArray even when loading the animator throws.
			a.recycle();
		}
	}

	public static void applyElevation(View appBar, float elevationInDp) {
		int duration = appBar.getResources().getInteger(
				R.integer.app_bar_elevation_anim_duration);
		// The first matching state set wins, so the collapsible-not-collapsed entry must come
		// before the plain enabled one. The minus sign requires the collapsed state to be absent.
		// The enabled elevation is converted from dp to px (4 dp at density 2.0 gives 8 px), and
		// the empty set catches everything else with zero duration.
		StateListAnimator stateListAnimator = new StateListAnimator();

		// Enabled, collapsible and not collapsed: no elevation
		stateListAnimator.addState(new int[] {
				android.R.attr.enabled,
				R.attr.state_collapsible,
				-R.attr.state_collapsed },
				ObjectAnimator.ofFloat(appBar, "elevation", 0f).setDuration(duration));

		// Default enabled state
		stateListAnimator.addState(new int[] {android.R.attr.enabled},
				ObjectAnimator.ofFloat(appBar, "elevation",
						elevationInDp * appBar.getResources().getDisplayMetrics().density).setDuration(duration));

		// Any other non matched states
		stateListAnimator.addState(new int[0],
				ObjectAnimator.ofFloat(appBar, "elevation", 0f).setDuration(0));
		// Replaces any animator set earlier, including one loaded by applyStateListAnimator.
		appBar.setStateListAnimator(stateListAnimator);
	}
}
