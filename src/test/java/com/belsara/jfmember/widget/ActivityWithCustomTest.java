/*
 * Checks AboutUsActivity's title bar, whose left button finishes the screen, and its entry in the
 * static JFMApplication.activityList. The entry is added once the activity is set up, the activity
 * is finished by removeAllActivity, and the entry is removed on destroy.
 */
package com.belsara.jfmember.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.belsara.jfmember.JFMApplication;
import com.belsara.jfmember.R;
import com.belsara.jfmember.activity.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityWithCustomTest {

	@Test
	public void nativeScreenShowsItsTitleBarAndBackFinishesIt() {
		AboutUsActivity activity = Robolectric.setupActivity(AboutUsActivity.class);
		TopBarView bar = (TopBarView) activity.findViewById(R.id.about_us_title);
		assertEquals("关于我们", ((TextView) bar.findViewById(R.id.text_title)).getText().toString());

		// performClick returns true only when a click listener is attached.
		assertTrue(bar.findViewById(R.id.btn_left).performClick());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void openedActivityIsListedFinishedByRemoveAllAndDroppedOnDestroy() {
		ActivityController<AboutUsActivity> controller = Robolectric.buildActivity(AboutUsActivity.class).setup();
		AboutUsActivity activity = controller.get();
		assertTrue(JFMApplication.activityList.contains(activity));

		JFMApplication.removeAllActivity();
		assertTrue(activity.isFinishing());

		// Finishing does not run the later lifecycle steps here, so the controller drives pause,
		// stop and destroy by hand to reach the removal.
		controller.pause().stop().destroy();
		assertFalse(JFMApplication.activityList.contains(activity));
	}
}
